/*
 * Binds the normal achievement card, R.layout.item_achievement_normal. Its FrameLayout root holds
 * a CardView with the ID rootView, labels and two icons. inflate creates the tree, may attach it
 * to a parent, then calls bind. bind finds the six children by ID in field order and returns a
 * binding only when all exist. Otherwise it throws a NullPointerException naming the first missing
 * ID. getRoot returns the outer FrameLayout, while the rootView field holds the inner CardView.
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

public final class ItemAchievementNormalBinding implements ViewBinding {
  /**
   * The outer FrameLayout backing getRoot; it is distinct from the rootView field, which is a
   * child.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final TextView rewardLbl;

  /**
   * A child CardView located by the ID rootView inside the root, not the root itself.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleLbl;

  private ItemAchievementNormalBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout bottomView, @NonNull ImageView iconImg, @NonNull ImageView rewardIcon,
      @NonNull TextView rewardLbl, @NonNull CardView rootView, @NonNull TextView titleLbl) {
    this.rootView_ = rootView_;
    this.bottomView = bottomView;
    this.iconImg = iconImg;
    this.rewardIcon = rewardIcon;
    this.rewardLbl = rewardLbl;
    this.rootView = rootView;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAchievementNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies LayoutParams; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_achievement_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the error path can name whichever view
    // was not found.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.rewardIcon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.rewardLbl;
      TextView rewardLbl = ViewBindings.findChildViewById(rootView, id);
      if (rewardLbl == null) {
        break missingId;
      }

      // The local rootView_ holds the inner CardView; despite the name, it is not the root passed
      // to getRoot.
      id = R.id.rootView;
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // The first argument casts the root to FrameLayout, and the sixth passes the child CardView
      // into the public rootView field.
      return new ItemAchievementNormalBinding((FrameLayout) rootView, bottomView, iconImg,
          rewardIcon, rewardLbl, rootView_, titleLbl);
    }
    // Reached only when a lookup breaks out; the message names, for example, titleLbl when that is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
