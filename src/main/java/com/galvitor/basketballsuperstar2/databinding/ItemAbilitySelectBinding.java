/*
 * Binds R.layout.item_ability_select, a RelativeLayout row with a title, a description and a
 * checkbox image. inflate builds the tree and calls bind. bind finds the three children by ID and
 * casts the root. The root is exposed both as getRoot and as the public rootView field. A missing
 * child produces a NullPointerException that names its resource ID.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemAbilitySelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same RelativeLayout object stored in the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView abilityDescr;

  @NonNull
  public final TextView abilityTitle;

  @NonNull
  public final ImageView checkbox;

  /**
   * Filled with the layout root itself, not with a child found by ID, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemAbilitySelectBinding(@NonNull RelativeLayout rootView_, @NonNull TextView abilityDescr,
      @NonNull TextView abilityTitle, @NonNull ImageView checkbox,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.abilityDescr = abilityDescr;
    this.abilityTitle = abilityTitle;
    this.checkbox = checkbox;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAbilitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches it only when requested, and in that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ability_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilitySelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that could not be found.
    missingId: {
      id = R.id.abilityDescr;
      TextView abilityDescr = ViewBindings.findChildViewById(rootView, id);
      if (abilityDescr == null) {
        break missingId;
      }

      id = R.id.abilityTitle;
      TextView abilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (abilityTitle == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a missing child is reported before a
      // wrong root type would be.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The root is passed twice, once for getRoot and once for the public rootView field.
      return new ItemAbilitySelectBinding((RelativeLayout) rootView, abilityDescr, abilityTitle,
          checkbox, rootView_);
    }
    // The message reports the first of abilityDescr, abilityTitle or checkbox that is absent, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
