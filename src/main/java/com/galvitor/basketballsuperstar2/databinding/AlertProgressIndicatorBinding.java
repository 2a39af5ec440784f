/*
 * Binds the progress-indicator layout: a ProgressBar, an ImageView and the RelativeLayout root.
 * The root is also exposed as the public rootView field. inflate builds the tree and passes it to
 * bind, which looks up both children by id and throws naming the first one that is absent.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class AlertProgressIndicatorBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView waiting;

  private AlertProgressIndicatorBinding(@NonNull RelativeLayout rootView_,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView,
      @NonNull ImageView waiting) {
    this.rootView_ = rootView_;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AlertProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.alert_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertProgressIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Fills the public rootView field with the root; cast after progressBar is found, so a wrong
      // root type fails here before waiting is looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.waiting;
      ImageView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new AlertProgressIndicatorBinding((RelativeLayout) rootView, progressBar, rootView_,
          waiting);
    }
    // For example, with progressBar present but waiting absent, id is R.id.waiting and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
