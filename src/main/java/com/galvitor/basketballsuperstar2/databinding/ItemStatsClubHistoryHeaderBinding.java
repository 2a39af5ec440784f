/*
 * Holds typed references to the seven TextViews of the item_stats_club_history_header layout and
 * to its LinearLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each TextView by ID in field order. It returns a binding only when all seven are found;
 * otherwise it throws with the resource name of the first one missing. Callers then fill the
 * public fields and place getRoot() in a container.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemStatsClubHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApps;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRebounds;

  @NonNull
  public final TextView tvYear;

  private ItemStatsClubHistoryHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApps,
      @NonNull TextView tvAssists, @NonNull TextView tvLeague, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvRebounds, @NonNull TextView tvYear) {
    // Each argument comes from bind after its null check, which is what backs the @NonNull marks
    // on these fields.
    this.rootView = rootView;
    this.tvApps = tvApps;
    this.tvAssists = tvAssists;
    this.tvLeague = tvLeague;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvRebounds = tvRebounds;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsClubHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false keeps it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsClubHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container; attaching is left
    // to the check below, so it happens at most once.
    View root = inflater.inflate(R.layout.item_stats_club_history_header, parent, false);
    // A true flag with a null parent would fail at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsClubHistoryHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed; reaching
    // the end means all seven were found.
    missingId: {
      id = R.id.tvApps;
      TextView tvApps = ViewBindings.findChildViewById(rootView, id);
      if (tvApps == null) {
        break missingId;
      }

      id = R.id.tvAssists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRebounds;
      TextView tvRebounds = ViewBindings.findChildViewById(rootView, id);
      if (tvRebounds == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemStatsClubHistoryHeaderBinding((LinearLayout) rootView, tvApps, tvAssists,
          tvLeague, tvName, tvPoints, tvRebounds, tvYear);
    }
    // Example: if only tvYear is absent, the message ends with
    // com.galvitor.basketballsuperstar2:id/tvYear; only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
