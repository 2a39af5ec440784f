/*
 * Binds the winner-summary layout: five ImageViews, two TextViews, a LinearLayout, a plain View
 * and the root RelativeLayout. The root is stored twice, privately for getRoot and publicly as
 * rootView. inflate produces the tree and bind checks that each required child is present before
 * building the binding. Any missing child aborts with an exception naming the first absent id.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityWinnerSummaryBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgForeground;

  @NonNull
  public final ImageView imgLeagueLogo;

  @NonNull
  public final ImageView imgTeamLogo;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView leagueLbl;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Unlike the other fields, this one is not looked up by id; bind fills it with the root view
   * itself, so it equals getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView teamLbl;

  private ActivityWinnerSummaryBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView imgBackground, @NonNull ImageView imgForeground,
      @NonNull ImageView imgLeagueLogo, @NonNull ImageView imgTeamLogo,
      @NonNull ImageView imgTitle, @NonNull TextView leagueLbl, @NonNull LinearLayout llInfo,
      @NonNull RelativeLayout rootView, @NonNull View seperator, @NonNull TextView teamLbl) {
    this.rootView_ = rootView_;
    this.imgBackground = imgBackground;
    this.imgForeground = imgForeground;
    this.imgLeagueLogo = imgLeagueLogo;
    this.imgTeamLogo = imgTeamLogo;
    this.imgTitle = imgTitle;
    this.leagueLbl = leagueLbl;
    this.llInfo = llInfo;
    this.rootView = rootView;
    this.seperator = seperator;
    this.teamLbl = teamLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWinnerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller is left to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below when requested, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_winner_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, and the first null leaves the block with id set to that
    // view, so later lookups are skipped.
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgForeground;
      ImageView imgForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgForeground == null) {
        break missingId;
      }

      id = R.id.imgLeagueLogo;
      ImageView imgLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeagueLogo == null) {
        break missingId;
      }

      id = R.id.imgTeamLogo;
      ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.leagueLbl;
      TextView leagueLbl = ViewBindings.findChildViewById(rootView, id);
      if (leagueLbl == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only if the first seven children were found; otherwise the missing-view
      // exception comes first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.teamLbl;
      TextView teamLbl = ViewBindings.findChildViewById(rootView, id);
      if (teamLbl == null) {
        break missingId;
      }

      // The root is passed twice: first as the private getRoot value, then as the public rootView
      // cast a few lines above.
      return new ActivityWinnerSummaryBinding((RelativeLayout) rootView, imgBackground,
          imgForeground, imgLeagueLogo, imgTeamLogo, imgTitle, leagueLbl, llInfo, rootView_,
          seperator, teamLbl);
    }
    // For example, if llInfo is found but seperator is not, id is R.id.seperator and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
