/*
 * Binds the activity_hall_of_fame layout: a LinearLayout root with an FSButton, four TextViews
 * lblHead0 to lblHead3, a RecyclerView and a titleBar TextView. inflate creates the view tree and
 * passes its root to bind, which looks up the seven children by ID one at a time. A binding is
 * returned only when every lookup finds a view; the first failure aborts with a
 * NullPointerException naming that view's ID.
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

public final class ActivityHallOfFameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final TextView lblHead0;

    @NonNull
    public final TextView lblHead1;

    @NonNull
    public final TextView lblHead2;

    @NonNull
    public final TextView lblHead3;

    @NonNull
    public final RecyclerView rvTable;

    @NonNull
    public final TextView titleBar;

    /**
     * Stores the views found by bind; because it is private, it cannot be reached with a partly
     * resolved set.
     */
    private ActivityHallOfFameBinding(@NonNull LinearLayout rootView, @NonNull FSButton btnBack,
            @NonNull TextView lblHead0, @NonNull TextView lblHead1, @NonNull TextView lblHead2,
            @NonNull TextView lblHead3, @NonNull RecyclerView rvTable, @NonNull TextView titleBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.lblHead0 = lblHead0;
        this.lblHead1 = lblHead1;
        this.lblHead2 = lblHead2;
        this.lblHead3 = lblHead3;
        this.rvTable = rvTable;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the root be bound before it joins any parent;
        // when attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_hall_of_fame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHallOfFameBinding bind(@NonNull View rootView) {
        int id;
        // The four lblHead lookups run in index order between btnBack and rvTable. A missing
        // lblHead2, for example, breaks out after btnBack, lblHead0 and lblHead1 were found,
        // leaving id equal to R.id.lblHead2 for the message.
        missingId: {
            id = R.id.btnBack;
            FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.lblHead0;
            TextView lblHead0 = ViewBindings.findChildViewById(rootView, id);
            if (lblHead0 == null) {
                break missingId;
            }

            id = R.id.lblHead1;
            TextView lblHead1 = ViewBindings.findChildViewById(rootView, id);
            if (lblHead1 == null) {
                break missingId;
            }

            id = R.id.lblHead2;
            TextView lblHead2 = ViewBindings.findChildViewById(rootView, id);
            if (lblHead2 == null) {
                break missingId;
            }

            id = R.id.lblHead3;
            TextView lblHead3 = ViewBindings.findChildViewById(rootView, id);
            if (lblHead3 == null) {
                break missingId;
            }

            id = R.id.rvTable;
            RecyclerView rvTable = ViewBindings.findChildViewById(rootView, id);
            if (rvTable == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casts the view passed in, not a found child, so bind expects the layout's
            // LinearLayout root itself.
            return new ActivityHallOfFameBinding((LinearLayout) rootView, btnBack, lblHead0,
                    lblHead1, lblHead2, lblHead3, rvTable, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
