/*
 * Holds the event layout's required views: four CardViews, four ImageViews and four TextViews
 * numbered 1 to 4, a reward label and RecyclerView, a plain overlay view, a description text and
 * two LinearLayout containers. inflate produces the tree, and bind resolves every child by ID,
 * throwing with the name of the first absent ID, before the private constructor stores them. The
 * FrameLayout root is kept twice, privately as root for getRoot and publicly as rootView, and both
 * point at the same object.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityEventBinding implements ViewBinding {
  /**
   * Named root because rootView is the public field below, which refers to this same FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as CardView; a layout element of another class makes its lookup in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final CardView btnResp1;

  @NonNull
  public final CardView btnResp2;

  @NonNull
  public final CardView btnResp3;

  @NonNull
  public final CardView btnResp4;

  @NonNull
  public final ImageView imgResp1;

  @NonNull
  public final ImageView imgResp2;

  @NonNull
  public final ImageView imgResp3;

  @NonNull
  public final ImageView imgResp4;

  @NonNull
  public final TextView lblRewardDesc;

  @NonNull
  public final RecyclerView rewardCollectionView;

  /**
   * Public alias of the root view: bind passes the same cast object for this field and for root,
   * so it is the view getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvResp1;

  @NonNull
  public final TextView tvResp2;

  @NonNull
  public final TextView tvResp3;

  @NonNull
  public final TextView tvResp4;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vOverlay;

  @NonNull
  public final TextView viewDesc;

  @NonNull
  public final LinearLayout viewParent;

  @NonNull
  public final LinearLayout viewRewardParent;

  /**
   * Receives the root twice, as root and as rootView; bind always supplies the same object for
   * both.
   */
  private ActivityEventBinding(@NonNull FrameLayout root, @NonNull CardView btnResp1,
      @NonNull CardView btnResp2, @NonNull CardView btnResp3, @NonNull CardView btnResp4,
      @NonNull ImageView imgResp1, @NonNull ImageView imgResp2, @NonNull ImageView imgResp3,
      @NonNull ImageView imgResp4, @NonNull TextView lblRewardDesc,
      @NonNull RecyclerView rewardCollectionView, @NonNull FrameLayout rootView,
      @NonNull TextView tvResp1, @NonNull TextView tvResp2, @NonNull TextView tvResp3,
      @NonNull TextView tvResp4, @NonNull View vOverlay, @NonNull TextView viewDesc,
      @NonNull LinearLayout viewParent, @NonNull LinearLayout viewRewardParent) {
    this.root = root;
    this.btnResp1 = btnResp1;
    this.btnResp2 = btnResp2;
    this.btnResp3 = btnResp3;
    this.btnResp4 = btnResp4;
    this.imgResp1 = imgResp1;
    this.imgResp2 = imgResp2;
    this.imgResp3 = imgResp3;
    this.imgResp4 = imgResp4;
    this.lblRewardDesc = lblRewardDesc;
    this.rewardCollectionView = rewardCollectionView;
    this.rootView = rootView;
    this.tvResp1 = tvResp1;
    this.tvResp2 = tvResp2;
    this.tvResp3 = tvResp3;
    this.tvResp4 = tvResp4;
    this.vOverlay = vOverlay;
    this.viewDesc = viewDesc;
    this.viewParent = viewParent;
    this.viewRewardParent = viewRewardParent;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root rather than parent reaches bind; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups are ordered: if imgResp2 and tvResp4 are both absent, only imgResp2 is named in
      // the error.
      id = R.id.btnResp1;
      CardView btnResp1 = ViewBindings.findChildViewById(rootView, id);
      if (btnResp1 == null) {
        break missingId;
      }

      id = R.id.btnResp2;
      CardView btnResp2 = ViewBindings.findChildViewById(rootView, id);
      if (btnResp2 == null) {
        break missingId;
      }

      id = R.id.btnResp3;
      CardView btnResp3 = ViewBindings.findChildViewById(rootView, id);
      if (btnResp3 == null) {
        break missingId;
      }

      id = R.id.btnResp4;
      CardView btnResp4 = ViewBindings.findChildViewById(rootView, id);
      if (btnResp4 == null) {
        break missingId;
      }

      id = R.id.imgResp1;
      ImageView imgResp1 = ViewBindings.findChildViewById(rootView, id);
      if (imgResp1 == null) {
        break missingId;
      }

      id = R.id.imgResp2;
      ImageView imgResp2 = ViewBindings.findChildViewById(rootView, id);
      if (imgResp2 == null) {
        break missingId;
      }

      id = R.id.imgResp3;
      ImageView imgResp3 = ViewBindings.findChildViewById(rootView, id);
      if (imgResp3 == null) {
        break missingId;
      }

      id = R.id.imgResp4;
      ImageView imgResp4 = ViewBindings.findChildViewById(rootView, id);
      if (imgResp4 == null) {
        break missingId;
      }

      id = R.id.lblRewardDesc;
      TextView lblRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblRewardDesc == null) {
        break missingId;
      }

      id = R.id.rewardCollectionView;
      RecyclerView rewardCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (rewardCollectionView == null) {
        break missingId;
      }

      // This cast runs only after the first ten lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here, but a missing view among those ten is reported first as a
      // NullPointerException. It needs no ID lookup, because the root view itself is this field's
      // value.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = R.id.tvResp1;
      TextView tvResp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResp1 == null) {
        break missingId;
      }

      id = R.id.tvResp2;
      TextView tvResp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResp2 == null) {
        break missingId;
      }

      id = R.id.tvResp3;
      TextView tvResp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResp3 == null) {
        break missingId;
      }

      id = R.id.tvResp4;
      TextView tvResp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvResp4 == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.viewDesc;
      TextView viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      id = R.id.viewParent;
      LinearLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.viewRewardParent;
      LinearLayout viewRewardParent = ViewBindings.findChildViewById(rootView, id);
      if (viewRewardParent == null) {
        break missingId;
      }

      // Casts rootView again for the root argument; it and rootView1 are the same object, so the
      // two fields never differ.
      return new ActivityEventBinding((FrameLayout) rootView, btnResp1, btnResp2, btnResp3,
          btnResp4, imgResp1, imgResp2, imgResp3, imgResp4, lblRewardDesc, rewardCollectionView,
          rootView1, tvResp1, tvResp2, tvResp3, tvResp4, vOverlay, viewDesc, viewParent,
          viewRewardParent);
    }
    // Resolves the last ID tried to its full package:type/entry name, ending for example in
    // id/vOverlay, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
