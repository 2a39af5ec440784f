/*
 * Binds the intro screen's layout to typed fields: inflate builds the view tree from
 * R.layout.activity_intro, and bind then looks up each required child by id. The first child that
 * is not found stops bind with a NullPointerException naming that id. Otherwise the found views
 * are handed to the private constructor, and the result exposes the back and next buttons, two
 * frames, the description label, the left and right containers and four slide images. The layout
 * root itself is returned by getRoot.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FSButton btnNext;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final TextView lblDescr;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final ImageView slide1;

  @NonNull
  public final ImageView slide2;

  @NonNull
  public final ImageView slide3;

  @NonNull
  public final ImageView slide4;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded and no field can
   * be null.
   */
  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull FSButton btnBack,
      @NonNull FSButton btnNext, @NonNull FrameLayout frame1, @NonNull FrameLayout frame2,
      @NonNull TextView lblDescr, @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull ImageView slide1, @NonNull ImageView slide2, @NonNull ImageView slide3,
      @NonNull ImageView slide4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.lblDescr = lblDescr;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.slide1 = slide1;
    this.slide2 = slide2;
    this.slide3 = slide3;
    this.slide4 = slide4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching, LayoutInflater would return the
    // parent instead of the inflated root, so bind would search the wrong view. Attaching is
    // therefore done by addView below.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id.
    int id;
    // Each successful lookup falls through to the next. Any failed one leaves the block, skipping
    // the constructor call.
    missingId: {
      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FSButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.lblDescr;
      TextView lblDescr = ViewBindings.findChildViewById(rootView, id);
      if (lblDescr == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.slide_1;
      ImageView slide1 = ViewBindings.findChildViewById(rootView, id);
      if (slide1 == null) {
        break missingId;
      }

      id = R.id.slide_2;
      ImageView slide2 = ViewBindings.findChildViewById(rootView, id);
      if (slide2 == null) {
        break missingId;
      }

      id = R.id.slide_3;
      ImageView slide3 = ViewBindings.findChildViewById(rootView, id);
      if (slide3 == null) {
        break missingId;
      }

      id = R.id.slide_4;
      ImageView slide4 = ViewBindings.findChildViewById(rootView, id);
      if (slide4 == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new ActivityIntroBinding((RelativeLayout) rootView, btnBack, btnNext, frame1, frame2,
          lblDescr, rlLeft, rlRight, slide1, slide2, slide3, slide4);
    }
    // Reached only through a break, with id still holding the lookup that failed. If btnNext and
    // slide_4 are both absent, the message names btnNext because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
