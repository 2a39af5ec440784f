/*
 * Binds the end-of-year layout's three required views, a button, a RecyclerView and a title
 * TextView, under a LinearLayout root. inflate builds the view tree and hands its root to bind,
 * which looks each view up by ID and throws before constructing anything if one is absent.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityEndOfYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSButton btnNext;

  /**
   * Only the reference is held; setting up its adapter and layout manager is left to callers.
   */
  @NonNull
  public final RecyclerView tblAbilities;

  @NonNull
  public final TextView tvTitle;

  private ActivityEndOfYearBinding(@NonNull LinearLayout rootView, @NonNull FSButton btnNext,
      @NonNull RecyclerView tblAbilities, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tblAbilities = tblAbilities;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndOfYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndOfYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied by hand after inflation, so the view passed to bind is always the
    // layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_end_of_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndOfYearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked in the order btnNext, tblAbilities, tvTitle; only the first missing one appears in
      // the error message.
      id = R.id.btnNext;
      FSButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tblAbilities;
      RecyclerView tblAbilities = ViewBindings.findChildViewById(rootView, id);
      if (tblAbilities == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // three lookups have succeeded.
      return new ActivityEndOfYearBinding((LinearLayout) rootView, btnNext, tblAbilities, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
