/*
 * Binds the item_tradecenter layout: a LinearLayout root with three nested LinearLayouts, six
 * TextViews and one ImageView, all held in public final fields. Either inflate overload creates
 * the tree and passes it to bind. bind checks each view by ID in field order and returns a binding
 * only when all ten are present. A missing view yields a NullPointerException carrying its
 * resource name, and only the first missing one is reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemTradecenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentTerms;

  @NonNull
  public final LinearLayout cellContract;

  @NonNull
  public final LinearLayout cellSquad;

  @NonNull
  public final TextView contractExpiry;

  @NonNull
  public final TextView contractStatus;

  @NonNull
  public final TextView contractWage;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  /**
   * Every argument has passed a null check in bind, and the root has passed the LinearLayout cast.
   */
  private ItemTradecenterBinding(@NonNull LinearLayout rootView, @NonNull TextView agentTerms,
      @NonNull LinearLayout cellContract, @NonNull LinearLayout cellSquad,
      @NonNull TextView contractExpiry, @NonNull TextView contractStatus,
      @NonNull TextView contractWage, @NonNull TextView leagueName,
      @NonNull LinearLayout parentPanel, @NonNull ImageView teamLogo, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.agentTerms = agentTerms;
    this.cellContract = cellContract;
    this.cellSquad = cellSquad;
    this.contractExpiry = contractExpiry;
    this.contractStatus = contractStatus;
    this.contractWage = contractWage;
    this.leagueName = leagueName;
    this.parentPanel = parentPanel;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradecenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a root that belongs to no container, so the caller must add getRoot()
    // somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root for that container
    // without adding it. The explicit addView below then adds it at most once, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_tradecenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradecenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // There are ten lookups, each writing id first; a null result breaks to the throw below with
    // id naming the failed view.
    missingId: {
      id = R.id.agentTerms;
      TextView agentTerms = ViewBindings.findChildViewById(rootView, id);
      if (agentTerms == null) {
        break missingId;
      }

      id = R.id.cellContract;
      LinearLayout cellContract = ViewBindings.findChildViewById(rootView, id);
      if (cellContract == null) {
        break missingId;
      }

      id = R.id.cellSquad;
      LinearLayout cellSquad = ViewBindings.findChildViewById(rootView, id);
      if (cellSquad == null) {
        break missingId;
      }

      id = R.id.contractExpiry;
      TextView contractExpiry = ViewBindings.findChildViewById(rootView, id);
      if (contractExpiry == null) {
        break missingId;
      }

      id = R.id.contractStatus;
      TextView contractStatus = ViewBindings.findChildViewById(rootView, id);
      if (contractStatus == null) {
        break missingId;
      }

      id = R.id.contractWage;
      TextView contractWage = ViewBindings.findChildViewById(rootView, id);
      if (contractWage == null) {
        break missingId;
      }

      id = R.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException, and
      // only after all ten lookups succeed.
      return new ItemTradecenterBinding((LinearLayout) rootView, agentTerms, cellContract, cellSquad,
          contractExpiry, contractStatus, contractWage, leagueName, parentPanel, teamLogo, teamName);
    }
    // Example: if contractWage is the first view not found, the message ends with
    // com.galvitor.basketballsuperstar2:id/contractWage, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
