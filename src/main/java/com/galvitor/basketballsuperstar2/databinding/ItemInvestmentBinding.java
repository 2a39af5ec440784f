/*
 * Gives typed access to the views of the item_investment layout: two images, three labels and an
 * inner frame. Both inflate overloads funnel into bind, which looks up each required child in turn
 * and calls the private constructor only when all six are found. getRoot returns the outer
 * ConstraintLayout, while the public rootView field holds a FrameLayout found by ID among its
 * children, so the two are different views.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemInvestmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView moneyCurrLbl;

  @NonNull
  public final TextView repLbl;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView starsImg;

  @NonNull
  public final TextView titleLbl;

  private ItemInvestmentBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView iconImg,
      @NonNull TextView moneyCurrLbl, @NonNull TextView repLbl, @NonNull FrameLayout rootView,
      @NonNull ImageView starsImg, @NonNull TextView titleLbl) {
    this.rootView_ = rootView_;
    this.iconImg = iconImg;
    this.moneyCurrLbl = moneyCurrLbl;
    this.repLbl = repLbl;
    this.rootView = rootView;
    this.starsImg = starsImg;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the item take the parent's layout parameters
    // but still returns the item itself; attaching here would return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.item_investment, parent, false);
    // Attachment happens by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.moneyCurrLbl;
      TextView moneyCurrLbl = ViewBindings.findChildViewById(rootView, id);
      if (moneyCurrLbl == null) {
        break missingId;
      }

      id = R.id.repLbl;
      TextView repLbl = ViewBindings.findChildViewById(rootView, id);
      if (repLbl == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Held under a different local name because rootView already names the method's parameter,
      // the inflated root.
      FrameLayout frameRootView = ViewBindings.findChildViewById(rootView, id);
      if (frameRootView == null) {
        break missingId;
      }

      id = R.id.starsImg;
      ImageView starsImg = ViewBindings.findChildViewById(rootView, id);
      if (starsImg == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      return new ItemInvestmentBinding((ConstraintLayout) rootView, iconImg, moneyCurrLbl, repLbl,
          frameRootView, starsImg, titleLbl);
    }
    // id was set just before the lookup that failed, so the message names that view; if
    // moneyCurrLbl is absent, iconImg has already been found and the name reported is
    // moneyCurrLbl's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
