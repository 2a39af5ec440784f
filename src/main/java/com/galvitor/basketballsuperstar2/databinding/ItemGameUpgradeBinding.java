/*
 * Wraps the game-upgrade card layout, giving typed access to its name, value and cost labels and
 * its icon and star images. inflate builds the card and hands it to bind. bind checks the children
 * in order and builds the holder only when each one is found. An absent child is reported by
 * resource name in a NullPointerException.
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

public final class ItemGameUpgradeBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView costLbl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView nameLbl;

  /**
   * Same object as root: bind fills both from one cast of the view it receives.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView starsImg;

  @NonNull
  public final TextView valueLbl;

  private ItemGameUpgradeBinding(@NonNull CardView root, @NonNull TextView costLbl,
      @NonNull ImageView iconImg, @NonNull TextView nameLbl, @NonNull CardView rootView,
      @NonNull ImageView starsImg, @NonNull TextView valueLbl) {
    this.root = root;
    this.costLbl = costLbl;
    this.iconImg = iconImg;
    this.nameLbl = nameLbl;
    this.rootView = rootView;
    this.starsImg = starsImg;
    this.valueLbl = valueLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGameUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the card itself because attachToRoot is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_game_upgrade, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, and costLbl, iconImg, nameLbl, starsImg and valueLbl must be
   * below it.
   */
  @NonNull
  public static ItemGameUpgradeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A break keeps the failed id in id for the message built after this block.
    missingId: {
      id = R.id.costLbl;
      TextView costLbl = ViewBindings.findChildViewById(rootView, id);
      if (costLbl == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.nameLbl;
      TextView nameLbl = ViewBindings.findChildViewById(rootView, id);
      if (nameLbl == null) {
        break missingId;
      }

      // The cast runs after three lookups and before starsImg, so a root that is not a CardView
      // throws ClassCastException before starsImg and valueLbl are checked.
      CardView rootView2 = (CardView) rootView;

      id = R.id.starsImg;
      ImageView starsImg = ViewBindings.findChildViewById(rootView, id);
      if (starsImg == null) {
        break missingId;
      }

      id = R.id.valueLbl;
      TextView valueLbl = ViewBindings.findChildViewById(rootView, id);
      if (valueLbl == null) {
        break missingId;
      }

      return new ItemGameUpgradeBinding((CardView) rootView, costLbl, iconImg, nameLbl, rootView2,
          starsImg, valueLbl);
    }
    // Converts the failed id into its resource name, for example a message ending in id/valueLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
