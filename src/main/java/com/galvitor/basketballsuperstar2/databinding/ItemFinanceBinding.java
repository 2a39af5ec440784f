/*
 * Binds the item_finance layout, a LinearLayout row with a name label plus credit and debit
 * labels. Callers inflate through either inflate method or pass an existing row to bind; bind
 * looks up the three labels in order and builds the instance only if all exist. The public
 * rootView field is the row itself, so it and getRoot return the same view.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ItemFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView creditLbl;

  @NonNull
  public final TextView debitLbl;

  @NonNull
  public final TextView nameLbl;

  @NonNull
  public final LinearLayout rootView;

  private ItemFinanceBinding(@NonNull LinearLayout rootView_, @NonNull TextView creditLbl,
      @NonNull TextView debitLbl, @NonNull TextView nameLbl, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.creditLbl = creditLbl;
    this.debitLbl = debitLbl;
    this.nameLbl = nameLbl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout attributes are dropped, since there is no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false keeps the row's layout params and still returns the row
    // itself for bind.
    View root = inflater.inflate(R.layout.item_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.creditLbl;
      TextView creditLbl = ViewBindings.findChildViewById(rootView, id);
      if (creditLbl == null) {
        break missingId;
      }

      id = R.id.debitLbl;
      TextView debitLbl = ViewBindings.findChildViewById(rootView, id);
      if (debitLbl == null) {
        break missingId;
      }

      id = R.id.nameLbl;
      TextView nameLbl = ViewBindings.findChildViewById(rootView, id);
      if (nameLbl == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing label is reported before a wrong root type; the
      // constructor's root argument and rootView both get this one view.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemFinanceBinding((LinearLayout) rootView, creditLbl, debitLbl, nameLbl, rootView_);
    }
    // For example, a row lacking debitLbl leaves id holding R.id.debitLbl, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
