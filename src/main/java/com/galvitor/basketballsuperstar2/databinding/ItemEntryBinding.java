/*
 * Wraps an inflated item_entry layout: a LinearLayout root holding two text views. bind finds both
 * text views by id and builds the binding, or throws naming the first one missing.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemEntryBinding implements ViewBinding {
  /**
   * The same object as the public rootView field, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView descLbl;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleLbl;

  /**
   * Private, so instances come only from bind.
   */
  private ItemEntryBinding(@NonNull LinearLayout root, @NonNull TextView descLbl,
      @NonNull LinearLayout rootView, @NonNull TextView titleLbl) {
    this.root = root;
    this.descLbl = descLbl;
    this.rootView = rootView;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent params apply when a parent is given; the addView below attaches only when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.descLbl;
      TextView descLbl = ViewBindings.findChildViewById(rootView, id);
      if (descLbl == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException once descLbl has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // Runs only when both text views were found.
      return new ItemEntryBinding((LinearLayout) rootView, descLbl, rootView_, titleLbl);
    }
    // Only reached by a break, when id holds the first child that could not be found: descLbl if
    // both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
