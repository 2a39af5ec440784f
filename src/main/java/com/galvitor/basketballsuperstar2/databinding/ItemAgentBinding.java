/*
 * Holds typed references to the views of the item_agent layout: a LinearLayout root with a
 * background LinearLayout, an FSButton, an ImageView and three TextViews. A caller gets an
 * instance from inflate, which builds the layout and passes the new tree to bind, or from bind
 * directly on a tree it already has. bind looks up each child by id and builds the object only
 * after every lookup succeeds, so each public field is non-null for the life of the binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

/**
 * The constructor is private, so bind is the only way to create an instance, and each field is set
 * once.
 */
public final class ItemAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final FSButton btnUpgrade;

  @NonNull
  public final TextView descLbl;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final TextView titleLbl;

  @NonNull
  public final TextView valueLbl;

  /**
   * Takes views that bind has already found and checks nothing, so a new field also needs a
   * matching lookup in bind.
   */
  private ItemAgentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backView,
      @NonNull FSButton btnUpgrade, @NonNull TextView descLbl, @NonNull ImageView starImg,
      @NonNull TextView titleLbl, @NonNull TextView valueLbl) {
    this.rootView = rootView;
    this.backView = backView;
    this.btnUpgrade = btnUpgrade;
    this.descLbl = descLbl;
    this.starImg = starImg;
    this.titleLbl = titleLbl;
    this.valueLbl = valueLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full inflate with no parent and no attach, so the root's layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the item root rather than
    // parent. parent only supplies layout params here, and the attach is done by hand below, which
    // means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still names the missing view. The first missing view ends the search: if backView is found
    // but btnUpgrade is not, id is R.id.btnUpgrade and the later views are never looked up.
    missingId: {
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      FSButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.descLbl;
      TextView descLbl = ViewBindings.findChildViewById(rootView, id);
      if (descLbl == null) {
        break missingId;
      }

      id = R.id.starImg;
      ImageView starImg = ViewBindings.findChildViewById(rootView, id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      id = R.id.valueLbl;
      TextView valueLbl = ViewBindings.findChildViewById(rootView, id);
      if (valueLbl == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-id error.
      return new ItemAgentBinding((LinearLayout) rootView, backView, btnUpgrade, descLbl, starImg,
          titleLbl, valueLbl);
    }
    // Reached only through a break; the resource name makes the message name the absent view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
