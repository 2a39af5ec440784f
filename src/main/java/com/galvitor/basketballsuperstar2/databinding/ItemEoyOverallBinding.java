/*
 * Wraps an inflated item_eoy_overall layout that has the same child ids and types as the ability
 * row: a LinearLayout root with three text views, an image view, an inner LinearLayout and two
 * progress bars. The inflate overloads build the tree and route it through bind. bind fails fast
 * with a NullPointerException naming the first child it cannot find, so a returned binding has
 * every field set.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemEoyOverallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abilityLbl;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView leftRepLbl;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final TextView rightRepLbl;

  /**
   * Private; bind is the only creator and passes views only after finding every one.
   */
  private ItemEoyOverallBinding(@NonNull LinearLayout rootView, @NonNull TextView abilityLbl,
      @NonNull ImageView arrow, @NonNull TextView leftRepLbl, @NonNull LinearLayout parentPanel,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull TextView rightRepLbl) {
    this.rootView = rootView;
    this.abilityLbl = abilityLbl;
    this.arrow = arrow;
    this.leftRepLbl = leftRepLbl;
    this.parentPanel = parentPanel;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.rightRepLbl = rightRepLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEoyOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params are applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEoyOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the resource differs from the ability binding; with attachToRoot false, any parent
    // lends layout params without adding the view.
    View root = inflater.inflate(R.layout.item_eoy_overall, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it; the bind
    // that follows runs on the already attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEoyOverallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run abilityLbl, arrow, leftRepLbl, parentPanel, progress1, progress2, rightRepLbl.
    // If progress2 is absent, for example, id holds its id at the break, and rightRepLbl is never
    // searched.
    missingId: {
      id = R.id.abilityLbl;
      // findChildViewById returns null rather than throwing when no descendant has this id, which
      // is what the null checks rely on.
      TextView abilityLbl = ViewBindings.findChildViewById(rootView, id);
      if (abilityLbl == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.leftRepLbl;
      TextView leftRepLbl = ViewBindings.findChildViewById(rootView, id);
      if (leftRepLbl == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.rightRepLbl;
      TextView rightRepLbl = ViewBindings.findChildViewById(rootView, id);
      if (rightRepLbl == null) {
        break missingId;
      }

      // The final cast assumes a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new ItemEoyOverallBinding((LinearLayout) rootView, abilityLbl, arrow, leftRepLbl,
          parentPanel, progress1, progress2, rightRepLbl);
    }
    // Reached only by a break; the full resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
