/*
 * Binds the activity_player1_v1_popup layout, a left and a right side each with a logo, player and
 * position labels, a list and a divider, to typed view references. inflate creates the tree from
 * the layout resource, optionally attaches it to a parent, and hands the root to bind. bind
 * resolves every required child by id in a fixed order and returns a binding only when all of them
 * are present. Otherwise it throws with the resource name of the first one missing. The binding
 * stores only final references and adds no behaviour of its own.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityPlayer1V1PopupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root into both this field and the public
   * rootView field.
   */
  private final FrameLayout rootView_;

  public final ImageView imgLogoLeft;

  public final ImageView imgLogoRight;

  public final TextView lblEventDesc;

  public final TextView lblPlayerLeft;

  public final TextView lblPlayerRight;

  public final TextView lblPosLeft;

  public final TextView lblPosRight;

  public final LinearLayout llPlayerLeft;

  public final LinearLayout llPlayerRight;

  /**
   * Declared as a plain View while posTintRight is an ImageView, so image methods on the left tint
   * need a cast that the right one does not.
   */
  public final View posTintLeft;

  public final ImageView posTintRight;

  public final FrameLayout rootView;

  public final RecyclerView rvLeft;

  public final RecyclerView rvRight;

  public final CardView viewEventDesc;

  public final View viewPlayer1Divider;

  public final View viewPlayer2Divider;

  public final View viewShadower;

  public final ImageView vsLeft;

  public final ImageView vsRight;

  /**
   * Private: only bind creates instances, after confirming that all twenty view arguments plus the
   * root are non-null.
   */
  private ActivityPlayer1V1PopupBinding(FrameLayout rootView_, ImageView imgLogoLeft,
      ImageView imgLogoRight, TextView lblEventDesc, TextView lblPlayerLeft,
      TextView lblPlayerRight, TextView lblPosLeft, TextView lblPosRight,
      LinearLayout llPlayerLeft, LinearLayout llPlayerRight, View posTintLeft,
      ImageView posTintRight, FrameLayout rootView, RecyclerView rvLeft, RecyclerView rvRight,
      CardView viewEventDesc, View viewPlayer1Divider, View viewPlayer2Divider, View viewShadower,
      ImageView vsLeft, ImageView vsRight) {
    this.rootView_ = rootView_;
    this.imgLogoLeft = imgLogoLeft;
    this.imgLogoRight = imgLogoRight;
    this.lblEventDesc = lblEventDesc;
    this.lblPlayerLeft = lblPlayerLeft;
    this.lblPlayerRight = lblPlayerRight;
    this.lblPosLeft = lblPosLeft;
    this.lblPosRight = lblPosRight;
    this.llPlayerLeft = llPlayerLeft;
    this.llPlayerRight = llPlayerRight;
    this.posTintLeft = posTintLeft;
    this.posTintRight = posTintRight;
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.viewEventDesc = viewEventDesc;
    this.viewPlayer1Divider = viewPlayer1Divider;
    this.viewPlayer2Divider = viewPlayer2Divider;
    this.viewShadower = viewShadower;
    this.vsLeft = vsLeft;
    this.vsRight = vsRight;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Without a parent, the root's layout params come only from its own attributes, and the caller
   * must attach getRoot() somewhere before it is shown.
   */
  public static ActivityPlayer1V1PopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlayer1V1PopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false even when attaching, so the inflater only borrows parent for
    // layout params and the single addView below does the attaching. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_player1_v1_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every lookup, so after any break it holds the id of the first child not
   * found. Lookups follow the constructor's order, which sets which missing view is reported when
   * several are absent. A child whose class differs from its local's type fails with
   * ClassCastException on the assignment.
   */
  public static ActivityPlayer1V1PopupBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgLogoLeft;
      ImageView imgLogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoLeft == null) {
        break missingId;
      }

      id = R.id.imgLogoRight;
      ImageView imgLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoRight == null) {
        break missingId;
      }

      id = R.id.lblEventDesc;
      TextView lblEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblEventDesc == null) {
        break missingId;
      }

      id = R.id.lblPlayerLeft;
      TextView lblPlayerLeft = ViewBindings.findChildViewById(rootView, id);
      if (lblPlayerLeft == null) {
        break missingId;
      }

      id = R.id.lblPlayerRight;
      TextView lblPlayerRight = ViewBindings.findChildViewById(rootView, id);
      if (lblPlayerRight == null) {
        break missingId;
      }

      id = R.id.lblPosLeft;
      TextView lblPosLeft = ViewBindings.findChildViewById(rootView, id);
      if (lblPosLeft == null) {
        break missingId;
      }

      id = R.id.lblPosRight;
      TextView lblPosRight = ViewBindings.findChildViewById(rootView, id);
      if (lblPosRight == null) {
        break missingId;
      }

      id = R.id.llPlayerLeft;
      LinearLayout llPlayerLeft = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerLeft == null) {
        break missingId;
      }

      id = R.id.llPlayerRight;
      LinearLayout llPlayerRight = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerRight == null) {
        break missingId;
      }

      id = R.id.posTintLeft;
      View posTintLeft = ViewBindings.findChildViewById(rootView, id);
      if (posTintLeft == null) {
        break missingId;
      }

      id = R.id.posTintRight;
      ImageView posTintRight = ViewBindings.findChildViewById(rootView, id);
      if (posTintRight == null) {
        break missingId;
      }

      // This cast comes before the eight lookups from rvLeft to vsRight. A root that is not a
      // FrameLayout throws ClassCastException before any of those views is checked.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.viewEventDesc;
      CardView viewEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewEventDesc == null) {
        break missingId;
      }

      id = R.id.viewPlayer1Divider;
      View viewPlayer1Divider = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer1Divider == null) {
        break missingId;
      }

      id = R.id.viewPlayer2Divider;
      View viewPlayer2Divider = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer2Divider == null) {
        break missingId;
      }

      id = R.id.viewShadower;
      View viewShadower = ViewBindings.findChildViewById(rootView, id);
      if (viewShadower == null) {
        break missingId;
      }

      id = R.id.vsLeft;
      ImageView vsLeft = ViewBindings.findChildViewById(rootView, id);
      if (vsLeft == null) {
        break missingId;
      }

      id = R.id.vsRight;
      ImageView vsRight = ViewBindings.findChildViewById(rootView, id);
      if (vsRight == null) {
        break missingId;
      }

      // The call is positional, and runs of same-typed parameters such as the five TextViews or
      // the three divider and shadow Views would accept swapped arguments without a compile error.
      // Keep this order identical to the constructor's.
      return new ActivityPlayer1V1PopupBinding((FrameLayout) rootView, imgLogoLeft, imgLogoRight,
          lblEventDesc, lblPlayerLeft, lblPlayerRight, lblPosLeft, lblPosRight, llPlayerLeft,
          llPlayerRight, posTintLeft, posTintRight, rootView1, rvLeft, rvRight, viewEventDesc,
          viewPlayer1Divider, viewPlayer2Divider, viewShadower, vsLeft, vsRight);
    }
    // Converts the numeric id to its full resource name, e.g. a missing right list gives a message
    // ending in id/rvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
