/*
 * Gives typed access to the eight required views of the activity_about layout, among them three
 * FSButton fields, a FrameLayout, two TextViews and a RecyclerView. Either inflate overload
 * creates the tree and passes its root to bind, which resolves the children in field order and
 * then constructs the binding with the root. All fields are final and set once, so a binding
 * always reflects the tree it was bound to. Each inflate call builds a new tree and a new binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FrameLayout btnInfo;

  @NonNull
  public final FSButton btnPrivacy;

  @NonNull
  public final FSButton btnReset;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final RecyclerView rvOtherGames;

  @NonNull
  public final TextView titleBar;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull FSButton btnBack, @NonNull FrameLayout btnInfo,
      @NonNull FSButton btnPrivacy, @NonNull FSButton btnReset, @NonNull TextView lblVersion,
      @NonNull RecyclerView rvOtherGames, @NonNull TextView titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnPrivacy = btnPrivacy;
    this.btnReset = btnReset;
    this.lblVersion = lblVersion;
    this.rvOtherGames = rvOtherGames;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which is what bind expects;
    // parent, when given, only provides layout params at this point.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Attaches manually after inflating; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in a fixed order and stops at the first absent view, so the exception
   * names only that one even if several are missing.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The lookup's result is assigned to the declared type, so a view with this id but a
      // different class throws ClassCastException here rather than returning null.
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      FrameLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      FSButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnReset;
      FSButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.rvOtherGames;
      RecyclerView rvOtherGames = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherGames == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires the top view of activity_about to be a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, bottomBar, btnBack, btnInfo,
          btnPrivacy, btnReset, lblVersion, rvOtherGames, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
