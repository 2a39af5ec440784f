/*
 * Holds direct references to the back control and the stats list of the activity_stats layout.
 * inflate builds the tree and passes its root to bind, which looks up both children by id and
 * either returns a fully set binding or throws naming the first missing id.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The back control is a CardView here, so bind requires the element with this id to be a
   * CardView or a subclass.
   */
  @NonNull
  public final CardView btnBack;

  @NonNull
  public final RecyclerView rvStats;

  private ActivityStatsBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnBack,
      @NonNull RecyclerView rvStats) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvStats = rvStats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks past the constructor call to the throw, with id still set to the view
    // that was not found; btnBack is checked before rvStats.
    missingId: {
      id = R.id.btnBack;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvStats;
      RecyclerView rvStats = ViewBindings.findChildViewById(rootView, id);
      if (rvStats == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed.
      return new ActivityStatsBinding((RelativeLayout) rootView, btnBack, rvStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
