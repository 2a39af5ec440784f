/*
 * Wraps the played-fixture row layout in an object that holds a typed reference to each of its
 * views, so callers never look views up by id. Both inflate overloads build the row and then hand
 * it to bind. bind looks up each child id in a fixed order and calls the private constructor only
 * when every lookup succeeds, so a built instance never holds a null view. The first id that is
 * not found stops the lookup and is reported by its resource name in a NullPointerException.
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

/**
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class ItemFixturePlayedBinding implements ViewBinding {
  /**
   * Outermost LinearLayout passed to bind and returned by getRoot; it is a different object from
   * the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView aQ1Lbl;

  @NonNull
  public final TextView aQ2Lbl;

  @NonNull
  public final TextView aQ3Lbl;

  @NonNull
  public final TextView aQ4Lbl;

  @NonNull
  public final TextView aTotalLbl;

  @NonNull
  public final TextView awayLbl;

  @NonNull
  public final ImageView awayLogoImg;

  @NonNull
  public final TextView awayPlayoffLbl;

  @NonNull
  public final TextView hQ1Lbl;

  @NonNull
  public final TextView hQ2Lbl;

  @NonNull
  public final TextView hQ3Lbl;

  @NonNull
  public final TextView hQ4Lbl;

  @NonNull
  public final TextView hTotalLbl;

  @NonNull
  public final TextView homeLbl;

  @NonNull
  public final ImageView homeLogoImg;

  @NonNull
  public final TextView homePlayoffLbl;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  /**
   * Nested LinearLayout found under the root by the id rootView; it is not the outer view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ItemFixturePlayedBinding(@NonNull LinearLayout root, @NonNull TextView aQ1Lbl,
      @NonNull TextView aQ2Lbl, @NonNull TextView aQ3Lbl, @NonNull TextView aQ4Lbl,
      @NonNull TextView aTotalLbl, @NonNull TextView awayLbl, @NonNull ImageView awayLogoImg,
      @NonNull TextView awayPlayoffLbl, @NonNull TextView hQ1Lbl, @NonNull TextView hQ2Lbl,
      @NonNull TextView hQ3Lbl, @NonNull TextView hQ4Lbl, @NonNull TextView hTotalLbl,
      @NonNull TextView homeLbl, @NonNull ImageView homeLogoImg, @NonNull TextView homePlayoffLbl,
      @NonNull TextView lblHeader, @NonNull LinearLayout llHeader, @NonNull LinearLayout llTeam1,
      @NonNull LinearLayout llTeam2, @NonNull LinearLayout rootView) {
    this.root = root;
    this.aQ1Lbl = aQ1Lbl;
    this.aQ2Lbl = aQ2Lbl;
    this.aQ3Lbl = aQ3Lbl;
    this.aQ4Lbl = aQ4Lbl;
    this.aTotalLbl = aTotalLbl;
    this.awayLbl = awayLbl;
    this.awayLogoImg = awayLogoImg;
    this.awayPlayoffLbl = awayPlayoffLbl;
    this.hQ1Lbl = hQ1Lbl;
    this.hQ2Lbl = hQ2Lbl;
    this.hQ3Lbl = hQ3Lbl;
    this.hQ4Lbl = hQ4Lbl;
    this.hTotalLbl = hTotalLbl;
    this.homeLbl = homeLbl;
    this.homeLogoImg = homeLogoImg;
    this.homePlayoffLbl = homePlayoffLbl;
    this.lblHeader = lblHeader;
    this.llHeader = llHeader;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.rootView = rootView;
  }

  /**
   * Returns the view that was passed to bind, so this is the view a caller adds to a list or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is never attached
   * anywhere.
   */
  @NonNull
  public static ItemFixturePlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixturePlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved; attachToRoot is false so
    // inflate returns the row itself rather than the parent, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_fixture_played, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must have all 21 child ids below it and be a LinearLayout, or the call
   * throws.
   */
  @NonNull
  public static ItemFixturePlayedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried; only a
    // full pass reaches the return, so reaching the throw means some view was absent.
    missingId: {
      // Lookups run in this order, so if both aQ1Lbl and lblHeader are absent, only aQ1Lbl is
      // reported.
      id = R.id.aQ1Lbl;
      TextView aQ1Lbl = ViewBindings.findChildViewById(rootView, id);
      if (aQ1Lbl == null) {
        break missingId;
      }

      id = R.id.aQ2Lbl;
      TextView aQ2Lbl = ViewBindings.findChildViewById(rootView, id);
      if (aQ2Lbl == null) {
        break missingId;
      }

      id = R.id.aQ3Lbl;
      TextView aQ3Lbl = ViewBindings.findChildViewById(rootView, id);
      if (aQ3Lbl == null) {
        break missingId;
      }

      id = R.id.aQ4Lbl;
      TextView aQ4Lbl = ViewBindings.findChildViewById(rootView, id);
      if (aQ4Lbl == null) {
        break missingId;
      }

      id = R.id.aTotalLbl;
      TextView aTotalLbl = ViewBindings.findChildViewById(rootView, id);
      if (aTotalLbl == null) {
        break missingId;
      }

      id = R.id.awayLbl;
      TextView awayLbl = ViewBindings.findChildViewById(rootView, id);
      if (awayLbl == null) {
        break missingId;
      }

      id = R.id.awayLogoImg;
      ImageView awayLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoImg == null) {
        break missingId;
      }

      id = R.id.awayPlayoffLbl;
      TextView awayPlayoffLbl = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayoffLbl == null) {
        break missingId;
      }

      id = R.id.hQ1Lbl;
      TextView hQ1Lbl = ViewBindings.findChildViewById(rootView, id);
      if (hQ1Lbl == null) {
        break missingId;
      }

      id = R.id.hQ2Lbl;
      TextView hQ2Lbl = ViewBindings.findChildViewById(rootView, id);
      if (hQ2Lbl == null) {
        break missingId;
      }

      id = R.id.hQ3Lbl;
      TextView hQ3Lbl = ViewBindings.findChildViewById(rootView, id);
      if (hQ3Lbl == null) {
        break missingId;
      }

      id = R.id.hQ4Lbl;
      TextView hQ4Lbl = ViewBindings.findChildViewById(rootView, id);
      if (hQ4Lbl == null) {
        break missingId;
      }

      id = R.id.hTotalLbl;
      TextView hTotalLbl = ViewBindings.findChildViewById(rootView, id);
      if (hTotalLbl == null) {
        break missingId;
      }

      id = R.id.homeLbl;
      TextView homeLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeLbl == null) {
        break missingId;
      }

      id = R.id.homeLogoImg;
      ImageView homeLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImg == null) {
        break missingId;
      }

      id = R.id.homePlayoffLbl;
      TextView homePlayoffLbl = ViewBindings.findChildViewById(rootView, id);
      if (homePlayoffLbl == null) {
        break missingId;
      }

      id = R.id.lblHeader;
      TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTeam1;
      LinearLayout llTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam1 == null) {
        break missingId;
      }

      id = R.id.llTeam2;
      LinearLayout llTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam2 == null) {
        break missingId;
      }

      // The child with id rootView is looked up like any other child; the local is named rootView2
      // so the parameter stays usable for the remaining steps.
      id = R.id.rootView;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; if the root is not a LinearLayout, this
      // line throws ClassCastException.
      return new ItemFixturePlayedBinding((LinearLayout) rootView, aQ1Lbl, aQ2Lbl, aQ3Lbl, aQ4Lbl,
          aTotalLbl, awayLbl, awayLogoImg, awayPlayoffLbl, hQ1Lbl, hQ2Lbl, hQ3Lbl, hQ4Lbl, hTotalLbl,
          homeLbl, homeLogoImg, homePlayoffLbl, lblHeader, llHeader, llTeam1, llTeam2, rootView2);
    }
    // Converts the int id into its package:type/entry resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if lblHeader is the first view not found, the message ends with its full name,
    // ending in id/lblHeader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
