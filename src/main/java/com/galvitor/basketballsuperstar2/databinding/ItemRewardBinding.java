/*
 * Binds the item_reward layout, whose root is a FrameLayout, to typed fields for the btnFree and
 * btnUnlocked FSButton views, the center image and the lvlLbl label. Both inflate overloads end in
 * bind, which finds each child by id below the root and builds the holder through the private
 * constructor. If any child is not found, binding stops with a NullPointerException naming the
 * first missing id. The root is exposed through getRoot and the public rootView field alike.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Found by id and typed as FSButton; the view inflated under R.id.btnFree must be that class for
   * the assignment to hold.
   */
  @NonNull
  public final FSButton btnFree;

  @NonNull
  public final FSButton btnUnlocked;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final TextView lvlLbl;

  /**
   * Filled by casting the root in bind, so it is the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private ItemRewardBinding(@NonNull FrameLayout rootView_, @NonNull FSButton btnFree,
      @NonNull FSButton btnUnlocked, @NonNull ImageView imgCenter, @NonNull TextView lvlLbl,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.btnFree = btnFree;
    this.btnUnlocked = btnUnlocked;
    this.imgCenter = imgCenter;
    this.lvlLbl = lvlLbl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the FrameLayout root itself; when attachToParent is
   * true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // id is set before each lookup so that after a break it names the first missing child; e.g.
    // with imgCenter absent, both buttons are found and the message names imgCenter.
    missingId: {
      id = R.id.btnFree;
      FSButton btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btnUnlocked;
      FSButton btnUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlocked == null) {
        break missingId;
      }

      id = R.id.imgCenter;
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.lvlLbl;
      TextView lvlLbl = ViewBindings.findChildViewById(rootView, id);
      if (lvlLbl == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after all four children were found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ItemRewardBinding((FrameLayout) rootView, btnFree, btnUnlocked, imgCenter, lvlLbl,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
