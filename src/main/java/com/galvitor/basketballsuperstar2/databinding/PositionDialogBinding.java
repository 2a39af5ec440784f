/*
 * Binds position_dialog, a RelativeLayout holding a CardView named bottomBar and six FrameLayout
 * buttons, to typed public fields. Both inflate methods lead to bind. bind looks up bottomBar and
 * then btnCE, btnNone, btnPF, btnPG, btnSF and btnSG, and casts the root to RelativeLayout only
 * after all seven are found. The private constructor stores every reference once. A caller
 * receives either a complete binding or a NullPointerException naming the first id in that order
 * that was absent.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class PositionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final FrameLayout btnCE;

  @NonNull
  public final FrameLayout btnNone;

  @NonNull
  public final FrameLayout btnPF;

  @NonNull
  public final FrameLayout btnPG;

  @NonNull
  public final FrameLayout btnSF;

  @NonNull
  public final FrameLayout btnSG;

  @NonNull
  public final RelativeLayout rootView;

  private PositionDialogBinding(@NonNull RelativeLayout rootView_, @NonNull CardView bottomBar,
      @NonNull FrameLayout btnCE, @NonNull FrameLayout btnNone, @NonNull FrameLayout btnPF,
      @NonNull FrameLayout btnPG, @NonNull FrameLayout btnSF, @NonNull FrameLayout btnSG,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomBar = bottomBar;
    this.btnCE = btnCE;
    this.btnNone = btnNone;
    this.btnPF = btnPF;
    this.btnPG = btnPG;
    this.btnSF = btnSF;
    this.btnSG = btnSG;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PositionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of parent.
    // Attaching is done by hand next, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.position_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order written here, and id keeps the last one tried. If both btnNone and
    // btnSG are missing, only btnNone appears in the exception, and btnPF through btnSG are never
    // searched.
    missingId: {
      id = R.id.bottomBar;
      CardView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnCE;
      FrameLayout btnCE = ViewBindings.findChildViewById(rootView, id);
      if (btnCE == null) {
        break missingId;
      }

      id = R.id.btnNone;
      FrameLayout btnNone = ViewBindings.findChildViewById(rootView, id);
      if (btnNone == null) {
        break missingId;
      }

      id = R.id.btnPF;
      FrameLayout btnPF = ViewBindings.findChildViewById(rootView, id);
      if (btnPF == null) {
        break missingId;
      }

      id = R.id.btnPG;
      FrameLayout btnPG = ViewBindings.findChildViewById(rootView, id);
      if (btnPG == null) {
        break missingId;
      }

      id = R.id.btnSF;
      FrameLayout btnSF = ViewBindings.findChildViewById(rootView, id);
      if (btnSF == null) {
        break missingId;
      }

      id = R.id.btnSG;
      FrameLayout btnSG = ViewBindings.findChildViewById(rootView, id);
      if (btnSG == null) {
        break missingId;
      }

      // Reached only after all seven children are found. A root that is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-view message.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new PositionDialogBinding((RelativeLayout) rootView, bottomBar, btnCE, btnNone, btnPF,
          btnPG, btnSF, btnSG, rootView1);
    }
    // Gives a name like "com.galvitor.basketballsuperstar2:id/btnNone" in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
