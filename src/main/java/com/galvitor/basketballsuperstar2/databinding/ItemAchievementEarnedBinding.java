/*
 * Binds the earned-achievement card, R.layout.item_achievement_earned. Its FrameLayout root holds
 * a CardView with the ID rootView, plus labels, icons and two sunray images. inflate builds the
 * tree and delegates to bind. bind looks up the eight children by ID and builds the binding only
 * when all are present. The first missing one triggers a NullPointerException naming its ID.
 * Unlike the bindings whose rootView field is the root itself, here getRoot and rootView are
 * different views.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemAchievementEarnedBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; it is a different view from the public rootView
   * field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardLbl;

  /**
   * A descendant CardView found by the ID rootView, nested inside the FrameLayout root rather than
   * being the root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView sunray1;

  @NonNull
  public final ImageView sunray2;

  @NonNull
  public final TextView titleLbl;

  private ItemAchievementEarnedBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout bottomView, @NonNull ImageView iconImg, @NonNull ImageView rewardIcon,
      @NonNull TextView rewardLbl, @NonNull CardView rootView, @NonNull ImageView sunray1,
      @NonNull ImageView sunray2, @NonNull TextView titleLbl) {
    this.rootView_ = rootView_;
    this.bottomView = bottomView;
    this.iconImg = iconImg;
    this.rewardIcon = rewardIcon;
    this.rewardLbl = rewardLbl;
    this.rootView = rootView;
    this.sunray1 = sunray1;
    this.sunray2 = sunray2;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAchievementEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_achievement_earned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementEarnedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break here reports exactly which of the eight views is
    // absent.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardLbl;
      TextView rewardLbl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLbl == null) {
        break missingId;
      }

      // The local name rootView_ here holds the child CardView, not the root; it is passed into
      // the public rootView field.
      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.sunray1;
      ImageView sunray1 = ViewBindings.findChildViewById(rootView, id);
      if (sunray1 == null) {
        break missingId;
      }

      id = R.id.sunray2;
      ImageView sunray2 = ViewBindings.findChildViewById(rootView, id);
      if (sunray2 == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds; another root type throws
      // ClassCastException here.
      return new ItemAchievementEarnedBinding((FrameLayout) rootView, bottomView, iconImg,
          rewardIcon, rewardLbl, rootView_, sunray1, sunray2, titleLbl);
    }
    // For example, a layout without sunray2 stops at that lookup, and the message names sunray2's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
