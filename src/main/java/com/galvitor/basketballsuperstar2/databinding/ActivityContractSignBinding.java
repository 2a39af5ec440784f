/*
 * Binds the activity_contract_sign layout: two ImageViews, a TextView held in the imgSignature
 * field, and the FrameLayout root. inflate creates the view tree and passes it to bind. bind
 * checks the three child ids and throws NullPointerException naming the first missing one. The
 * root is stored twice: rootView_ backs getRoot, and the public rootView field refers to the same
 * FrameLayout object.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityContractSignBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imgHand;

  /**
   * Declared as a TextView, so callers must treat it as text, not as an image.
   */
  @NonNull
  public final TextView imgSignature;

  @NonNull
  public final ImageView imgTeamLogo;

  /**
   * Always the same object as rootView_, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityContractSignBinding(@NonNull FrameLayout rootView_, @NonNull ImageView imgHand,
      @NonNull TextView imgSignature, @NonNull ImageView imgTeamLogo,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.imgHand = imgHand;
    this.imgSignature = imgSignature;
    this.imgTeamLogo = imgTeamLogo;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the inflated root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_contract_sign, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSignBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; break out with its id as soon as one is missing.
    int id;
    missingId: {
      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      TextView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.imgTeamLogo;
      ImageView imgTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamLogo == null) {
        break missingId;
      }

      // The root layout is also exposed as the public rootView field.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // Both FrameLayout arguments come from the same cast. A root of another type throws
      // ClassCastException here.
      return new ActivityContractSignBinding((FrameLayout) rootView, imgHand, imgSignature,
          imgTeamLogo, rootView_);
    }
    // id holds the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
