/*
 * Binds the item_awards layout, a LinearLayout root with an ImageView and two TextViews. inflate
 * builds the tree and hands it to bind, which finds each child by id and returns a binding only if
 * all of them exist. The root is held by both the private field root and the public field
 * rootView.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemAwardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgTeamLogo;

  /**
   * The same object as root and getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvValue;

  private ItemAwardsBinding(@NonNull LinearLayout root, @NonNull ImageView imgTeamLogo,
      @NonNull LinearLayout rootView, @NonNull TextView tvTeamName, @NonNull TextView tvValue) {
    this.root = root;
    this.imgTeamLogo = imgTeamLogo;
    this.rootView = rootView;
    this.tvTeamName = tvTeamName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the attach is done below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it is the id of the first view not found:
    // imgTeamLogo, then tvTeamName, then tvValue.
    missingId: {
      id = R.id.imgTeamLogo;
      ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      // The root is taken by cast, so it can't be missing, but a root of another type throws
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemAwardsBinding((LinearLayout) rootView, imgTeamLogo, rootView_, tvTeamName,
          tvValue);
    }
    // id names the missing view and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
