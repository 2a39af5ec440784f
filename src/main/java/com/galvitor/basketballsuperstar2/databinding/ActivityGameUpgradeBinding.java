/*
 * Binds the activity_game_upgrade layout to a LinearLayout root and four children: a nested
 * LinearLayout, an FSButton, a RecyclerView and a TextView. Either inflate overload inflates the
 * layout and delegates to bind, and bind may also be used on an already inflated view. bind checks
 * the four IDs in a fixed sequence and throws on the first one with no matching view, so an
 * instance exists only with all fields set.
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

public final class ActivityGameUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FSButton btnBack;

    @NonNull
    public final RecyclerView collUpgrades;

    @NonNull
    public final TextView lblMoney;

    /**
     * Only bind creates instances, and only after verifying every view.
     */
    private ActivityGameUpgradeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomBar, @NonNull FSButton btnBack,
            @NonNull RecyclerView collUpgrades, @NonNull TextView lblMoney) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnBack = btnBack;
        this.collUpgrades = collUpgrades;
        this.lblMoney = lblMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can go to bind whether or not it is added to
        // parent; a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_game_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameUpgradeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and breaking out keeps it, so a missing collUpgrades
        // after bottomBar and btnBack succeed produces an error naming collUpgrades.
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

            id = R.id.collUpgrades;
            RecyclerView collUpgrades = ViewBindings.findChildViewById(rootView, id);
            if (collUpgrades == null) {
                break missingId;
            }

            id = R.id.lblMoney;
            TextView lblMoney = ViewBindings.findChildViewById(rootView, id);
            if (lblMoney == null) {
                break missingId;
            }

            return new ActivityGameUpgradeBinding((LinearLayout) rootView, bottomBar, btnBack,
                    collUpgrades, lblMoney);
        }
        // Reached only via a break; resolves id to its resource name so the message points to the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
