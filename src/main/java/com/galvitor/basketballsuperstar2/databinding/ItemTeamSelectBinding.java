/*
 * Binds the item_team_select layout, exposing an ImageView, imgTeamLogo, and a TextView,
 * lblTeamName, under a LinearLayout root. Both inflate overloads end in bind, so every instance
 * has both views non-null. A missing view causes an exception naming its ID instead of a
 * half-built binding.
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

public final class ItemTeamSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTeamLogo;

  @NonNull
  public final TextView lblTeamName;

  private ItemTeamSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTeamLogo,
      @NonNull TextView lblTeamName) {
    this.rootView = rootView;
    this.imgTeamLogo = imgTeamLogo;
    this.lblTeamName = lblTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, which yields a detached
   * root.
   */
  @NonNull
  public static ItemTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, imgTeamLogo then lblTeamName, so if both are absent only
    // imgTeamLogo is reported.
    missingId: {
      id = R.id.imgTeamLogo;
      ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      id = R.id.lblTeamName;
      TextView lblTeamName = ViewBindings.findChildViewById(rootView, id);
      if (lblTeamName == null) {
        break missingId;
      }

      return new ItemTeamSelectBinding((LinearLayout) rootView, imgTeamLogo, lblTeamName);
    }
    // id still holds the ID that failed, and its full resource name in package:id/entry form goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
