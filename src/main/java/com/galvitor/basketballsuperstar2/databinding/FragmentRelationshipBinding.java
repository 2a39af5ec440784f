/*
 * Binds the views of the fragment_relationship layout: a happiness progress bar with its labels,
 * two FSButton controls with their titles, and two RecyclerViews. inflate creates the tree and
 * passes it to bind, which finds every required child by ID in a fixed order and builds an
 * immutable instance, or throws NullPointerException naming the first ID it could not find.
 * getRoot returns the top LinearLayout for the caller to show.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class FragmentRelationshipBinding implements ViewBinding {
  /**
   * Top view of the layout, set from the view passed to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar barHappy;

  /**
   * Both game-upgrade buttons are the app's FSButton class, so the layout entries under these IDs
   * must be that class or a subclass.
   */
  @NonNull
  public final FSButton btnGameUpgradeFree;

  @NonNull
  public final FSButton btnGameUpgradeUnlock;

  /**
   * The two RecyclerView fields are bound only as widgets; adapters and layout managers are left
   * for the caller to set.
   */
  @NonNull
  public final RecyclerView collRelationships;

  @NonNull
  public final TextView lblHappyCapacity;

  @NonNull
  public final TextView lblHappyTitle;

  @NonNull
  public final TextView lblTitleFree;

  @NonNull
  public final TextView lblTitleUnlock;

  @NonNull
  public final LinearLayout llGameUpgrades;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView tblReward;

  /**
   * Private, so instances come only from bind once every argument has been checked against null;
   * several parameters share TextView or RecyclerView types, so their order must match the call in
   * bind exactly.
   */
  private FragmentRelationshipBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar barHappy, @NonNull FSButton btnGameUpgradeFree,
      @NonNull FSButton btnGameUpgradeUnlock, @NonNull RecyclerView collRelationships,
      @NonNull TextView lblHappyCapacity, @NonNull TextView lblHappyTitle,
      @NonNull TextView lblTitleFree, @NonNull TextView lblTitleUnlock,
      @NonNull LinearLayout llGameUpgrades, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView tblReward) {
    this.rootView = rootView;
    this.barHappy = barHappy;
    this.btnGameUpgradeFree = btnGameUpgradeFree;
    this.btnGameUpgradeUnlock = btnGameUpgradeUnlock;
    this.collRelationships = collRelationships;
    this.lblHappyCapacity = lblHappyCapacity;
    this.lblHappyTitle = lblHappyTitle;
    this.lblTitleFree = lblTitleFree;
    this.lblTitleUnlock = lblTitleUnlock;
    this.llGameUpgrades = llGameUpgrades;
    this.llHeader = llHeader;
    this.tblReward = tblReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, so parent can supply layout params;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationshipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id naming the missing
    // view; with btnGameUpgradeFree and tblReward both absent, the error names btnGameUpgradeFree
    // because it is checked earlier.
    missingId: {
      id = R.id.barHappy;
      ProgressBar barHappy = ViewBindings.findChildViewById(rootView, id);
      if (barHappy == null) {
        break missingId;
      }

      id = R.id.btnGameUpgradeFree;
      // The typed local casts the generic lookup result, so a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-view error.
      FSButton btnGameUpgradeFree = ViewBindings.findChildViewById(rootView, id);
      if (btnGameUpgradeFree == null) {
        break missingId;
      }

      id = R.id.btnGameUpgradeUnlock;
      FSButton btnGameUpgradeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnGameUpgradeUnlock == null) {
        break missingId;
      }

      id = R.id.collRelationships;
      RecyclerView collRelationships = ViewBindings.findChildViewById(rootView, id);
      if (collRelationships == null) {
        break missingId;
      }

      id = R.id.lblHappyCapacity;
      TextView lblHappyCapacity = ViewBindings.findChildViewById(rootView, id);
      if (lblHappyCapacity == null) {
        break missingId;
      }

      id = R.id.lblHappyTitle;
      TextView lblHappyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHappyTitle == null) {
        break missingId;
      }

      id = R.id.lblTitleFree;
      TextView lblTitleFree = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleFree == null) {
        break missingId;
      }

      id = R.id.lblTitleUnlock;
      TextView lblTitleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleUnlock == null) {
        break missingId;
      }

      id = R.id.llGameUpgrades;
      LinearLayout llGameUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (llGameUpgrades == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tblReward;
      RecyclerView tblReward = ViewBindings.findChildViewById(rootView, id);
      if (tblReward == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the LinearLayout cast on the root is the last
      // check.
      return new FragmentRelationshipBinding((LinearLayout) rootView, barHappy,
          btnGameUpgradeFree, btnGameUpgradeUnlock, collRelationships, lblHappyCapacity,
          lblHappyTitle, lblTitleFree, lblTitleUnlock, llGameUpgrades, llHeader, tblReward);
    }
    // Turns the remembered numeric ID into its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
