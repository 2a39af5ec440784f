/*
 * Binds the alert-dialog layout: two FrameLayouts used as yes/no controls, a Space, a TextView and
 * the RelativeLayout root. The root is kept twice, privately for getRoot and publicly as rootView.
 * inflate produces the tree and bind resolves each child by id, failing with the first missing id.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class AlertDialogBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView below refers to the same root object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout btnNo;

  @NonNull
  public final FrameLayout btnYes;

  @NonNull
  public final Space buttonSpacer;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDialog;

  private AlertDialogBinding(@NonNull RelativeLayout rootView_, @NonNull FrameLayout btnNo,
      @NonNull FrameLayout btnYes, @NonNull Space buttonSpacer, @NonNull RelativeLayout rootView,
      @NonNull TextView textDialog) {
    this.rootView_ = rootView_;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.buttonSpacer = buttonSpacer;
    this.rootView = rootView;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup ids use the layout's underscored names, such as btn_no, while the fields use camel
      // case, such as btnNo.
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

      // The root itself fills the public rootView field; this cast comes after three lookups, so a
      // non-RelativeLayout root fails here only if btn_no, btn_yes and buttonSpacer were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      // Same root twice: the first argument backs getRoot, and rootView_ becomes the public
      // rootView field.
      return new AlertDialogBinding((RelativeLayout) rootView, btnNo, btnYes, buttonSpacer,
          rootView_, textDialog);
    }
    // For example, if text_dialog is missing, id is R.id.text_dialog and getResourceName yields
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
