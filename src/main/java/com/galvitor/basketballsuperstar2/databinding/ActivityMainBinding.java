/*
 * Binds the main menu layout, R.layout.activity_main, to typed fields using the same
 * inflate-then-bind path. inflate builds the tree and bind looks up each required child in a fixed
 * order, throwing a NullPointerException with the resource name of the first id it cannot find.
 * After every lookup succeeds, the private constructor stores the views: the menu buttons, a
 * career badge, logo and player images, the button container, an animation container and a thanks
 * label. The root is exposed twice, through getRoot and through the public rootView field, and
 * both refer to the same object.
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
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout animationView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares for this
   * id.
   */
  @NonNull
  public final View badgeCareer;

  @NonNull
  public final FSButton btnCareer;

  @NonNull
  public final FSButton btnContact;

  @NonNull
  public final FSButton btnContinue;

  @NonNull
  public final FSButton btnHallOfFame;

  @NonNull
  public final FSButton btnLanguage;

  @NonNull
  public final FSButton btnMoreGames;

  @NonNull
  public final FSButton btnMusic;

  @NonNull
  public final FSButton btnNewGame;

  @NonNull
  public final FSButton btnSound;

  @NonNull
  public final FSButton btnUsaFooty;

  @NonNull
  public final ImageView imgLogoBadge;

  @NonNull
  public final ImageView imgLogoNumber;

  @NonNull
  public final ImageView imgLogoStar1;

  @NonNull
  public final ImageView imgLogoStar2;

  @NonNull
  public final ImageView imgLogoTitle;

  @NonNull
  public final ImageView imgMenuPlayer;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtThanks;

  /**
   * The first and second-to-last parameters receive the same object from bind.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout animationView, @NonNull View badgeCareer,
      @NonNull FSButton btnCareer, @NonNull FSButton btnContact, @NonNull FSButton btnContinue,
      @NonNull FSButton btnHallOfFame, @NonNull FSButton btnLanguage,
      @NonNull FSButton btnMoreGames, @NonNull FSButton btnMusic, @NonNull FSButton btnNewGame,
      @NonNull FSButton btnSound, @NonNull FSButton btnUsaFooty, @NonNull ImageView imgLogoBadge,
      @NonNull ImageView imgLogoNumber, @NonNull ImageView imgLogoStar1,
      @NonNull ImageView imgLogoStar2, @NonNull ImageView imgLogoTitle,
      @NonNull ImageView imgMenuPlayer, @NonNull LinearLayout layoutBtns,
      @NonNull RelativeLayout rootView, @NonNull TextView txtThanks) {
    this.rootView_ = rootView_;
    this.animationView = animationView;
    this.badgeCareer = badgeCareer;
    this.btnCareer = btnCareer;
    this.btnContact = btnContact;
    this.btnContinue = btnContinue;
    this.btnHallOfFame = btnHallOfFame;
    this.btnLanguage = btnLanguage;
    this.btnMoreGames = btnMoreGames;
    this.btnMusic = btnMusic;
    this.btnNewGame = btnNewGame;
    this.btnSound = btnSound;
    this.btnUsaFooty = btnUsaFooty;
    this.imgLogoBadge = imgLogoBadge;
    this.imgLogoNumber = imgLogoNumber;
    this.imgLogoStar1 = imgLogoStar1;
    this.imgLogoStar2 = imgLogoStar2;
    this.imgLogoTitle = imgLogoTitle;
    this.imgMenuPlayer = imgMenuPlayer;
    this.layoutBtns = layoutBtns;
    this.rootView = rootView;
    this.txtThanks = txtThanks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private copy of the root, which is identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. With attachToRoot set, the inflater would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id.
    int id;
    // The lookups run in declaration order, so the order sets which id is reported when several
    // are missing.
    missingId: {
      id = R.id.animation_view;
      // The resource id animation_view maps to the field animationView.
      RelativeLayout animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.badgeCareer;
      View badgeCareer = ViewBindings.findChildViewById(rootView, id);
      if (badgeCareer == null) {
        break missingId;
      }

      id = R.id.btnCareer;
      FSButton btnCareer = ViewBindings.findChildViewById(rootView, id);
      if (btnCareer == null) {
        break missingId;
      }

      id = R.id.btnContact;
      FSButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      FSButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnHallOfFame;
      FSButton btnHallOfFame = ViewBindings.findChildViewById(rootView, id);
      if (btnHallOfFame == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      FSButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMoreGames;
      FSButton btnMoreGames = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreGames == null) {
        break missingId;
      }

      id = R.id.btnMusic;
      FSButton btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnNewGame;
      FSButton btnNewGame = ViewBindings.findChildViewById(rootView, id);
      if (btnNewGame == null) {
        break missingId;
      }

      id = R.id.btnSound;
      FSButton btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btnUsaFooty;
      FSButton btnUsaFooty = ViewBindings.findChildViewById(rootView, id);
      if (btnUsaFooty == null) {
        break missingId;
      }

      id = R.id.imgLogoBadge;
      ImageView imgLogoBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoBadge == null) {
        break missingId;
      }

      id = R.id.imgLogoNumber;
      ImageView imgLogoNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoNumber == null) {
        break missingId;
      }

      id = R.id.imgLogoStar1;
      ImageView imgLogoStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoStar1 == null) {
        break missingId;
      }

      id = R.id.imgLogoStar2;
      ImageView imgLogoStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoStar2 == null) {
        break missingId;
      }

      id = R.id.imgLogoTitle;
      ImageView imgLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTitle == null) {
        break missingId;
      }

      id = R.id.imgMenuPlayer;
      ImageView imgMenuPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuPlayer == null) {
        break missingId;
      }

      id = R.id.layoutBtns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      // No lookup is made for this view. ViewBindings.findChildViewById searches the root's
      // children rather than the root, so the root is cast and used directly. A root that is not a
      // RelativeLayout throws ClassCastException here, after the earlier lookups have already
      // passed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.txtThanks;
      TextView txtThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }

      // rootView_ is passed both as the root and as the rootView field.
      return new ActivityMainBinding(rootView_, animationView, badgeCareer,
          btnCareer, btnContact, btnContinue, btnHallOfFame, btnLanguage, btnMoreGames, btnMusic,
          btnNewGame, btnSound, btnUsaFooty, imgLogoBadge, imgLogoNumber, imgLogoStar1,
          imgLogoStar2, imgLogoTitle, imgMenuPlayer, layoutBtns, rootView_, txtThanks);
    }
    // Reached only after a break. For example, if btnMusic and txtThanks are both missing, id
    // still holds btnMusic, so the message names btnMusic through its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
