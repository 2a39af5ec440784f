/*
 * Wraps an inflated item_endorselocked layout: a CardView root with one inner LinearLayout and two
 * text views. The inflate overloads create and optionally attach the tree, and bind verifies the
 * three children before building the binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemEndorselockedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView costLbl;

  @NonNull
  public final TextView titleLbl;

  /**
   * Private, so every instance comes from bind with all three children present.
   */
  private ItemEndorselockedBinding(@NonNull CardView rootView, @NonNull LinearLayout backView,
      @NonNull TextView costLbl, @NonNull TextView titleLbl) {
    this.rootView = rootView;
    this.backView = backView;
    this.costLbl = costLbl;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndorselockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent params; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndorselockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below controls attaching; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_endorselocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndorselockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run backView, costLbl, titleLbl. The first one that returns null stops the search
    // with its id kept for the message.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.costLbl;
      TextView costLbl = ViewBindings.findChildViewById(rootView, id);
      if (costLbl == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemEndorselockedBinding((CardView) rootView, backView, costLbl, titleLbl);
    }
    // Maps the saved id to its resource name, so the exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
