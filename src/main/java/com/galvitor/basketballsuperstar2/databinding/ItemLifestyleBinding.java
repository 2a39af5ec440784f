/*
 * Binds the item_lifestyle layout, whose root is a CardView, exposing a cost label, a name label,
 * an icon and an inner LinearLayout panel. Inflation runs through bind, which checks each child by
 * ID before constructing. Unlike the children, the public rootView field is not looked up; bind
 * fills it with the same CardView that getRoot returns.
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

public final class ItemLifestyleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final TextView costLbl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView nameLbl;

  @NonNull
  public final LinearLayout parentPanel;

  /**
   * Same object as rootView_, so the layout's root is reachable both through this field and
   * through getRoot.
   */
  @NonNull
  public final CardView rootView;

  private ItemLifestyleBinding(@NonNull CardView rootView_, @NonNull TextView costLbl,
      @NonNull ImageView iconImg, @NonNull TextView nameLbl, @NonNull LinearLayout parentPanel,
      @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.costLbl = costLbl;
    this.iconImg = iconImg;
    this.nameLbl = nameLbl;
    this.parentPanel = parentPanel;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the item, which bind needs as its search
    // root.
    View root = inflater.inflate(R.layout.item_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifestyleBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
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

      id = R.id.parentPanel;
      LinearLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      // The root itself serves as the rootView field; no child with that ID is required.
      CardView rootView_ = (CardView) rootView;

      return new ItemLifestyleBinding((CardView) rootView, costLbl, iconImg, nameLbl, parentPanel,
          rootView_);
    }
    // Only reached via a break, so id names the first of costLbl, iconImg, nameLbl or parentPanel
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
