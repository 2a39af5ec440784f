/*
 * Binds the item_league_select layout, a LinearLayout holding a logo image and a name label, to an
 * object with typed fields for both. Either inflate overload ends in bind, which requires both
 * children to exist before building the binding and otherwise throws naming the first absent one.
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

public final class ItemLeagueSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeagueLogo;

  @NonNull
  public final TextView lblLeagueName;

  private ItemLeagueSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeagueLogo,
      @NonNull TextView lblLeagueName) {
    this.rootView = rootView;
    this.imgLeagueLogo = imgLeagueLogo;
    this.lblLeagueName = lblLeagueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item rather than parent; parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.item_league_select, parent, false);
    // attachToParent true requires a non-null parent, which receives the item as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueSelectBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgLeagueLogo;
      // The logo is looked up first, so when both children are missing the exception names
      // imgLeagueLogo.
      ImageView imgLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeagueLogo == null) {
        break missingId;
      }

      id = R.id.lblLeagueName;
      TextView lblLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (lblLeagueName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLeagueSelectBinding((LinearLayout) rootView, imgLeagueLogo, lblLeagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
