/*
 * Wraps the views of the activity_match layout in one object so callers reach each child through a
 * typed final field instead of calling findViewById themselves. The two inflate methods build the
 * view tree and pass its root to bind. bind looks up every child by resource id, in a fixed order,
 * and hands them all to the private constructor. That constructor is the only place the fields are
 * set, so every field is non-null once an instance exists. If any id is absent, bind throws
 * instead of returning a partial binding, and no instance is created.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;

/**
 * Immutable holder for one inflated activity_match tree: it holds 38 child views plus the root,
 * and none can be reassigned after construction.
 */
public final class ActivityMatchBinding implements ViewBinding {
  /**
   * The layout's outermost LinearLayout, returned by getRoot; unlike the other fields it is not
   * found by id but is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this view is guaranteed non-null because bind refuses to build
   * a binding unless its id was found.
   */
  @NonNull
  public final FSSlideAnimView btnAwayTeam;

  @NonNull
  public final TextView btnAwayTeamTitle;

  @NonNull
  public final FSSlideAnimView btnHomeTeam;

  @NonNull
  public final TextView btnHomeTeamTitle;

  /**
   * btnMatchSpeed1 to btnMatchSpeed4 and btnMatchSpeedAuto are five separate FSSlideAnimView
   * lookups; bind checks each one, so a layout that drops any of them cannot be bound.
   */
  @NonNull
  public final FSSlideAnimView btnMatchSpeed1;

  @NonNull
  public final FSSlideAnimView btnMatchSpeed2;

  @NonNull
  public final FSSlideAnimView btnMatchSpeed3;

  @NonNull
  public final FSSlideAnimView btnMatchSpeed4;

  @NonNull
  public final FSSlideAnimView btnMatchSpeedAuto;

  @NonNull
  public final FSSlideAnimView btnSortAssists;

  @NonNull
  public final FSSlideAnimView btnSortMins;

  @NonNull
  public final FSSlideAnimView btnSortRate;

  @NonNull
  public final FSSlideAnimView btnSortRebounds;

  @NonNull
  public final FSSlideAnimView btnSortTotalPoints;

  @NonNull
  public final ImageView imgAwayLogo;

  @NonNull
  public final ImageView imgHomeLogo;

  @NonNull
  public final TextView lblAwayPlayoff;

  /**
   * lblAwayScore1 to lblAwayScore4 and lblAwayScoreTotal mirror the five lblHomeScore fields
   * further down, and bind looks up each one separately.
   */
  @NonNull
  public final TextView lblAwayScore1;

  @NonNull
  public final TextView lblAwayScore2;

  @NonNull
  public final TextView lblAwayScore3;

  @NonNull
  public final TextView lblAwayScore4;

  @NonNull
  public final TextView lblAwayScoreTotal;

  @NonNull
  public final TextView lblAwayTeam;

  @NonNull
  public final TextView lblHeaderDate;

  @NonNull
  public final TextView lblHeaderMatchDesc;

  @NonNull
  public final TextView lblHomePlayoff;

  @NonNull
  public final TextView lblHomeScore1;

  @NonNull
  public final TextView lblHomeScore2;

  @NonNull
  public final TextView lblHomeScore3;

  @NonNull
  public final TextView lblHomeScore4;

  @NonNull
  public final TextView lblHomeScoreTotal;

  @NonNull
  public final TextView lblHomeTeam;

  @NonNull
  public final TextView lblQ1;

  @NonNull
  public final TextView lblQ2;

  @NonNull
  public final TextView lblQ3;

  @NonNull
  public final TextView lblQ4;

  @NonNull
  public final ProgressBar matchProgressBar;

