/*
 * Binds the item_stats_club_history layout, a LinearLayout root, to typed fields for one image and
 * the apps, assists, league, name, points, rebounds and year labels. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and builds the immutable holder through
 * the private constructor. The first child not found stops binding with a NullPointerException
 * naming its id. The root is exposed both through getRoot and through the public rootView field.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemStatsClubHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivName;

  /**
   * Filled by casting the root in bind, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Only reached from bind after every lookup succeeded; seven arguments are TextViews, so their
   * order must match the fields exactly, as a swap would still compile.
   */
  private ItemStatsClubHistoryBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivName,
      @NonNull LinearLayout rootView, @NonNull TextView tvApps, @NonNull TextView tvAssists,
      @NonNull TextView tvLeague, @NonNull TextView tvName, @NonNull TextView tvPoints,
      @NonNull TextView tvRebounds, @NonNull TextView tvYear) {
    this.rootView_ = rootView_;
    this.ivName = ivName;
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
    return rootView_;
  }

  /**
   * Creates a detached item with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ItemStatsClubHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so root is the layout's own LinearLayout, then attaches it by
   * hand when asked; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemStatsClubHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stats_club_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView for each id; rootView itself must be a LinearLayout.
   */
  @NonNull
  public static ItemStatsClubHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // id is updated before each lookup so that on break it holds the first missing id; e.g. with
    // tvLeague absent, ivName, tvApps and tvAssists are found and the message names tvLeague.
    missingId: {
      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // The cast runs after the ivName lookup, so a missing ivName is reported before a wrong root
      // type would throw ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // The root goes in as the first argument (for getRoot) and again as rootView_ (for the
      // public rootView field).
      return new ItemStatsClubHistoryBinding((LinearLayout) rootView, ivName, rootView_, tvApps,
          tvAssists, tvLeague, tvName, tvPoints, tvRebounds, tvYear);
    }
    // getResourceName gives the package:type/name form of the id, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
