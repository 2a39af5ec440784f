/*
 * Binds the item_favteams layout, a card that shows one team's image and name. bind casts the
 * inflated root to CardView and uses it both as the getRoot value and as the public rootView
 * field, then requires teamImg and teamLbl by id before building the instance.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemFavteamsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  /**
   * Refers to the root card itself, the same object that getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextView teamLbl;

  private ItemFavteamsBinding(@NonNull CardView rootView_, @NonNull CardView rootView,
      @NonNull ImageView teamImg, @NonNull TextView teamLbl) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.teamImg = teamImg;
    this.teamLbl = teamLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFavteamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavteamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favteams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavteamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup, so a non-CardView root throws ClassCastException at
      // once; the error path below is only reachable after id has been assigned.
      CardView rootView_ = (CardView) rootView;

      id = R.id.teamImg;
      ImageView teamImg = ViewBindings.findChildViewById(rootView, id);
      if (teamImg == null) {
        break missingId;
      }

      id = R.id.teamLbl;
      TextView teamLbl = ViewBindings.findChildViewById(rootView, id);
      if (teamLbl == null) {
        break missingId;
      }

      return new ItemFavteamsBinding((CardView) rootView, rootView_, teamImg, teamLbl);
    }
    // Reached only when teamImg or teamLbl is absent; id holds whichever of the two was tried
    // last, which is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
