/*
 * Binds the item_shop layout, whose root is a CardView, to typed fields for its icon image and its
 * cost, game money and name labels. Both inflate overloads end in bind, which finds each child by
 * id, stops with a NullPointerException naming the first one missing, and otherwise builds the
 * immutable holder. The root is available through getRoot and, as the same object, through the
 * public rootView field.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblCost;

  @NonNull
  public final TextView lblGameMoney;

  @NonNull
  public final TextView lblName;

  /**
   * Filled by casting the root in bind, so it is the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  private ItemShopBinding(@NonNull CardView rootView_, @NonNull ImageView imgIcon,
      @NonNull TextView lblCost, @NonNull TextView lblGameMoney, @NonNull TextView lblName,
      @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.imgIcon = imgIcon;
    this.lblCost = lblCost;
    this.lblGameMoney = lblGameMoney;
    this.lblName = lblName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so root is the inflated CardView rather than the parent;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // Lookups run in field order and id tracks the current one; e.g. with lblGameMoney absent,
    // imgIcon and lblCost are found and the message names lblGameMoney.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lblCost;
      TextView lblCost = ViewBindings.findChildViewById(rootView, id);
      if (lblCost == null) {
        break missingId;
      }

      id = R.id.lblGameMoney;
      TextView lblGameMoney = ViewBindings.findChildViewById(rootView, id);
      if (lblGameMoney == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all four children were
      // found.
      CardView rootView_ = (CardView) rootView;

      return new ItemShopBinding((CardView) rootView, imgIcon, lblCost, lblGameMoney, lblName,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
