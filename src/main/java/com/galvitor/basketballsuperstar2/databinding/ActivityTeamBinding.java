/*
 * Holds direct references to the views of the activity_team layout: a bottom bar and title bar,
 * four FSButton controls, a plain sort button, a team list, a logo image and a team label. inflate
 * builds the tree and passes its root to bind, which looks up the ten children by id in a fixed
 * order. bind either returns a binding with every field set or throws naming the first id that was
 * not found. The constructor is private and the fields are final, so the references never change
 * after bind.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityTeamBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout here, while the same id name in the shop binding is a LinearLayout;
   * each binding checks only its own layout.
   */
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FSButton btnFixtures;

  @NonNull
  public final FSButton btnLeague;

  /**
   * btnSort is a plain Button while the other four buttons are FSButton, so code treating all the
   * buttons alike must use a type common to both.
   */
  @NonNull
  public final Button btnSort;

  @NonNull
  public final FSButton btnTopScorers;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Despite its prefix, tvLogo is an ImageView; bind requires the element with this id to be one.
   */
  @NonNull
  public final ImageView tvLogo;

  @NonNull
  public final TextView tvTeam;

  /**
   * Called only from bind after all ten lookups succeed; several neighbouring parameters are
   * FSButton, so argument order in bind must match or buttons would be bound to the wrong fields
   * without a compile error.
   */
  private ActivityTeamBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomBar,
      @NonNull FSButton btnBack, @NonNull FSButton btnFixtures, @NonNull FSButton btnLeague,
      @NonNull Button btnSort, @NonNull FSButton btnTopScorers, @NonNull RecyclerView rvTeams,
      @NonNull LinearLayout titleBar, @NonNull ImageView tvLogo, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnFixtures = btnFixtures;
    this.btnLeague = btnLeague;
    this.btnSort = btnSort;
    this.btnTopScorers = btnTopScorers;
    this.rvTeams = rvTeams;
    this.titleBar = titleBar;
    this.tvLogo = tvLogo;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; attaching is
    // done by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id still holding the failed id.
    // For example, if btnSort is missing, the first four lookups succeed, the fifth breaks, and
    // rvTeams through tvTeam are never looked up.
    missingId: {
      id = R.id.bottomBar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFixtures;
      FSButton btnFixtures = ViewBindings.findChildViewById(rootView, id);
      if (btnFixtures == null) {
        break missingId;
      }

      id = R.id.btnLeague;
      FSButton btnLeague = ViewBindings.findChildViewById(rootView, id);
      if (btnLeague == null) {
        break missingId;
      }

      id = R.id.btnSort;
      Button btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnTopScorers;
      FSButton btnTopScorers = ViewBindings.findChildViewById(rootView, id);
      if (btnTopScorers == null) {
        break missingId;
      }

      id = R.id.rvTeams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      ImageView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong type gives
      // ClassCastException, not the missing-view error.
      return new ActivityTeamBinding((RelativeLayout) rootView, bottomBar, btnBack, btnFixtures,
          btnLeague, btnSort, btnTopScorers, rvTeams, titleBar, tvLogo, tvTeam);
    }
    // The exception names the view by its package:type/entry resource name, such as one ending in
    // id/btnSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
