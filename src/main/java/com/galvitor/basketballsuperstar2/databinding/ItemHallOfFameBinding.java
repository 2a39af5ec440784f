/*
 * Wraps the hall-of-fame row layout, giving typed access to its star, tint and nat images and its
 * name, position and rep labels. inflate builds the row and hands it to bind. bind treats the root
 * LinearLayout as backView, then checks seven child ids in order. It constructs the holder only
 * when all seven are found, and reports the first absent one by resource name in a
 * NullPointerException.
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

public final class ItemHallOfFameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgTint;

  @NonNull
  public final ImageView natImg;

  @NonNull
  public final TextView playerNameLbl;

  @NonNull
  public final TextView teamNameLbl;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRep;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemHallOfFameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backView,
      @NonNull ImageView imgStar, @NonNull ImageView imgTint, @NonNull ImageView natImg,
      @NonNull TextView playerNameLbl, @NonNull TextView teamNameLbl, @NonNull TextView tvPosition,
      @NonNull TextView tvRep) {
    this.rootView = rootView;
    this.backView = backView;
    this.imgStar = imgStar;
    this.imgTint = imgTint;
    this.natImg = natImg;
    this.playerNameLbl = playerNameLbl;
    this.teamNameLbl = teamNameLbl;
    this.tvPosition = tvPosition;
    this.tvRep = tvRep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row keeps its default layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row itself is returned and the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_hall_of_fame, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout with imgStar, imgTint, natImg, playerNameLbl, teamNameLbl,
   * tvPosition and tvRep below it.
   */
  @NonNull
  public static ItemHallOfFameBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when children are also absent.
      LinearLayout backView = (LinearLayout) rootView;

      // Lookups run from imgStar to tvRep; a break keeps the failed id in id for the message after
      // the block.
      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgTint;
      ImageView imgTint = ViewBindings.findChildViewById(rootView, id);
      if (imgTint == null) {
        break missingId;
      }

      id = R.id.natImg;
      ImageView natImg = ViewBindings.findChildViewById(rootView, id);
      if (natImg == null) {
        break missingId;
      }

      id = R.id.playerNameLbl;
      TextView playerNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (playerNameLbl == null) {
        break missingId;
      }

      id = R.id.teamNameLbl;
      TextView teamNameLbl = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLbl == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRep;
      TextView tvRep = ViewBindings.findChildViewById(rootView, id);
      if (tvRep == null) {
        break missingId;
      }

      return new ItemHallOfFameBinding((LinearLayout) rootView, backView, imgStar, imgTint, natImg,
          playerNameLbl, teamNameLbl, tvPosition, tvRep);
    }
    // Resolves the failed id to its resource name, for example a message ending in id/tvRep when
    // only tvRep is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
