/*
 * Binds the item_message layout: its LinearLayout root holds an icon, a message label, three
 * CardViews and three FrameLayouts whose IDs share the suffixes Navigate, QuestionNo and
 * QuestionYes, plus an inner CardView exposed as rootView. Both inflate overloads hand the new
 * view to bind, which finds all nine children in order and throws on the first missing one.
 * getRoot gives the outer LinearLayout; the public rootView field is a different view, found by ID
 * below it.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView btnCellNavigate;

  @NonNull
  public final CardView btnCellQuestionNo;

  @NonNull
  public final CardView btnCellQuestionYes;

  @NonNull
  public final FrameLayout fbtnCellNavigate;

  @NonNull
  public final FrameLayout fbtnCellQuestionNo;

  @NonNull
  public final FrameLayout fbtnCellQuestionYes;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Found by the rootView ID among the root's children, so it is never the object getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Six parameters are CardView or FrameLayout of matching roles; the order here must match bind's
   * call argument for argument, since a swap would still compile.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView_, @NonNull CardView btnCellNavigate,
      @NonNull CardView btnCellQuestionNo, @NonNull CardView btnCellQuestionYes,
      @NonNull FrameLayout fbtnCellNavigate, @NonNull FrameLayout fbtnCellQuestionNo,
      @NonNull FrameLayout fbtnCellQuestionYes, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.btnCellNavigate = btnCellNavigate;
    this.btnCellQuestionNo = btnCellQuestionNo;
    this.btnCellQuestionYes = btnCellQuestionYes;
    this.fbtnCellNavigate = fbtnCellNavigate;
    this.fbtnCellQuestionNo = fbtnCellQuestionNo;
    this.fbtnCellQuestionYes = fbtnCellQuestionYes;
    this.icon = icon;
    this.message = message;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item rather than parent because attachToRoot is false; parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // A true flag needs a non-null parent to add the item to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnCellNavigate;
      CardView btnCellNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnCellNavigate == null) {
        break missingId;
      }

      id = R.id.btnCellQuestionNo;
      CardView btnCellQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCellQuestionNo == null) {
        break missingId;
      }

      id = R.id.btnCellQuestionYes;
      CardView btnCellQuestionYes = ViewBindings.findChildViewById(rootView, id);
      if (btnCellQuestionYes == null) {
        break missingId;
      }

      id = R.id.fbtnCellNavigate;
      FrameLayout fbtnCellNavigate = ViewBindings.findChildViewById(rootView, id);
      if (fbtnCellNavigate == null) {
        break missingId;
      }

      id = R.id.fbtnCellQuestionNo;
      FrameLayout fbtnCellQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (fbtnCellQuestionNo == null) {
        break missingId;
      }

      id = R.id.fbtnCellQuestionYes;
      FrameLayout fbtnCellQuestionYes = ViewBindings.findChildViewById(rootView, id);
      if (fbtnCellQuestionYes == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Looked up last, after every button and label, so a layout missing several views reports an
      // earlier one first.
      id = R.id.rootView;
      // Named rootView_ here because rootView is the method parameter; in the constructor call it
      // fills the last, public rootView slot.
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, btnCellNavigate, btnCellQuestionNo,
          btnCellQuestionYes, fbtnCellNavigate, fbtnCellQuestionNo, fbtnCellQuestionYes, icon,
          message, rootView_);
    }
    // Turns the failed ID into its resource name; e.g. if only fbtnCellQuestionNo is absent, the
    // four lookups before it succeed and the message names fbtnCellQuestionNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
