/*
 * Maps popup_question_image_dialog onto typed fields, with the same field names and types as
 * PopupHorizonImageDialogBinding but for a different layout resource. inflate creates the tree
 * without attaching through the inflater and forwards the root to bind. bind finds btn_no,
 * btn_yes, buttonSpacer, iv_dialog, llContent and text_dialog by id, casts the root and calls the
 * private constructor. The result is either a holder whose fields are all set or a
 * NullPointerException naming the missing view.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class PopupQuestionImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout btnNo;

  @NonNull
  public final FrameLayout btnYes;

  @NonNull
  public final Space buttonSpacer;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDialog;

  private PopupQuestionImageDialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout btnNo, @NonNull FrameLayout btnYes, @NonNull Space buttonSpacer,
      @NonNull ImageView ivDialog, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rootView, @NonNull TextView textDialog) {
    this.rootView_ = rootView_;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.buttonSpacer = buttonSpacer;
    this.ivDialog = ivDialog;
    this.llContent = llContent;
    this.rootView = rootView;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupQuestionImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against, and the
    // caller places the view afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuestionImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes the inflater return the layout root, not the parent. The addView
    // call below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_question_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuestionImageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out of this block with id still set to the id just tried. If btn_no is
    // present but btn_yes and buttonSpacer are both missing, the message names btn_yes.
    missingId: {
      id = R.id.btn_no;
      FrameLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      FrameLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.buttonSpacer;
      Space buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      id = R.id.iv_dialog;
      ImageView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. It does so only after the
      // first five children were found, so earlier missing views are reported as
      // NullPointerException first.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      return new PopupQuestionImageDialogBinding((RelativeLayout) rootView, btnNo, btnYes,
          buttonSpacer, ivDialog, llContent, rootView1, textDialog);
    }
    // Gives a name like "com.galvitor.basketballsuperstar2:id/buttonSpacer" in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
