/*
 * Binds the activity_fav_teams layout to typed references: a LinearLayout root holding an
 * FSButton, a RecyclerView and a TextView. Both inflate overloads end in bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up each child by ID in a fixed order and
 * builds the object only when all three are found; otherwise it throws, naming the first absent
 * ID.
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

public final class ActivityFavTeamsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final RecyclerView collection;

    @NonNull
    public final TextView lblTitle;

    private ActivityFavTeamsBinding(@NonNull LinearLayout rootView, @NonNull FSButton btnBack,
            @NonNull RecyclerView collection, @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.collection = collection;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavTeamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params;
        // attaching is done by hand below, and a true flag then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_fav_teams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavTeamsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID it tried, so if
        // btnBack is found but collection is not, the message names collection.
        missingId: {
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

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            return new ActivityFavTeamsBinding((LinearLayout) rootView, btnBack, collection,
                    lblTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
