/*
 * Holds direct references to the progress bar and logo image of the activity_splash layout.
 * inflate builds the tree and passes its root to bind, which looks up both children by id and
 * either returns a fully set binding or throws naming the first missing id.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FSProgressBar fsprogressBar;

  @NonNull
  public final ImageView logoView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FSProgressBar fsprogressBar, @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.fsprogressBar = fsprogressBar;
    this.logoView = logoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run fsprogressBar first, then logoView; if both are missing, the break on the first
    // null leaves id at fsprogressBar, and only that name appears in the exception.
    missingId: {
      id = R.id.fsprogressBar;
      FSProgressBar fsprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (fsprogressBar == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so neither field is ever null.
      return new ActivitySplashBinding((RelativeLayout) rootView, fsprogressBar, logoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
