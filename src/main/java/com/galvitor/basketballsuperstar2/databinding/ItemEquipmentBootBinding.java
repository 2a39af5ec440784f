/*
 * Holds typed references to the views of the item_equipment_boot layout so callers can fill one
 * card with a boot's image, abilities, cost, and match, win, loss and injury labels without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated view straight to bind. bind resolves each
 * child id in a fixed order and only then calls the private constructor, so every public field is
 * non-null once an instance exists. The root card is both returned by getRoot and exposed as the
 * public rootView field.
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

public final class ItemEquipmentBootBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final TextView abilities;

  @NonNull
  public final ImageView bootImg;

  @NonNull
  public final ImageView cornerTick;

  @NonNull
  public final TextView costLbl;

  @NonNull
  public final TextView injuryLbl;

  @NonNull
  public final TextView lossLbl;

  @NonNull
  public final TextView matchesLbl;

  /**
   * Not a separate child: bind sets this to the root card itself, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView winLbl;

  private ItemEquipmentBootBinding(@NonNull CardView rootView_, @NonNull TextView abilities,
      @NonNull ImageView bootImg, @NonNull ImageView cornerTick, @NonNull TextView costLbl,
      @NonNull TextView injuryLbl, @NonNull TextView lossLbl, @NonNull TextView matchesLbl,
      @NonNull CardView rootView, @NonNull TextView winLbl) {
    this.rootView_ = rootView_;
    this.abilities = abilities;
    this.bootImg = bootImg;
    this.cornerTick = cornerTick;
    this.costLbl = costLbl;
    this.injuryLbl = injuryLbl;
    this.lossLbl = lossLbl;
    this.matchesLbl = matchesLbl;
    this.rootView = rootView;
    this.winLbl = winLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemEquipmentBootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no container to build
    // layout params from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false but still passes parent, so the root gets layout params suited to that
    // parent; attaching by hand afterwards keeps the returned view the layout root that bind
    // expects rather than the parent itself.
    View root = inflater.inflate(R.layout.item_equipment_boot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBootBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the last id tried, so the exception names the first missing view in lookup order, e.g. if
    // abilities is found but bootImg is not, the message names bootImg.
    missingId: {
      id = R.id.abilities;
      TextView abilities = ViewBindings.findChildViewById(rootView, id);
      if (abilities == null) {
        break missingId;
      }

      id = R.id.bootImg;
      ImageView bootImg = ViewBindings.findChildViewById(rootView, id);
      if (bootImg == null) {
        break missingId;
      }

      id = R.id.cornerTick;
      ImageView cornerTick = ViewBindings.findChildViewById(rootView, id);
      if (cornerTick == null) {
        break missingId;
      }

      id = R.id.costLbl;
      TextView costLbl = ViewBindings.findChildViewById(rootView, id);
      if (costLbl == null) {
        break missingId;
      }

      id = R.id.injuryLbl;
      TextView injuryLbl = ViewBindings.findChildViewById(rootView, id);
      if (injuryLbl == null) {
        break missingId;
      }

      id = R.id.lossLbl;
      TextView lossLbl = ViewBindings.findChildViewById(rootView, id);
      if (lossLbl == null) {
        break missingId;
      }

      id = R.id.matchesLbl;
      TextView matchesLbl = ViewBindings.findChildViewById(rootView, id);
      if (matchesLbl == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails here with ClassCastException rather
      // than with the missing-view error below.
      CardView rootView_ = (CardView) rootView;

      id = R.id.winLbl;
      TextView winLbl = ViewBindings.findChildViewById(rootView, id);
      if (winLbl == null) {
        break missingId;
      }

      return new ItemEquipmentBootBinding((CardView) rootView, abilities, bootImg, cornerTick,
          costLbl, injuryLbl, lossLbl, matchesLbl, rootView_, winLbl);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
