/*
 * Binds the item_event_reward layout: a FrameLayout root containing a card that shows one image
 * and one label. Both inflate methods feed bind, which requires all three children by id before
 * constructing, and reports the first one it cannot find by its resource name.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemEventRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lbl;

  /**
   * The inner card with id rootView, not the FrameLayout returned by getRoot.
   */
  @NonNull
  public final CardView rootView;

  private ItemEventRewardBinding(@NonNull FrameLayout rootView_, @NonNull ImageView img,
      @NonNull TextView lbl, @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.img = img;
    this.lbl = lbl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_event_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRewardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup so the thrown message names whichever of img, lbl or rootView was
    // missing first, in that order.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemEventRewardBinding((FrameLayout) rootView, img, lbl, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
