/*
 * Binds the item_teams layout, whose RelativeLayout root holds two FrameLayouts, five ImageViews,
 * a LinearLayout and six TextViews. inflate builds the tree and calls bind. bind finds each child
 * by ID in field order and stops at the first one missing, throwing with that ID's resource name.
 * The root is stored twice: in the private rootView_ returned by getRoot(), and in the public
 * rootView field. Both refer to the same view, and callers set content through the public fields
 * after binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemTeamsBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; bind
   * gives both the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout fmL;

  @NonNull
  public final FrameLayout fmW;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgInfo1;

  @NonNull
  public final ImageView imgInfo2;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgTint;

  @NonNull
  public final LinearLayout llPts;

  /**
   * This is the same RelativeLayout as rootView_ and getRoot(), so changing its properties changes
   * the whole item rather than one child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRep;

  @NonNull
  public final TextView tvW;

  private ItemTeamsBinding(@NonNull RelativeLayout rootView_, @NonNull FrameLayout fmL,
      @NonNull FrameLayout fmW, @NonNull ImageView imgFlag, @NonNull ImageView imgInfo1,
      @NonNull ImageView imgInfo2, @NonNull ImageView imgStar, @NonNull ImageView imgTint,
      @NonNull LinearLayout llPts, @NonNull RelativeLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvL, @NonNull TextView tvPlayerName, @NonNull TextView tvPosition,
      @NonNull TextView tvRep, @NonNull TextView tvW) {
    this.rootView_ = rootView_;
    this.fmL = fmL;
    this.fmW = fmW;
    this.imgFlag = imgFlag;
    this.imgInfo1 = imgInfo1;
    this.imgInfo2 = imgInfo2;
    this.imgStar = imgStar;
    this.imgTint = imgTint;
    this.llPts = llPts;
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvL = tvL;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
    this.tvRep = tvRep;
    this.tvW = tvW;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private copy, which is the same view as the public rootView for any instance
    // built by bind.
    return rootView_;
  }

  @NonNull
  public static ItemTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached here; the addView below does
    // that once, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.fmL;
      FrameLayout fmL = ViewBindings.findChildViewById(rootView, id);
      if (fmL == null) {
        break missingId;
      }

      id = R.id.fmW;
      FrameLayout fmW = ViewBindings.findChildViewById(rootView, id);
      if (fmW == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgInfo1;
      ImageView imgInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo1 == null) {
        break missingId;
      }

      id = R.id.imgInfo2;
      ImageView imgInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo2 == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgTint;
      ImageView imgTint = ViewBindings.findChildViewById(rootView, id);
      if (imgTint == null) {
        break missingId;
      }

      id = R.id.llPts;
      LinearLayout llPts = ViewBindings.findChildViewById(rootView, id);
      if (llPts == null) {
        break missingId;
      }

      // The root is cast between lookups. A non-RelativeLayout root gets a ClassCastException here
      // only if the eight views before it were found; otherwise the missing-view error comes
      // first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvL;
      TextView tvL = ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRep;
      TextView tvRep = ViewBindings.findChildViewById(rootView, id);
      if (tvRep == null) {
        break missingId;
      }

      id = R.id.tvW;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for the private root and once for the public rootView
      // field.
      return new ItemTeamsBinding(rootView_, fmL, fmW, imgFlag, imgInfo1, imgInfo2, imgStar, imgTint,
          llPts, rootView_, tvAge, tvL, tvPlayerName, tvPosition, tvRep, tvW);
    }
    // Example: with tvRep absent and all earlier views present, the message reads Missing required
    // view with ID: com.galvitor.basketballsuperstar2:id/tvRep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
