/*
 * Wraps the game-shop card layout, giving typed access to its icon and its name, cost and
 * game-money labels. inflate builds the card and passes it to bind. bind checks four child ids in
 * order and then uses the root as both root and rootView. Any absent child is reported by resource
 * name in a NullPointerException.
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

public final class ItemGameshopBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lblCost;

  @NonNull
  public final TextView lblGameMoney;

  @NonNull
  public final TextView lblName;

  /**
   * Holds the same CardView as root, because bind passes the one cast root for both.
   */
  @NonNull
  public final CardView rootView;

  private ItemGameshopBinding(@NonNull CardView root, @NonNull ImageView imgIcon,
      @NonNull TextView lblCost, @NonNull TextView lblGameMoney, @NonNull TextView lblName,
      @NonNull CardView rootView) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.lblCost = lblCost;
    this.lblGameMoney = lblGameMoney;
    this.lblName = lblName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameshopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the card later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the card, not the parent; attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.item_gameshop, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView holding imgIcon, lblCost, lblGameMoney and lblName below it.
   */
  @NonNull
  public static ItemGameshopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A failed lookup breaks out with id left at that lookup, so the message names the exact view.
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

      // The cast comes after all four lookups, so an absent child is reported before a wrong root
      // type can surface.
      CardView rootView2 = (CardView) rootView;

      return new ItemGameshopBinding((CardView) rootView, imgIcon, lblCost, lblGameMoney, lblName,
          rootView2);
    }
    // For example, if lblCost is the first absent view, the message ends with id/lblCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
