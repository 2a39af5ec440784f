/*
 * Holds typed references to the views of the match-scores layout so callers reach them without
 * looking up IDs by hand. A caller gets an instance in one of two ways: through either inflate
 * method, both of which end in bind, or by passing an already inflated root straight to bind. bind
 * looks up nine descendant views in a fixed order. When all nine are found, it hands them with the
 * root to the private constructor; the first missing one stops it with a NullPointerException
 * naming that resource. The instance stores only final references and never changes after
 * construction.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityMatchScoresBinding implements ViewBinding {
  /**
   * The layout's root, which bind requires to be a RelativeLayout; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FSButton btnNext;

  @NonNull
  public final FrameLayout fmHome;

  @NonNull
  public final FrameLayout fmSelectRegion;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final RecyclerView rvScores;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after finding every child view, so each public field is set to
   * a real view.
   */
  private ActivityMatchScoresBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FSButton btnNext, @NonNull FrameLayout fmHome,
      @NonNull FrameLayout fmSelectRegion, @NonNull ImageView imgFlag, @NonNull ImageView imgHome,
      @NonNull RecyclerView rvScores, @NonNull LinearLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnNext = btnNext;
    this.fmHome = fmHome;
    this.fmSelectRegion = fmSelectRegion;
    this.imgFlag = imgFlag;
    this.imgHome = imgHome;
    this.rvScores = rvScores;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchScoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent-built layout params, and the
    // view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the layout root rather than the parent; attaching, when asked
    // for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_match_scores, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchScoresBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FSButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fmHome;
      FrameLayout fmHome = ViewBindings.findChildViewById(rootView, id);
      if (fmHome == null) {
        break missingId;
      }

      id = R.id.fmSelectRegion;
      FrameLayout fmSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (fmSelectRegion == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.rvScores;
      RecyclerView rvScores = ViewBindings.findChildViewById(rootView, id);
      if (rvScores == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing view is reported before a root that is not
      // a RelativeLayout, which fails here with ClassCastException.
      return new ActivityMatchScoresBinding((RelativeLayout) rootView, bottomBar, btnNext, fmHome,
          fmSelectRegion, imgFlag, imgHome, rvScores, titleBar, tvTitle);
    }
    // After a break, id still holds the first ID not found; a missing btnNext, for example, leaves
    // R.id.btnNext, which getResourceName turns into a string of the form package:id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
