/*
 * Gives typed access to the eleven required views of the fragment_basketball layout, whose root is
 * a FrameLayout. Either inflate overload creates the tree and calls bind. bind looks up each child
 * in turn and either builds the binding or throws NullPointerException carrying the resource name
 * of the first view it could not find. The fields are final and set once, so a binding stays tied
 * to the tree it was made from; inflating again yields a new binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class FragmentBasketballBinding implements ViewBinding {
  /**
   * FrameLayout because bind casts the incoming root to that class after every child is found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FSButton btnAchievements;

  /**
   * Typed as LinearLayout, not as a button class, so bind requires a LinearLayout, or a subclass,
   * under this id.
   */
  @NonNull
  public final LinearLayout btnEquipment;

  @NonNull
  public final FSButton btnLeagues;

  @NonNull
  public final FSButton btnSquad;

  @NonNull
  public final FSButton btnStats;

  @NonNull
  public final FSButton btnTransferCenter;

  @NonNull
  public final FSButton btnWorldBest;

  @NonNull
  public final ImageView imgEquipment;

  @NonNull
  public final ImageView imgXferWindowSign;

  @NonNull
  public final TextView tvAchieve;

  @NonNull
  public final TextView tvTransferCenter;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private FragmentBasketballBinding(@NonNull FrameLayout rootView,
      @NonNull FSButton btnAchievements, @NonNull LinearLayout btnEquipment,
      @NonNull FSButton btnLeagues, @NonNull FSButton btnSquad, @NonNull FSButton btnStats,
      @NonNull FSButton btnTransferCenter, @NonNull FSButton btnWorldBest,
      @NonNull ImageView imgEquipment, @NonNull ImageView imgXferWindowSign,
      @NonNull TextView tvAchieve, @NonNull TextView tvTransferCenter) {
    this.rootView = rootView;
    this.btnAchievements = btnAchievements;
    this.btnEquipment = btnEquipment;
    this.btnLeagues = btnLeagues;
    this.btnSquad = btnSquad;
    this.btnStats = btnStats;
    this.btnTransferCenter = btnTransferCenter;
    this.btnWorldBest = btnWorldBest;
    this.imgEquipment = imgEquipment;
    this.imgXferWindowSign = imgXferWindowSign;
    this.tvAchieve = tvAchieve;
    this.tvTransferCenter = tvTransferCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the value passed to bind is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every lookup share one failure path: a break skips the constructor
    // call and lands on the throw, with id naming the view that was missing.
    missingId: {
      id = R.id.btnAchievements;
      FSButton btnAchievements = ViewBindings.findChildViewById(rootView, id);
      if (btnAchievements == null) {
        break missingId;
      }

      id = R.id.btnEquipment;
      // The cast into this local happens on return from the lookup, so a view of a class other
      // than LinearLayout under this id throws ClassCastException, not the missing-view error.
      LinearLayout btnEquipment = ViewBindings.findChildViewById(rootView, id);
      if (btnEquipment == null) {
        break missingId;
      }

      id = R.id.btnLeagues;
      FSButton btnLeagues = ViewBindings.findChildViewById(rootView, id);
      if (btnLeagues == null) {
        break missingId;
      }

      id = R.id.btnSquad;
      FSButton btnSquad = ViewBindings.findChildViewById(rootView, id);
      if (btnSquad == null) {
        break missingId;
      }

      id = R.id.btnStats;
      FSButton btnStats = ViewBindings.findChildViewById(rootView, id);
      if (btnStats == null) {
        break missingId;
      }

      id = R.id.btnTransferCenter;
      FSButton btnTransferCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferCenter == null) {
        break missingId;
      }

      id = R.id.btnWorldBest;
      FSButton btnWorldBest = ViewBindings.findChildViewById(rootView, id);
      if (btnWorldBest == null) {
        break missingId;
      }

      id = R.id.imgEquipment;
      ImageView imgEquipment = ViewBindings.findChildViewById(rootView, id);
      if (imgEquipment == null) {
        break missingId;
      }

      id = R.id.imgXferWindowSign;
      ImageView imgXferWindowSign = ViewBindings.findChildViewById(rootView, id);
      if (imgXferWindowSign == null) {
        break missingId;
      }

      id = R.id.tvAchieve;
      TextView tvAchieve = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieve == null) {
        break missingId;
      }

      id = R.id.tvTransferCenter;
      TextView tvTransferCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferCenter == null) {
        break missingId;
      }

      return new FragmentBasketballBinding((FrameLayout) rootView, btnAchievements, btnEquipment,
          btnLeagues, btnSquad, btnStats, btnTransferCenter, btnWorldBest, imgEquipment,
          imgXferWindowSign, tvAchieve, tvTransferCenter);
    }
    // Resolves the numeric id into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
