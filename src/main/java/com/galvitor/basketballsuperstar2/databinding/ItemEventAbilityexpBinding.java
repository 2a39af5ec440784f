/*
 * Binds the item_event_abilityexp layout, whose FrameLayout root contains a card with an image, a
 * label, a progress bar and two text labels for progress and percent. The inflate methods create
 * the view tree and hand it to bind, which looks up the six children by id and builds the instance
 * only when all are found, so every field is non-null afterwards. Unlike getRoot, the public
 * rootView field is an inner CardView found by its own id, not the outer FrameLayout.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemEventAbilityexpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final TextView percentLbl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLbl;

  /**
   * A child card found by the id rootView, distinct from the FrameLayout that getRoot returns, so
   * code styling or hiding the item must pick the right one.
   */
  @NonNull
  public final CardView rootView;

  private ItemEventAbilityexpBinding(@NonNull FrameLayout rootView_, @NonNull ImageView img,
      @NonNull TextView lbl, @NonNull TextView percentLbl, @NonNull ProgressBar progressBar,
      @NonNull TextView progressLbl, @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.img = img;
    this.lbl = lbl;
    this.percentLbl = percentLbl;
    this.progressBar = progressBar;
    this.progressLbl = progressLbl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemEventAbilityexpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventAbilityexpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done separately so bind always
    // receives the inflated FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.item_event_abilityexp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventAbilityexpBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.percentLbl;
      TextView percentLbl = ViewBindings.findChildViewById(rootView, id);
      if (percentLbl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLbl;
      TextView progressLbl = ViewBindings.findChildViewById(rootView, id);
      if (progressLbl == null) {
        break missingId;
      }

      // Looked up last, so when several views are missing the error names an earlier one in this
      // order.
      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ItemEventAbilityexpBinding((FrameLayout) rootView, img, lbl, percentLbl,
          progressBar, progressLbl, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
