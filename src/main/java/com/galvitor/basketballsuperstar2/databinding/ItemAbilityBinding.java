/*
 * Binds one ability row from R.layout.item_ability, a LinearLayout root with labels, a progress
 * bar, an image and two FSButton controls. inflate creates the tree, may attach it to a parent,
 * and then calls bind. bind finds the nine required children by ID, in field order. It also casts
 * the root to LinearLayout, which it exposes both through getRoot and the public rootView field.
 * The first missing child ends the process with a NullPointerException that names its ID.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ItemAbilityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same LinearLayout as the public rootView field, because
   * bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ProgressBar barReputation;

  @NonNull
  public final LinearLayout cellAbilityname;

  @NonNull
  public final TextView countLbl;

  @NonNull
  public final TextView levelLbl;

  @NonNull
  public final ImageView lvlIcon;

  @NonNull
  public final TextView nameLbl;

  @NonNull
  public final FSButton practiseBtn;

  @NonNull
  public final ImageView practiseImage;

  /**
   * Not a child lookup: it is the root view itself, filled from the cast in bind, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FSButton upgBtn;

  private ItemAbilityBinding(@NonNull LinearLayout rootView_, @NonNull ProgressBar barReputation,
      @NonNull LinearLayout cellAbilityname, @NonNull TextView countLbl,
      @NonNull TextView levelLbl, @NonNull ImageView lvlIcon, @NonNull TextView nameLbl,
      @NonNull FSButton practiseBtn, @NonNull ImageView practiseImage,
      @NonNull LinearLayout rootView, @NonNull FSButton upgBtn) {
    this.rootView_ = rootView_;
    this.barReputation = barReputation;
    this.cellAbilityname = cellAbilityname;
    this.countLbl = countLbl;
    this.levelLbl = levelLbl;
    this.lvlIcon = lvlIcon;
    this.nameLbl = nameLbl;
    this.practiseBtn = practiseBtn;
    this.practiseImage = practiseImage;
    this.rootView = rootView;
    this.upgBtn = upgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbilityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; the first null breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.barReputation;
      ProgressBar barReputation = ViewBindings.findChildViewById(rootView, id);
      if (barReputation == null) {
        break missingId;
      }

      id = R.id.cellAbilityname;
      LinearLayout cellAbilityname = ViewBindings.findChildViewById(rootView, id);
      if (cellAbilityname == null) {
        break missingId;
      }

      id = R.id.countLbl;
      TextView countLbl = ViewBindings.findChildViewById(rootView, id);
      if (countLbl == null) {
        break missingId;
      }

      id = R.id.levelLbl;
      TextView levelLbl = ViewBindings.findChildViewById(rootView, id);
      if (levelLbl == null) {
        break missingId;
      }

      id = R.id.lvlIcon;
      ImageView lvlIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvlIcon == null) {
        break missingId;
      }

      id = R.id.nameLbl;
      TextView nameLbl = ViewBindings.findChildViewById(rootView, id);
      if (nameLbl == null) {
        break missingId;
      }

      id = R.id.practiseBtn;
      FSButton practiseBtn = ViewBindings.findChildViewById(rootView, id);
      if (practiseBtn == null) {
        break missingId;
      }

      id = R.id.practiseImage;
      ImageView practiseImage = ViewBindings.findChildViewById(rootView, id);
      if (practiseImage == null) {
        break missingId;
      }

      // This cast sits between the lookups. If every earlier child exists but the root is not a
      // LinearLayout, a ClassCastException is thrown before upgBtn is even checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.upgBtn;
      FSButton upgBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgBtn == null) {
        break missingId;
      } else {
        // The first argument casts rootView again and the ninth passes rootView_, so both
        // constructor slots receive the same root object.
        return new ItemAbilityBinding((LinearLayout) rootView, barReputation, cellAbilityname,
            countLbl, levelLbl, lvlIcon, nameLbl, practiseBtn, practiseImage, rootView_, upgBtn);
      }
    }
    // For example, if countLbl is missing, the lookups stop there and the message ends with the
    // resource name of countLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
