/*
 * Gives typed access to the views of the activity_ability_select layout: a CardView, a
 * RecyclerView, two TextViews and a RelativeLayout under a RelativeLayout root. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required child and
 * hands them to the private constructor. The finished object never changes after construction, and
 * getRoot returns the root that callers display.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityAbilitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final RecyclerView rvAblity;

  @NonNull
  public final TextView selectedCounter;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityAbilitySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomBar, @NonNull RecyclerView rvAblity,
      @NonNull TextView selectedCounter, @NonNull TextView textViewTitle,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.rvAblity = rvAblity;
    this.selectedCounter = selectedCounter;
    this.textViewTitle = textViewTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree; with no parent the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, while a non-null
    // parent still supplies layout params. Attaching then happens by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ability_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bottomBar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.rvAblity;
      RecyclerView rvAblity = ViewBindings.findChildViewById(rootView, id);
      if (rvAblity == null) {
        break missingId;
      }

      id = R.id.selectedCounter;
      TextView selectedCounter = ViewBindings.findChildViewById(rootView, id);
      if (selectedCounter == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed view is not a RelativeLayout.
      return new ActivityAbilitySelectBinding((RelativeLayout) rootView, bottomBar, rvAblity,
          selectedCounter, textViewTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup failed; the message carries the full resource name, so a layout
    // lacking rvAblity names that id rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
