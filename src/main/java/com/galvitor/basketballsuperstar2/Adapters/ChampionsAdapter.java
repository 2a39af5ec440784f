/*
 * Lists one row per finished season from a list of StatChampion entries, each showing a season
 * label plus the champion and runner-up with their logos. The season label is computed from
 * GameFactory's start year and the row position. Both team names are set to the normal color on
 * each bind, and then the user's team, if there is one, is recoloured. The list can be swapped
 * with setDataSet, and taps go to an optional ItemClickListener.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatChampion;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;

import java.util.ArrayList;

/**
 * RecyclerViewAdapter Class to display champions and runners-up
 */
public class ChampionsAdapter extends RecyclerView.Adapter<ChampionsAdapter.ViewHolder> {

    Context mContext;
    /**
     * Held by reference; setDataSet replaces it and refreshes all rows.
     */
    private ArrayList<StatChampion> dataSet;

    // Constructor
    public ChampionsAdapter(ArrayList<StatChampion> dataSet, Context context) {
        this.mContext = context;
        this.dataSet = dataSet;
    }

    /**
     * Builds a two-season label from the year followed by the last two digits of year + 1, so a
     * year ending in 99 gets a suffix of 00.
     */
    public String getFormattedYear(int year) {
        String curYearStr = "" + (year + 1);
        return year + " / " + curYearStr.substring(curYearStr.length() - 2);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // get Champ and RunnerUp and set data
        StatChampion statChampion = dataSet.get(position);
        Team champ = statChampion.getWinner();
        Team runnerUp = statChampion.getRunnerUp();
        // newest season first
        int year = GameFactory.getStartYear() + dataSet.size() - (1 + position);

        // The year counts back from the last row: with three entries, position 0 shows start year
        // + 2 and position 2 shows the start year itself, so the list must be ordered newest
        // first.
        holder.yearLbl.setText(getFormattedYear(year));

        holder.champImg.setImageDrawable(champ.getLogo());
        holder.champLbl.setText(champ.getTeamName());
        // Both labels are reset to the normal color on every bind, since a recycled holder may
        // still carry the highlight from another season.
        holder.champLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));

        holder.runnerUpImg.setImageDrawable(runnerUp.getLogo());
        holder.runnerUpLbl.setText(runnerUp.getTeamName());
        holder.runnerUpLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));

        // highlight team title in champ/ rup if users team was involved
        if (FSApp.userManager.userPlayer.hasTeam()) {
            // Teams are matched by comparing their getTeamUUID values with ==. The champion check
            // comes first, so at most one label per row is highlighted.
            if (champ.getTeamUUID() == (FSApp.userManager.userPlayer.team.getTeamUUID())) {
                holder.champLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
            } else if (runnerUp.getTeamUUID() == (FSApp.userManager.userPlayer.team.getTeamUUID())) {
                holder.runnerUpLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_champions, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replacing the list and calling notifyDataSetChanged rebinds every row, including the year
     * labels that depend on the list size.
     */
    public void setDataSet(ArrayList<StatChampion> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    // OnClickListener inside Holder class
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView yearLbl;
        TextView champLbl;
        TextView runnerUpLbl;
        ImageView champImg;
        ImageView runnerUpImg;
        LinearLayout backView;
        public ViewHolder(View itemView) {
            super(itemView);
            yearLbl = itemView.findViewById(R.id.yearLbl);
            champLbl = itemView.findViewById(R.id.champLbl);
            runnerUpLbl = itemView.findViewById(R.id.runnerUpLbl);
            champImg = itemView.findViewById(R.id.champImg);
            runnerUpImg = itemView.findViewById(R.id.runnerUpImg);
            backView = itemView.findViewById(R.id.backView);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Forwards the tap with the row's current adapter position when a listener is set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // Allows clicks events to be caught
    private ItemClickListener mClickListener;
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
