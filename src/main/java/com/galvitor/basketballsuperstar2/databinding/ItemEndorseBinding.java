/*
 * Wraps an inflated item_endorse layout rooted at a CardView, exposing an inner LinearLayout, an
 * image view and three text views. inflate builds the tree, optionally adds it to a parent, and
 * then hands it to bind. bind finds each child in turn and throws for the first one missing.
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

public final class ItemEndorseBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot(); it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moneyLbl;

  @NonNull
  public final TextView titleLbl;

  @NonNull
  public final TextView weeksLbl;

  /**
   * Private; bind supplies all six views only after each has been found.
   */
  private ItemEndorseBinding(@NonNull CardView rootView, @NonNull LinearLayout backView,
      @NonNull ImageView icon, @NonNull TextView moneyLbl, @NonNull TextView titleLbl,
      @NonNull TextView weeksLbl) {
    this.rootView = rootView;
    this.backView = backView;
    this.icon = icon;
    this.moneyLbl = moneyLbl;
    this.titleLbl = titleLbl;
    this.weeksLbl = weeksLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its layout params at this point. The view is attached by the
    // addView call below when attachToParent is true, and that call requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_endorse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndorseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is backView, icon, moneyLbl, titleLbl, weeksLbl. If icon is absent, for example,
    // id holds the icon id when the break leaves the block, and the last two children are not
    // searched.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.moneyLbl;
      TextView moneyLbl = ViewBindings.findChildViewById(rootView, id);
      if (moneyLbl == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      id = R.id.weeksLbl;
      TextView weeksLbl = ViewBindings.findChildViewById(rootView, id);
      if (weeksLbl == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the layout root is some other view
      // type.
      return new ItemEndorseBinding((CardView) rootView, backView, icon, moneyLbl, titleLbl,
          weeksLbl);
    }
    // The resource name of the first missing id goes into the exception message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
