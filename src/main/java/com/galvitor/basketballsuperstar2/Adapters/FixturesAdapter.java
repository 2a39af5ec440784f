/*
 * Binds a list of fixture entries to RecyclerView rows. Played games use one row layout with
 * quarter-by-quarter scores, and unplayed games use another that shows the two teams.
 * getItemViewType picks the layout from isPlayed, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder casts to that holder and fills it. A row can show a header built from the
 * fixture title and game date, and isHeaderRequired decides this by comparing the row with the one
 * above it. The user's own team name is highlighted, rows alternate background colours, and taps
 * are passed with the row position to an optional ItemClickListener.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.SBPair;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

public class FixturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve colour resources and to format game dates while binding; layouts are
     * inflated from the parent's context instead.
     */
    Context mContext;
    /**
     * The list passed in is kept by reference, not copied, so rows reflect changes to it only
     * after the adapter is notified, as setDataSet does.
     */
    private ArrayList<FixtureEntry> dataSet;

    public FixturesAdapter(ArrayList<FixtureEntry> fixtures, Context context) {
        this.dataSet = fixtures;
        this.mContext = context;
    }

    /**
     * Decides whether a row starts a new group. The first row always does, and forceHeader, which
     * is set for all-star fixtures, always does. Otherwise a header is shown when the batch number
     * or fixture type differs from the row above. For batch numbers 3, 3, 4 of one type, headers
     * appear at positions 0 and 2 only.
     */
    private boolean isHeaderRequired(int i, boolean forceHeader) {
        // Checked first so that the index i-1 used below is never -1.
        if (i == 0) {
            return true;
        }

        if (forceHeader) {
            return true;
        }

        return dataSet.get(i).getBatchNo() != dataSet.get(i-1).getBatchNo() || dataSet.get(i).fixtureType != dataSet.get(i-1).fixtureType;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Returns 1 for played fixtures and 0 otherwise. onCreateViewHolder uses these same two values
     * to choose the layout, and onBindViewHolder casts by isPlayed, so all three must stay in
     * step.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataSet.get(position).isPlayed()) {
            return 1;
        }
        else {
            return 0;
        }
    }

    // View lookup cache
    public class ViewHolderPlayed extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Header strip shown above the row when it starts a new group and hidden otherwise.
         */
        LinearLayout llHeader;
        TextView lblHeader;

        LinearLayout rootView;
        ImageView homeLogoImg;
        ImageView awayLogoImg;

        TextView homeLbl;
        TextView homePlayoffLbl;
        TextView hQ1Lbl;
        TextView hQ2Lbl;
        TextView hQ3Lbl;
        TextView hQ4Lbl;
        TextView hTotalLbl;

        TextView awayLbl;
        TextView awayPlayoffLbl;
        TextView aQ1Lbl;
        TextView aQ2Lbl;
        TextView aQ3Lbl;
        TextView aQ4Lbl;
        TextView aTotalLbl;

        public ViewHolderPlayed(View itemView) {
            super(itemView);

            llHeader = itemView.findViewById(R.id.llHeader);
            lblHeader = itemView.findViewById(R.id.lblHeader);

            rootView = itemView.findViewById(R.id.rootView);
            homeLogoImg = itemView.findViewById(R.id.homeLogoImg);
            homeLbl = itemView.findViewById(R.id.homeLbl);
            homePlayoffLbl = itemView.findViewById(R.id.homePlayoffLbl);
            hQ1Lbl = itemView.findViewById(R.id.hQ1Lbl);
            hQ2Lbl = itemView.findViewById(R.id.hQ2Lbl);
            hQ3Lbl = itemView.findViewById(R.id.hQ3Lbl);
            hQ4Lbl = itemView.findViewById(R.id.hQ4Lbl);
            hTotalLbl = itemView.findViewById(R.id.hTotalLbl);

            awayLogoImg = itemView.findViewById(R.id.awayLogoImg);
            awayLbl = itemView.findViewById(R.id.awayLbl);
            awayPlayoffLbl = itemView.findViewById(R.id.awayPlayoffLbl);
            aQ1Lbl = itemView.findViewById(R.id.aQ1Lbl);
            aQ2Lbl = itemView.findViewById(R.id.aQ2Lbl);
            aQ3Lbl = itemView.findViewById(R.id.aQ3Lbl);
            aQ4Lbl = itemView.findViewById(R.id.aQ4Lbl);
            aTotalLbl = itemView.findViewById(R.id.aTotalLbl);

            // The whole row is clickable. The listener field is read at tap time, so a listener
            // set after the holders exist still takes effect.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position in the adapter, which can differ
            // from the position it was bound at if the data changed since.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Holder for unplayed fixtures: team names and logos around a centre label, plus conference
     * labels that all-star rows hide.
     */
    public class ViewHolderNotPlayed extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout llHeader;
        TextView lblHeader;

        LinearLayout rootView;
        ImageView homeLogoImg;
        ImageView awayLogoImg;
        TextView homeLbl;
        TextView awayLbl;
        TextView scoreLbl;

        TextView homeConfLbl;
        TextView awayConfLbl;

        public ViewHolderNotPlayed(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);

            llHeader = itemView.findViewById(R.id.llHeader);
            lblHeader = itemView.findViewById(R.id.lblHeader);

            homeLbl = itemView.findViewById(R.id.homeLbl);
            awayLbl = itemView.findViewById(R.id.awayLbl);

            homeLogoImg = itemView.findViewById(R.id.homeLogoImg);
            awayLogoImg = itemView.findViewById(R.id.awayLogoImg);

            scoreLbl = itemView.findViewById(R.id.scoreLbl);

            homeConfLbl = itemView.findViewById(R.id.homeConfLbl);
            awayConfLbl = itemView.findViewById(R.id.awayConfLbl);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FixtureEntry fixture = dataSet.get(position);
        // All-star rows always get their own header, even when the row above has the same batch
        // and type.
        boolean isAllStarCell = (fixture.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR);
        boolean showHeader = isHeaderRequired(position, isAllStarCell);
        if (fixture.isPlayed()) {
            ViewHolderPlayed viewHolder = (ViewHolderPlayed) holder;
            // Visibility and colours are set on every bind because holders are recycled and would
            // otherwise keep the state of the row they last showed.
            viewHolder.llHeader.setVisibility(showHeader ? View.VISIBLE : View.GONE);
            // The header text is set even when the header is hidden, joining the fixture title
            // with the date string for the fixture's week number.
            viewHolder.lblHeader.setText(String.format("%s - %s", fixture.getFixtureTitle(), FSApp.userManager.userSeason.getFixtureGameDateString(mContext, fixture.getWeekNo())));

            // Both playoff labels are hidden first and shown again only when there is a playoff
            // score to display, so a recycled holder never shows a stale one.
            viewHolder.homePlayoffLbl.setVisibility(View.GONE);
            viewHolder.awayPlayoffLbl.setVisibility(View.GONE);

            if (fixture.fixtureType == FixtureType.FIXTURE_TYPE_PLAYOFF) {
                // The playoff score comes from the home team's league playoff handler; left is
                // read as the home count and right as the away count.
                SBPair<Integer, Integer> result = fixture.getHomeTeam().getConference().league.playoffHandler.getPlayoffScoreForFixture(fixture, true);

                int hPlayoff = result.left;
                int aPlayoff = result.right;

                // If both counts are 0 the labels stay hidden. The higher count is drawn white and
                // the other very dull, and equal counts leave both dull. For 3 and 2, home shows
                // (3) in white and away shows (2) dull.
                if (hPlayoff > 0 || aPlayoff > 0) {
                    viewHolder.homePlayoffLbl.setVisibility(View.VISIBLE);
                    viewHolder.awayPlayoffLbl.setVisibility(View.VISIBLE);

                    viewHolder.homePlayoffLbl.setText(String.format("(%d)", hPlayoff));
                    viewHolder.awayPlayoffLbl.setText(String.format("(%d)", aPlayoff));

                    if (hPlayoff > aPlayoff) {
                        viewHolder.homePlayoffLbl.setTextColor(Color.WHITE);
                        viewHolder.awayPlayoffLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
                    }
                    else if (hPlayoff < aPlayoff) {
                        viewHolder.homePlayoffLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
                        viewHolder.awayPlayoffLbl.setTextColor(Color.WHITE);
                    }
                    else {
                        viewHolder.homePlayoffLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
                        viewHolder.awayPlayoffLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
                    }
                }
            }

            viewHolder.homeLogoImg.setImageDrawable(fixture.getHomeTeam().getLogo());
            viewHolder.homeLbl.setText(fixture.getHomeTeam().getTeamName());
            viewHolder.hQ1Lbl.setText(fixture.getHomeScoreQ1() + "");
            viewHolder.hQ2Lbl.setText(fixture.getHomeScoreQ2() + "");
            viewHolder.hQ3Lbl.setText(fixture.getHomeScoreQ3() + "");
            viewHolder.hQ4Lbl.setText(fixture.getHomeScoreQ4() + "");
            viewHolder.hTotalLbl.setText(fixture.getHomeScore() + "");

            viewHolder.awayLogoImg.setImageDrawable(fixture.getAwayTeam().getLogo());
            viewHolder.awayLbl.setText(fixture.getAwayTeam().getTeamName());
            viewHolder.aQ1Lbl.setText(fixture.getAwayScoreQ1() + "");
            viewHolder.aQ2Lbl.setText(fixture.getAwayScoreQ2() + "");
            viewHolder.aQ3Lbl.setText(fixture.getAwayScoreQ3() + "");
            viewHolder.aQ4Lbl.setText(fixture.getAwayScoreQ4() + "");
            viewHolder.aTotalLbl.setText(fixture.getAwayScore() + "");

            // Identity comparison: the user's team is highlighted on whichever side it plays, and
            // when it plays neither side both names stay dull.
            if (FSApp.userManager.userPlayer.team == fixture.getHomeTeam()) {
                viewHolder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
                viewHolder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            }
            else if (FSApp.userManager.userPlayer.team == fixture.getAwayTeam()) {
                viewHolder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                viewHolder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
            }
            else {
                viewHolder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                viewHolder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            }

            // homeWon is false when the totals are equal. winColor goes to the home score labels
            // and loseColor to the away ones, so at 100-95 home is normal and away very dull, and
            // at 95-100 the reverse.
            boolean homeWon = fixture.getHomeScore() > fixture.getAwayScore();
            int winColor = mContext.getColor(homeWon ? R.color.COLOUR_TEXT_NORMAL : R.color.COLOUR_TEXT_NORMAL_VERY_DULL);
            int loseColor = mContext.getColor(homeWon ? R.color.COLOUR_TEXT_NORMAL_VERY_DULL : R.color.COLOUR_TEXT_NORMAL);

            viewHolder.hQ1Lbl.setTextColor(winColor);
            viewHolder.hQ2Lbl.setTextColor(winColor);
            viewHolder.hQ3Lbl.setTextColor(winColor);
            viewHolder.hQ4Lbl.setTextColor(winColor);
            viewHolder.hTotalLbl.setTextColor(winColor);

            viewHolder.aQ1Lbl.setTextColor(loseColor);
            viewHolder.aQ2Lbl.setTextColor(loseColor);
            viewHolder.aQ3Lbl.setTextColor(loseColor);
            viewHolder.aQ4Lbl.setTextColor(loseColor);
            viewHolder.aTotalLbl.setTextColor(loseColor);

            // The background alternates by position parity: even positions use the even row
            // colour, odd positions the odd colour.
            viewHolder.rootView.setBackgroundColor(mContext.getColor(position % 2 == 0 ? R.color.COLOUR_ROW_EVEN : R.color.COLOUR_ROW_ODD));
        }
        else {
            // Reached only for unplayed fixtures, whose view type 0 made onCreateViewHolder build
            // a ViewHolderNotPlayed.
            ViewHolderNotPlayed viewHolder = (ViewHolderNotPlayed) holder;
            viewHolder.llHeader.setVisibility(showHeader ? View.VISIBLE : View.GONE);
            viewHolder.lblHeader.setText(String.format("%s - %s", fixture.getFixtureTitle(), FSApp.userManager.userSeason.getFixtureGameDateString(mContext, fixture.getWeekNo())));

            viewHolder.homeLogoImg.setImageDrawable(fixture.getHomeTeam().getLogo());
            viewHolder.homeLbl.setText(fixture.getHomeTeam().getTeamName());

            viewHolder.awayLogoImg.setImageDrawable(fixture.getAwayTeam().getLogo());
            viewHolder.awayLbl.setText(fixture.getAwayTeam().getTeamName());
            viewHolder.scoreLbl.setText("Vs");
            viewHolder.scoreLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));

            // All-star rows hide the conference labels; other rows show each team's conference
            // name in the conference label colour.
            if (isAllStarCell) {
                viewHolder.homeConfLbl.setVisibility(View.GONE);
                viewHolder.awayConfLbl.setVisibility(View.GONE);
            }
            else {
                viewHolder.homeConfLbl.setVisibility(View.VISIBLE);
                viewHolder.awayConfLbl.setVisibility(View.VISIBLE);
                viewHolder.homeConfLbl.setText(fixture.getHomeTeam().getConference().name);
                viewHolder.awayConfLbl.setText(fixture.getAwayTeam().getConference().name);
                viewHolder.homeConfLbl.setTextColor(mContext.getColor(R.color.colorConfLbl));
                viewHolder.awayConfLbl.setTextColor(mContext.getColor(R.color.colorConfLbl));
            }

            if (FSApp.userManager.userPlayer.team == fixture.getHomeTeam()) {
                viewHolder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
                viewHolder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            }
            else if (FSApp.userManager.userPlayer.team == fixture.getAwayTeam()) {
                viewHolder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                viewHolder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
            }
            else {
                viewHolder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                viewHolder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            }

            viewHolder.rootView.setBackgroundColor(mContext.getColor(position % 2 == 0 ? R.color.COLOUR_ROW_EVEN : R.color.COLOUR_ROW_ODD));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value returned by getItemViewType: 1 inflates the played layout, and any
        // other value inflates the unplayed one.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fixture_played, parent, false);
            return new ViewHolderPlayed(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fixture_notplayed, parent, false);
            return new ViewHolderNotPlayed(view);
        }
    }

    /**
     * Replaces the list reference and asks RecyclerView to rebind every row, which also recomputes
     * headers since they depend on neighbouring rows.
     */
    public void setDataSet(ArrayList<FixtureEntry> fixtures) {
        dataSet = fixtures;
        notifyDataSetChanged();
    }

    // Listener notified when the user taps a cell
    private ItemClickListener mClickListener;
    /**
     * Passing null removes the listener, and both holder types then ignore taps.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    /**
     * position is the adapter position at the moment of the tap.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
