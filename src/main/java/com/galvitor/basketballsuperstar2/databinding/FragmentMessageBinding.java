/*
 * Gives typed, ready-made references to every view in the fragment_message layout, which mixes a
 * scrolling user panel, card-style controls, labels, images, a progress bar and a RecyclerView. A
 * caller either inflates the layout through inflate or hands an existing tree to bind; both paths
 * end in bind, which finds each required child by ID, in a fixed order, and stores it in an
 * immutable instance. Any missing view stops the lookup at once and raises a NullPointerException
 * naming that view's resource, so a successful binding guarantees every field is non-null. getRoot
 * returns the top LinearLayout that holds all of them.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAvatarView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageLbl;

  @NonNull
  public final LinearLayout availabilityView;

  /**
   * Declared with the app's own FSAvatarView class, so the view under avatarView in the layout
   * must be that class or a subclass for the binding to succeed.
   */
  @NonNull
  public final FSAvatarView avatarView;

  /**
   * The three btn fields are CardView references, so the matching layout entries must be CardView
   * or a subclass; nothing in this class attaches click handling to them.
   */
  @NonNull
  public final CardView btnExp;

  @NonNull
  public final CardView btnMoney;

  @NonNull
  public final CardView btnTeam;

  @NonNull
  public final LinearLayout ctlView;

  @NonNull
  public final LinearLayout dateView;

  @NonNull
  public final ImageView equipmentBootsImg;

  @NonNull
  public final TextView equipmentBootsLbl;

  @NonNull
  public final LinearLayout equipmentBootsView;

  @NonNull
  public final TextView expLbl;

  @NonNull
  public final LinearLayout expView;

  @NonNull
  public final TextView gameupgradeLbl;

  @NonNull
  public final LinearLayout investAndLifeView;

  @NonNull
  public final TextView investmentLbl;

  @NonNull
  public final TextView lifeLbl;

  @NonNull
  public final TextView moneyLbl;

  @NonNull
  public final LinearLayout moneyView;

  @NonNull
  public final TextView nameLbl;

  @NonNull
  public final ImageView natImg;

  @NonNull
  public final TextView posLbl;

  @NonNull
  public final ImageView posLblTint;

  @NonNull
  public final TextView recLbl;

  @NonNull
  public final ProgressBar repBar;

  @NonNull
  public final ImageView repIco;

  @NonNull
  public final TextView repLbl;

  @NonNull
  public final LinearLayout repView;

  /**
   * The four stk fields are typed as plain View, so any view class under those IDs satisfies the
   * binding, and callers must cast before using class-specific methods.
   */
  @NonNull
  public final View stk1;

  @NonNull
  public final View stk2;

  @NonNull
  public final View stk3;

  @NonNull
  public final View stk4;

  @NonNull
  public final TextView supLbl;

  /**
   * Only list widget in this layout; a caller has to give it an adapter and layout manager before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView tblMessages;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextView teamLbl;

  @NonNull
  public final LinearLayout teamView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebug;

  /**
   * Only scrolling container bound here; it is a ScrollView, so the layout entry must be that
   * class or a subclass.
   */
  @NonNull
  public final ScrollView userScrollView;

  @NonNull
  public final LinearLayout userView;

  /**
   * Private, so instances come only from bind after every argument has been checked against null;
   * the parameter order must match the argument order of the call at the end of bind, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView ageLbl,
      @NonNull LinearLayout availabilityView, @NonNull FSAvatarView avatarView,
      @NonNull CardView btnExp, @NonNull CardView btnMoney, @NonNull CardView btnTeam,
      @NonNull LinearLayout ctlView, @NonNull LinearLayout dateView,
      @NonNull ImageView equipmentBootsImg, @NonNull TextView equipmentBootsLbl,
      @NonNull LinearLayout equipmentBootsView, @NonNull TextView expLbl,
      @NonNull LinearLayout expView, @NonNull TextView gameupgradeLbl,
      @NonNull LinearLayout investAndLifeView, @NonNull TextView investmentLbl,
      @NonNull TextView lifeLbl, @NonNull TextView moneyLbl, @NonNull LinearLayout moneyView,
      @NonNull TextView nameLbl, @NonNull ImageView natImg, @NonNull TextView posLbl,
      @NonNull ImageView posLblTint, @NonNull TextView recLbl, @NonNull ProgressBar repBar,
      @NonNull ImageView repIco, @NonNull TextView repLbl, @NonNull LinearLayout repView,
      @NonNull View stk1, @NonNull View stk2, @NonNull View stk3, @NonNull View stk4,
      @NonNull TextView supLbl, @NonNull RecyclerView tblMessages, @NonNull ImageView teamImg,
      @NonNull TextView teamLbl, @NonNull LinearLayout teamView, @NonNull TextView tvDate,
      @NonNull TextView tvDebug, @NonNull ScrollView userScrollView,
      @NonNull LinearLayout userView) {
    // Plain one-to-one field assignment; no view is changed, measured or attached here, so
    // constructing a binding has no visible effect on the screen.
    this.rootView = rootView;
    this.ageLbl = ageLbl;
    this.availabilityView = availabilityView;
    this.avatarView = avatarView;
    this.btnExp = btnExp;
    this.btnMoney = btnMoney;
    this.btnTeam = btnTeam;
    this.ctlView = ctlView;
    this.dateView = dateView;
    this.equipmentBootsImg = equipmentBootsImg;
    this.equipmentBootsLbl = equipmentBootsLbl;
    this.equipmentBootsView = equipmentBootsView;
    this.expLbl = expLbl;
    this.expView = expView;
    this.gameupgradeLbl = gameupgradeLbl;
    this.investAndLifeView = investAndLifeView;
    this.investmentLbl = investmentLbl;
    this.lifeLbl = lifeLbl;
    this.moneyLbl = moneyLbl;
    this.moneyView = moneyView;
    this.nameLbl = nameLbl;
    this.natImg = natImg;
    this.posLbl = posLbl;
    this.posLblTint = posLblTint;
    this.recLbl = recLbl;
    this.repBar = repBar;
    this.repIco = repIco;
    this.repLbl = repLbl;
    this.repView = repView;
    this.stk1 = stk1;
    this.stk2 = stk2;
    this.stk3 = stk3;
    this.stk4 = stk4;
    this.supLbl = supLbl;
    this.tblMessages = tblMessages;
    this.teamImg = teamImg;
    this.teamLbl = teamLbl;
    this.teamView = teamView;
    this.tvDate = tvDate;
    this.tvDebug = tvDebug;
    this.userScrollView = userScrollView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy, so attaching or removing it
    // affects the live view tree.
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without container layout params and is left
    // unattached, ready to be returned from a fragment or activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root itself when asked; parent still
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required view fails here the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labelled block used as an early exit: each lookup stores its ID in id first, so a break
    // leaves id naming the first view not found, and the code after the block turns that into the
    // error.
    missingId: {
      id = R.id.ageLbl;
      // findChildViewById is generic and the typed local casts its result, so a view of the wrong
      // class under ageLbl gives a ClassCastException, not the missing-view error below.
      TextView ageLbl = ViewBindings.findChildViewById(rootView, id);
      if (ageLbl == null) {
        break missingId;
      }

      id = R.id.availabilityView;
      LinearLayout availabilityView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      // Needs an FSAvatarView here; a plain ImageView or another class under this ID fails the
      // cast on assignment even though a view was found.
      FSAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnExp;
      // The three btn lookups in a row expect CardView; if btnExp and btnTeam are both missing,
      // the error names btnExp because it is checked first.
      CardView btnExp = ViewBindings.findChildViewById(rootView, id);
      if (btnExp == null) {
        break missingId;
      }

      id = R.id.btnMoney;
      CardView btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btnTeam;
      CardView btnTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam == null) {
        break missingId;
      }

      id = R.id.ctlView;
      LinearLayout ctlView = ViewBindings.findChildViewById(rootView, id);
      if (ctlView == null) {
        break missingId;
      }

      id = R.id.dateView;
      LinearLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.equipmentBootsImg;
      ImageView equipmentBootsImg = ViewBindings.findChildViewById(rootView, id);
      if (equipmentBootsImg == null) {
        break missingId;
      }

      id = R.id.equipmentBootsLbl;
      TextView equipmentBootsLbl = ViewBindings.findChildViewById(rootView, id);
      if (equipmentBootsLbl == null) {
        break missingId;
      }

      id = R.id.equipmentBootsView;
      LinearLayout equipmentBootsView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentBootsView == null) {
        break missingId;
      }

      id = R.id.expLbl;
      TextView expLbl = ViewBindings.findChildViewById(rootView, id);
      if (expLbl == null) {
        break missingId;
      }

      id = R.id.expView;
      LinearLayout expView = ViewBindings.findChildViewById(rootView, id);
      if (expView == null) {
        break missingId;
      }

      id = R.id.gameupgradeLbl;
      TextView gameupgradeLbl = ViewBindings.findChildViewById(rootView, id);
      if (gameupgradeLbl == null) {
        break missingId;
      }

      id = R.id.investAndLifeView;
      LinearLayout investAndLifeView = ViewBindings.findChildViewById(rootView, id);
      if (investAndLifeView == null) {
        break missingId;
      }

      id = R.id.investmentLbl;
      TextView investmentLbl = ViewBindings.findChildViewById(rootView, id);
      if (investmentLbl == null) {
        break missingId;
      }

      id = R.id.lifeLbl;
      TextView lifeLbl = ViewBindings.findChildViewById(rootView, id);
      if (lifeLbl == null) {
        break missingId;
      }

      id = R.id.moneyLbl;
      TextView moneyLbl = ViewBindings.findChildViewById(rootView, id);
      if (moneyLbl == null) {
        break missingId;
      }

      id = R.id.moneyView;
      LinearLayout moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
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

      id = R.id.posLbl;
      TextView posLbl = ViewBindings.findChildViewById(rootView, id);
      if (posLbl == null) {
        break missingId;
      }

      id = R.id.posLblTint;
      ImageView posLblTint = ViewBindings.findChildViewById(rootView, id);
      if (posLblTint == null) {
        break missingId;
      }

      id = R.id.recLbl;
      TextView recLbl = ViewBindings.findChildViewById(rootView, id);
      if (recLbl == null) {
        break missingId;
      }

      id = R.id.repBar;
      ProgressBar repBar = ViewBindings.findChildViewById(rootView, id);
      if (repBar == null) {
        break missingId;
      }

      id = R.id.repIco;
      ImageView repIco = ViewBindings.findChildViewById(rootView, id);
      if (repIco == null) {
        break missingId;
      }

      id = R.id.repLbl;
      TextView repLbl = ViewBindings.findChildViewById(rootView, id);
      if (repLbl == null) {
        break missingId;
      }

      id = R.id.repView;
      LinearLayout repView = ViewBindings.findChildViewById(rootView, id);
      if (repView == null) {
        break missingId;
      }

      id = R.id.stk1;
      // No class is enforced beyond View for stk1 through stk4, so these four lookups can fail
      // only when the ID is absent, never by a wrong class.
      View stk1 = ViewBindings.findChildViewById(rootView, id);
      if (stk1 == null) {
        break missingId;
      }

      id = R.id.stk2;
      View stk2 = ViewBindings.findChildViewById(rootView, id);
      if (stk2 == null) {
        break missingId;
      }

      id = R.id.stk3;
      View stk3 = ViewBindings.findChildViewById(rootView, id);
      if (stk3 == null) {
        break missingId;
      }

      id = R.id.stk4;
      View stk4 = ViewBindings.findChildViewById(rootView, id);
      if (stk4 == null) {
        break missingId;
      }

      id = R.id.supLbl;
      TextView supLbl = ViewBindings.findChildViewById(rootView, id);
      if (supLbl == null) {
        break missingId;
      }

      id = R.id.tblMessages;
      // Checked after all the labels and images above, so a layout missing both nameLbl and
      // tblMessages reports nameLbl.
      RecyclerView tblMessages = ViewBindings.findChildViewById(rootView, id);
      if (tblMessages == null) {
        break missingId;
      }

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

      id = R.id.teamView;
      LinearLayout teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDebug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.userScrollView;
      // Expects a ScrollView; a different scrolling container under this ID fails the cast rather
      // than returning null.
      ScrollView userScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userScrollView == null) {
        break missingId;
      }

      id = R.id.userView;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView to LinearLayout comes
      // last, so a wrong root class is found only after all children were found.
      return new FragmentMessageBinding((LinearLayout) rootView, ageLbl, availabilityView,
          avatarView, btnExp, btnMoney, btnTeam, ctlView, dateView, equipmentBootsImg,
          equipmentBootsLbl, equipmentBootsView, expLbl, expView, gameupgradeLbl, investAndLifeView,
          investmentLbl, lifeLbl, moneyLbl, moneyView, nameLbl, natImg, posLbl, posLblTint, recLbl,
          repBar, repIco, repLbl, repView, stk1, stk2, stk3, stk4, supLbl, tblMessages, teamImg,
          teamLbl, teamView, tvDate, tvDebug, userScrollView, userView);
    }
    // Resolves the remembered ID to its resource name for the message; id always holds the ID of
    // the lookup that broke out, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
