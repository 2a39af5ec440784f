/*
 * Gives typed access to the activity_agent layout: two FSButton fields, two TextView labels, a
 * RecyclerView, a RelativeLayout bottom bar and two LinearLayout containers, beneath a
 * RelativeLayout root. The inflate overloads produce the view tree, optionally add it to a parent,
 * and delegate to bind. bind resolves all eight children by id before calling the constructor. A
 * binding is only ever built with every view present, so callers can use the fields without null
 * checks.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityAgentBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it to meet the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FSButton btnFavTeams;

  @NonNull
  public final LinearLayout headRelationship;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblRelatrionshipValue;

  @NonNull
  public final RecyclerView table;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Private constructor; bind is its sole caller and passes views already checked for null.
   */
  private ActivityAgentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull FSButton btnBack, @NonNull FSButton btnFavTeams,
      @NonNull LinearLayout headRelationship, @NonNull TextView lblCount,
      @NonNull TextView lblRelatrionshipValue, @NonNull RecyclerView table,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnFavTeams = btnFavTeams;
    this.headRelationship = headRelationship;
    this.lblCount = lblCount;
    this.lblRelatrionshipValue = lblRelatrionshipValue;
    this.table = table;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the result stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs; if parent is
    // non-null it still provides matching layout params.
    View root = inflater.inflate(R.layout.activity_agent, parent, false);
    if (attachToParent) {
      // Done after inflating so the binding can be built from the root; this step requires a
      // non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFavTeams;
      FSButton btnFavTeams = ViewBindings.findChildViewById(rootView, id);
      if (btnFavTeams == null) {
        break missingId;
      }

      id = R.id.headRelationship;
      LinearLayout headRelationship = ViewBindings.findChildViewById(rootView, id);
      if (headRelationship == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblRelatrionshipValue;
      TextView lblRelatrionshipValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRelatrionshipValue == null) {
        break missingId;
      }

      // Each lookup searches below the root; a view with the right id but another class throws
      // ClassCastException on assignment instead of reaching the null check.
      id = R.id.table;
      RecyclerView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityAgentBinding((RelativeLayout) rootView, bottomBar, btnBack, btnFavTeams,
          headRelationship, lblCount, lblRelatrionshipValue, table, titleBar);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
