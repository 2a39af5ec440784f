/*
 * Holds direct references to every view of the character creation layout, so callers can use them
 * without their own lookups. The two inflate methods turn the layout resource into a view tree and
 * pass its root to bind. bind resolves each required child by ID in a fixed order and only then
 * calls the private constructor. Either all thirty child views and the root are captured as
 * non-null final fields, or bind throws before any instance exists, so code holding a binding
 * never needs to null-check its fields.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityCreateCharacterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; bind casts to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FSButton btnAbility;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FSButton btnEye;

  @NonNull
  public final FSButton btnEyebrow;

  @NonNull
  public final ImageButton btnEyebrowColor;

  @NonNull
  public final FSButton btnFavTeam;

  @NonNull
  public final FSButton btnHair;

  @NonNull
  public final ImageButton btnHariColor;

  @NonNull
  public final FSButton btnMustache;

  @NonNull
  public final ImageButton btnMustacheColor;

  @NonNull
  public final FSButton btnNation;

  @NonNull
  public final FSButton btnNext;

  @NonNull
  public final FSButton btnPosition;

  /**
   * Typed as FrameLayout, matching the variable it is assigned to in bind; a layout element of
   * another class makes that lookup fail with a ClassCastException, so this field and that lookup
   * must change together.
   */
  @NonNull
  public final FrameLayout btnRandom;

  @NonNull
  public final FSButton btnSkin;

  /**
   * These six are held only as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View eAbility;

  @NonNull
  public final View eFaveTeam;

  @NonNull
  public final View eFirstname;

  @NonNull
  public final View eNationality;

  @NonNull
  public final View ePosition;

  @NonNull
  public final View eSurname;

  /**
   * Only the reference is stored; reading or validating the entered text is left to callers.
   */
  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etSurname;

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

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; references are stored without further checks.
   */
  private ActivityCreateCharacterBinding(@NonNull RelativeLayout rootView,
      @NonNull FSButton btnAbility, @NonNull FSButton btnBack, @NonNull FSButton btnEye,
      @NonNull FSButton btnEyebrow, @NonNull ImageButton btnEyebrowColor,
      @NonNull FSButton btnFavTeam, @NonNull FSButton btnHair, @NonNull ImageButton btnHariColor,
      @NonNull FSButton btnMustache, @NonNull ImageButton btnMustacheColor,
      @NonNull FSButton btnNation, @NonNull FSButton btnNext, @NonNull FSButton btnPosition,
      @NonNull FrameLayout btnRandom, @NonNull FSButton btnSkin, @NonNull View eAbility,
      @NonNull View eFaveTeam, @NonNull View eFirstname, @NonNull View eNationality,
      @NonNull View ePosition, @NonNull View eSurname, @NonNull EditText etFirstname,
      @NonNull EditText etSurname, @NonNull ImageView imageEye, @NonNull ImageView imageEyeBrow,
      @NonNull ImageView imageFace, @NonNull ImageView imageHair, @NonNull ImageView imagemustache,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight) {
    this.rootView = rootView;
    this.btnAbility = btnAbility;
    this.btnBack = btnBack;
    this.btnEye = btnEye;
    this.btnEyebrow = btnEyebrow;
    this.btnEyebrowColor = btnEyebrowColor;
    this.btnFavTeam = btnFavTeam;
    this.btnHair = btnHair;
    this.btnHariColor = btnHariColor;
    this.btnMustache = btnMustache;
    this.btnMustacheColor = btnMustacheColor;
    this.btnNation = btnNation;
    this.btnNext = btnNext;
    this.btnPosition = btnPosition;
    this.btnRandom = btnRandom;
    this.btnSkin = btnSkin;
    this.eAbility = eAbility;
    this.eFaveTeam = eFaveTeam;
    this.eFirstname = eFirstname;
    this.eNationality = eNationality;
    this.ePosition = ePosition;
    this.eSurname = eSurname;
    this.etFirstname = etFirstname;
    this.etSurname = etSurname;
    this.imageEye = imageEye;
    this.imageEyeBrow = imageEyeBrow;
    this.imageFace = imageFace;
    this.imageHair = imageHair;
    this.imagemustache = imagemustache;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the view is created detached and without
   * layout parameters taken from a container.
   */
  @NonNull
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; with false it only informs inflation and may be null.
   */
  @NonNull
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; attaching is done by hand afterwards, which keeps the value passed to bind the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.activity_create_character, parent, false);
    // The view is added before bind runs, so if bind then throws, it stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root itself: the children are searched only below it, and it is
   * cast to RelativeLayout.
   */
  @NonNull
  public static ActivityCreateCharacterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; with both btnEye and btnSkin missing, the error names btnEye.
      id = R.id.btnAbility;
      // findChildViewById returns null when no descendant has the ID, which each check below
      // tests; a view found with the wrong class fails at this assignment with a
      // ClassCastException instead.
      FSButton btnAbility = ViewBindings.findChildViewById(rootView, id);
      if (btnAbility == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEye;
      FSButton btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btnEyebrow;
      FSButton btnEyebrow = ViewBindings.findChildViewById(rootView, id);
      if (btnEyebrow == null) {
        break missingId;
      }

      id = R.id.btnEyebrowColor;
      ImageButton btnEyebrowColor = ViewBindings.findChildViewById(rootView, id);
      if (btnEyebrowColor == null) {
        break missingId;
      }

      id = R.id.btnFavTeam;
      FSButton btnFavTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnFavTeam == null) {
        break missingId;
      }

      id = R.id.btnHair;
      FSButton btnHair = ViewBindings.findChildViewById(rootView, id);
      if (btnHair == null) {
        break missingId;
      }

      id = R.id.btnHariColor;
      ImageButton btnHariColor = ViewBindings.findChildViewById(rootView, id);
      if (btnHariColor == null) {
        break missingId;
      }

      id = R.id.btnMustache;
      FSButton btnMustache = ViewBindings.findChildViewById(rootView, id);
      if (btnMustache == null) {
        break missingId;
      }

      id = R.id.btnMustacheColor;
      ImageButton btnMustacheColor = ViewBindings.findChildViewById(rootView, id);
      if (btnMustacheColor == null) {
        break missingId;
      }

      id = R.id.btnNation;
      FSButton btnNation = ViewBindings.findChildViewById(rootView, id);
      if (btnNation == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FSButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPosition;
      FSButton btnPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnPosition == null) {
        break missingId;
      }

      id = R.id.btnRandom;
      FrameLayout btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnSkin;
      FSButton btnSkin = ViewBindings.findChildViewById(rootView, id);
      if (btnSkin == null) {
        break missingId;
      }

      id = R.id.eAbility;
      View eAbility = ViewBindings.findChildViewById(rootView, id);
      if (eAbility == null) {
        break missingId;
      }

      id = R.id.eFaveTeam;
      View eFaveTeam = ViewBindings.findChildViewById(rootView, id);
      if (eFaveTeam == null) {
        break missingId;
      }

      id = R.id.eFirstname;
      View eFirstname = ViewBindings.findChildViewById(rootView, id);
      if (eFirstname == null) {
        break missingId;
      }

      id = R.id.eNationality;
      View eNationality = ViewBindings.findChildViewById(rootView, id);
      if (eNationality == null) {
        break missingId;
      }

      id = R.id.ePosition;
      View ePosition = ViewBindings.findChildViewById(rootView, id);
      if (ePosition == null) {
        break missingId;
      }

      id = R.id.eSurname;
      View eSurname = ViewBindings.findChildViewById(rootView, id);
      if (eSurname == null) {
        break missingId;
      }

      id = R.id.etFirstname;
      EditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.etSurname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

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

      id = R.id.imagemustache;
      ImageView imagemustache = ViewBindings.findChildViewById(rootView, id);
      if (imagemustache == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityCreateCharacterBinding((RelativeLayout) rootView, btnAbility, btnBack,
          btnEye, btnEyebrow, btnEyebrowColor, btnFavTeam, btnHair, btnHariColor, btnMustache,
          btnMustacheColor, btnNation, btnNext, btnPosition, btnRandom, btnSkin, eAbility,
          eFaveTeam, eFirstname, eNationality, ePosition, eSurname, etFirstname, etSurname, imageEye,
          imageEyeBrow, imageFace, imageHair, imagemustache, rlLeft, rlRight);
    }
    // id still holds the last ID tried, and getResourceName gives its full package:type/entry
    // name, so a missing btnBack is reported with a name ending in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException carrying the resource name,
    // rather than at some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
