/*
 * Lists played fixtures from match reports, one row each, with team logos and names, per-quarter
 * scores and totals. A header bar with the fixture title and game date appears above the first row
 * of each run of consecutive reports that share the same batch number and fixture type; All-Star
 * fixtures always get a header. The user's team name is highlighted, the winning side's scores are
 * brighter, and rows alternate background colours. setDataSet swaps the list without notifying, so
 * the caller has to refresh the view.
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
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

public class MatchScoresAdapter extends RecyclerView.Adapter<MatchScoresAdapter.ViewHolder> {

    /**
     * Held by reference and must not be null, since getItemCount dereferences it.
     */
    private ArrayList<MatchReport> dataSet;
    Context mContext;
    private ItemClickListener mClickListener;

    public MatchScoresAdapter(ArrayList<MatchReport> dataSet, Context mContext) {
        this.dataSet = dataSet;
        this.mContext=mContext;
    }

    // Figure out if we need a header or not
    private boolean isHeaderRequired(int listPosition,boolean forceHeader){
        // Position 0 is tested first, so the lookup of the previous row never uses index -1.
        if(listPosition==0) return true;
        if(forceHeader) return true;

        FixtureEntry currentFixture=dataSet.get(listPosition).fixture;
        FixtureEntry prevFixture=dataSet.get(listPosition-1).fixture;

        // Example: two rows from batch 5, both regular fixtures, share one header. The next row,
        // from batch 6, gets its own header.
        return !(currentFixture.getBatchNo()==prevFixture.getBatchNo() && currentFixture.fixtureType==prevFixture.fixtureType);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int listPosition) {
        FixtureEntry fixture = dataSet.get(listPosition).fixture;

        // Determine if we want a header bar or not
        boolean forceHeader=(fixture.fixtureType== FixtureType.FIXTURE_TYPE_ALL_STAR);
        // For an All-Star fixture forceHeader is true, so the batch comparison is skipped.
        boolean headerReq=isHeaderRequired(listPosition,forceHeader);

        // Day view header text
        holder.llHeader.setVisibility(headerReq ? View.VISIBLE : View.GONE);
        holder.lblHeader.setText(String.format("%s - %s",fixture.getFixtureTitle(), FSApp.userManager.userSeason.getFixtureGameDateString(mContext,fixture.getWeekNo())));

        // Set team logos and names
        holder.homePlayoffLbl.setVisibility(View.GONE);
        // Both playoff labels are hidden on every bind; this adapter never shows them.
        holder.awayPlayoffLbl.setVisibility(View.GONE);
        holder.homeLogoImg.setImageDrawable(fixture.getHomeTeam().getLogo());
        holder.homeLbl.setText(fixture.getHomeTeam().getTeamName());
        // Scores go through String.format to become text. setText(int) would treat a number as a
        // resource id.
        holder.hQ1Lbl.setText(String.format("%s",fixture.getHomeScoreQ1()));
        holder.hQ2Lbl.setText(String.format("%s",fixture.getHomeScoreQ2()));
        holder.hQ3Lbl.setText(String.format("%s",fixture.getHomeScoreQ3()));
        holder.hQ4Lbl.setText(String.format("%s",fixture.getHomeScoreQ4()));
        holder.hTotalLbl.setText(String.format("%s",fixture.getHomeScore()));

        holder.awayLogoImg.setImageDrawable(fixture.getAwayTeam().getLogo());
        holder.awayLbl.setText(fixture.getAwayTeam().getTeamName());
        holder.aQ1Lbl.setText(String.format("%s",fixture.getAwayScoreQ1()));
        holder.aQ2Lbl.setText(String.format("%s",fixture.getAwayScoreQ2()));
        holder.aQ3Lbl.setText(String.format("%s",fixture.getAwayScoreQ3()));
        holder.aQ4Lbl.setText(String.format("%s",fixture.getAwayScoreQ4()));
        holder.aTotalLbl.setText(String.format("%s",fixture.getAwayScore()));

        // Format text colours
            if(FSApp.userManager.userPlayer.team== fixture.getHomeTeam()) {
                // Teams are matched by reference. Both labels are set in every branch, so a
                // recycled row never keeps an earlier highlight; if the user's team plays neither
                // side, both names are dull.
                holder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
                holder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            } else if(FSApp.userManager.userPlayer.team== fixture.getAwayTeam()){
                holder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                holder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
            } else {
                holder.homeLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
                holder.awayLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            }

        // Only a strictly higher home score counts as leading, so a tie such as 98–98 shows the
        // away scores bright and the home scores very dull.
        boolean homeIsLeading=fixture.getHomeScore()>fixture.getAwayScore();
        int textColourA = homeIsLeading ? mContext.getColor(R.color.COLOUR_TEXT_NORMAL) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL);
        int textColourB = homeIsLeading ? mContext.getColor(R.color.COLOUR_TEXT_NORMAL_VERY_DULL) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL);
        holder.hQ1Lbl.setTextColor(textColourA);
        holder.hQ2Lbl.setTextColor(textColourA);
        holder.hQ3Lbl.setTextColor(textColourA);
        holder.hQ4Lbl.setTextColor(textColourA);
        holder.hTotalLbl.setTextColor(textColourA);
        holder.aQ1Lbl.setTextColor(textColourB);
        holder.aQ2Lbl.setTextColor(textColourB);
        holder.aQ3Lbl.setTextColor(textColourB);
        holder.aQ4Lbl.setTextColor(textColourB);
        holder.aTotalLbl.setTextColor(textColourB);

        // Row colour based on odd or even entry in the list
        holder.rootView.setBackgroundColor(listPosition%2==0?mContext.getColor(R.color.COLOUR_ROW_EVEN):mContext.getColor(R.color.COLOUR_ROW_ODD));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fixture_played, parent, false);
        return new ViewHolder(view);
    }

    // Replaces the data without refreshing the list
    public void setDataSet(ArrayList<MatchReport> dataSet){
        // No notify call is made here. The caller must call notifyDataSetChanged, or rows keep
        // showing the old list until they are rebound.
        this.dataSet =dataSet;
    }

    // Stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout rootView;
        LinearLayout llHeader;
        TextView lblHeader;
        TextView homeLbl;
        TextView awayLbl;
        ImageView homeLogoImg;
        ImageView awayLogoImg;
        TextView homePlayoffLbl;
        TextView hQ1Lbl;
        TextView hQ2Lbl;
        TextView hQ3Lbl;
        TextView hQ4Lbl;
        TextView hTotalLbl;
        TextView awayPlayoffLbl;
        TextView aQ1Lbl;
        TextView aQ2Lbl;
        TextView aQ3Lbl;
        TextView aQ4Lbl;
        TextView aTotalLbl;

        public ViewHolder(View itemView) {
            super(itemView);
            llHeader=itemView.findViewById(R.id.llHeader);
            lblHeader=itemView.findViewById(R.id.lblHeader);
            rootView=itemView.findViewById(R.id.rootView);
            homeLbl=itemView.findViewById(R.id.homeLbl);
            awayLbl=itemView.findViewById(R.id.awayLbl);
            homeLogoImg=itemView.findViewById(R.id.homeLogoImg);
            awayLogoImg=itemView.findViewById(R.id.awayLogoImg);
            homePlayoffLbl=itemView.findViewById(R.id.homePlayoffLbl);
            hQ1Lbl=itemView.findViewById(R.id.hQ1Lbl);
            hQ2Lbl=itemView.findViewById(R.id.hQ2Lbl);
            hQ3Lbl=itemView.findViewById(R.id.hQ3Lbl);
            hQ4Lbl=itemView.findViewById(R.id.hQ4Lbl);
            hTotalLbl=itemView.findViewById(R.id.hTotalLbl);
            awayPlayoffLbl=itemView.findViewById(R.id.awayPlayoffLbl);
            aQ1Lbl=itemView.findViewById(R.id.aQ1Lbl);
            aQ2Lbl=itemView.findViewById(R.id.aQ2Lbl);
            aQ3Lbl=itemView.findViewById(R.id.aQ3Lbl);
            aQ4Lbl=itemView.findViewById(R.id.aQ4Lbl);
            aTotalLbl=itemView.findViewById(R.id.aTotalLbl);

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
