/*
 * Binds the item_carrer_ability layout, a LinearLayout root with an icon ImageView, a name
 * TextView and five value TextViews numbered 1 to 5. inflate builds the tree and passes it to
 * bind. bind runs seven lookups in order and stops at the first missing one, so a binding exists
 * only when all seven views are present.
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

public final class ItemCarrerAbilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblName;

  /**
   * lblValue1 through lblValue5 are separate fields with no array or list over them, so code that
   * fills them in turn has to name each one.
   */
  @NonNull
  public final TextView lblValue1;

  @NonNull
  public final TextView lblValue2;

  @NonNull
  public final TextView lblValue3;

  @NonNull
  public final TextView lblValue4;

  @NonNull
  public final TextView lblValue5;

  /**
   * Takes the seven views that bind has found; a new view in the layout needs both a field here
   * and a lookup in bind.
   */
  private ItemCarrerAbilityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView lblName, @NonNull TextView lblValue1, @NonNull TextView lblValue2,
      @NonNull TextView lblValue3, @NonNull TextView lblValue4, @NonNull TextView lblValue5) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lblName = lblName;
    this.lblValue1 = lblValue1;
    this.lblValue2 = lblValue2;
    this.lblValue3 = lblValue3;
    this.lblValue4 = lblValue4;
    this.lblValue5 = lblValue5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrerAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrerAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the result is the item root; attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_carrer_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrerAbilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the missing view. For example, if
    // the icon, the name and lblValue1 to lblValue3 are found but lblValue4 is not, id is
    // R.id.lblValue4 and lblValue5 is never searched.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblValue1;
      TextView lblValue1 = ViewBindings.findChildViewById(rootView, id);
      if (lblValue1 == null) {
        break missingId;
      }

      id = R.id.lblValue2;
      TextView lblValue2 = ViewBindings.findChildViewById(rootView, id);
      if (lblValue2 == null) {
        break missingId;
      }

      id = R.id.lblValue3;
      TextView lblValue3 = ViewBindings.findChildViewById(rootView, id);
      if (lblValue3 == null) {
        break missingId;
      }

      id = R.id.lblValue4;
      TextView lblValue4 = ViewBindings.findChildViewById(rootView, id);
      if (lblValue4 == null) {
        break missingId;
      }

      id = R.id.lblValue5;
      TextView lblValue5 = ViewBindings.findChildViewById(rootView, id);
      if (lblValue5 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemCarrerAbilityBinding((LinearLayout) rootView, imgIcon, lblName, lblValue1,
          lblValue2, lblValue3, lblValue4, lblValue5);
    }
    // Reached only by a break, and id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
