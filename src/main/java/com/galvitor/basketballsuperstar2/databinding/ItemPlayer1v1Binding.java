/*
 * Binds the item_player1v1 layout, whose root is a CardView, to typed fields for its two ability
 * cells, its result cell, two star images and the level, title and result labels. Callers either
 * inflate the layout through one of the inflate overloads or hand an already inflated root to
 * bind; both paths end in bind. bind looks up every required child by id and builds the immutable
 * holder through the private constructor. A missing child stops binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemPlayer1v1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout AbilityLCell;

  @NonNull
  public final RelativeLayout AbilityRCell;

  @NonNull
  public final RelativeLayout ResultCell;

  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final TextView lblLevel1;

  @NonNull
  public final TextView lblLevel2;

  @NonNull
  public final TextView lblResult;

  @NonNull
  public final TextView lblTitle1;

  @NonNull
  public final TextView lblTitle2;

  /**
   * Same object as the root returned by getRoot, taken by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final CardView viewBack;

  /**
   * Only reached from bind, after every view has been found, so no argument is null here.
   */
  private ItemPlayer1v1Binding(@NonNull CardView rootView,
      @NonNull RelativeLayout AbilityLCell, @NonNull RelativeLayout AbilityRCell,
      @NonNull RelativeLayout ResultCell, @NonNull ImageView imgStar1, @NonNull ImageView imgStar2,
      @NonNull TextView lblLevel1, @NonNull TextView lblLevel2, @NonNull TextView lblResult,
      @NonNull TextView lblTitle1, @NonNull TextView lblTitle2, @NonNull CardView viewBack) {
    this.rootView = rootView;
    this.AbilityLCell = AbilityLCell;
    this.AbilityRCell = AbilityRCell;
    this.ResultCell = ResultCell;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.lblLevel1 = lblLevel1;
    this.lblLevel2 = lblLevel2;
    this.lblResult = lblResult;
    this.lblTitle1 = lblTitle1;
    this.lblTitle2 = lblTitle2;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached item with no parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static ItemPlayer1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root, with parent
   * only supplying layout params, then adds it by hand when asked; when attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static ItemPlayer1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView for each id; rootView itself must be a CardView, or the cast
   * near the end throws ClassCastException.
   */
  @NonNull
  public static ItemPlayer1v1Binding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // id is set before every lookup so that on break it still holds the id of the first child not
    // found; e.g. with lblResult absent, the block stops there and the message ends with its full
    // resource name such as package:id/lblResult.
    missingId: {
      id = R.id.AbilityLCell;
      RelativeLayout AbilityLCell = ViewBindings.findChildViewById(rootView, id);
      if (AbilityLCell == null) {
        break missingId;
      }

      id = R.id.AbilityRCell;
      RelativeLayout AbilityRCell = ViewBindings.findChildViewById(rootView, id);
      if (AbilityRCell == null) {
        break missingId;
      }

      id = R.id.ResultCell;
      RelativeLayout ResultCell = ViewBindings.findChildViewById(rootView, id);
      if (ResultCell == null) {
        break missingId;
      }

      id = R.id.imgStar1;
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.lblLevel1;
      TextView lblLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (lblLevel1 == null) {
        break missingId;
      }

      id = R.id.lblLevel2;
      TextView lblLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (lblLevel2 == null) {
        break missingId;
      }

      id = R.id.lblResult;
      TextView lblResult = ViewBindings.findChildViewById(rootView, id);
      if (lblResult == null) {
        break missingId;
      }

      id = R.id.lblTitle1;
      TextView lblTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      id = R.id.lblTitle2;
      TextView lblTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle2 == null) {
        break missingId;
      }

      CardView viewBack = (CardView) rootView;

      // The root is passed twice, as the private root and as viewBack.
      return new ItemPlayer1v1Binding((CardView) rootView, AbilityLCell, AbilityRCell, ResultCell,
          imgStar1, imgStar2, lblLevel1, lblLevel2, lblResult, lblTitle1, lblTitle2, viewBack);
    }
    // getResources().getResourceName turns the numeric id into its readable package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
