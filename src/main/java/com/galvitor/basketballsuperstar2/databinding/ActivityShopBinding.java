/*
 * Holds direct references to the views of the activity_shop layout so callers can reach them
 * without their own id lookups. inflate builds the view tree and hands its root to bind, which
 * looks up each required child by id and either returns a binding with every field set or throws,
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance.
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

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FSButton btnBack;

  @NonNull
  public final FSButton btnRestore;

  @NonNull
  public final RecyclerView collShopItems;

  @NonNull
  public final TextView lblAppStore;

  @NonNull
  public final TextView lblMoney;

  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull FSButton btnBack, @NonNull FSButton btnRestore,
      @NonNull RecyclerView collShopItems, @NonNull TextView lblAppStore,
      @NonNull TextView lblMoney) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnRestore = btnRestore;
    this.collShopItems = collShopItems;
    this.lblAppStore = lblAppStore;
    this.lblMoney = lblMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done by hand below, so attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor and reaching the
    // throw with id still holding the missing view's id; lookups run in the order written, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      FSButton btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.collShopItems;
      RecyclerView collShopItems = ViewBindings.findChildViewById(rootView, id);
      if (collShopItems == null) {
        break missingId;
      }

      id = R.id.lblAppStore;
      TextView lblAppStore = ViewBindings.findChildViewById(rootView, id);
      if (lblAppStore == null) {
        break missingId;
      }

      id = R.id.lblMoney;
      TextView lblMoney = ViewBindings.findChildViewById(rootView, id);
      if (lblMoney == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityShopBinding((LinearLayout) rootView, bottomBar, btnBack, btnRestore,
          collShopItems, lblAppStore, lblMoney);
    }
    // getResourceName gives the id in package:type/entry form, so a missing btnRestore yields a
    // message ending in id/btnRestore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
