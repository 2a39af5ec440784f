/*
 * Binds the item_player layout, whose root is a RelativeLayout, to typed fields for its flag and
 * tint images, the llPts container, the stat labels (assist, minutes, pt1 to pt3, rebound) and the
 * name, position and team labels. Both inflate overloads end in bind, which finds each required
 * child by id in a fixed order and passes all of them to the private constructor. The first child
 * not found stops binding with a NullPointerException naming its id. The root is exposed twice:
 * through getRoot and through the public rootView field.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemPlayerBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field below refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView assistLbl;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgTeamFlag;

  @NonNull
  public final ImageView imgTint;

  @NonNull
  public final LinearLayout llPts;

  @NonNull
  public final TextView minsLbl;

  @NonNull
  public final TextView pt1Lbl;

  @NonNull
  public final TextView pt2Lbl;

  @NonNull
  public final TextView pt3Lbl;

  @NonNull
  public final TextView reboundLbl;

  /**
   * Not a child lookup: bind fills it by casting the root, so it is the same view as getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Only reached from bind, once every lookup has succeeded; argument order must match the field
   * list, since several arguments share the TextView type and a swap would still compile.
   */
  private ItemPlayerBinding(@NonNull RelativeLayout rootView_, @NonNull TextView assistLbl,
      @NonNull ImageView imgFlag, @NonNull ImageView imgTeamFlag, @NonNull ImageView imgTint,
      @NonNull LinearLayout llPts, @NonNull TextView minsLbl, @NonNull TextView pt1Lbl,
      @NonNull TextView pt2Lbl, @NonNull TextView pt3Lbl, @NonNull TextView reboundLbl,
      @NonNull RelativeLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPos,
      @NonNull TextView tvPosition, @NonNull TextView tvTeamName) {
    this.rootView_ = rootView_;
    this.assistLbl = assistLbl;
    this.imgFlag = imgFlag;
    this.imgTeamFlag = imgTeamFlag;
    this.imgTint = imgTint;
    this.llPts = llPts;
    this.minsLbl = minsLbl;
    this.pt1Lbl = pt1Lbl;
    this.pt2Lbl = pt2Lbl;
    this.pt3Lbl = pt3Lbl;
    this.reboundLbl = reboundLbl;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPos = tvPos;
    this.tvPosition = tvPosition;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Creates a detached item with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so root is the layout's own RelativeLayout, not the parent,
   * then attaches it by hand when asked; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and all fourteen child ids must exist below it.
   */
  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // id is updated before each lookup so that, on break, it names the first missing child; e.g.
    // with imgTint absent, assistLbl, imgFlag and imgTeamFlag are found, then the block exits with
    // id equal to R.id.imgTint.
    missingId: {
      id = R.id.assistLbl;
      TextView assistLbl = ViewBindings.findChildViewById(rootView, id);
      if (assistLbl == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgTeamFlag;
      ImageView imgTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamFlag == null) {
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

      id = R.id.minsLbl;
      TextView minsLbl = ViewBindings.findChildViewById(rootView, id);
      if (minsLbl == null) {
        break missingId;
      }

      id = R.id.pt1Lbl;
      TextView pt1Lbl = ViewBindings.findChildViewById(rootView, id);
      if (pt1Lbl == null) {
        break missingId;
      }

      id = R.id.pt2Lbl;
      TextView pt2Lbl = ViewBindings.findChildViewById(rootView, id);
      if (pt2Lbl == null) {
        break missingId;
      }

      id = R.id.pt3Lbl;
      TextView pt3Lbl = ViewBindings.findChildViewById(rootView, id);
      if (pt3Lbl == null) {
        break missingId;
      }

      id = R.id.reboundLbl;
      TextView reboundLbl = ViewBindings.findChildViewById(rootView, id);
      if (reboundLbl == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException only after
      // the first ten children were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The same RelativeLayout goes in as the first argument (backing getRoot) and as rootView_
      // (the public rootView field).
      return new ItemPlayerBinding((RelativeLayout) rootView, assistLbl, imgFlag, imgTeamFlag,
          imgTint, llPts, minsLbl, pt1Lbl, pt2Lbl, pt3Lbl, reboundLbl, rootView_, tvName, tvPos,
          tvPosition, tvTeamName);
    }
    // Resolves the id to its package:type/name form so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
