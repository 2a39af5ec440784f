/*
 * Gives typed access to the activity_awards layout: two FSButton fields, two FrameLayouts, two
 * ImageViews, a RecyclerView, a LinearLayout title bar and a TextView, under a LinearLayout root.
 * The inflate overloads create the tree, attach it to a parent on request, and pass the root to
 * bind. bind finds all nine children and builds the binding. Lookups run in field order, and the
 * first child not found ends binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityAwardsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; not otherwise exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSButton btnNext;

  @NonNull
  public final FSButton btnSort;

  @NonNull
  public final FrameLayout fmConferenceSelect;

  @NonNull
  public final FrameLayout fmHome;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and it supplies non-null views for all ten parameters.
   */
  private ActivityAwardsBinding(@NonNull LinearLayout rootView, @NonNull FSButton btnNext,
      @NonNull FSButton btnSort, @NonNull FrameLayout fmConferenceSelect,
      @NonNull FrameLayout fmHome, @NonNull ImageView imgFlag, @NonNull ImageView imgHome,
      @NonNull RecyclerView rvAwards, @NonNull LinearLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSort = btnSort;
    this.fmConferenceSelect = fmConferenceSelect;
    this.fmHome = fmHome;
    this.imgFlag = imgFlag;
    this.imgHome = imgHome;
    this.rvAwards = rvAwards;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the result is the layout root, not parent; parent, if
    // non-null, still decides the layout params created for it.
    View root = inflater.inflate(R.layout.activity_awards, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnNext;
      FSButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSort;
      FSButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The search covers all descendants of the root, so nesting inside another container does
      // not hide a view from this lookup.
      id = R.id.fmConferenceSelect;
      FrameLayout fmConferenceSelect = ViewBindings.findChildViewById(rootView, id);
      if (fmConferenceSelect == null) {
        break missingId;
      }

      id = R.id.fmHome;
      FrameLayout fmHome = ViewBindings.findChildViewById(rootView, id);
      if (fmHome == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.rvAwards;
      RecyclerView rvAwards = ViewBindings.findChildViewById(rootView, id);
      if (rvAwards == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityAwardsBinding((LinearLayout) rootView, btnNext, btnSort,
          fmConferenceSelect, fmHome, imgFlag, imgHome, rvAwards, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException. For example, a layout without fmHome fails
    // after btnNext, btnSort and fmConferenceSelect were found, and the message carries the fmHome
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
