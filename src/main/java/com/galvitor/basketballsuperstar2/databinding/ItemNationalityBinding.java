/*
 * Binds the item_nationality layout, a LinearLayout holding a flag image and a team label. bind
 * looks up those two children by ID and then reuses the root itself for the public rootView field,
 * so getRoot and rootView refer to the same object.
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

public final class ItemNationalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView lblTeam;

  @NonNull
  public final LinearLayout rootView;

  private ItemNationalityBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imgFlag,
      @NonNull TextView lblTeam, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.imgFlag = imgFlag;
    this.lblTeam = lblTeam;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item, which bind needs; parent, if given, only
    // sets layout parameters.
    View root = inflater.inflate(R.layout.item_nationality, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNationalityBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.lblTeam;
      TextView lblTeam = ViewBindings.findChildViewById(rootView, id);
      if (lblTeam == null) {
        break missingId;
      }

      // Cast only after both children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemNationalityBinding((LinearLayout) rootView, imgFlag, lblTeam, rootView_);
    }
    // id holds imgFlag's ID if the image is missing, otherwise lblTeam's, because only those two
    // lookups can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
