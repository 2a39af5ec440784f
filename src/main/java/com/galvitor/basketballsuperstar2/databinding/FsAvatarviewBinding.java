/*
 * Binds the avatar layout, R.layout.fs_avatarview, whose FrameLayout root holds five ImageViews.
 * inflate creates the tree and may attach it to a parent, then delegates to bind. bind resolves
 * each ImageView by ID in declaration order and builds the binding only if all five exist. The
 * first missing one aborts with a NullPointerException naming its resource ID.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class FsAvatarviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageEye;

  @NonNull
  public final ImageView imageEyeBrow;

  @NonNull
  public final ImageView imageFace;

  @NonNull
  public final ImageView imageHair;

  @NonNull
  public final ImageView imagemustache;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FsAvatarviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageEye,
      @NonNull ImageView imageEyeBrow, @NonNull ImageView imageFace, @NonNull ImageView imageHair,
      @NonNull ImageView imagemustache) {
    this.rootView = rootView;
    this.imageEye = imageEye;
    this.imageEyeBrow = imageEyeBrow;
    this.imageFace = imageFace;
    this.imageHair = imageHair;
    this.imagemustache = imagemustache;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsAvatarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsAvatarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the manual addView below handles attachment; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fs_avatarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsAvatarviewBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block leaves id set to the lookup that just failed, which the error
    // message below reports.
    missingId: {
      id = R.id.imageEye;
      ImageView imageEye = ViewBindings.findChildViewById(rootView, id);
      if (imageEye == null) {
        break missingId;
      }

      id = R.id.imageEyeBrow;
      ImageView imageEyeBrow = ViewBindings.findChildViewById(rootView, id);
      if (imageEyeBrow == null) {
        break missingId;
      }

      id = R.id.imageFace;
      ImageView imageFace = ViewBindings.findChildViewById(rootView, id);
      if (imageFace == null) {
        break missingId;
      }

      id = R.id.imageHair;
      ImageView imageHair = ViewBindings.findChildViewById(rootView, id);
      if (imageHair == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all five images were found.
      id = R.id.imagemustache;
      ImageView imagemustache = ViewBindings.findChildViewById(rootView, id);
      if (imagemustache == null) {
        break missingId;
      }

      // The root is assumed to be a FrameLayout; another root type throws ClassCastException here
      // rather than the missing-view error.
      return new FsAvatarviewBinding((FrameLayout) rootView, imageEye, imageEyeBrow, imageFace,
          imageHair, imagemustache);
    }
    // Reached only by a break; the message carries the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
