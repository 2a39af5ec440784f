/*
 * Binds the fragment_finance layout, rooted in a LinearLayout, to eight required child views,
 * among them three FSSlideAnimView instances, a PieChart from the charting library and a
 * RecyclerView. Callers get a binding from one of the inflate overloads or from bind on an
 * existing tree. bind searches for each child, builds the binding only if all eight are present,
 * and otherwise throws NullPointerException with the name of the first one missing.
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

import com.github.mikephil.charting.charts.PieChart;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;

public final class FragmentFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSSlideAnimView btnCurrencyDollar;

  @NonNull
  public final FSSlideAnimView btnCurrencyEuro;

  @NonNull
  public final FSSlideAnimView btnCurrencyPound;

  @NonNull
  public final FSButton btnGetCash;

  @NonNull
  public final FSButton btnInterest;

  @NonNull
  public final TextView lblTitleGrandTotal;

  /**
   * Held as the library's PieChart type; bind fails with ClassCastException if the layout declares
   * another view class under this id.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView tblLastYear;

  private FragmentFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull FSSlideAnimView btnCurrencyDollar, @NonNull FSSlideAnimView btnCurrencyEuro,
      @NonNull FSSlideAnimView btnCurrencyPound, @NonNull FSButton btnGetCash,
      @NonNull FSButton btnInterest, @NonNull TextView lblTitleGrandTotal,
      @NonNull PieChart pieChart, @NonNull RecyclerView tblLastYear) {
    this.rootView = rootView;
    this.btnCurrencyDollar = btnCurrencyDollar;
    this.btnCurrencyEuro = btnCurrencyEuro;
    this.btnCurrencyPound = btnCurrencyPound;
    this.btnGetCash = btnGetCash;
    this.btnInterest = btnInterest;
    this.lblTitleGrandTotal = lblTitleGrandTotal;
    this.pieChart = pieChart;
    this.tblLastYear = tblLastYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout parameters. Passing true would make it
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_finance, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order of the fields; the first null ends the search, leaving id set to
    // that view's id for the message below.
    missingId: {
      id = R.id.btnCurrencyDollar;
      FSSlideAnimView btnCurrencyDollar = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrencyDollar == null) {
        break missingId;
      }

      id = R.id.btnCurrencyEuro;
      FSSlideAnimView btnCurrencyEuro = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrencyEuro == null) {
        break missingId;
      }

      id = R.id.btnCurrencyPound;
      FSSlideAnimView btnCurrencyPound = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrencyPound == null) {
        break missingId;
      }

      id = R.id.btnGetCash;
      FSButton btnGetCash = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCash == null) {
        break missingId;
      }

      id = R.id.btnInterest;
      FSButton btnInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnInterest == null) {
        break missingId;
      }

      id = R.id.lblTitleGrandTotal;
      TextView lblTitleGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleGrandTotal == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tblLastYear;
      RecyclerView tblLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tblLastYear == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; casting requires the root to be a
      // LinearLayout.
      return new FragmentFinanceBinding((LinearLayout) rootView, btnCurrencyDollar, btnCurrencyEuro,
          btnCurrencyPound, btnGetCash, btnInterest, lblTitleGrandTotal, pieChart, tblLastYear);
    }
    // getResourceName turns the id into its package-qualified name, for example one ending in
    // id/pieChart when the chart is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
