/*
 * Holds typed references to the views of one inflated item_conference layout: an image view, the
 * separator LinearLayout and nine text views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id in a fixed order and either returns a new
 * binding or throws. Callers then fill the row through the public final fields, which stay tied to
 * the single view tree the binding was made from.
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

public final class ItemConferenceBinding implements ViewBinding {
  /**
   * Set from the same view as the public rootView field, so getRoot() and rootView are one object
   * exposed two ways.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgTeamLogo;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout seperator;

  @NonNull
  public final TextView tvAwayRatio;

  @NonNull
  public final TextView tvGameBehind;

  @NonNull
  public final TextView tvHomeRatio;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final TextView tvWinPer;

  /**
   * Private, so instances come only from bind, and only after every lookup there has found its
   * view.
   */
  private ItemConferenceBinding(@NonNull LinearLayout root, @NonNull ImageView imgTeamLogo,
      @NonNull LinearLayout rootView, @NonNull LinearLayout seperator,
      @NonNull TextView tvAwayRatio, @NonNull TextView tvGameBehind, @NonNull TextView tvHomeRatio,
      @NonNull TextView tvLost, @NonNull TextView tvPos, @NonNull TextView tvStreak,
      @NonNull TextView tvTeamName, @NonNull TextView tvWin, @NonNull TextView tvWinPer) {
    this.root = root;
    this.imgTeamLogo = imgTeamLogo;
    this.rootView = rootView;
    this.seperator = seperator;
    this.tvAwayRatio = tvAwayRatio;
    this.tvGameBehind = tvGameBehind;
    this.tvHomeRatio = tvHomeRatio;
    this.tvLost = tvLost;
    this.tvPos = tvPos;
    this.tvStreak = tvStreak;
    this.tvTeamName = tvTeamName;
    this.tvWin = tvWin;
    this.tvWinPer = tvWinPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view comes back detached and has no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams shape the root while
    // leaving the actual attach to the next step.
    View root = inflater.inflate(R.layout.item_conference, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a view that lacks a required child is already in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemConferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // child's id for the error below; later children are not checked.
    missingId: {
      id = R.id.imgTeamLogo;
      // Searches below rootView for a view with this id and yields null when none matches.
      ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.seperator;
      LinearLayout seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tvAwayRatio;
      TextView tvAwayRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRatio == null) {
        break missingId;
      }

      id = R.id.tvGameBehind;
      TextView tvGameBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBehind == null) {
        break missingId;
      }

      id = R.id.tvHomeRatio;
      TextView tvHomeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRatio == null) {
        break missingId;
      }

      id = R.id.tvLost;
      TextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.tvWinPer;
      TextView tvWinPer = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is passed twice, as the private root
      // and as the public rootView.
      return new ItemConferenceBinding((LinearLayout) rootView, imgTeamLogo, rootView_, seperator,
          tvAwayRatio, tvGameBehind, tvHomeRatio, tvLost, tvPos, tvStreak, tvTeamName, tvWin,
          tvWinPer);
    }
    // Turns the numeric id into its full resource name, e.g.
    // com.galvitor.basketballsuperstar2:id/tvWin when tvWin was the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
