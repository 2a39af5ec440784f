/*
 * Binds the 24 views of the message layout to final fields of one object: eight badge images, nine
 * slide-animated buttons, header icons and texts, a popup container and a ViewPager2. inflate
 * builds R.layout.activity_message and passes the root to bind; bind can also be called on a root
 * inflated elsewhere. bind fetches each view by ID in the order the fields are declared and stops
 * at the first absent one, throwing a NullPointerException that names it. The only constructor
 * call sits after all 24 checks, so no partly bound object is produced. After construction the
 * object holds no other state.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeAbility;

  @NonNull
  public final ImageView badgeFooty;

  @NonNull
  public final ImageView badgeInvest;

  @NonNull
  public final ImageView badgeLife;

  @NonNull
  public final ImageView badgeMessage;

  @NonNull
  public final ImageView badgeMoney;

  @NonNull
  public final ImageView badgeRelationship;

  @NonNull
  public final ImageView badgeShop;

  /**
   * All nine btn fields are FSSlideAnimView, so if the layout used another view class for one of
   * these IDs, the typed assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final FSSlideAnimView btnAbility;

  @NonNull
  public final FSSlideAnimView btnFooty;

  @NonNull
  public final FSSlideAnimView btnInvest;

  @NonNull
  public final FSSlideAnimView btnLife;

  @NonNull
  public final FSSlideAnimView btnMessage;

  @NonNull
  public final FSSlideAnimView btnMoney;

  @NonNull
  public final FSSlideAnimView btnRelationship;

  @NonNull
  public final FSSlideAnimView btnSave;

  @NonNull
  public final FSSlideAnimView btnShop;

  /**
   * Field names drop the underscores of their resource IDs: ivHEADEREXP is bound from
   * R.id.ivHEADER_EXP, and the same holds for ivHEADERREP and the three tvHEADER fields.
   */
  @NonNull
  public final ImageView ivHEADEREXP;

  @NonNull
  public final ImageView ivHEADERREP;

  @NonNull
  public final LinearLayout llPopups;

  @NonNull
  public final TextView tvHEADEREXP;

  @NonNull
  public final TextView tvHEADERMONEY;

  @NonNull
  public final TextView tvHEADERREP;

  /**
   * Only the reference is stored here; any adapter or page setup is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Takes the root first and then the 24 views in field order, and bind is its only caller, so
   * adding or removing a view means changing the fields, these assignments and the bind call
   * together.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeAbility,
      @NonNull ImageView badgeFooty, @NonNull ImageView badgeInvest, @NonNull ImageView badgeLife,
      @NonNull ImageView badgeMessage, @NonNull ImageView badgeMoney,
      @NonNull ImageView badgeRelationship, @NonNull ImageView badgeShop,
      @NonNull FSSlideAnimView btnAbility, @NonNull FSSlideAnimView btnFooty,
      @NonNull FSSlideAnimView btnInvest, @NonNull FSSlideAnimView btnLife,
      @NonNull FSSlideAnimView btnMessage, @NonNull FSSlideAnimView btnMoney,
      @NonNull FSSlideAnimView btnRelationship, @NonNull FSSlideAnimView btnSave,
      @NonNull FSSlideAnimView btnShop, @NonNull ImageView ivHEADEREXP,
      @NonNull ImageView ivHEADERREP, @NonNull LinearLayout llPopups, @NonNull TextView tvHEADEREXP,
      @NonNull TextView tvHEADERMONEY, @NonNull TextView tvHEADERREP,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.badgeAbility = badgeAbility;
    this.badgeFooty = badgeFooty;
    this.badgeInvest = badgeInvest;
    this.badgeLife = badgeLife;
    this.badgeMessage = badgeMessage;
    this.badgeMoney = badgeMoney;
    this.badgeRelationship = badgeRelationship;
    this.badgeShop = badgeShop;
    this.btnAbility = btnAbility;
    this.btnFooty = btnFooty;
    this.btnInvest = btnInvest;
    this.btnLife = btnLife;
    this.btnMessage = btnMessage;
    this.btnMoney = btnMoney;
    this.btnRelationship = btnRelationship;
    this.btnSave = btnSave;
    this.btnShop = btnShop;
    this.ivHEADEREXP = ivHEADEREXP;
    this.ivHEADERREP = ivHEADERREP;
    this.llPopups = llPopups;
    this.tvHEADEREXP = tvHEADEREXP;
    this.tvHEADERMONEY = tvHEADERMONEY;
    this.tvHEADERREP = tvHEADERREP;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, ready to be handed to an activity as its
    // content view.
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false makes the inflater size the root for that parent but
    // return the root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the one reported is the
      // earliest: with both badgeShop and viewpager absent, the exception names badgeShop.
      id = R.id.badgeAbility;
      ImageView badgeAbility = ViewBindings.findChildViewById(rootView, id);
      if (badgeAbility == null) {
        break missingId;
      }

      id = R.id.badgeFooty;
      ImageView badgeFooty = ViewBindings.findChildViewById(rootView, id);
      if (badgeFooty == null) {
        break missingId;
      }

      id = R.id.badgeInvest;
      ImageView badgeInvest = ViewBindings.findChildViewById(rootView, id);
      if (badgeInvest == null) {
        break missingId;
      }

      id = R.id.badgeLife;
      ImageView badgeLife = ViewBindings.findChildViewById(rootView, id);
      if (badgeLife == null) {
        break missingId;
      }

      id = R.id.badgeMessage;
      ImageView badgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (badgeMessage == null) {
        break missingId;
      }

      id = R.id.badgeMoney;
      ImageView badgeMoney = ViewBindings.findChildViewById(rootView, id);
      if (badgeMoney == null) {
        break missingId;
      }

      id = R.id.badgeRelationship;
      ImageView badgeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (badgeRelationship == null) {
        break missingId;
      }

      id = R.id.badgeShop;
      ImageView badgeShop = ViewBindings.findChildViewById(rootView, id);
      if (badgeShop == null) {
        break missingId;
      }

      // From here the nine button lookups follow the same pattern as the badges, each typed as
      // FSSlideAnimView.
      id = R.id.btnAbility;
      FSSlideAnimView btnAbility = ViewBindings.findChildViewById(rootView, id);
      if (btnAbility == null) {
        break missingId;
      }

      id = R.id.btnFooty;
      FSSlideAnimView btnFooty = ViewBindings.findChildViewById(rootView, id);
      if (btnFooty == null) {
        break missingId;
      }

      id = R.id.btnInvest;
      FSSlideAnimView btnInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnInvest == null) {
        break missingId;
      }

      id = R.id.btnLife;
      FSSlideAnimView btnLife = ViewBindings.findChildViewById(rootView, id);
      if (btnLife == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      FSSlideAnimView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMoney;
      FSSlideAnimView btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btnRelationship;
      FSSlideAnimView btnRelationship = ViewBindings.findChildViewById(rootView, id);
      if (btnRelationship == null) {
        break missingId;
      }

      id = R.id.btnSave;
      FSSlideAnimView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShop;
      FSSlideAnimView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.ivHEADER_EXP;
      ImageView ivHEADEREXP = ViewBindings.findChildViewById(rootView, id);
      if (ivHEADEREXP == null) {
        break missingId;
      }

      id = R.id.ivHEADER_REP;
      ImageView ivHEADERREP = ViewBindings.findChildViewById(rootView, id);
      if (ivHEADERREP == null) {
        break missingId;
      }

      id = R.id.llPopups;
      LinearLayout llPopups = ViewBindings.findChildViewById(rootView, id);
      if (llPopups == null) {
        break missingId;
      }

      id = R.id.tvHEADER_EXP;
      TextView tvHEADEREXP = ViewBindings.findChildViewById(rootView, id);
      if (tvHEADEREXP == null) {
        break missingId;
      }

      id = R.id.tvHEADER_MONEY;
      TextView tvHEADERMONEY = ViewBindings.findChildViewById(rootView, id);
      if (tvHEADERMONEY == null) {
        break missingId;
      }

      id = R.id.tvHEADER_REP;
      TextView tvHEADERREP = ViewBindings.findChildViewById(rootView, id);
      if (tvHEADERREP == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all 24 views were found.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only now, so a root of the wrong type is reported with ClassCastException
      // only when every child view exists.
      return new ActivityMessageBinding((RelativeLayout) rootView, badgeAbility, badgeFooty,
          badgeInvest, badgeLife, badgeMessage, badgeMoney, badgeRelationship, badgeShop,
          btnAbility, btnFooty, btnInvest, btnLife, btnMessage, btnMoney, btnRelationship, btnSave,
          btnShop, ivHEADEREXP, ivHEADERREP, llPopups, tvHEADEREXP, tvHEADERMONEY, tvHEADERREP,
          viewpager);
    }
    // id is always assigned here because every break follows an assignment to it, and it names the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate see a plain NullPointerException, not a custom type, when the
    // layout lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
