/*
 * Binds the activity_fixtures layout, whose root is a RelativeLayout, to typed references for a
 * nested RelativeLayout, an FSButton, a RecyclerView and a TextView. inflate turns the layout into
 * views and hands the root to bind. bind finds the four children by ID in declaration order and
 * returns a binding only if none is missing, so code holding an instance can use every field
 * without null checks.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivityFixturesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final RecyclerView rvFixtures;

    @NonNull
    public final TextView titleBar;

    private ActivityFixturesBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomBar, @NonNull FSButton btnBack,
            @NonNull RecyclerView rvFixtures, @NonNull TextView titleBar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnBack = btnBack;
        this.rvFixtures = rvFixtures;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFixturesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFixturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fixtures, parent, false);
        // Runs only when asked; the inflate call above never attaches, so this is the sole place
        // the root joins parent, which must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFixturesBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup jumps past the return; id keeps the last ID tried, for example
        // rvFixtures when bottomBar and btnBack were found but it was not.
        missingId: {
            id = R.id.bottomBar;
            RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.rvFixtures;
            RecyclerView rvFixtures = ViewBindings.findChildViewById(rootView, id);
            if (rvFixtures == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TextView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast needs the passed view to be a RelativeLayout; any other root type throws
            // ClassCastException here even though all children were found.
            return new ActivityFixturesBinding((RelativeLayout) rootView, bottomBar, btnBack,
                    rvFixtures, titleBar);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
