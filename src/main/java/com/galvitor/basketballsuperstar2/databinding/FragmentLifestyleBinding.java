/*
 * Holds direct references to the views of the fragment_lifestyle layout so callers don't have to
 * look them up one by one. inflate builds the view tree from the layout, bind finds each required
 * child by ID and stores it in a new instance, and getRoot returns the top LinearLayout for the
 * caller to display. An instance exists only when every required view was found; otherwise bind
 * throws and no partly filled object is returned.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class FragmentLifestyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collLifestyle;

  @NonNull
  public final TextView lblCurrentEndorse;

  @NonNull
  public final TextView lblCurrentLifestyle;

  @NonNull
  public final TextView lblLifestyleValue;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout panLifestyle;

  @NonNull
  public final ProgressBar progressLifestyle;

  @NonNull
  public final RecyclerView tblEndorsements;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null view;
   * every field is final and assigned exactly once here.
   */
  private FragmentLifestyleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collLifestyle, @NonNull TextView lblCurrentEndorse,
      @NonNull TextView lblCurrentLifestyle, @NonNull TextView lblLifestyleValue,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout panLifestyle,
      @NonNull ProgressBar progressLifestyle, @NonNull RecyclerView tblEndorsements) {
    this.rootView = rootView;
    this.collLifestyle = collLifestyle;
    this.lblCurrentEndorse = lblCurrentEndorse;
    this.lblCurrentLifestyle = lblCurrentLifestyle;
    this.lblLifestyleValue = lblLifestyleValue;
    this.llHeader = llHeader;
    this.panLifestyle = panLifestyle;
    this.progressLifestyle = progressLifestyle;
    this.tblEndorsements = tblEndorsements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but always with attach set to false, so the parent can supply
    // layout params while this method decides on attaching; with attachToParent true a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifestyleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every step stores its ID in id before searching, so after a break id names the view that was
    // not found. Lookups run in field order, so if both collLifestyle and tblEndorsements are
    // missing, the error names collLifestyle.
    missingId: {
      id = R.id.collLifestyle;
      RecyclerView collLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (collLifestyle == null) {
        break missingId;
      }

      id = R.id.lblCurrentEndorse;
      TextView lblCurrentEndorse = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentEndorse == null) {
        break missingId;
      }

      id = R.id.lblCurrentLifestyle;
      TextView lblCurrentLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentLifestyle == null) {
        break missingId;
      }

      id = R.id.lblLifestyleValue;
      TextView lblLifestyleValue = ViewBindings.findChildViewById(rootView, id);
      if (lblLifestyleValue == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.panLifestyle;
      LinearLayout panLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (panLifestyle == null) {
        break missingId;
      }

      id = R.id.progressLifestyle;
      ProgressBar progressLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (progressLifestyle == null) {
        break missingId;
      }

      id = R.id.tblEndorsements;
      RecyclerView tblEndorsements = ViewBindings.findChildViewById(rootView, id);
      if (tblEndorsements == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast runs after them, so a
      // missing child is reported before a wrong root class.
      return new FragmentLifestyleBinding((LinearLayout) rootView, collLifestyle,
          lblCurrentEndorse, lblCurrentLifestyle, lblLifestyleValue, llHeader, panLifestyle,
          progressLifestyle, tblEndorsements);
    }
    // Converts the numeric ID into its resource name so the exception message says which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
