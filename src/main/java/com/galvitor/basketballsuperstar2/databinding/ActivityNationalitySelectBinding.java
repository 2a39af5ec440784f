/*
 * Binds the nationality-selection layout: bind finds a RecyclerView, a title bar and a title text
 * among the root's descendants and stores them with the root in an unchanging object. The inflate
 * methods build R.layout.activity_nationality_select and pass its root to bind, which throws a
 * NullPointerException naming the first missing ID.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityNationalitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvNationality;

  /**
   * Bound as a RelativeLayout, so the view with this ID must be one, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityNationalitySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvNationality, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvNationality = rvNationality;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationalitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no parent-built layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationalitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nationality_select, parent, false);
    // Attaching needs a non-null parent; inflation itself always passes false, so the root is
    // returned, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationalitySelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked in the order rvNationality, titleBar, tvTitle; the first missing one is the one
      // reported.
      id = R.id.rvNationality;
      RecyclerView rvNationality = ViewBindings.findChildViewById(rootView, id);
      if (rvNationality == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all three lookups succeed.
      return new ActivityNationalitySelectBinding((RelativeLayout) rootView, rvNationality,
          titleBar, tvTitle);
    }
    // If tvTitle alone is absent, id still holds R.id.tvTitle, and the message ends in its
    // resource name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
