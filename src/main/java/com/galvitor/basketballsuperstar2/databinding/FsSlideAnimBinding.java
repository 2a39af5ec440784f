/*
 * Binds R.layout.fs_slide_anim, whose root is a CardView holding a TextView and an overlay View.
 * inflate creates the tree and passes it to bind. bind casts the root, looks up the two children
 * by ID, and throws a NullPointerException naming the first missing ID.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class FsSlideAnimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View vOverlay;

  private FsSlideAnimBinding(@NonNull CardView rootView_, @NonNull CardView rootView,
      @NonNull TextView tvText, @NonNull View vOverlay) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvText = tvText;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FsSlideAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsSlideAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_slide_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsSlideAnimBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when the children are present.
    CardView rootView_ = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The same CardView is passed twice: once as the private getRoot value and once as the
      // public rootView field.
      return new FsSlideAnimBinding(rootView_, rootView_, tvText, vOverlay);
    }
    // The message names the first of tvText or vOverlay that was missing, taken from the last
    // value stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
