/*
 * Binds the item_carrer_property layout, a LinearLayout root with five ImageViews and five
 * LinearLayouts, both numbered 1 to 5. inflate creates the tree and calls bind, which looks up all
 * ten children by id and builds the binding only if every one is found. The shared numbers are the
 * only link between an image and a layout with the same index, and no field groups them, so code
 * using slot n names imgValuen and layValuen itself.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemCarrerPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgValue1 to imgValue5 are separate fields, so stepping over the five slots means naming each
   * field.
   */
  @NonNull
  public final ImageView imgValue1;

  @NonNull
  public final ImageView imgValue2;

  @NonNull
  public final ImageView imgValue3;

  @NonNull
  public final ImageView imgValue4;

  @NonNull
  public final ImageView imgValue5;

  /**
   * layValue1 to layValue5 are separate LinearLayouts found by id, not the root.
   */
  @NonNull
  public final LinearLayout layValue1;

  @NonNull
  public final LinearLayout layValue2;

  @NonNull
  public final LinearLayout layValue3;

  @NonNull
  public final LinearLayout layValue4;

  @NonNull
  public final LinearLayout layValue5;

  /**
   * Receives all ten children already found by bind and stores them unchanged; the parameter order
   * is all five images, then all five layouts.
   */
  private ItemCarrerPropertyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgValue1,
      @NonNull ImageView imgValue2, @NonNull ImageView imgValue3, @NonNull ImageView imgValue4,
      @NonNull ImageView imgValue5, @NonNull LinearLayout layValue1,
      @NonNull LinearLayout layValue2, @NonNull LinearLayout layValue3,
      @NonNull LinearLayout layValue4, @NonNull LinearLayout layValue5) {
    this.rootView = rootView;
    this.imgValue1 = imgValue1;
    this.imgValue2 = imgValue2;
    this.imgValue3 = imgValue3;
    this.imgValue4 = imgValue4;
    this.imgValue5 = imgValue5;
    this.layValue1 = layValue1;
    this.layValue2 = layValue2;
    this.layValue3 = layValue3;
    this.layValue4 = layValue4;
    this.layValue5 = layValue5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrerPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the item root; the manual
    // attach below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carrer_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrerPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each search, so after a break it names the first missing view.
    // All five images are searched before any layout, so a missing imgValue3 is reported even if
    // layValue1 is missing too.
    missingId: {
      id = R.id.imgValue1;
      ImageView imgValue1 = ViewBindings.findChildViewById(rootView, id);
      if (imgValue1 == null) {
        break missingId;
      }

      id = R.id.imgValue2;
      ImageView imgValue2 = ViewBindings.findChildViewById(rootView, id);
      if (imgValue2 == null) {
        break missingId;
      }

      id = R.id.imgValue3;
      ImageView imgValue3 = ViewBindings.findChildViewById(rootView, id);
      if (imgValue3 == null) {
        break missingId;
      }

      id = R.id.imgValue4;
      ImageView imgValue4 = ViewBindings.findChildViewById(rootView, id);
      if (imgValue4 == null) {
        break missingId;
      }

      id = R.id.imgValue5;
      ImageView imgValue5 = ViewBindings.findChildViewById(rootView, id);
      if (imgValue5 == null) {
        break missingId;
      }

      // The layouts are searched only after all five images are found.
      id = R.id.layValue1;
      LinearLayout layValue1 = ViewBindings.findChildViewById(rootView, id);
      if (layValue1 == null) {
        break missingId;
      }

      id = R.id.layValue2;
      LinearLayout layValue2 = ViewBindings.findChildViewById(rootView, id);
      if (layValue2 == null) {
        break missingId;
      }

      id = R.id.layValue3;
      LinearLayout layValue3 = ViewBindings.findChildViewById(rootView, id);
      if (layValue3 == null) {
        break missingId;
      }

      id = R.id.layValue4;
      LinearLayout layValue4 = ViewBindings.findChildViewById(rootView, id);
      if (layValue4 == null) {
        break missingId;
      }

      id = R.id.layValue5;
      LinearLayout layValue5 = ViewBindings.findChildViewById(rootView, id);
      if (layValue5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all ten children
      // were found.
      return new ItemCarrerPropertyBinding((LinearLayout) rootView, imgValue1, imgValue2, imgValue3,
          imgValue4, imgValue5, layValue1, layValue2, layValue3, layValue4, layValue5);
    }
    // id, left on the missing view by the break, is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
