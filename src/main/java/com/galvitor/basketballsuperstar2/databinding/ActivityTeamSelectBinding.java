/*
 * Binds the team-select screen's layout: it inflates the layout or takes an already inflated root.
 * It then looks up the two RecyclerView children by id and exposes them as final fields next to
 * the root. Use inflate, or bind on an existing root; bind throws instead of returning a partial
 * binding.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;

public final class ActivityTeamSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final RecyclerView rvTeam;

  private ActivityTeamSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLeague,
      @NonNull RecyclerView rvTeam) {
    this.rootView = rootView;
    this.rvLeague = rvLeague;
    this.rvTeam = rvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached on the next line, and only
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvLeague;
      RecyclerView rvLeague = ViewBindings.findChildViewById(rootView, id);
      if (rvLeague == null) {
        break missingId;
      }

      id = R.id.rvTeam;
      RecyclerView rvTeam = ViewBindings.findChildViewById(rootView, id);
      if (rvTeam == null) {
        break missingId;
      }

      return new ActivityTeamSelectBinding((LinearLayout) rootView, rvLeague, rvTeam);
    }
    // id still holds the id that failed, e.g. R.id.rvTeam when rvLeague was found, and
    // getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
