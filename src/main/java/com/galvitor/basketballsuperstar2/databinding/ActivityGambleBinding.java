/*
 * Binds the activity_gamble layout: a LinearLayout root with two FSButtons, two TextViews and a
 * RecyclerView. inflate builds the views and passes the root to bind, which resolves the five
 * children by ID one after another and constructs the binding only when all resolve. A missing
 * child stops the sequence at that point and raises a NullPointerException carrying that child's
 * resource name.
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

public final class ActivityGambleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final FSButton btnBetAmt;

    @NonNull
    public final TextView lblMoneyAv;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final RecyclerView table;

    /**
     * Reached only from bind after five successful lookups, so each stored field refers to a child
     * found under rootView.
     */
    private ActivityGambleBinding(@NonNull LinearLayout rootView, @NonNull FSButton btnBack,
            @NonNull FSButton btnBetAmt, @NonNull TextView lblMoneyAv, @NonNull TextView lblTitle,
            @NonNull RecyclerView table) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBetAmt = btnBetAmt;
        this.lblMoneyAv = lblMoneyAv;
        this.lblTitle = lblTitle;
        this.table = table;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGambleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the case of no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGambleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the parent, when given, only shapes
        // the root's layout params, and the attach happens in the next step.
        View root = inflater.inflate(R.layout.activity_gamble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGambleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: btnBack, btnBetAmt, lblMoneyAv, lblTitle, table. The first
        // null breaks out with id still set, so a layout lacking both lblTitle and table reports
        // lblTitle.
        missingId: {
            id = R.id.btnBack;
            FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnBetAmt;
            FSButton btnBetAmt = ViewBindings.findChildViewById(rootView, id);
            if (btnBetAmt == null) {
                break missingId;
            }

            id = R.id.lblMoneyAv;
            TextView lblMoneyAv = ViewBindings.findChildViewById(rootView, id);
            if (lblMoneyAv == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.table;
            RecyclerView table = ViewBindings.findChildViewById(rootView, id);
            if (table == null) {
                break missingId;
            }

            // Casting requires the view given to bind to be a LinearLayout; the child lookups do
            // not check this.
            return new ActivityGambleBinding((LinearLayout) rootView, btnBack, btnBetAmt,
                    lblMoneyAv, lblTitle, table);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
