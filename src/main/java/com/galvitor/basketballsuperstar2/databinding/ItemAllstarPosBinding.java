/*
 * Binds the item_allstar_pos layout, a LinearLayout root with one ImageView and one TextView.
 * inflate creates the tree and calls bind. bind finds both children by id and throws if either is
 * absent, so an instance always has both fields set.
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

public final class ItemAllstarPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTint;

  @NonNull
  public final TextView tvPosition;

  private ItemAllstarPosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTint,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.imgTint = imgTint;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllstarPosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing attaches and the root's layout params are not taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllstarPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_allstar_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllstarPosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names imgTint or tvPosition,
      // whichever was the first not found.
      id = R.id.imgTint;
      ImageView imgTint = ViewBindings.findChildViewById(rootView, id);
      if (imgTint == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAllstarPosBinding((LinearLayout) rootView, imgTint, tvPosition);
    }
    // id is turned into its resource name so the message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
