/*
 * Binds the item_allstar_left layout, a LinearLayout root holding a CardView, two ImageViews and
 * two TextViews. inflate builds the tree and hands it to bind, and bind can also be called on an
 * existing tree. Either way the instance is made only after every listed child is found. The root
 * is held twice: the private field root, returned by getRoot, and the public field rootView both
 * refer to the same LinearLayout given to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemAllstarLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardRootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgTeamFlag;

  /**
   * Not found by id: bind fills this with the same object as root, so changes made through
   * rootView affect the whole item.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamName;

  private ItemAllstarLeftBinding(@NonNull LinearLayout root, @NonNull CardView cardRootView,
      @NonNull ImageView imgFlag, @NonNull ImageView imgTeamFlag,
      @NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvTeamName) {
    this.root = root;
    this.cardRootView = cardRootView;
    this.imgFlag = imgFlag;
    this.imgTeamFlag = imgTeamFlag;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAllstarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllstarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the item root. Attaching happens below, so
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_allstar_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllstarLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that after a break it names the view that was not found.
    // Lookups run in the order cardRootView, imgFlag, imgTeamFlag, tvName, tvTeamName, and the
    // first failure stops the rest.
    missingId: {
      id = R.id.cardRootView;
      CardView cardRootView = ViewBindings.findChildViewById(rootView, id);
      if (cardRootView == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgTeamFlag;
      ImageView imgTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamFlag == null) {
        break missingId;
      }

      // The root comes from a cast, not an id, so it can't be missing; a root that isn't a
      // LinearLayout throws ClassCastException here, before tvName is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same instance, which is why root and rootView
      // alias.
      return new ItemAllstarLeftBinding((LinearLayout) rootView, cardRootView, imgFlag, imgTeamFlag,
          rootView_, tvName, tvTeamName);
    }
    // Only a break gets here, and id then holds the first missing view, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
