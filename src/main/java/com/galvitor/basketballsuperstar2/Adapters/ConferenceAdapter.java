/*
 * Shows a conference standings table, one row per ConferenceEntry in list order, with each rank
 * taken from the row position. Each row finds its Team in the game data by UUID for the name and
 * logo. It then fills in wins, losses, win percentage, games behind, home and away records and
 * streak, and colors the row, the user's team and the streak. Games behind is measured against a
 * leader's win count, and the playoff cut line comes from a playoff count; both are passed in
 * through setDataSet and stay 0 until then. Taps go to an optional ItemClickListener.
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
import com.galvitor.basketballsuperstar2.Models.ConferenceEntry;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

/**
 * RecyclerViewAdapter Class to display Conferences
 */
public class ConferenceAdapter extends RecyclerView.Adapter<ConferenceAdapter.ViewHolder> {

    Context mContext;
    private ArrayList<ConferenceEntry> dataSet;
    /**
     * Both stay 0 until setDataSet is called; with playoffCount at 0, no row shows the separator.
     */
    private int topTeamGamesWon, playoffCount;

    // Constructor
    public ConferenceAdapter(ArrayList<ConferenceEntry> dataSet, Context context) {
        this.dataSet = dataSet;
        this.mContext = context;
        this.topTeamGamesWon = 0;
        this.playoffCount = 0;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ConferenceEntry conferenceEntry = dataSet.get(position);
        // Looks up the team by the entry's UUID on each bind, so the name and logo come from the
        // current game data.
        Team team = FSApp.userManager.gameData.getTeamWithUUID(conferenceEntry.teamUUID);
        // True only on the last playoff row: with playoffCount 8, the separator shows under
        // position 7, the eighth team, and is hidden on every other row.
        boolean isBelowPlayoffs = (position == (playoffCount -  1));

        // Alternates row shading by position, with position 0 using the even color.
        holder.rootView.setBackgroundColor(position % 2 == 0 ? mContext.getColor(R.color.COLOUR_ROW_EVEN) : mContext.getColor(R.color.COLOUR_ROW_ODD));

        holder.seperator.setVisibility(isBelowPlayoffs ? View.VISIBLE : View.GONE);

        // Ranks are 1-based and follow list order, so dataSet must already be sorted by standing.
        holder.tvPos.setText(String.format("%d", position + 1));
        holder.tvTeamName.setText(team.getTeamName());
        holder.tvWin.setText("" + conferenceEntry.getTotalWins());
        holder.tvLost.setText("" + conferenceEntry.getTotalLost());
        holder.tvWinPer.setText(conferenceEntry.getWinPercentAsString());
        // The entry computes games behind from the leader's win total stored by setDataSet.
        holder.tvGameBehind.setText(String.format("%d", conferenceEntry.getGamesBehind(topTeamGamesWon)));
        holder.tvHomeRatio.setText(String.format("%d - %d", conferenceEntry.wonHome, conferenceEntry.lostHome));
        holder.tvAwayRatio.setText(String.format("%d - %d", conferenceEntry.wonAway, conferenceEntry.lostAway));
        holder.tvStreak.setText(conferenceEntry.getStreakAsString());
        holder.imgTeamLogo.setImageDrawable(team.getLogo());

        // highlight users team
        int textColor = team == FSApp.userManager.userPlayer.team ? mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL);
        // The user's team is found by object identity with userPlayer.team, so the highlight
        // relies on the game data returning that same Team instance. These labels are recolored on
        // every bind, so recycled rows lose old highlights.
        holder.tvPos.setTextColor(textColor);
        holder.tvTeamName.setTextColor(textColor);
        holder.tvWin.setTextColor(textColor);
        holder.tvWinPer.setTextColor(textColor);
        holder.tvGameBehind.setTextColor(textColor);
        holder.tvHomeRatio.setTextColor(textColor);
        holder.tvAwayRatio.setTextColor(textColor);

        // Winning streaks show in green and losing streaks in red, while a zero streak takes the
        // row's text color.
        if (conferenceEntry.streak > 0) {
            holder.tvStreak.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN));
        } else if (conferenceEntry.streak < 0) {
            holder.tvStreak.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED));
        } else {
            holder.tvStreak.setTextColor(textColor);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conference, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the new list, the leader's win count and the playoff count together, since games
     * behind and the separator both depend on all three.
     */
    public void setDataSet(ArrayList<ConferenceEntry> dataSet, int topTeamGamesWon, int playoffCount) {
        this.dataSet = dataSet;
        this.topTeamGamesWon = topTeamGamesWon;
        this.playoffCount = playoffCount;
    }

    // OnClickListener inside Holder class
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout rootView;
        TextView tvPos;
        TextView tvTeamName;
        TextView tvWin;
        TextView tvLost;
        TextView tvWinPer;
        TextView tvGameBehind;
        TextView tvHomeRatio;
        TextView tvAwayRatio;
        TextView tvStreak;
        LinearLayout seperator;
        ImageView imgTeamLogo;
        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            tvPos = itemView.findViewById(R.id.tvPos);
            tvTeamName = itemView.findViewById(R.id.tvTeamName);
            tvWin = itemView.findViewById(R.id.tvWin);
            tvLost = itemView.findViewById(R.id.tvLost);
            tvWinPer = itemView.findViewById(R.id.tvWinPer);
            tvGameBehind = itemView.findViewById(R.id.tvGameBehind);
            tvHomeRatio = itemView.findViewById(R.id.tvHomeRatio);
            tvAwayRatio = itemView.findViewById(R.id.tvAwayRatio);
            tvStreak = itemView.findViewById(R.id.tvStreak);
            seperator = itemView.findViewById(R.id.seperator);
            imgTeamLogo = itemView.findViewById(R.id.imgTeamLogo);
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
    /**
     * Replaces any earlier listener; holders read the field when tapped.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
