/*
 * Wraps an inflated item_eoy_ability layout whose LinearLayout root contains three text views, an
 * image view, an inner LinearLayout and two progress bars. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind checks the seven children in a fixed order and
 * either returns a binding whose public final fields reference them or throws for the first one
 * missing.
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

public final class ItemEoyAbilityBinding implements ViewBinding {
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
   * Private, so a binding exists only after bind has found all seven children.
   */
  private ItemEoyAbilityBinding(@NonNull LinearLayout rootView, @NonNull TextView abilityLbl,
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
  public static ItemEoyAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEoyAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's LayoutParams without attaching;
    // attachment happens at the addView below.
    View root = inflater.inflate(R.layout.item_eoy_ability, parent, false);
    // With attachToParent true, a null parent fails at addView before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEoyAbilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break carries the failing id out of the block. With
    // abilityLbl and arrow present but leftRepLbl absent, for example, the message names
    // leftRepLbl and the remaining four are not searched.
    missingId: {
      id = R.id.abilityLbl;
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
      // Found as a descendant of the root, so this is an inner LinearLayout distinct from the root
      // itself.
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; this is
      // reached only after all seven lookups succeed.
      return new ItemEoyAbilityBinding((LinearLayout) rootView, abilityLbl, arrow, leftRepLbl,
          parentPanel, progress1, progress2, rightRepLbl);
    }
    // Turns the saved id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
