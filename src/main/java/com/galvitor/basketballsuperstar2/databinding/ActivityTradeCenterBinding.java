/*
 * Binds the trade-center layout to typed fields: two FSButtons, a RecyclerView, an ImageView, five
 * TextViews and three LinearLayouts, plus the RelativeLayout root. inflate builds the view tree
 * and passes it to bind. bind fetches every child by id in a fixed order and builds the binding
 * only once all twelve exist. A caller keeps one instance per inflated tree and reads the public
 * fields, which cannot be reassigned after construction.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityTradeCenterBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, whose return type narrows ViewBinding's
     * View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FSButton btnAgent;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final RecyclerView collection;

    @NonNull
    public final LinearLayout headRelationship;

    @NonNull
    public final ImageView imgRep;

    @NonNull
    public final TextView lblNone;

    @NonNull
    public final TextView lblRep;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final TextView lblTransferStatus;

    @NonNull
    public final TextView lblWindowStatus;

    @NonNull
    public final LinearLayout titleBar;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so each
     * field is non-null for the life of the binding.
     */
    private ActivityTradeCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomBar, @NonNull FSButton btnAgent, @NonNull FSButton btnBack,
            @NonNull RecyclerView collection, @NonNull LinearLayout headRelationship,
            @NonNull ImageView imgRep, @NonNull TextView lblNone, @NonNull TextView lblRep,
            @NonNull TextView lblTitle, @NonNull TextView lblTransferStatus,
            @NonNull TextView lblWindowStatus, @NonNull LinearLayout titleBar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnAgent = btnAgent;
        this.btnBack = btnBack;
        this.collection = collection;
        this.headRelationship = headRelationship;
        this.imgRep = imgRep;
        this.lblNone = lblNone;
        this.lblRep = lblRep;
        this.lblTitle = lblTitle;
        this.lblTransferStatus = lblTransferStatus;
        this.lblWindowStatus = lblWindowStatus;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTradeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-supplied layout params and is not
        // attached anywhere; the caller must add getRoot to a hierarchy, e.g. through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTradeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView separately lets bind run on the same root
        // whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.activity_trade_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTradeCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before the lookup, so a break carries the right id. Lookups run
        // from bottomBar to titleBar, so only the first missing view is reported. If the id exists
        // on a view of another type, the assignment's implicit cast throws ClassCastException.
        missingId: {
            id = R.id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnAgent;
            FSButton btnAgent = ViewBindings.findChildViewById(rootView, id);
            if (btnAgent == null) {
                break missingId;
            }

            id = R.id.btnBack;
            FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.collection;
            RecyclerView collection = ViewBindings.findChildViewById(rootView, id);
            if (collection == null) {
                break missingId;
            }

            id = R.id.headRelationship;
            LinearLayout headRelationship = ViewBindings.findChildViewById(rootView, id);
            if (headRelationship == null) {
                break missingId;
            }

            id = R.id.imgRep;
            ImageView imgRep = ViewBindings.findChildViewById(rootView, id);
            if (imgRep == null) {
                break missingId;
            }

            id = R.id.lblNone;
            TextView lblNone = ViewBindings.findChildViewById(rootView, id);
            if (lblNone == null) {
                break missingId;
            }

            id = R.id.lblRep;
            TextView lblRep = ViewBindings.findChildViewById(rootView, id);
            if (lblRep == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            id = R.id.lblTransferStatus;
            TextView lblTransferStatus = ViewBindings.findChildViewById(rootView, id);
            if (lblTransferStatus == null) {
                break missingId;
            }

            id = R.id.lblWindowStatus;
            TextView lblWindowStatus = ViewBindings.findChildViewById(rootView, id);
            if (lblWindowStatus == null) {
                break missingId;
            }

            id = R.id.titleBar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException, which is
            // reached only after all twelve children were found.
            return new ActivityTradeCenterBinding((RelativeLayout) rootView, bottomBar, btnAgent,
                    btnBack, collection, headRelationship, imgRep, lblNone, lblRep, lblTitle,
                    lblTransferStatus, lblWindowStatus, titleBar);
        }
        // Reached only by a break; for example, if lblRep is missing, id is R.id.lblRep and the
        // message names that resource even when later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
