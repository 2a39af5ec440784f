/*
 * Gives typed, non-null access to the views of the activity_career_ability layout. Both inflate
 * methods end in bind, and bind can also be called directly on an already inflated root. bind
 * finds every required child before it builds the instance, so a binding that exists always has
 * all its fields set.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityCareerAbilityBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final TextView lblTokensAv;

  @NonNull
  public final RecyclerView rvCareerAbility;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout tokenView;

  private ActivityCareerAbilityBinding(@NonNull LinearLayout rootView,
      @NonNull FSButton btnBack, @NonNull TextView lblTokensAv,
      @NonNull RecyclerView rvCareerAbility, @NonNull LinearLayout titleBar,
      @NonNull LinearLayout tokenView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lblTokensAv = lblTokensAv;
    this.rvCareerAbility = rvCareerAbility;
    this.titleBar = titleBar;
    this.tokenView = tokenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareerAbilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareerAbilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from parent
    // but return the layout's own root rather than parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_career_ability, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareerAbilityBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; break out with its id as soon as one is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lblTokensAv;
      TextView lblTokensAv = ViewBindings.findChildViewById(rootView, id);
      if (lblTokensAv == null) {
        break missingId;
      }

      id = R.id.rvCareerAbility;
      RecyclerView rvCareerAbility = ViewBindings.findChildViewById(rootView, id);
      if (rvCareerAbility == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tokenView;
      LinearLayout tokenView = ViewBindings.findChildViewById(rootView, id);
      if (tokenView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCareerAbilityBinding((LinearLayout) rootView, btnBack, lblTokensAv,
          rvCareerAbility, titleBar, tokenView);
    }
    // id still holds the first id that was not found. For example, if btnBack and lblTokensAv were
    // found but rvCareerAbility was not, the message names rvCareerAbility's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
