/*
 * Binds the store screen layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_store, optionally attaches it to a parent, then hands the root to bind. bind
 * looks up seven required child views by ID, in a fixed order. It constructs the binding only when
 * every one of them is found. If one is missing, it throws a NullPointerException naming the first
 * absent ID. Callers read the public final fields directly and use getRoot for the outermost
 * FrameLayout.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind casts the inflated root to
   * FrameLayout, so a different root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnBuyExp;

  @NonNull
  public final CardView btnHourlyReward;

  @NonNull
  public final ImageView btnHourlyRewardIcon;

  @NonNull
  public final TextView btnHourlyRewardTv;

  @NonNull
  public final FSButton btnRewardMoney;

  @NonNull
  public final CardView btnUpgrades;

  @NonNull
  public final CardView btniAP;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentStoreBinding(@NonNull FrameLayout rootView, @NonNull CardView btnBuyExp,
      @NonNull CardView btnHourlyReward, @NonNull ImageView btnHourlyRewardIcon,
      @NonNull TextView btnHourlyRewardTv, @NonNull FSButton btnRewardMoney,
      @NonNull CardView btnUpgrades, @NonNull CardView btniAP) {
    this.rootView = rootView;
    this.btnBuyExp = btnBuyExp;
    this.btnHourlyReward = btnHourlyReward;
    this.btnHourlyRewardIcon = btnHourlyRewardIcon;
    this.btnHourlyRewardTv = btnHourlyRewardTv;
    this.btnRewardMoney = btnRewardMoney;
    this.btnUpgrades = btnUpgrades;
    this.btniAP = btniAP;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no parent to build
    // LayoutParams from, so the caller must size the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching LayoutParams
    // without adding the view; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.btnBuyExp;
      CardView btnBuyExp = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyExp == null) {
        break missingId;
      }

      id = R.id.btnHourlyReward;
      CardView btnHourlyReward = ViewBindings.findChildViewById(rootView, id);
      if (btnHourlyReward == null) {
        break missingId;
      }

      id = R.id.btnHourlyRewardIcon;
      ImageView btnHourlyRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnHourlyRewardIcon == null) {
        break missingId;
      }

      id = R.id.btnHourlyRewardTv;
      TextView btnHourlyRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (btnHourlyRewardTv == null) {
        break missingId;
      }

      id = R.id.btnRewardMoney;
      FSButton btnRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardMoney == null) {
        break missingId;
      }

      id = R.id.btnUpgrades;
      CardView btnUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrades == null) {
        break missingId;
      }

      id = R.id.btniAP;
      CardView btniAP = ViewBindings.findChildViewById(rootView, id);
      if (btniAP == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentStoreBinding((FrameLayout) rootView, btnBuyExp, btnHourlyReward,
          btnHourlyRewardIcon, btnHourlyRewardTv, btnRewardMoney, btnUpgrades, btniAP);
    }
    // getResourceName turns the int ID into package:id/name form; for example, a missing
    // btnUpgrades yields "Missing required view with ID: <package>:id/btnUpgrades".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
