/*
 * Gives typed access to the activity_allstar layout: a LinearLayout, four ImageViews, three
 * RecyclerViews and a TextView, plus the root itself exposed twice. Inflating builds the tree and
 * calls bind, which resolves each child in order and passes everything to the private constructor.
 * bind stops with an exception at the first child that is absent. The private rootLayout field and
 * the public rootView field hold the same RelativeLayout object, so getRoot and rootView return
 * the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityAllstarBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same object here as in the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgForeground;

  @NonNull
  public final ImageView imgTitleLeft;

  @NonNull
  public final ImageView imgTitleRight;

  /**
   * Public alias for the root; no id lookup produces it, because bind takes it straight from the
   * passed view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvPos;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first parameter feeds rootLayout and rootView2 feeds rootView; bind passes the same view
   * for both.
   */
  private ActivityAllstarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnContinue,
      @NonNull ImageView imgBackground, @NonNull ImageView imgForeground,
      @NonNull ImageView imgTitleLeft, @NonNull ImageView imgTitleRight,
      @NonNull RelativeLayout rootView2, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvPos, @NonNull RecyclerView rvRight, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.btnContinue = btnContinue;
    this.imgBackground = imgBackground;
    this.imgForeground = imgForeground;
    this.imgTitleLeft = imgTitleLeft;
    this.imgTitleRight = imgTitleRight;
    this.rootView = rootView2;
    this.rvLeft = rvLeft;
    this.rvPos = rvPos;
    this.rvRight = rvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAllstarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllstarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's root, which bind needs; attachment
    // to a non-null parent follows by hand.
    View root = inflater.inflate(R.layout.activity_allstar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllstarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgForeground;
      ImageView imgForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgForeground == null) {
        break missingId;
      }

      id = R.id.imgTitleLeft;
      ImageView imgTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleLeft == null) {
        break missingId;
      }

      id = R.id.imgTitleRight;
      ImageView imgTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleRight == null) {
        break missingId;
      }

      // Taken from the passed view instead of searched for, because the root is the view being
      // bound. This cast fails with ClassCastException before the remaining lookups if the root is
      // not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rvPos;
      RecyclerView rvPos = ViewBindings.findChildViewById(rootView, id);
      if (rvPos == null) {
        break missingId;
      }

      id = R.id.rvRight;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      // Last lookup; if only tvTitle is missing, id is R.id.tvTitle when the block is left and the
      // message names it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first argument and rootView2 are the same cast of rootView.
      return new ActivityAllstarBinding((RelativeLayout) rootView, btnContinue, imgBackground,
          imgForeground, imgTitleLeft, imgTitleRight, rootView2, rvLeft, rvPos, rvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
