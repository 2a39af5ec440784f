/*
 * Binds the activity_prize_wheel layout (claim and spin buttons, a reward area with overlay and
 * bonus label, and a wheel container) to typed fields. inflate creates the tree and passes its
 * root to bind. bind finds each required child by id and returns a binding with all seven, or
 * throws naming the first one absent.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityPrizeWheelBinding implements ViewBinding {
  /**
   * The only root reference in this binding. It is the argument to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final FSButton btnClaim;

  public final FSButton btnSpin;

  public final FrameLayout flReward;

  public final ImageView imgPrizeOverlay;

  public final TextView lblRewardBonus;

  public final FrameLayout willContainer;

  public final ConstraintLayout willView;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityPrizeWheelBinding(RelativeLayout rootView, FSButton btnClaim, FSButton btnSpin,
      FrameLayout flReward, ImageView imgPrizeOverlay, TextView lblRewardBonus,
      FrameLayout willContainer, ConstraintLayout willView) {
    this.rootView = rootView;
    this.btnClaim = btnClaim;
    this.btnSpin = btnSpin;
    this.flReward = flReward;
    this.imgPrizeOverlay = imgPrizeOverlay;
    this.lblRewardBonus = lblRewardBonus;
    this.willContainer = willContainer;
    this.willView = willView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPrizeWheelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attachToRoot stays false, and addView attaches once
   * when asked. attachToParent true with a null parent throws from addView.
   */
  public static ActivityPrizeWheelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prize_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, the root cast happens only after all seven lookups. A missing child
   * is therefore reported even when the root is also the wrong type.
   */
  public static ActivityPrizeWheelBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClaim;
      FSButton btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnSpin;
      FSButton btnSpin = ViewBindings.findChildViewById(rootView, id);
      if (btnSpin == null) {
        break missingId;
      }

      id = R.id.flReward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.imgPrizeOverlay;
      ImageView imgPrizeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPrizeOverlay == null) {
        break missingId;
      }

      id = R.id.lblRewardBonus;
      TextView lblRewardBonus = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardBonus == null) {
        break missingId;
      }

      id = R.id.willContainer;
      FrameLayout willContainer = ViewBindings.findChildViewById(rootView, id);
      if (willContainer == null) {
        break missingId;
      }

      id = R.id.willView;
      ConstraintLayout willView = ViewBindings.findChildViewById(rootView, id);
      if (willView == null) {
        break missingId;
      }

      // btnClaim and btnSpin share a type, as do flReward and willContainer, so swapping them here
      // would compile and bind the wrong views.
      return new ActivityPrizeWheelBinding((RelativeLayout) rootView, btnClaim, btnSpin, flReward,
          imgPrizeOverlay, lblRewardBonus, willContainer, willView);
    }
    // Builds the error from the full resource name of the id left in id, e.g. one ending in
    // id/willView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