  /**
   * Found by id like the rest, but typed as a RecyclerView, so the view with this id in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final RecyclerView table;

  /**
   * Reached only from bind, which passes arguments positionally. Many neighbouring parameters
   * share the type TextView or FSSlideAnimView, so reordering them here or in bind's call still
   * compiles but silently binds the wrong views.
   */
  private ActivityMatchBinding(@NonNull LinearLayout rootView, @NonNull FSSlideAnimView btnAwayTeam,
      @NonNull TextView btnAwayTeamTitle, @NonNull FSSlideAnimView btnHomeTeam,
      @NonNull TextView btnHomeTeamTitle, @NonNull FSSlideAnimView btnMatchSpeed1,
      @NonNull FSSlideAnimView btnMatchSpeed2, @NonNull FSSlideAnimView btnMatchSpeed3,
      @NonNull FSSlideAnimView btnMatchSpeed4, @NonNull FSSlideAnimView btnMatchSpeedAuto,
      @NonNull FSSlideAnimView btnSortAssists, @NonNull FSSlideAnimView btnSortMins,
      @NonNull FSSlideAnimView btnSortRate, @NonNull FSSlideAnimView btnSortRebounds,
      @NonNull FSSlideAnimView btnSortTotalPoints, @NonNull ImageView imgAwayLogo,
      @NonNull ImageView imgHomeLogo, @NonNull TextView lblAwayPlayoff,
      @NonNull TextView lblAwayScore1, @NonNull TextView lblAwayScore2,
      @NonNull TextView lblAwayScore3, @NonNull TextView lblAwayScore4,
      @NonNull TextView lblAwayScoreTotal, @NonNull TextView lblAwayTeam,
      @NonNull TextView lblHeaderDate, @NonNull TextView lblHeaderMatchDesc,
      @NonNull TextView lblHomePlayoff, @NonNull TextView lblHomeScore1,
      @NonNull TextView lblHomeScore2, @NonNull TextView lblHomeScore3,
      @NonNull TextView lblHomeScore4, @NonNull TextView lblHomeScoreTotal,
      @NonNull TextView lblHomeTeam, @NonNull TextView lblQ1, @NonNull TextView lblQ2,
      @NonNull TextView lblQ3, @NonNull TextView lblQ4,
      @NonNull ProgressBar matchProgressBar, @NonNull RecyclerView table) {
    this.rootView = rootView;
    this.btnAwayTeam = btnAwayTeam;
    this.btnAwayTeamTitle = btnAwayTeamTitle;
    this.btnHomeTeam = btnHomeTeam;
    this.btnHomeTeamTitle = btnHomeTeamTitle;
    this.btnMatchSpeed1 = btnMatchSpeed1;
    this.btnMatchSpeed2 = btnMatchSpeed2;
    this.btnMatchSpeed3 = btnMatchSpeed3;
    this.btnMatchSpeed4 = btnMatchSpeed4;
    this.btnMatchSpeedAuto = btnMatchSpeedAuto;
    this.btnSortAssists = btnSortAssists;
    this.btnSortMins = btnSortMins;
    this.btnSortRate = btnSortRate;
    this.btnSortRebounds = btnSortRebounds;
    this.btnSortTotalPoints = btnSortTotalPoints;
    this.imgAwayLogo = imgAwayLogo;
    this.imgHomeLogo = imgHomeLogo;
    this.lblAwayPlayoff = lblAwayPlayoff;
    this.lblAwayScore1 = lblAwayScore1;
    this.lblAwayScore2 = lblAwayScore2;
    this.lblAwayScore3 = lblAwayScore3;
    this.lblAwayScore4 = lblAwayScore4;
    this.lblAwayScoreTotal = lblAwayScoreTotal;
    this.lblAwayTeam = lblAwayTeam;
    this.lblHeaderDate = lblHeaderDate;
    this.lblHeaderMatchDesc = lblHeaderMatchDesc;
    this.lblHomePlayoff = lblHomePlayoff;
    this.lblHomeScore1 = lblHomeScore1;
    this.lblHomeScore2 = lblHomeScore2;
    this.lblHomeScore3 = lblHomeScore3;
    this.lblHomeScore4 = lblHomeScore4;
    this.lblHomeScoreTotal = lblHomeScoreTotal;
    this.lblHomeTeam = lblHomeTeam;
    this.lblQ1 = lblQ1;
    this.lblQ2 = lblQ2;
    this.lblQ3 = lblQ3;
    this.lblQ4 = lblQ4;
    this.matchProgressBar = matchProgressBar;
    this.table = table;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers can use the root without casting; it
   * returns the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The layout is inflated without a parent ViewGroup, so its
   * root layout parameters are not resolved against one, and nothing is attached.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as attachToRoot to the inflater, because with true LayoutInflater returns
   * the parent rather than the layout root, and bind needs the root. Attaching, when asked, is
   * then done by hand with addView.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    // parent is dereferenced only on this branch, so passing attachToParent as true requires a
    // non-null parent; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes 38 lookups against rootView, one per field, in declaration order, then builds the
   * binding. The first lookup that returns null ends the work, and no later ids are checked.
   */
  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below.
    // id is assigned just before each lookup, so after a break it still holds the id that failed.
    // For example, if lblQ3 is absent, the lookups for btnAwayTeam through lblQ2 succeed, id is
    // left as R.id.lblQ3, and lblQ4, matchProgressBar and table are never looked up.
    missingId: {
      id = R.id.btnAwayTeam;
      // findChildViewById is generic and takes its return type from this variable. If a view with
      // this id exists but has another class, the assignment throws ClassCastException rather than
      // taking the null branch.
      FSSlideAnimView btnAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnAwayTeam == null) {
        break missingId;
      }

      id = R.id.btnAwayTeamTitle;
      TextView btnAwayTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnAwayTeamTitle == null) {
        break missingId;
      }

