/*
 * Captures the equipment layout's five required child views under a RelativeLayout root: a bottom
 * bar, a back button, two labels and a RecyclerView. Both inflate forms funnel into bind, which
 * resolves the children by ID in declaration order. It calls the private constructor only once all
 * are found; otherwise it throws with the resource name of the first missing ID.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityEquipmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to RelativeLayout, the layout's top element has to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final TextView lblMoney;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvBoots;

  private ActivityEquipmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FSButton btnBack, @NonNull TextView lblMoney,
      @NonNull TextView lblTitle, @NonNull RecyclerView rvBoots) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.lblMoney = lblMoney;
    this.lblTitle = lblTitle;
    this.rvBoots = rvBoots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the view is created detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout root either way; the manual addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of lookups decides the error: if both bottomBar and rvBoots are missing, the
      // message names bottomBar.
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lblMoney;
      TextView lblMoney = ViewBindings.findChildViewById(rootView, id);
      if (lblMoney == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rvBoots;
      RecyclerView rvBoots = ViewBindings.findChildViewById(rootView, id);
      if (rvBoots == null) {
        break missingId;
      }

      return new ActivityEquipmentBinding((RelativeLayout) rootView, bottomBar, btnBack, lblMoney,
          lblTitle, rvBoots);
    }
    // The message carries the full resource name, ending for example in id/lblMoney when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
