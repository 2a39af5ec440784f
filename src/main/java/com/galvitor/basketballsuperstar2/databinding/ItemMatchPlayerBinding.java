/*
 * Binds the item_match_player layout, whose root LinearLayout holds eight labels and two images
 * that callers reach through public fields. Both inflate overloads pass the inflated view to bind,
 * which looks up the ten children in a fixed order and builds the binding only if all are present.
 * The public rootView field is not a looked-up child: bind casts the root to LinearLayout and
 * stores it there, so rootView and getRoot give the same object.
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

public final class ItemMatchPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgTint;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvMins;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRebounds;

  @NonNull
  public final TextView tvStarter;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Several parameters share a type, so a swapped argument would still compile yet wire the wrong
   * label; this order matches the call in bind argument for argument.
   */
  private ItemMatchPlayerBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imgFlag,
      @NonNull ImageView imgTint, @NonNull LinearLayout rootView, @NonNull TextView tvAssists,
      @NonNull TextView tvMins, @NonNull TextView tvPlayerName, @NonNull TextView tvPosition,
      @NonNull TextView tvRating, @NonNull TextView tvRebounds, @NonNull TextView tvStarter,
      @NonNull TextView tvTotalPoints) {
    this.rootView_ = rootView_;
    this.imgFlag = imgFlag;
    this.imgTint = imgTint;
    this.rootView = rootView;
    this.tvAssists = tvAssists;
    this.tvMins = tvMins;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvRebounds = tvRebounds;
    this.tvStarter = tvStarter;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMatchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item as the returned view so bind searches the row, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_match_player, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchPlayerBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      // imgFlag is checked first, so a layout missing it fails before the root cast is attempted.
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgTint;
      ImageView imgTint = ViewBindings.findChildViewById(rootView, id);
      if (imgTint == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups; a root that is not a LinearLayout throws
      // ClassCastException here, before any tv label is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvAssists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tvMins;
      TextView tvMins = ViewBindings.findChildViewById(rootView, id);
      if (tvMins == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRebounds;
      TextView tvRebounds = ViewBindings.findChildViewById(rootView, id);
      if (tvRebounds == null) {
        break missingId;
      }

      id = R.id.tvStarter;
      TextView tvStarter = ViewBindings.findChildViewById(rootView, id);
      if (tvStarter == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // The first and fourth arguments are the same LinearLayout, one cast inline and one from the
      // earlier local.
      return new ItemMatchPlayerBinding((LinearLayout) rootView, imgFlag, imgTint, rootView_,
          tvAssists, tvMins, tvPlayerName, tvPosition, tvRating, tvRebounds, tvStarter,
          tvTotalPoints);
    }
    // With ten lookups, the name reported is the earliest missing one in lookup order; if tvMins
    // and tvRating are both absent, tvMins is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
