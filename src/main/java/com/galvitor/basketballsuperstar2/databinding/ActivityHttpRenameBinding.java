/*
 * Binds the activity_http_rename layout to typed references: a LinearLayout root holding an
 * FSButton, two TextViews and a RecyclerView. inflate produces the views, and bind resolves the
 * four children by ID in sequence. It returns a binding only when all are present and otherwise
 * throws a NullPointerException that names the first absent ID.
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

public final class ActivityHttpRenameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final TextView lblNoData;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final RecyclerView table;

    /**
     * Private; bind is the sole caller and passes only non-null views.
     */
    private ActivityHttpRenameBinding(@NonNull LinearLayout rootView, @NonNull FSButton btnBack,
            @NonNull TextView lblNoData, @NonNull TextView lblTitle, @NonNull RecyclerView table) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.lblNoData = lblNoData;
        this.lblTitle = lblTitle;
        this.table = table;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHttpRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHttpRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent, if supplied, only provides layout params, and a
        // requested attach is done by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_http_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHttpRenameBinding bind(@NonNull View rootView) {
        int id;
        // btnBack, lblNoData, lblTitle and table are checked in that order. If lblNoData is
        // absent, the break leaves id at R.id.lblNoData and the later two are never looked up.
        missingId: {
            id = R.id.btnBack;
            FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.lblNoData;
            TextView lblNoData = ViewBindings.findChildViewById(rootView, id);
            if (lblNoData == null) {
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

            return new ActivityHttpRenameBinding((LinearLayout) rootView, btnBack, lblNoData,
                    lblTitle, table);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name of id, ending in id/table when
        // only table is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
