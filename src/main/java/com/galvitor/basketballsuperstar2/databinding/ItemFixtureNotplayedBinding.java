/*
 * Binds the item_fixture_notplayed layout, a LinearLayout row for a fixture showing home and away
 * names, conference labels and logos, a header label and container, two team containers and a
 * score label. Both inflate methods create the row and pass it to bind, which resolves twelve
 * children in a fixed order and constructs the binding only when every one exists. The outer row
 * is what getRoot returns, while the public rootView field is a separate inner LinearLayout with
 * its own id, so code that styles or shows the row must pick the right one.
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

public final class ItemFixtureNotplayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView awayConfLbl;

  @NonNull
  public final TextView awayLbl;

  @NonNull
  public final ImageView awayLogoImg;

  @NonNull
  public final TextView homeConfLbl;

  @NonNull
  public final TextView homeLbl;

  @NonNull
  public final ImageView homeLogoImg;

  @NonNull
  public final TextView lblHeader;

  /**
   * Container layouts exposed as whole views; bind requires each by id just like the labels and
   * images.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam2;

  /**
   * Found by the id rootView under the root, so it is a different LinearLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scoreLbl;

  /**
   * Parameters after the root follow the alphabetical order of the field names; bind must pass
   * arguments in exactly this order, because many share a type and a swap would still compile.
   */
  private ItemFixtureNotplayedBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView awayConfLbl, @NonNull TextView awayLbl, @NonNull ImageView awayLogoImg,
      @NonNull TextView homeConfLbl, @NonNull TextView homeLbl, @NonNull ImageView homeLogoImg,
      @NonNull TextView lblHeader, @NonNull LinearLayout llHeader, @NonNull LinearLayout llTeam1,
      @NonNull LinearLayout llTeam2, @NonNull LinearLayout rootView, @NonNull TextView scoreLbl) {
    this.rootView_ = rootView_;
    this.awayConfLbl = awayConfLbl;
    this.awayLbl = awayLbl;
    this.awayLogoImg = awayLogoImg;
    this.homeConfLbl = homeConfLbl;
    this.homeLbl = homeLbl;
    this.homeLogoImg = homeLogoImg;
    this.lblHeader = lblHeader;
    this.llHeader = llHeader;
    this.llTeam1 = llTeam1;
    this.llTeam2 = llTeam2;
    this.rootView = rootView;
    this.scoreLbl = scoreLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFixtureNotplayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureNotplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the returned view the row itself, while parent still shapes
    // its layout params; returning parent would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.item_fixture_notplayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixtureNotplayedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields; id records the one being tried, so with awayLbl
    // and homeLbl both missing the message names awayLbl, the earlier one.
    missingId: {
      id = R.id.awayConfLbl;
      TextView awayConfLbl = ViewBindings.findChildViewById(rootView, id);
      if (awayConfLbl == null) {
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

      id = R.id.homeConfLbl;
      TextView homeConfLbl = ViewBindings.findChildViewById(rootView, id);
      if (homeConfLbl == null) {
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

      // The local shares the rootView_ name with the field but becomes the public rootView field;
      // the outer row, passed as the first constructor argument, fills rootView_.
      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scoreLbl;
      TextView scoreLbl = ViewBindings.findChildViewById(rootView, id);
      if (scoreLbl == null) {
        break missingId;
      }

      // The outer row is cast to LinearLayout only here, after all twelve lookups, so a wrong root
      // type fails with ClassCastException rather than the missing-view message.
      return new ItemFixtureNotplayedBinding((LinearLayout) rootView, awayConfLbl, awayLbl,
          awayLogoImg, homeConfLbl, homeLbl, homeLogoImg, lblHeader, llHeader, llTeam1, llTeam2,
          rootView_, scoreLbl);
    }
    // Reached only from a failed lookup, so id is the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
