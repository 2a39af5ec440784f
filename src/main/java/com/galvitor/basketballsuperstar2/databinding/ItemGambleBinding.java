/*
 * Wraps the gamble row layout and gives typed access to its home and away panels, labels and
 * logos, plus the date and score views. inflate builds the row and passes it to bind. bind looks
 * up eleven child ids one at a time and constructs the holder only when all are present. Any
 * absent id ends the lookup and is thrown by name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemGambleBinding implements ViewBinding {
  /**
   * The inflated root LinearLayout itself; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayConfLbl;

  @NonNull
  public final TextView awayLbl;

  @NonNull
  public final ImageView awayLogoImg;

  @NonNull
  public final CardView awayPanel;

  @NonNull
  public final TextView dateLbl;

  @NonNull
  public final TextView homeConfLbl;

  @NonNull
  public final TextView homeLbl;

  @NonNull
  public final ImageView homeLogoImg;

  @NonNull
  public final CardView homePanel;

  @NonNull
  public final TextView scoreLbl;

  @NonNull
  public final LinearLayout scorePanel;

  /**
   * Only bind calls this constructor, after each lookup has produced a non-null view.
   */
  private ItemGambleBinding(@NonNull LinearLayout rootView, @NonNull TextView awayConfLbl,
      @NonNull TextView awayLbl, @NonNull ImageView awayLogoImg, @NonNull CardView awayPanel,
      @NonNull TextView dateLbl, @NonNull TextView homeConfLbl, @NonNull TextView homeLbl,
      @NonNull ImageView homeLogoImg, @NonNull CardView homePanel, @NonNull TextView scoreLbl,
      @NonNull LinearLayout scorePanel) {
    this.rootView = rootView;
    this.awayConfLbl = awayConfLbl;
    this.awayLbl = awayLbl;
    this.awayLogoImg = awayLogoImg;
    this.awayPanel = awayPanel;
    this.dateLbl = dateLbl;
    this.homeConfLbl = homeConfLbl;
    this.homeLbl = homeLbl;
    this.homeLogoImg = homeLogoImg;
    this.homePanel = homePanel;
    this.scoreLbl = scoreLbl;
    this.scorePanel = scorePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGambleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so a caller that adds the row later supplies its
    // own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGambleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row's own root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_gamble, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root holding every listed child id; it throws NullPointerException for
   * an absent child and ClassCastException for a root of another type.
   */
  @NonNull
  public static ItemGambleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A break leaves id set to the lookup that failed, which the code after this block turns into
    // the error message.
    missingId: {
      // Checks start with awayConfLbl and end with scorePanel; only the first absent id in this
      // order is reported.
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

      id = R.id.awayPanel;
      CardView awayPanel = ViewBindings.findChildViewById(rootView, id);
      if (awayPanel == null) {
        break missingId;
      }

      id = R.id.dateLbl;
      TextView dateLbl = ViewBindings.findChildViewById(rootView, id);
      if (dateLbl == null) {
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

      id = R.id.homePanel;
      CardView homePanel = ViewBindings.findChildViewById(rootView, id);
      if (homePanel == null) {
        break missingId;
      }

      id = R.id.scoreLbl;
      TextView scoreLbl = ViewBindings.findChildViewById(rootView, id);
      if (scoreLbl == null) {
        break missingId;
      }

      id = R.id.scorePanel;
      LinearLayout scorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scorePanel == null) {
        break missingId;
      }

      // The root is cast only after all eleven views are found, so a root of the wrong type fails
      // here and not earlier.
      return new ItemGambleBinding((LinearLayout) rootView, awayConfLbl, awayLbl, awayLogoImg,
          awayPanel, dateLbl, homeConfLbl, homeLbl, homeLogoImg, homePanel, scoreLbl, scorePanel);
    }
    // Reports the id by resource name, for example a message ending in id/dateLbl when dateLbl is
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
