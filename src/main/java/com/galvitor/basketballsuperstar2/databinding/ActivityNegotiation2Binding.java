/*
 * Binds the activity_negotiation2 layout to typed view references. inflate builds the view tree
 * from the layout resource, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up each required child by id and either returns a binding that holds every view, or throws
 * naming the first id it could not find. The instance keeps nothing but these final references, so
 * a caller needs one binding per inflated tree and reaches views through its fields or getRoot.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.TextViewOutline;

public final class ActivityNegotiation2Binding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot. bind fills the public rootView field from the
   * same cast root, so both fields refer to one view object.
   */
  private final RelativeLayout rootView_;

  public final View AmtAnimator;

  public final ImageView ctrlReset;

  public final FrameLayout flProgress;

  public final ImageView imgHandshake;

  public final ImageView imgLeftHand;

  public final ImageView imgRightHand;

  public final ImageView imgTeamLogo;

  public final TextViewOutline lblAmtMarker;

  public final TextView lblLeft;

  public final TextView lblRight;

  public final TextViewOutline lblTime;

  public final LinearLayout llAmtMarker;

  public final RelativeLayout rootView;

  public final ProgressBar timerBAr;

  public final ImageView viewAgent1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityNegotiation2Binding(RelativeLayout rootView_, View AmtAnimator, ImageView ctrlReset,
      FrameLayout flProgress, ImageView imgHandshake, ImageView imgLeftHand,
      ImageView imgRightHand, ImageView imgTeamLogo, TextViewOutline lblAmtMarker, TextView lblLeft,
      TextView lblRight, TextViewOutline lblTime, LinearLayout llAmtMarker,
      RelativeLayout rootView, ProgressBar timerBAr, ImageView viewAgent1) {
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
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent the root gets no layout params from a container, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  public static ActivityNegotiation2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNegotiation2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is left to
    // addView below, so it happens exactly once. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_negotiation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before searching, so on a break id names the view that was not found.
   * The locals' types must match the layout: the generic result of findChildViewById is cast on
   * assignment, so a view of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  public static ActivityNegotiation2Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The cast runs before timerBAr and viewAgent1 are looked up. A root that is not a
      // RelativeLayout therefore fails with ClassCastException even if those later views are also
      // missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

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

      // Arguments are positional, and several neighbours share a type (lblLeft and lblRight, the
      // four hand and logo images). Reordering them here or in the constructor would swap views
      // silently instead of failing to compile.
      return new ActivityNegotiation2Binding((RelativeLayout) rootView, AmtAnimator, ctrlReset,
          flProgress, imgHandshake, imgLeftHand, imgRightHand, imgTeamLogo, lblAmtMarker, lblLeft,
          lblRight, lblTime, llAmtMarker, rootView1, timerBAr, viewAgent1);
    }
    // getResourceName gives the full package:id/name form, so a missing timer bar produces a
    // message ending in id/timerBAr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
