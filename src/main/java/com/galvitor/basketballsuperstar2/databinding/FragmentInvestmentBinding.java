/*
 * Provides typed references to the six required views of the fragment_investment layout under its
 * LinearLayout root. Inflation funnels into bind, which looks each view up under the root in
 * declaration order and creates the binding only when none is missing. Otherwise it throws
 * NullPointerException with the missing view's resource name.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class FragmentInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FSButton btnGameUpgrade;

  @NonNull
  public final RecyclerView collInvestments;

  @NonNull
  public final ImageView imgAvgStars;

  @NonNull
  public final TextView lblAvgStars;

  @NonNull
  public final TextView lblTotalMoneyPerWeek;

  /**
   * Private, reached only from bind once all six views are found.
   */
  private FragmentInvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FSButton btnGameUpgrade,
      @NonNull RecyclerView collInvestments, @NonNull ImageView imgAvgStars,
      @NonNull TextView lblAvgStars, @NonNull TextView lblTotalMoneyPerWeek) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnGameUpgrade = btnGameUpgrade;
    this.collInvestments = collInvestments;
    this.imgAvgStars = imgAvgStars;
    this.lblAvgStars = lblAvgStars;
    this.lblTotalMoneyPerWeek = lblTotalMoneyPerWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root itself. Attaching, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw after this block. Because id is reassigned before each
    // lookup, it names exactly the view that failed: if only lblAvgStars is absent, the message
    // ends with id/lblAvgStars.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnGameUpgrade;
      FSButton btnGameUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnGameUpgrade == null) {
        break missingId;
      }

      id = R.id.collInvestments;
      // A wrong view class under this id would throw ClassCastException at this assignment rather
      // than reach the null check.
      RecyclerView collInvestments = ViewBindings.findChildViewById(rootView, id);
      if (collInvestments == null) {
        break missingId;
      }

      id = R.id.imgAvgStars;
      ImageView imgAvgStars = ViewBindings.findChildViewById(rootView, id);
      if (imgAvgStars == null) {
        break missingId;
      }

      id = R.id.lblAvgStars;
      TextView lblAvgStars = ViewBindings.findChildViewById(rootView, id);
      if (lblAvgStars == null) {
        break missingId;
      }

      id = R.id.lblTotalMoneyPerWeek;
      TextView lblTotalMoneyPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalMoneyPerWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentInvestmentBinding((LinearLayout) rootView, bottomBar, btnGameUpgrade,
          collInvestments, imgAvgStars, lblAvgStars, lblTotalMoneyPerWeek);
    }
    // Thrown as NullPointerException, so a layout missing any required view fails when the binding
    // is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
