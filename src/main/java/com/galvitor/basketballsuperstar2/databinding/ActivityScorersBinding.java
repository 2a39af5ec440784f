/*
 * Binds the activity_scorers layout (a top bar with title and back button, a list of scorers with
 * an empty-state label, and a bottom bar of six FSSlideAnimView controls) to typed fields. inflate
 * builds the tree and passes the root to bind. bind resolves every required child by id in a fixed
 * order, returning a binding only when all eleven are found and otherwise throwing with the first
 * missing id's name.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;

public final class ActivityScorersBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Unlike the negotiation binding, there is no second public reference
   * to it.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout bottomBar;

  public final FSSlideAnimView btn1Point;

  public final FSSlideAnimView btn2Point;

  public final FSSlideAnimView btn3Point;

  public final FSSlideAnimView btnAssist;

  /**
   * The only control here typed FSButton; the other six bottom-bar controls are FSSlideAnimView.
   */
  public final FSButton btnBack;

  public final FSSlideAnimView btnMins;

  public final FSSlideAnimView btnRebound;

  public final LinearLayout llTopBar;

  public final RecyclerView rvGoalScorers;

  public final TextView titleBar;

  public final TextView tvEmptyView;

  /**
   * Private: bind is the only path to an instance, and it passes nothing null.
   */
  private ActivityScorersBinding(RelativeLayout rootView, RelativeLayout bottomBar,
      FSSlideAnimView btn1Point, FSSlideAnimView btn2Point, FSSlideAnimView btn3Point,
      FSSlideAnimView btnAssist, FSButton btnBack, FSSlideAnimView btnMins,
      FSSlideAnimView btnRebound, LinearLayout llTopBar, RecyclerView rvGoalScorers,
      TextView titleBar, TextView tvEmptyView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btn1Point = btn1Point;
    this.btn2Point = btn2Point;
    this.btn3Point = btn3Point;
    this.btnAssist = btnAssist;
    this.btnBack = btnBack;
    this.btnMins = btnMins;
    this.btnRebound = btnRebound;
    this.llTopBar = llTopBar;
    this.rvGoalScorers = rvGoalScorers;
    this.titleBar = titleBar;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and has no container-derived layout params. The
   * caller adds getRoot() itself.
   */
  public static ActivityScorersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScorersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens once through addView when
    // requested. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id being searched, so a break leaves the first missing child's id for the
   * message below. The lookup order also decides which view is named when several are absent. A
   * found view of another class fails with ClassCastException on assignment.
   */
  public static ActivityScorersBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn1Point;
      FSSlideAnimView btn1Point = ViewBindings.findChildViewById(rootView, id);
      if (btn1Point == null) {
        break missingId;
      }

      id = R.id.btn2Point;
      FSSlideAnimView btn2Point = ViewBindings.findChildViewById(rootView, id);
      if (btn2Point == null) {
        break missingId;
      }

      id = R.id.btn3Point;
      FSSlideAnimView btn3Point = ViewBindings.findChildViewById(rootView, id);
      if (btn3Point == null) {
        break missingId;
      }

      id = R.id.btnAssist;
      FSSlideAnimView btnAssist = ViewBindings.findChildViewById(rootView, id);
      if (btnAssist == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMins;
      FSSlideAnimView btnMins = ViewBindings.findChildViewById(rootView, id);
      if (btnMins == null) {
        break missingId;
      }

      id = R.id.btnRebound;
      FSSlideAnimView btnRebound = ViewBindings.findChildViewById(rootView, id);
      if (btnRebound == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvGoalScorers;
      RecyclerView rvGoalScorers = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalScorers == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. The six FSSlideAnimView arguments,
      // like titleBar and tvEmptyView, share a type, so a reordering here would compile yet wire
      // the wrong views.
      return new ActivityScorersBinding((RelativeLayout) rootView, bottomBar, btn1Point, btn2Point,
          btn3Point, btnAssist, btnBack, btnMins, btnRebound, llTopBar, rvGoalScorers, titleBar,
          tvEmptyView);
    }
    // The message carries the full resource name, e.g. a missing empty-state label gives one
    // ending in id/tvEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
