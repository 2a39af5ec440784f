/*
 * Binds the item_world_best layout: a RelativeLayout root holding six TextViews, four ImageViews
 * and one LinearLayout. bind resolves each view in field order. It stops at the first missing one
 * with an exception that names its resource ID; otherwise it builds the binding. The root is kept
 * in both the private rootView_, returned by getRoot(), and the public rootView field, so the two
 * match for any instance built here.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemWorldBestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView ageLbl;

  @NonNull
  public final LinearLayout llPts;

  @NonNull
  public final TextView nameLbl;

  @NonNull
  public final ImageView natImg;

  @NonNull
  public final TextView positionLbl;

  @NonNull
  public final ImageView positionTint;

  @NonNull
  public final TextView rankLbl;

  @NonNull
  public final ImageView repImg;

  @NonNull
  public final TextView repLbl;

  /**
   * This is a public alias of the root, set from the same cast as rootView_, so code may use
   * either.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextView teamLbl;

  private ItemWorldBestBinding(@NonNull RelativeLayout rootView_, @NonNull TextView ageLbl,
      @NonNull LinearLayout llPts, @NonNull TextView nameLbl, @NonNull ImageView natImg,
      @NonNull TextView positionLbl, @NonNull ImageView positionTint, @NonNull TextView rankLbl,
      @NonNull ImageView repImg, @NonNull TextView repLbl, @NonNull RelativeLayout rootView,
      @NonNull ImageView teamImg, @NonNull TextView teamLbl) {
    this.rootView_ = rootView_;
    this.ageLbl = ageLbl;
    this.llPts = llPts;
    this.nameLbl = nameLbl;
    this.natImg = natImg;
    this.positionLbl = positionLbl;
    this.positionTint = positionTint;
    this.rankLbl = rankLbl;
    this.repImg = repImg;
    this.repLbl = repLbl;
    this.rootView = rootView;
    this.teamImg = teamImg;
    this.teamLbl = teamLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWorldBestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that the addView below is the only place it
    // happens; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_world_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldBestBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the failed view's ID.
    missingId: {
      id = R.id.ageLbl;
      TextView ageLbl = ViewBindings.findChildViewById(rootView, id);
      if (ageLbl == null) {
        break missingId;
      }

      id = R.id.llPts;
      LinearLayout llPts = ViewBindings.findChildViewById(rootView, id);
      if (llPts == null) {
        break missingId;
      }

      id = R.id.nameLbl;
      TextView nameLbl = ViewBindings.findChildViewById(rootView, id);
      if (nameLbl == null) {
        break missingId;
      }

      id = R.id.natImg;
      ImageView natImg = ViewBindings.findChildViewById(rootView, id);
      if (natImg == null) {
        break missingId;
      }

      id = R.id.positionLbl;
      TextView positionLbl = ViewBindings.findChildViewById(rootView, id);
      if (positionLbl == null) {
        break missingId;
      }

      id = R.id.positionTint;
      ImageView positionTint = ViewBindings.findChildViewById(rootView, id);
      if (positionTint == null) {
        break missingId;
      }

      id = R.id.rankLbl;
      TextView rankLbl = ViewBindings.findChildViewById(rootView, id);
      if (rankLbl == null) {
        break missingId;
      }

      id = R.id.repImg;
      ImageView repImg = ViewBindings.findChildViewById(rootView, id);
      if (repImg == null) {
        break missingId;
      }

      id = R.id.repLbl;
      TextView repLbl = ViewBindings.findChildViewById(rootView, id);
      if (repLbl == null) {
        break missingId;
      }

      // The cast comes after the first nine lookups. If any of those views is missing, the
      // missing-view error wins; otherwise a non-RelativeLayout root throws ClassCastException
      // here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // rootView_ fills both the first and the eleventh constructor argument, giving getRoot() and
      // the public rootView the same view.
      return new ItemWorldBestBinding(rootView_, ageLbl, llPts, nameLbl, natImg, positionLbl,
          positionTint, rankLbl, repImg, repLbl, rootView_, teamImg, teamLbl);
    }
    // Example: if rankLbl is not found, the message reads Missing required view with ID:
    // com.galvitor.basketballsuperstar2:id/rankLbl, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
