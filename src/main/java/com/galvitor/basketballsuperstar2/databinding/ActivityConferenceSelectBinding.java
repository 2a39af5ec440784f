/*
 * Wraps the activity_conference_select layout, whose LinearLayout root holds two RecyclerViews.
 * Callers get the binding through inflate or bind. bind requires both lists to exist and throws
 * NullPointerException naming the first missing id otherwise.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityConferenceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConference;

  @NonNull
  public final RecyclerView rvLeague;

  private ActivityConferenceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConference, @NonNull RecyclerView rvLeague) {
    this.rootView = rootView;
    this.rvConference = rvConference;
    this.rvLeague = rvLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root. Attaching, when asked for, is
    // done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conference_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceSelectBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; break out with its id as soon as one is missing.
    int id;
    missingId: {
      id = R.id.rvConference;
      // Checked before rvLeague, so if both are absent the error names rvConference.
      RecyclerView rvConference = ViewBindings.findChildViewById(rootView, id);
      if (rvConference == null) {
        break missingId;
      }

      id = R.id.rvLeague;
      RecyclerView rvLeague = ViewBindings.findChildViewById(rootView, id);
      if (rvLeague == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityConferenceSelectBinding((LinearLayout) rootView, rvConference, rvLeague);
    }
    // id holds whichever of the two ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
