/*
 * Binds the item_relationship layout, whose CardView root holds an avatar image and the happy, tap
 * and title labels, to typed fields. Both inflate overloads end in bind, which looks each child up
 * by id, stops with a NullPointerException at the first one not found, and otherwise builds the
 * immutable holder. The root is reachable both through getRoot and through the public rootView
 * field.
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

public final class ItemRelationshipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView happyLbl;

  /**
   * Filled by casting the root in bind, so it is the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tapLbl;

  @NonNull
  public final TextView titleLbl;

  private ItemRelationshipBinding(@NonNull CardView rootView_, @NonNull ImageView avatar,
      @NonNull TextView happyLbl, @NonNull CardView rootView, @NonNull TextView tapLbl,
      @NonNull TextView titleLbl) {
    this.rootView_ = rootView_;
    this.avatar = avatar;
    this.happyLbl = happyLbl;
    this.rootView = rootView;
    this.tapLbl = tapLbl;
    this.titleLbl = titleLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflated CardView itself is returned and bound; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, or the cast throws ClassCastException once avatar and happyLbl
   * have been found.
   */
  @NonNull
  public static ItemRelationshipBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // id holds the last id tried, so after a break it is the missing child's id; e.g. with tapLbl
    // absent, the message names tapLbl.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.happyLbl;
      TextView happyLbl = ViewBindings.findChildViewById(rootView, id);
      if (happyLbl == null) {
        break missingId;
      }

      CardView rootView_ = (CardView) rootView;

      id = R.id.tapLbl;
      TextView tapLbl = ViewBindings.findChildViewById(rootView, id);
      if (tapLbl == null) {
        break missingId;
      }

      id = R.id.titleLbl;
      TextView titleLbl = ViewBindings.findChildViewById(rootView, id);
      if (titleLbl == null) {
        break missingId;
      }

      // The root appears twice: once for getRoot and once for the public rootView field.
      return new ItemRelationshipBinding((CardView) rootView, avatar, happyLbl, rootView_, tapLbl,
          titleLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
