/*
 * Maps the activity_champions layout onto final fields so callers reach its bars, labels, back
 * button and table without their own lookups. The two inflate overloads only differ in where the
 * root goes, and both hand the root to bind. bind checks nine child ids in a fixed order. It then
 * wraps the root, cast to RelativeLayout, together with the found views. Because the fields are
 * final and set once in the private constructor, a binding keeps pointing at the same views for
 * its whole life.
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

public final class ActivityChampionsBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final TextView lblNoData;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitleChampion;

  @NonNull
  public final TextView lblTitleRunnerUp;

  @NonNull
  public final TextView lblTitleYear;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView table;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * non-null.
   */
  private ActivityChampionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull FSButton btnBack, @NonNull TextView lblNoData,
      @NonNull TextView lblTitle, @NonNull TextView lblTitleChampion,
      @NonNull TextView lblTitleRunnerUp, @NonNull TextView lblTitleYear,
      @NonNull LinearLayout llTopBar, @NonNull RecyclerView table) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.lblNoData = lblNoData;
    this.lblTitle = lblTitle;
    this.lblTitleChampion = lblTitleChampion;
    this.lblTitleRunnerUp = lblTitleRunnerUp;
    this.lblTitleYear = lblTitleYear;
    this.llTopBar = llTopBar;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChampionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChampionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself, never the
    // parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_champions, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChampionsBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; break out with its id as soon as one is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the search. With both lblNoData and
      // table absent, only lblNoData is reported.
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lblNoData;
      TextView lblNoData = ViewBindings.findChildViewById(rootView, id);
      if (lblNoData == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitleChampion;
      TextView lblTitleChampion = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleChampion == null) {
        break missingId;
      }

      id = R.id.lblTitleRunnerUp;
      TextView lblTitleRunnerUp = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleRunnerUp == null) {
        break missingId;
      }

      id = R.id.lblTitleYear;
      TextView lblTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleYear == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.table;
      RecyclerView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // All nine views were found. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ActivityChampionsBinding((RelativeLayout) rootView, bottomBar, btnBack, lblNoData,
          lblTitle, lblTitleChampion, lblTitleRunnerUp, lblTitleYear, llTopBar, table);
    }
    // The numeric id is turned into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
