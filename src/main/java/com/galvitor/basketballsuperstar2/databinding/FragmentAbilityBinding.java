/*
 * Wraps the fragment_ability layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and hand its root to bind,
 * and a caller holding an existing tree can call bind directly. Only bind resolves the children
 * and calls the private constructor. All seventeen child views are required: bind checks them one
 * by one and throws NullPointerException naming the first one absent, so any instance that exists
 * has every field non-null.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class FragmentAbilityBinding implements ViewBinding {
  /**
   * Root of the layout; every public field below is a descendant that bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bar1v1Bonus;

  @NonNull
  public final FSButton btn1v1Bonus;

  @NonNull
  public final CardView btn1v1BonusCard;

  @NonNull
  public final MaterialButton btnBatchPromote;

  @NonNull
  public final FSButton btnRetirement;

  @NonNull
  public final LinearLayout cellAbilityname;

  @NonNull
  public final ImageView imgRepIcon;

  @NonNull
  public final TextView lbl1v1BonusValue;

  @NonNull
  public final TextView lblHeadAbility;

  @NonNull
  public final TextView lblHeadPractise;

  @NonNull
  public final TextView lblHeadPromote;

  @NonNull
  public final TextView lblRepTitle;

  @NonNull
  public final TextView lblRepValue;

  @NonNull
  public final TextView nameLbl;

  @NonNull
  public final ImageView practiseImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tblAbilities;

  /**
   * Private, so bind is the only caller; it stores the references bind already checked and does no
   * checking of its own.
   */
  private FragmentAbilityBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bar1v1Bonus,
      @NonNull FSButton btn1v1Bonus, @NonNull CardView btn1v1BonusCard,
      @NonNull MaterialButton btnBatchPromote, @NonNull FSButton btnRetirement,
      @NonNull LinearLayout cellAbilityname, @NonNull ImageView imgRepIcon,
      @NonNull TextView lbl1v1BonusValue, @NonNull TextView lblHeadAbility,
      @NonNull TextView lblHeadPractise, @NonNull TextView lblHeadPromote,
      @NonNull TextView lblRepTitle, @NonNull TextView lblRepValue, @NonNull TextView nameLbl,
      @NonNull ImageView practiseImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView tblAbilities) {
    this.rootView = rootView;
    this.bar1v1Bonus = bar1v1Bonus;
    this.btn1v1Bonus = btn1v1Bonus;
    this.btn1v1BonusCard = btn1v1BonusCard;
    this.btnBatchPromote = btnBatchPromote;
    this.btnRetirement = btnRetirement;
    this.cellAbilityname = cellAbilityname;
    this.imgRepIcon = imgRepIcon;
    this.lbl1v1BonusValue = lbl1v1BonusValue;
    this.lblHeadAbility = lblHeadAbility;
    this.lblHeadPractise = lblHeadPractise;
    this.lblHeadPromote = lblHeadPromote;
    this.lblRepTitle = lblRepTitle;
    this.lblRepValue = lblRepValue;
    this.nameLbl = nameLbl;
    this.practiseImage = practiseImage;
    this.progressBar = progressBar;
    this.tblAbilities = tblAbilities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not applied and the
    // view is attached nowhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The inflater still uses parent to build
    // layout parameters, and adding the view below keeps the returned view the layout's root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_ability, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id that failed. Lookups run in field order, so if both lblRepTitle and
    // tblAbilities are absent the message names lblRepTitle only.
    missingId: {
      id = R.id.bar1v1Bonus;
      // findChildViewById returns null when no child under rootView has the id. The assignment to
      // a typed local adds a cast, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view message.
      ProgressBar bar1v1Bonus = ViewBindings.findChildViewById(rootView, id);
      if (bar1v1Bonus == null) {
        break missingId;
      }

      id = R.id.btn1v1Bonus;
      FSButton btn1v1Bonus = ViewBindings.findChildViewById(rootView, id);
      if (btn1v1Bonus == null) {
        break missingId;
      }

      id = R.id.btn1v1BonusCard;
      CardView btn1v1BonusCard = ViewBindings.findChildViewById(rootView, id);
      if (btn1v1BonusCard == null) {
        break missingId;
      }

      id = R.id.btnBatchPromote;
      MaterialButton btnBatchPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchPromote == null) {
        break missingId;
      }

      id = R.id.btnRetirement;
      FSButton btnRetirement = ViewBindings.findChildViewById(rootView, id);
      if (btnRetirement == null) {
        break missingId;
      }

      id = R.id.cellAbilityname;
      LinearLayout cellAbilityname = ViewBindings.findChildViewById(rootView, id);
      if (cellAbilityname == null) {
        break missingId;
      }

      id = R.id.imgRepIcon;
      ImageView imgRepIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRepIcon == null) {
        break missingId;
      }

      id = R.id.lbl1v1BonusValue;
      TextView lbl1v1BonusValue = ViewBindings.findChildViewById(rootView, id);
      if (lbl1v1BonusValue == null) {
        break missingId;
      }

      id = R.id.lblHeadAbility;
      TextView lblHeadAbility = ViewBindings.findChildViewById(rootView, id);
      if (lblHeadAbility == null) {
        break missingId;
      }

      id = R.id.lblHeadPractise;
      TextView lblHeadPractise = ViewBindings.findChildViewById(rootView, id);
      if (lblHeadPractise == null) {
        break missingId;
      }

      id = R.id.lblHeadPromote;
      TextView lblHeadPromote = ViewBindings.findChildViewById(rootView, id);
      if (lblHeadPromote == null) {
        break missingId;
      }

      id = R.id.lblRepTitle;
      TextView lblRepTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRepTitle == null) {
        break missingId;
      }

      id = R.id.lblRepValue;
      TextView lblRepValue = ViewBindings.findChildViewById(rootView, id);
      if (lblRepValue == null) {
        break missingId;
      }

      id = R.id.nameLbl;
      TextView nameLbl = ViewBindings.findChildViewById(rootView, id);
      if (nameLbl == null) {
        break missingId;
      }

      id = R.id.practiseImage;
      ImageView practiseImage = ViewBindings.findChildViewById(rootView, id);
      if (practiseImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Last check; only when it passes is the constructor reached.
      id = R.id.tblAbilities;
      RecyclerView tblAbilities = ViewBindings.findChildViewById(rootView, id);
      if (tblAbilities == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new FragmentAbilityBinding((LinearLayout) rootView, bar1v1Bonus, btn1v1Bonus,
          btn1v1BonusCard, btnBatchPromote, btnRetirement, cellAbilityname, imgRepIcon,
          lbl1v1BonusValue, lblHeadAbility, lblHeadPractise, lblHeadPromote, lblRepTitle,
          lblRepValue, nameLbl, practiseImage, progressBar, tblAbilities);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.galvitor.basketballsuperstar2:id/tblAbilities" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view therefore fails at bind time, not later at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
