/*
 * Binds betting fixtures to RecyclerView rows, each showing the two teams of the underlying game
 * in tappable home and away panels with a centre label between them. Before the game is played,
 * the panels are enabled, the date is shown, and the centre shows the stake in shorthand or "v".
 * Afterwards the panels are disabled, the date label reports the bet outcome, and the centre shows
 * the score. The side a bet was placed on is tinted and its name drawn white. Taps on either panel
 * are routed by view id to the matching ItemClickListener method with the row position.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Other.domain.Gamble.GambleFixture;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;

public class GambleAdapter extends RecyclerView.Adapter<GambleAdapter.ViewHolder> {

    Context mContext;
    /**
     * Held by reference; setDataSet swaps it and triggers a full rebind.
     */
    private ArrayList<GambleFixture> dataSet;

    public GambleAdapter(ArrayList<GambleFixture> gamblefixtures, Context context) {
        this.dataSet = gamblefixtures;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    // View lookup cache
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView homeLogoImg;
        TextView homeLbl;
        TextView homeConfLbl;
        ImageView awayLogoImg;
        TextView awayLbl;
        TextView awayConfLbl;
        TextView scoreLbl;
        TextView dateLbl;
        CardView homePanel;
        CardView awayPanel;
        LinearLayout scorePanel;

        public ViewHolder(View itemView) {
            super(itemView);

            homeLogoImg = itemView.findViewById(R.id.homeLogoImg);
            homeLbl = itemView.findViewById(R.id.homeLbl);
            homeConfLbl = itemView.findViewById(R.id.homeConfLbl);

            awayLogoImg = itemView.findViewById(R.id.awayLogoImg);
            awayLbl = itemView.findViewById(R.id.awayLbl);
            awayConfLbl = itemView.findViewById(R.id.awayConfLbl);

            scoreLbl = itemView.findViewById(R.id.scoreLbl);
            dateLbl = itemView.findViewById(R.id.dateLbl);

            awayPanel = itemView.findViewById(R.id.awayPanel);
            homePanel = itemView.findViewById(R.id.homePanel);
            scorePanel = itemView.findViewById(R.id.scorePanel);

            // Only the two team panels get click handling; taps elsewhere on the row, including
            // the score panel, are not handled here.
            awayPanel.setOnClickListener(this);
            homePanel.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are dropped; otherwise the clicked view's id picks the
            // home or away callback.
            if (mClickListener != null) {
                if (view.getId() == R.id.awayPanel) {
                    mClickListener.onAwayPanelClick(view, getAdapterPosition());
                }
                else if (view.getId() == R.id.homePanel) {
                    mClickListener.onHomePanelClick(view, getAdapterPosition());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GambleFixture fixture = dataSet.get(position);
        FixtureEntry gameFixture = fixture.getFixture();
        // Disabled views do not deliver clicks, so the panel callbacks fire only for games that
        // are not yet played.
        holder.homePanel.setEnabled(!gameFixture.isPlayed());
        holder.awayPanel.setEnabled(!gameFixture.isPlayed());

        holder.homeLogoImg.setImageDrawable(gameFixture.getHomeTeam().getLogo());
        holder.homeLbl.setText(gameFixture.getHomeTeam().getTeamName());
        holder.homeConfLbl.setText(gameFixture.getHomeTeam().getConference().name);

        holder.awayLogoImg.setImageDrawable(gameFixture.getAwayTeam().getLogo());
        holder.awayLbl.setText(gameFixture.getAwayTeam().getTeamName());
        holder.awayConfLbl.setText(gameFixture.getAwayTeam().getConference().name);

        // For played games, the date label becomes Win or Lose when a bet was placed, green or red
        // according to didWin, or a not-applicable text otherwise. The centre shows the final
        // score as home - away, such as 102 - 98.
        if (gameFixture.isPlayed()) {
            if (fixture.isBetPlaced()) {
                holder.dateLbl.setText(fixture.didWin() ? mContext.getResources().getString(R.string.MiscWin) : mContext.getResources().getString(R.string.MiscLose));
                holder.dateLbl.setTextColor(fixture.didWin() ? mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN) : mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED));
            }
            else {
                holder.dateLbl.setText(mContext.getResources().getString(R.string.MiscNotApplicable));
                holder.dateLbl.setTextColor(mContext.getColor(R.color.lightGray));
            }

            holder.scoreLbl.setText(gameFixture.getHomeScore() + " - " + gameFixture.getAwayScore());
            holder.scoreLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
        }
        else {
            // For unplayed games, the date label shows the game date with a transparent
            // background. The centre shows the stake via Helper.moneyToShorthand when a bet exists
            // and "v" otherwise.
            holder.dateLbl.setText(FSApp.userManager.userSeason.getFixtureGameDateString(mContext, gameFixture.getWeekNo()));
            holder.dateLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            holder.dateLbl.setBackgroundColor(0);

            holder.scoreLbl.setText(fixture.isBetPlaced() ? Helper.moneyToShorthand(mContext, fixture.betAmt) : "v");
            holder.scoreLbl.setTextColor(fixture.isBetPlaced() ? mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
        }
        // Name and conference colours are reset on every bind, before the bet highlight below, so
        // a recycled row never keeps the white text of an earlier bet.
        holder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
        holder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
        holder.homeConfLbl.setTextColor(mContext.getColor(R.color.colorConfLbl));
        holder.awayConfLbl.setTextColor(mContext.getColor(R.color.colorConfLbl));

        // isEven holds position % 2, so it is 0 on even positions; both team panels and the score
        // panel get the matching row colour.
        int isEven = position % 2;
        int bgColor = isEven == 0 ? mContext.getColor(R.color.COLOUR_ROW_EVEN) : mContext.getColor(R.color.COLOUR_ROW_ODD);
        holder.homePanel.setCardBackgroundColor(bgColor);
        holder.awayPanel.setCardBackgroundColor(bgColor);
        holder.scorePanel.setBackgroundColor(isEven == 0 ? mContext.getColor(R.color.COLOUR_ROW_EVEN) : mContext.getColor(R.color.COLOUR_ROW_ODD));

        // Applied after the base colours so that it overrides them. When a bet has been placed,
        // hWin true tints the home panel and false tints the away panel.
        if (fixture.isBetPlaced()) {
            if (fixture.hWin) {
                holder.homePanel.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_WHITE_ALPHA30));
                holder.homeLbl.setTextColor(mContext.getColor(R.color.white));
            }
            else {
                holder.awayPanel.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_WHITE_ALPHA30));
                holder.awayLbl.setTextColor(mContext.getColor(R.color.white));
            }
        }
    }

    /**
     * Swaps in a new list and rebinds every row.
     */
    public void setDataSet(ArrayList<GambleFixture> fixtures) {
        dataSet = fixtures;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single row layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamble, parent, false);
        return new ViewHolder(view);
    }

    // Listener notified when the user taps a team panel
    private ItemClickListener mClickListener;
    /**
     * Setting null detaches the listener, and both panel callbacks stop firing.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    /**
     * There is one callback per panel; position is the adapter position at the moment of the tap.
     */
    public interface ItemClickListener {
        void onHomePanelClick(View view, int position);
        void onAwayPanelClick(View view, int position);
    }
}
