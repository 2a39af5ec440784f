/*
 * Wraps an inflated item_conference_select layout whose LinearLayout root holds one image view and
 * one text view. The inflate methods create the tree and bind checks that both children exist
 * before building the binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemConferenceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConferenceLogo;

  @NonNull
  public final TextView lblConferenceName;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemConferenceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgConferenceLogo, @NonNull TextView lblConferenceName) {
    this.rootView = rootView;
    this.imgConferenceLogo = imgConferenceLogo;
    this.lblConferenceName = lblConferenceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConferenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConferenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params here; attaching is left to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conference_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConferenceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The logo is looked up first and the label second. If the logo is absent, the label is never
    // searched and the error names the logo's id.
    missingId: {
      id = R.id.imgConferenceLogo;
      ImageView imgConferenceLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgConferenceLogo == null) {
        break missingId;
      }

      id = R.id.lblConferenceName;
      TextView lblConferenceName = ViewBindings.findChildViewById(rootView, id);
      if (lblConferenceName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemConferenceSelectBinding((LinearLayout) rootView, imgConferenceLogo,
          lblConferenceName);
    }
    // Reached only through a break, when id still holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
