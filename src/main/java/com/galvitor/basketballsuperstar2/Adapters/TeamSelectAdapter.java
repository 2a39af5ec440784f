package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

public class TeamSelectAdapter extends RecyclerView.Adapter<TeamSelectAdapter.ViewHolder> {
    private ArrayList<Team> mTeams;
    private ItemClickListener mClickListener;
    private Context mContext;

    // data is passed into the constructor
    public TeamSelectAdapter(ArrayList<Team> teams, Context context ) {
        this.mContext = context;
        this.mTeams = teams;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_select, parent, false);
        return new ViewHolder(view);
    }

    // binds the team logo and name to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Team team = mTeams.get(position);
        holder.imgTeamLogo.setImageDrawable(team.getLogo());
        holder.lblTeamName.setText(team.getTeamName());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return mTeams == null ? 0 : mTeams.size();
    }

    /**
     * Returns the same list the adapter draws from, not a copy.
     */
    public ArrayList<Team> getTeams() {
        return mTeams;
    }

    /**
     * Replaces the whole list and redraws every row, since the old and new lists are not compared.
     */
    public void setTeams(ArrayList<Team> teams) {
        this.mTeams = teams;
        this.notifyDataSetChanged();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView lblTeamName;
        ImageView imgTeamLogo;

        public ViewHolder(View itemView) {
            super(itemView);

            imgTeamLogo = itemView.findViewById(R.id.imgTeamLogo);
            lblTeamName = itemView.findViewById(R.id.lblTeamName);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION (-1) if the row is clicked while the list is
            // changing.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
