/*
 * Binds the activity_gameshop layout: a LinearLayout root holding two nested LinearLayouts, an
 * FSButton, two TextViews and two RecyclerViews. Callers get an instance from an inflate overload,
 * which inflates the layout and forwards its root, or by calling bind directly on an existing
 * view. bind resolves the seven children by ID in a fixed order and constructs the binding only
 * after all succeed. The first missing one ends the process with a NullPointerException that names
 * it.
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

public final class ActivityGameshopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final TextView lblExp;

    @NonNull
    public final TextView lblMoney;

    @NonNull
    public final LinearLayout llExp;

    @NonNull
    public final RecyclerView rvBuy;

    @NonNull
    public final RecyclerView rvSell;

    /**
     * Only bind calls this, once all seven lookups have returned views, so none of the arguments
     * is null.
     */
    private ActivityGameshopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBar, @NonNull FSButton btnBack, @NonNull TextView lblExp,
            @NonNull TextView lblMoney, @NonNull LinearLayout llExp,
            @NonNull RecyclerView rvBuy, @NonNull RecyclerView rvSell) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnBack = btnBack;
        this.lblExp = lblExp;
        this.lblMoney = lblMoney;
        this.llExp = llExp;
        this.rvBuy = rvBuy;
        this.rvSell = rvSell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameshopBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is built with no container params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameshopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent is only used for layout params.
        // Attaching, if requested, follows with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_gameshop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameshopBinding bind(@NonNull View rootView) {
        int id;
        // The order is bottomBar, btnBack, lblExp, lblMoney, llExp, rvBuy, rvSell. id holds the
        // one being tried when a lookup returns null, so a layout missing only rvSell gets past
        // six lookups and reports rvSell.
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

            id = R.id.lblExp;
            TextView lblExp = ViewBindings.findChildViewById(rootView, id);
            if (lblExp == null) {
                break missingId;
            }

            id = R.id.lblMoney;
            TextView lblMoney = ViewBindings.findChildViewById(rootView, id);
            if (lblMoney == null) {
                break missingId;
            }

            id = R.id.llExp;
            LinearLayout llExp = ViewBindings.findChildViewById(rootView, id);
            if (llExp == null) {
                break missingId;
            }

            id = R.id.rvBuy;
            RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.rvSell;
            RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
            if (rvSell == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new ActivityGameshopBinding((LinearLayout) rootView, bottomBar, btnBack,
                    lblExp, lblMoney, llExp, rvBuy, rvSell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
