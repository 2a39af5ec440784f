/*
 * Gives typed access to the views of popup_info_dialog: an image, a text view and two nested
 * content containers, with no buttons. inflate produces the view tree, and bind looks up the four
 * children by id, casts the root to RelativeLayout and builds the holder. All fields are final and
 * set once in the private constructor. A missing child makes bind throw a NullPointerException
 * whose message holds the full resource name of that id.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class PopupInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDialog;

  private PopupInfoDialogBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivDialog,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rootView, @NonNull TextView textDialog) {
    this.rootView_ = rootView_;
    this.ivDialog = ivDialog;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.rootView = rootView;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root itself. Attachment happens by
    // hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. A
    // layout lacking both llContent and text_dialog reports llContent.
    missingId: {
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

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // This cast runs after iv_dialog, llContent and rlContent are found. A missing one of those
      // is therefore reported before a non-RelativeLayout root can raise ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.text_dialog;
      TextView textDialog = ViewBindings.findChildViewById(rootView, id);
      if (textDialog == null) {
        break missingId;
      }

      return new PopupInfoDialogBinding((RelativeLayout) rootView, ivDialog, llContent, rlContent,
          rootView1, textDialog);
    }
    // Example message: "Missing required view with ID:
    // com.galvitor.basketballsuperstar2:id/iv_dialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
