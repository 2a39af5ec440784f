/*
 * Binds the negotiation layout's views to fields: a timer ProgressBar and outlined labels, hand
 * and handshake images, a team logo, an amount marker and a plain View named AmtAnimator. inflate
 * builds R.layout.activity_negotiation1 and hands its root to bind, which looks up 14 descendants
 * by ID. bind stops at the first missing one with a NullPointerException naming it, and otherwise
 * builds the object. Two fields point at the root: the private rootView_ that getRoot returns and
 * the public rootView, which bind fills by casting the root itself rather than by a lookup, so
 * both hold the same object.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.TextViewOutline;

public final class ActivityNegotiation1Binding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View AmtAnimator;

  @NonNull
  public final ImageView ctrlReset;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView imgHandshake;

  @NonNull
  public final ImageView imgLeftHand;

  @NonNull
  public final ImageView imgRightHand;

  @NonNull
  public final ImageView imgTeamLogo;

  /**
   * lblAmtMarker and lblTime are TextViewOutline, while lblLeft and lblRight are ordinary
   * TextViews; the layout must match these types for bind's assignments to succeed.
   */
  @NonNull
  public final TextViewOutline lblAmtMarker;

  @NonNull
  public final TextView lblLeft;

  @NonNull
  public final TextView lblRight;

  @NonNull
  public final TextViewOutline lblTime;

  @NonNull
  public final LinearLayout llAmtMarker;

  /**
   * Not found by ID: bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar timerBAr;

  @NonNull
  public final ImageView viewAgent1;

  /**
   * Parameters follow field order, with rootView_ first and the root again as rootView near the
   * end; bind passes the same object in both places.
   */
  private ActivityNegotiation1Binding(@NonNull RelativeLayout rootView_, @NonNull View AmtAnimator,
      @NonNull ImageView ctrlReset, @NonNull FrameLayout flProgress,
      @NonNull ImageView imgHandshake, @NonNull ImageView imgLeftHand,
      @NonNull ImageView imgRightHand, @NonNull ImageView imgTeamLogo,
      @NonNull TextViewOutline lblAmtMarker, @NonNull TextView lblLeft, @NonNull TextView lblRight,
      @NonNull TextViewOutline lblTime, @NonNull LinearLayout llAmtMarker,
      @NonNull RelativeLayout rootView, @NonNull ProgressBar timerBAr,
      @NonNull ImageView viewAgent1) {
    this.rootView_ = rootView_;
    this.AmtAnimator = AmtAnimator;
    this.ctrlReset = ctrlReset;
    this.flProgress = flProgress;
    this.imgHandshake = imgHandshake;
    this.imgLeftHand = imgLeftHand;
    this.imgRightHand = imgRightHand;
    this.imgTeamLogo = imgTeamLogo;
    this.lblAmtMarker = lblAmtMarker;
    this.lblLeft = lblLeft;
    this.lblRight = lblRight;
    this.lblTime = lblTime;
    this.llAmtMarker = llAmtMarker;
    this.rootView = rootView;
    this.timerBAr = timerBAr;
    this.viewAgent1 = viewAgent1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, which is the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityNegotiation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNegotiation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent but returns the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_negotiation1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNegotiation1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing ID in this sequence is the one reported.
      id = R.id.AmtAnimator;
      View AmtAnimator = ViewBindings.findChildViewById(rootView, id);
      if (AmtAnimator == null) {
        break missingId;
      }

      id = R.id.ctrlReset;
      ImageView ctrlReset = ViewBindings.findChildViewById(rootView, id);
      if (ctrlReset == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.imgHandshake;
      ImageView imgHandshake = ViewBindings.findChildViewById(rootView, id);
      if (imgHandshake == null) {
        break missingId;
      }

      id = R.id.imgLeftHand;
      ImageView imgLeftHand = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftHand == null) {
        break missingId;
      }

      id = R.id.imgRightHand;
      ImageView imgRightHand = ViewBindings.findChildViewById(rootView, id);
      if (imgRightHand == null) {
        break missingId;
      }

      id = R.id.imgTeamLogo;
      ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      id = R.id.lblAmtMarker;
      TextViewOutline lblAmtMarker = ViewBindings.findChildViewById(rootView, id);
      if (lblAmtMarker == null) {
        break missingId;
      }

      id = R.id.lblLeft;
      TextView lblLeft = ViewBindings.findChildViewById(rootView, id);
      if (lblLeft == null) {
        break missingId;
      }

      id = R.id.lblRight;
      TextView lblRight = ViewBindings.findChildViewById(rootView, id);
      if (lblRight == null) {
        break missingId;
      }

      id = R.id.lblTime;
      TextViewOutline lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.llAmtMarker;
      LinearLayout llAmtMarker = ViewBindings.findChildViewById(rootView, id);
      if (llAmtMarker == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById looks only among
      // descendants and would not match the root itself. A root that is not a RelativeLayout fails
      // here with ClassCastException, before timerBAr and viewAgent1 are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.timerBAr;
      ProgressBar timerBAr = ViewBindings.findChildViewById(rootView, id);
      if (timerBAr == null) {
        break missingId;
      }

      id = R.id.viewAgent1;
      ImageView viewAgent1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAgent1 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_; both casts yield the same reference.
      return new ActivityNegotiation1Binding((RelativeLayout) rootView, AmtAnimator, ctrlReset,
          flProgress, imgHandshake, imgLeftHand, imgRightHand, imgTeamLogo, lblAmtMarker, lblLeft,
          lblRight, lblTime, llAmtMarker, rootView2, timerBAr, viewAgent1);
    }
    // If imgHandshake is absent, id still holds R.id.imgHandshake, and the message ends with its
    // resource name of the form package:id/imgHandshake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
