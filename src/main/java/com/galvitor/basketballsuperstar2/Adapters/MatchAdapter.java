/*
 * Shows one row per player report of a match in a RecyclerView. setDataSet supplies the reports
 * together with the current quarter, the quarter the stats run to, the match state and the sort
 * column, then refreshes the list; onBindViewHolder reads those fields to fill each row. Stat
 * columns stay blank during the first quarter, and the rating appears only once the match has
 * finished. Text colour marks the user's player and, at full time, the game MVP. The column
 * matching the sort is drawn opaque while the others are faded, and row taps go to an optional
 * ItemClickListener.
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
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.Other.domain.Match.PlayerReport;
import com.galvitor.basketballsuperstar2.Other.enums.RTMatchState;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Locale;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setDataSet is called. setDataSet replaces this
     * reference rather than copying the list.
     */
    private ArrayList<PlayerReport> dataSet = new ArrayList<>();
    Context mContext;
    /**
     * Used only by getStarterAppend to look up starters. It is set once in the constructor and is
     * not replaced by setDataSet.
     */
    private MatchReport report;
    private ItemClickListener mClickListener;
    /**
     * A value of 1 blanks the stat columns. prevQuarter is the value handed to the report's
     * per-quarter getters.
     */
    private int currentQuarter;
    private int prevQuarter;
    private RTMatchState matchState;
    /**
     * 1 = rebounds, 2 = assists, 3 = points, 4 = rating. 0 or any other value highlights minutes.
     */
    private int currentSort;
    /**
     * Alpha for the stat columns that are not the current sort column.
     */
    private static final float MODE_FADE = 0.40f;

    public MatchAdapter(MatchReport report, Context mContext) {
        this.report = report;
        this.mContext = mContext;
    }
    /**
     * Returns a position suffix only when the stored report has this player marked as started; no
     * report or a non-starter gives "". PG and SG map to "- G", SF and PF to "- F", CO to nothing,
     * and every other role falls through to "- C".
     */
    private String getStarterAppend(FootyPlayer player){
        PlayerReport playerReport = report.getReportForPlayer(player);
        if(playerReport != null && playerReport.started) {
            switch (playerReport.player.role) {
                case CO:
                    return "";
                case PG:
                    return "- G";
                case SG:
                    return "- G";
                case SF:
                    return "- F";
                case PF:
                    return "- F";
                default:
                    return "- C";
            }
        }

        return "";
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int listPosition) {
        PlayerReport pReport= dataSet.get(listPosition);
        FootyPlayer player=pReport.player;

        // The user's player is highlighted
        boolean isUser=(pReport.player==FSApp.userManager.userPlayer);

        // Captains get a special mention
        String captain="";
        // isUser compares the report's player object with the user's player by reference, not by
        // value.
        if(pReport.captain)
            captain=mContext.getString(R.string.Match_Captain);

        // Format player row
        holder.rootView.setBackgroundColor(listPosition%2==0?mContext.getColor(R.color.backTransparent1):mContext.getColor(R.color.backTransparent2));
        holder.tvPosition.setText(Helper.positionToStringShort(mContext,player.role));
        holder.imgTint.setColorFilter(Helper.getColourForRole(mContext,player.role));
        holder.imgFlag.setImageDrawable(ResourceUtil.getDrawable(mContext,player.countryCode));
        holder.tvPlayerName.setText(String.format("%s %s",player.getName(), captain));
        holder.tvStarter.setText(getStarterAppend(player));

        // Stats up to the previous quarter, nothing shown during the first quarter
        holder.tvMins.setText(currentQuarter==1?"-": String.format("%s",pReport.getMinsToQuarter(prevQuarter)));
        // In quarter 1 every stat column shows "-". After that, each column shows the getter's
        // result for prevQuarter, not currentQuarter.
        holder.tvRebounds.setText(currentQuarter==1?"-": String.format("%s",pReport.getReboundsToQuarter(prevQuarter)));
        holder.tvAssists.setText(currentQuarter==1?"-": String.format("%s",pReport.getAssistsToQuarter(prevQuarter)));
        holder.tvTotalPoints.setText(currentQuarter==1?"-":String.format("%s",pReport.getPointsToQuarter(prevQuarter)));
        // Locale.UK makes the decimal separator a dot on every device, with one decimal place; for
        // example, 6.84 shows as "6.8".
        holder.tvRating.setText(matchState== RTMatchState.RT_MATCH_STATE_FINISHED? String.format(Locale.UK, "%.01f",pReport.rating):"-");

        // Formatting - user players, MVPs and picking which highlights to show (minutes, rebounds, assists, points and ratings)
        int textColour=mContext.getColor(R.color.COLOUR_TEXT_NORMAL);
        // The MVP check runs last, so at full time an MVP who is also the user's player gets the
        // MVP colour. Before the match finishes, gameMVP is ignored.
        if(isUser) textColour=mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT);
        if(matchState== RTMatchState.RT_MATCH_STATE_FINISHED) if(pReport.gameMVP) textColour=mContext.getColor(R.color.COLOUR_TEXT_MVP);
        holder.tvPlayerName.setTextColor(textColour);
        holder.tvMins.setTextColor(textColour);

        holder.tvRebounds.setTextColor(textColour);
        holder.tvAssists.setTextColor(textColour);
        holder.tvTotalPoints.setTextColor(textColour);
        holder.tvRating.setTextColor(textColour);

        // Every stat column is faded before one is restored. Holders are recycled and may still
        // carry alpha 1.0 from a bind with a different sort.
        holder.tvMins.setAlpha(MODE_FADE);
        holder.tvRebounds.setAlpha(MODE_FADE);
        holder.tvAssists.setAlpha(MODE_FADE);
        holder.tvTotalPoints.setAlpha(MODE_FADE);
        holder.tvRating.setAlpha(MODE_FADE);

        switch(currentSort){
            case 1:         holder.tvRebounds.setAlpha(1.0f);   break;
            case 2:         holder.tvAssists.setAlpha(1.0f);     break;
            case 3:         holder.tvTotalPoints.setAlpha(1.0f);  break;
            case 4:         holder.tvRating.setAlpha(1.0f);  break;
            case 0:
            default:        holder.tvMins.setAlpha(1.0f);    break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_player, parent, false);
        return new ViewHolder(view);
    }

    // Replaces the data and refreshes the list
    public void setDataSet(ArrayList<PlayerReport> dataSet,int currentQ,int prevQ,RTMatchState state,int currentSort){
        // All five values apply to every row, so notifyDataSetChanged rebinds the whole list
        // rather than only changed items.
        this.dataSet =dataSet;
        this.currentQuarter =currentQ;
        this.prevQuarter =prevQ;
        this.matchState =state;
        this.currentSort =currentSort;
        notifyDataSetChanged();
    }

    // Stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout rootView;
        TextView tvPosition;
        TextView tvPlayerName;
        TextView tvStarter;
        TextView tvMins;

        TextView tvRebounds;
        TextView tvAssists;
        TextView tvTotalPoints;
        TextView tvRating;

        ImageView imgTint;
        ImageView imgFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.rootView);
            tvPosition=itemView.findViewById(R.id.tvPosition);
            tvPlayerName=itemView.findViewById(R.id.tvPlayerName);
            tvStarter=itemView.findViewById(R.id.tvStarter);
            tvMins=itemView.findViewById(R.id.tvMins);
            tvRebounds=itemView.findViewById(R.id.tvRebounds);
            tvAssists=itemView.findViewById(R.id.tvAssists);
            tvTotalPoints=itemView.findViewById(R.id.tvTotalPoints);
            tvRating=itemView.findViewById(R.id.tvRating);

            imgTint=itemView.findViewById(R.id.imgTint);
            imgFlag=itemView.findViewById(R.id.imgFlag);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is passed as reported. It can be RecyclerView.NO_POSITION while the row
            // is being removed.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Can be set at any time; with a null listener, taps are ignored.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
