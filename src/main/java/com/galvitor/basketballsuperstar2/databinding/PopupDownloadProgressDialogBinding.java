/*
 * Wraps the popup_download_progress_dialog layout so callers reach its views through typed fields
 * instead of their own id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind finds btn_no, contentView, progressBar and waiting by id, casts the root to
 * RelativeLayout and hands everything to the private constructor. The object keeps only these
 * final references, and if a required view is missing bind throws a NullPointerException rather
 * than returning a partly filled binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class PopupDownloadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout btnNo;

  @NonNull
  public final CardView contentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView waiting;

  private PopupDownloadProgressDialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout btnNo, @NonNull CardView contentView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull ImageView waiting) {
    this.rootView_ = rootView_;
    this.btnNo = btnNo;
    this.contentView = contentView;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupDownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to resolve against,
    // and the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_download_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownloadProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_no;
      FrameLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.contentView;
      CardView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after btn_no,
      // contentView and progressBar have all been found.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.waiting;
      ImageView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new PopupDownloadProgressDialogBinding((RelativeLayout) rootView, btnNo, contentView,
          progressBar, rootView1, waiting);
    }
    // Example message: "Missing required view with ID:
    // com.galvitor.basketballsuperstar2:id/btn_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
