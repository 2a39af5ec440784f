/*
 * Groups the views of the activity_match_reward layout behind typed final fields. The inflate
 * methods create the tree and pass its root to bind, which finds 14 children by id and stops with
 * an exception at the first one missing. Unlike most of these holders, the layout root is exposed
 * twice, through getRoot and through a public field named rootView. bind fills both from the same
 * cast of its argument.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;

public final class ActivityMatchRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It carries a trailing underscore because the public field rootView below
   * holds the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FSSlideAnimView btnAutoCollect;

  @NonNull
  public final FrameLayout btnMessages;

  @NonNull
  public final FrameLayout btnResults;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView ivEquals;

  @NonNull
  public final ImageView ivMultiplier;

  @NonNull
  public final TextView lblRewardTitle;

  @NonNull
  public final TextView lblRewardValue;

  @NonNull
  public final LinearLayout pan0;

  @NonNull
  public final LinearLayout pan1;

  @NonNull
  public final LinearLayout pan2;

  /**
   * Not found by an id lookup. bind stores the very view it was given here, so it is identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvMatchMultiplier;

  @NonNull
  public final TextView tvMatchRating;

  /**
   * Takes 16 arguments: the root twice, first as rootView_ and later as rootView, plus the 14
   * looked-up children. Arguments are matched by position, so the argument order in bind's call
   * must stay in step with this list.
   */
  private ActivityMatchRewardBinding(@NonNull FrameLayout rootView_,
      @NonNull FSSlideAnimView btnAutoCollect, @NonNull FrameLayout btnMessages,
      @NonNull FrameLayout btnResults, @NonNull ImageView imgReward, @NonNull ImageView ivEquals,
      @NonNull ImageView ivMultiplier, @NonNull TextView lblRewardTitle,
      @NonNull TextView lblRewardValue, @NonNull LinearLayout pan0, @NonNull LinearLayout pan1,
      @NonNull LinearLayout pan2, @NonNull FrameLayout rootView, @NonNull TextView titleBar,
      @NonNull TextView tvMatchMultiplier, @NonNull TextView tvMatchRating) {
    this.rootView_ = rootView_;
    this.btnAutoCollect = btnAutoCollect;
    this.btnMessages = btnMessages;
    this.btnResults = btnResults;
    this.imgReward = imgReward;
    this.ivEquals = ivEquals;
    this.ivMultiplier = ivMultiplier;
    this.lblRewardTitle = lblRewardTitle;
    this.lblRewardValue = lblRewardValue;
    this.pan0 = pan0;
    this.pan1 = pan1;
    this.pan2 = pan2;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvMatchMultiplier = tvMatchMultiplier;
    this.tvMatchRating = tvMatchRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is what bind receives, then attaches it by
   * hand. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 14 children in field order, and the first null aborts the rest. The root is not
   * searched for but cast directly, so its only requirement is its class.
   */
  @NonNull
  public static ActivityMatchRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnAutoCollect;
      FSSlideAnimView btnAutoCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCollect == null) {
        break missingId;
      }

      id = R.id.btnMessages;
      FrameLayout btnMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnMessages == null) {
        break missingId;
      }

      id = R.id.btnResults;
      FrameLayout btnResults = ViewBindings.findChildViewById(rootView, id);
      if (btnResults == null) {
        break missingId;
      }

      id = R.id.imgReward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.ivEquals;
      ImageView ivEquals = ViewBindings.findChildViewById(rootView, id);
      if (ivEquals == null) {
        break missingId;
      }

      id = R.id.ivMultiplier;
      ImageView ivMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiplier == null) {
        break missingId;
      }

      id = R.id.lblRewardTitle;
      TextView lblRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardTitle == null) {
        break missingId;
      }

      id = R.id.lblRewardValue;
      TextView lblRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardValue == null) {
        break missingId;
      }

      id = R.id.pan0;
      LinearLayout pan0 = ViewBindings.findChildViewById(rootView, id);
      if (pan0 == null) {
        break missingId;
      }

      id = R.id.pan1;
      LinearLayout pan1 = ViewBindings.findChildViewById(rootView, id);
      if (pan1 == null) {
        break missingId;
      }

      id = R.id.pan2;
      LinearLayout pan2 = ViewBindings.findChildViewById(rootView, id);
      if (pan2 == null) {
        break missingId;
      }

      // Takes the root itself as the value of the rootView field instead of searching for it by
      // id. The cast throws ClassCastException here, before the titleBar lookup, if the layout
      // root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.titleBar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMatchMultiplier;
      TextView tvMatchMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchMultiplier == null) {
        break missingId;
      }

      id = R.id.tvMatchRating;
      TextView tvMatchRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRating == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same FrameLayout, so getRoot and the public
      // rootView field refer to one view.
      return new ActivityMatchRewardBinding((FrameLayout) rootView, btnAutoCollect, btnMessages,
          btnResults, imgReward, ivEquals, ivMultiplier, lblRewardTitle, lblRewardValue, pan0, pan1,
          pan2, rootView_, titleBar, tvMatchMultiplier, tvMatchRating);
    }
    // id still holds the id of the failed lookup. getResourceName expands it to package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
