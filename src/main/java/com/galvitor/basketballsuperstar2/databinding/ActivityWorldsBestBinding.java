/*
 * Binds the worlds-best layout's seventeen children and its RelativeLayout root to typed final
 * fields. These are FSButtons, FSSlideAnimViews, a RecyclerView, an ImageView, a TextView, two
 * LinearLayouts and a RelativeLayout. inflate creates the view tree from the layout resource and
 * hands it to bind. bind looks up each child in turn and returns a binding only when all are
 * present, so callers never see a partly filled instance. The public fields are final and set once
 * in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;

public final class ActivityWorldsBestBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout rather than the
   * plain View of ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FSSlideAnimView btnClub;

  @NonNull
  public final FSSlideAnimView btnConference;

  @NonNull
  public final FSButton btnFilter;

  @NonNull
  public final FSSlideAnimView btnFilterAnim;

  @NonNull
  public final FSSlideAnimView btnLeague;

  @NonNull
  public final FSButton btnNavCenter;

  @NonNull
  public final FSButton btnNavDown;

  @NonNull
  public final FSButton btnNavTop;

  /**
   * Declared as a LinearLayout, not a button type, so its type must match the view that carries
   * btnSort in the layout or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final FSSlideAnimView btnWorld;

  @NonNull
  public final ImageView imgLeagueLogo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rvTeams;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Only reached from bind after every lookup succeeded, so no field of a built binding is ever
   * null.
   */
  private ActivityWorldsBestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull FSButton btnBack,
      @NonNull FSSlideAnimView btnClub, @NonNull FSSlideAnimView btnConference,
      @NonNull FSButton btnFilter, @NonNull FSSlideAnimView btnFilterAnim,
      @NonNull FSSlideAnimView btnLeague, @NonNull FSButton btnNavCenter,
      @NonNull FSButton btnNavDown, @NonNull FSButton btnNavTop, @NonNull LinearLayout btnSort,
      @NonNull FSSlideAnimView btnWorld, @NonNull ImageView imgLeagueLogo,
      @NonNull TextView lblTitle, @NonNull RecyclerView rvTeams, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnClub = btnClub;
    this.btnConference = btnConference;
    this.btnFilter = btnFilter;
    this.btnFilterAnim = btnFilterAnim;
    this.btnLeague = btnLeague;
    this.btnNavCenter = btnNavCenter;
    this.btnNavDown = btnNavDown;
    this.btnNavTop = btnNavTop;
    this.btnSort = btnSort;
    this.btnWorld = btnWorld;
    this.imgLeagueLogo = imgLeagueLogo;
    this.lblTitle = lblTitle;
    this.rvTeams = rvTeams;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldsBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the inflated root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldsBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit it while leaving
    // attachment to the optional addView below.
    View root = inflater.inflate(R.layout.activity_worlds_best, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, where parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldsBestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seventeen lookups run in declaration order, from bottomBar through titleBar. The first null
    // breaks out with id naming that view. A view of the wrong type under a matching id throws
    // ClassCastException at the typed assignment, not a null.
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

      id = R.id.btnClub;
      FSSlideAnimView btnClub = ViewBindings.findChildViewById(rootView, id);
      if (btnClub == null) {
        break missingId;
      }

      id = R.id.btnConference;
      FSSlideAnimView btnConference = ViewBindings.findChildViewById(rootView, id);
      if (btnConference == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      FSButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterAnim;
      FSSlideAnimView btnFilterAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAnim == null) {
        break missingId;
      }

      id = R.id.btnLeague;
      FSSlideAnimView btnLeague = ViewBindings.findChildViewById(rootView, id);
      if (btnLeague == null) {
        break missingId;
      }

      id = R.id.btnNavCenter;
      FSButton btnNavCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnNavCenter == null) {
        break missingId;
      }

      id = R.id.btnNavDown;
      FSButton btnNavDown = ViewBindings.findChildViewById(rootView, id);
      if (btnNavDown == null) {
        break missingId;
      }

      id = R.id.btnNavTop;
      FSButton btnNavTop = ViewBindings.findChildViewById(rootView, id);
      if (btnNavTop == null) {
        break missingId;
      }

      id = R.id.btnSort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.btnWorld;
      FSSlideAnimView btnWorld = ViewBindings.findChildViewById(rootView, id);
      if (btnWorld == null) {
        break missingId;
      }

      id = R.id.imgLeagueLogo;
      ImageView imgLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLeagueLogo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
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

      // The root must be a RelativeLayout; this cast runs last, so a wrong root type only shows up
      // after all seventeen children were found.
      return new ActivityWorldsBestBinding((RelativeLayout) rootView, bottomBar, btnBack, btnClub,
          btnConference, btnFilter, btnFilterAnim, btnLeague, btnNavCenter, btnNavDown, btnNavTop,
          btnSort, btnWorld, imgLeagueLogo, lblTitle, rvTeams, titleBar);
    }
    // For example, if btnNavCenter is found but btnNavDown is not, id is R.id.btnNavDown and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