      id = R.id.btnHomeTeam;
      FSSlideAnimView btnHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeTeam == null) {
        break missingId;
      }

      id = R.id.btnHomeTeamTitle;
      TextView btnHomeTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeTeamTitle == null) {
        break missingId;
      }

      id = R.id.btnMatchSpeed1;
      FSSlideAnimView btnMatchSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSpeed1 == null) {
        break missingId;
      }

      id = R.id.btnMatchSpeed2;
      FSSlideAnimView btnMatchSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSpeed2 == null) {
        break missingId;
      }

      id = R.id.btnMatchSpeed3;
      FSSlideAnimView btnMatchSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSpeed3 == null) {
        break missingId;
      }

      id = R.id.btnMatchSpeed4;
      FSSlideAnimView btnMatchSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSpeed4 == null) {
        break missingId;
      }

      id = R.id.btnMatchSpeedAuto;
      FSSlideAnimView btnMatchSpeedAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSpeedAuto == null) {
        break missingId;
      }

      id = R.id.btnSortAssists;
      FSSlideAnimView btnSortAssists = ViewBindings.findChildViewById(rootView, id);
      if (btnSortAssists == null) {
        break missingId;
      }

      id = R.id.btnSortMins;
      FSSlideAnimView btnSortMins = ViewBindings.findChildViewById(rootView, id);
      if (btnSortMins == null) {
        break missingId;
      }

      id = R.id.btnSortRate;
      FSSlideAnimView btnSortRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSortRate == null) {
        break missingId;
      }

      id = R.id.btnSortRebounds;
      FSSlideAnimView btnSortRebounds = ViewBindings.findChildViewById(rootView, id);
      if (btnSortRebounds == null) {
        break missingId;
      }

      id = R.id.btnSortTotalPoints;
      FSSlideAnimView btnSortTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnSortTotalPoints == null) {
        break missingId;
      }

      id = R.id.imgAwayLogo;
      ImageView imgAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAwayLogo == null) {
        break missingId;
      }

      id = R.id.imgHomeLogo;
      ImageView imgHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeLogo == null) {
        break missingId;
      }

      id = R.id.lblAwayPlayoff;
      TextView lblAwayPlayoff = ViewBindings.findChildViewById(rootView, id);
      if (lblAwayPlayoff == null) {
        break missingId;
      }

      id = R.id.lblAwayScore1;
      TextView lblAwayScore1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAwayScore1 == null) {
        break missingId;
      }

      id = R.id.lblAwayScore2;
      TextView lblAwayScore2 = ViewBindings.findChildViewById(rootView, id);
      if (lblAwayScore2 == null) {
        break missingId;
      }

      id = R.id.lblAwayScore3;
      TextView lblAwayScore3 = ViewBindings.findChildViewById(rootView, id);
      if (lblAwayScore3 == null) {
        break missingId;
      }

      id = R.id.lblAwayScore4;
      TextView lblAwayScore4 = ViewBindings.findChildViewById(rootView, id);
      if (lblAwayScore4 == null) {
        break missingId;
      }

      id = R.id.lblAwayScoreTotal;
      TextView lblAwayScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblAwayScoreTotal == null) {
        break missingId;
      }

      id = R.id.lblAwayTeam;
      TextView lblAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (lblAwayTeam == null) {
        break missingId;
      }

      id = R.id.lblHeaderDate;
      TextView lblHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (lblHeaderDate == null) {
        break missingId;
      }

      id = R.id.lblHeaderMatchDesc;
      TextView lblHeaderMatchDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblHeaderMatchDesc == null) {
        break missingId;
      }

      id = R.id.lblHomePlayoff;
      TextView lblHomePlayoff = ViewBindings.findChildViewById(rootView, id);
      if (lblHomePlayoff == null) {
        break missingId;
      }

      id = R.id.lblHomeScore1;
      TextView lblHomeScore1 = ViewBindings.findChildViewById(rootView, id);
      if (lblHomeScore1 == null) {
        break missingId;
      }

      id = R.id.lblHomeScore2;
      TextView lblHomeScore2 = ViewBindings.findChildViewById(rootView, id);
      if (lblHomeScore2 == null) {
        break missingId;
      }

      id = R.id.lblHomeScore3;
      TextView lblHomeScore3 = ViewBindings.findChildViewById(rootView, id);
      if (lblHomeScore3 == null) {
        break missingId;
      }

      id = R.id.lblHomeScore4;
      TextView lblHomeScore4 = ViewBindings.findChildViewById(rootView, id);
      if (lblHomeScore4 == null) {
        break missingId;
      }

      id = R.id.lblHomeScoreTotal;
      TextView lblHomeScoreTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblHomeScoreTotal == null) {
        break missingId;
      }

      id = R.id.lblHomeTeam;
      TextView lblHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (lblHomeTeam == null) {
        break missingId;
      }

      id = R.id.lblQ1;
      TextView lblQ1 = ViewBindings.findChildViewById(rootView, id);
      if (lblQ1 == null) {
        break missingId;
      }

      id = R.id.lblQ2;
      TextView lblQ2 = ViewBindings.findChildViewById(rootView, id);
      if (lblQ2 == null) {
        break missingId;
      }

      id = R.id.lblQ3;
      TextView lblQ3 = ViewBindings.findChildViewById(rootView, id);
      if (lblQ3 == null) {
        break missingId;
      }

      id = R.id.lblQ4;
      TextView lblQ4 = ViewBindings.findChildViewById(rootView, id);
      if (lblQ4 == null) {
        break missingId;
      }

      id = R.id.matchProgressBar;
      ProgressBar matchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (matchProgressBar == null) {
        break missingId;
      }

      id = R.id.table;
      RecyclerView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The cast runs only after all 38 lookups succeed. It throws ClassCastException if the
      // layout root is not a LinearLayout, even when every child was found.
      return new ActivityMatchBinding((LinearLayout) rootView, btnAwayTeam, btnAwayTeamTitle,
          btnHomeTeam, btnHomeTeamTitle, btnMatchSpeed1, btnMatchSpeed2, btnMatchSpeed3,
          btnMatchSpeed4, btnMatchSpeedAuto, btnSortAssists, btnSortMins, btnSortRate,
          btnSortRebounds, btnSortTotalPoints, imgAwayLogo, imgHomeLogo, lblAwayPlayoff,
          lblAwayScore1, lblAwayScore2, lblAwayScore3, lblAwayScore4, lblAwayScoreTotal,
          lblAwayTeam, lblHeaderDate, lblHeaderMatchDesc, lblHomePlayoff, lblHomeScore1,
          lblHomeScore2, lblHomeScore3, lblHomeScore4, lblHomeScoreTotal, lblHomeTeam, lblQ1, lblQ2,
          lblQ3, lblQ4, matchProgressBar, table);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, such as
    // com.galvitor.basketballsuperstar2:id/lblQ3, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException through both inflate methods as well, since they return
    // bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
