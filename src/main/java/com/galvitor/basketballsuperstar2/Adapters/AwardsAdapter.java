/*
 * Lists players for an award table. Each row shows the player's team logo and team name, plus the
 * player's short name with one figure chosen by displayMode. Rows alternate background colours.
 * The user's team name and the user's own entry are highlighted by comparing object references
 * with FSApp.userManager.userPlayer. A tap on any row goes to the optional ItemClickListener along
 * with its position.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;

public class AwardsAdapter extends RecyclerView.Adapter<AwardsAdapter.ViewHolder> {

    Context mContext;

    //Attributes
    private ArrayList<FootyPlayer> dataSet;
    /**
     * 1 shows total assists, 2 total points scored and 3 the row's place, and any other value
     * shows total rebounds. It is read again on every bind.
     */
    private int displayMode;
    private ItemClickListener mClickListener;

    // Parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    // Click to interact
    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.mClickListener = ItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout rootView;
        TextView tvTeamName, tvValue;
        ImageView imgTeamLogo;

        public ViewHolder(View view) {
            super(view);

            this.rootView = (LinearLayout) view.findViewById(R.id.rootView);
            this.tvTeamName = (TextView) view.findViewById(R.id.tvTeamName);
            this.tvValue = (TextView) view.findViewById(R.id.tvValue);
            this.imgTeamLogo = (ImageView) view.findViewById(R.id.imgTeamLogo);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Pass the click event to the activity.
            if(mClickListener != null) {
                mClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public AwardsAdapter(ArrayList<FootyPlayer> data, int displayMode, Context context) {
        this.dataSet = data;
        this.displayMode = displayMode;
        this.mContext = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AwardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_awards, parent, false);

        AwardsAdapter.ViewHolder holder = new AwardsAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AwardsAdapter.ViewHolder holder, final int listPosition) {

        FootyPlayer curPlayer = dataSet.get(listPosition);
        Team curTeam = curPlayer.team;
        // Both checks are reference comparisons. The team highlight colours the team name for
        // every teammate of the user, while the player highlight colours the value text only on
        // the user's own row.
        boolean isUserTeam = (curTeam == FSApp.userManager.userPlayer.team);
        boolean isUserPlayer = (curPlayer == FSApp.userManager.userPlayer);

        // Set the background depending on row even/odd
        holder.rootView.setBackgroundColor(listPosition % 2 == 0 ? mContext.getColor(R.color.COLOUR_ROW_EVEN) : mContext.getColor(R.color.COLOUR_ROW_ODD));
        holder.imgTeamLogo.setImageDrawable(curPlayer.team.getLogo());

        holder.tvTeamName.setText(curPlayer.team.getTeamName());
        holder.tvTeamName.setTextColor(mContext.getColor(isUserTeam ? R.color.COLOUR_TEXT_USER_HIGHLIGHT : R.color.COLOUR_TEXT_NORMAL));

        // For example, with mode 2 a player whose getTotalPointsScored is 1234 gets a value passed
        // through Helper.commasToLongLongNumber in brackets after the name from
        // getInitialAndSurname(true).
        switch (displayMode) {

            case 1:

                holder.tvValue.setText(String.format("%s (%s)", curPlayer.getInitialAndSurname(true), Helper.commasToLongLongNumber(curPlayer.statTotalAssists)));
                break;

            case 2:

                holder.tvValue.setText(String.format("%s (%s)", curPlayer.getInitialAndSurname(true), Helper.commasToLongLongNumber(curPlayer.getTotalPointsScored())));
                break;

            case 3:

                // The place comes from the row index, not from any player stat. Row 0 passes 1 to
                // Helper.suffix, so the list's order is the ranking shown.
                holder.tvValue.setText(String.format("%s (%s)", curPlayer.getInitialAndSurname(true), Helper.suffix(listPosition + 1)));
                break;

            default:

                holder.tvValue.setText(String.format("%s (%s)", curPlayer.getInitialAndSurname(true), Helper.commasToLongLongNumber(curPlayer.statTotalRebounds)));
                break;
        }

        holder.tvValue.setTextColor(mContext.getColor(isUserPlayer ? R.color.COLOUR_TEXT_USER_HIGHLIGHT : R.color.COLOUR_TEXT_NORMAL));
    }

    /**
     * Changes the list and mode together but does not notify the RecyclerView, so rows keep their
     * old text until the caller triggers a rebind.
     */
    public void setDataSet(ArrayList<FootyPlayer> data, int displayMode) {

        this.dataSet = data;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
