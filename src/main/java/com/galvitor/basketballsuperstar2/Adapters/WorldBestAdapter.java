/*
 * Shows a ranked list of FootyPlayer entries in a RecyclerView, one row per player, with each
 * row's rank taken from its list position plus one. Each bind shades the row by position parity
 * and fills the role, flag, name, team and star views. When the entry is the very object held in
 * FSApp.userManager.userPlayer, it switches the text colours to a highlight colour. Row clicks go
 * with the holder's adapter position to an optional ItemClickListener, and setDataSet swaps the
 * backing list and rebinds every row.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class WorldBestAdapter extends RecyclerView.Adapter<WorldBestAdapter.ViewHolder> {
    private ArrayList<FootyPlayer> dataSet;
    Context mContext;

    int total_types;

    /**
     * Stays null until setItemClickListener is called, and clicks are dropped while it is null.
     */
    private ItemClickListener mClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout rootView;
        TextView rankLbl;
        TextView positionLbl;
        TextView nameLbl;
        TextView teamLbl;
        TextView repLbl;
        TextView ageLbl;

        ImageView positionTint;
        ImageView natImg;
        ImageView teamImg;
        ImageView repImg;

        /**
         * Looks up each child view once, when the holder is created, so every later bind reuses
         * these references. It also makes the whole row clickable.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = (RelativeLayout)itemView.findViewById(R.id.rootView);
            this.rankLbl = (TextView)itemView.findViewById(R.id.rankLbl);
            this.positionLbl = (TextView)itemView.findViewById(R.id.positionLbl);
            this.nameLbl = (TextView)itemView.findViewById(R.id.nameLbl);
            this.teamLbl = (TextView)itemView.findViewById(R.id.teamLbl);
            this.repLbl = (TextView)itemView.findViewById(R.id.repLbl);
            this.ageLbl = (TextView)itemView.findViewById(R.id.ageLbl);

            this.positionTint = (ImageView)itemView.findViewById(R.id.positionTint);
            this.natImg = (ImageView)itemView.findViewById(R.id.natImg);
            this.teamImg = (ImageView)itemView.findViewById(R.id.teamImg);
            this.repImg = (ImageView)itemView.findViewById(R.id.repImg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and that value is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public WorldBestAdapter(ArrayList<FootyPlayer> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        // data.size() is called here, so a null list throws NullPointerException at construction.
        this.total_types = data.size();
    }

    @Override
    public WorldBestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_best, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void onBindViewHolder(final WorldBestAdapter.ViewHolder holder, final int listPosition) {

        FootyPlayer compPlayerInfo = dataSet.get(listPosition);

        // A null entry returns before any view is set, so a reused holder keeps what it showed for
        // its previous row.
        if (compPlayerInfo == null) return;

        // Ranks are 1-based: position 0 is shown as rank 1.
        int ttPos = listPosition + 1;

        // This is a reference comparison, not equals, so only the exact instance stored in
        // userManager.userPlayer is highlighted.
        boolean isUser = compPlayerInfo == FSApp.userManager.userPlayer;

        // Even positions get COLOUR_ROW_EVEN and odd ones get COLOUR_ROW_ODD, so rank 1 (position
        // 0) uses the even colour.
        holder.rootView.setBackgroundColor((listPosition % 2 ==0)?mContext.getColor(R.color.COLOUR_ROW_EVEN):mContext.getColor(R.color.COLOUR_ROW_ODD));

        String ttPos2 = Helper.suffix(ttPos, true);

        // The last two characters of the suffixed rank go to highlightWithAttribute as a separate
        // piece. substring throws if ttPos2 is shorter than two characters.
        String positionEndingTwoChars = ttPos2.substring(ttPos2.length() - 2);

        holder.positionLbl.setText(Helper.positionToStringShort(mContext, compPlayerInfo.role));

        holder.positionTint.setColorFilter(Helper.getColourForRole(mContext, compPlayerInfo.role));

        holder.natImg.setImageDrawable(ResourceUtil.getDrawable(mContext, compPlayerInfo.countryCode));

        holder.nameLbl.setText(compPlayerInfo.getName());
        // The age label is cleared on each bind so a recycled row does not keep old text.
        holder.ageLbl.setText("");

        // Without a team, the row shows the literal "Free Agent" and clears the logo, so a
        // recycled row drops the previous team's image.
        if (compPlayerInfo.team != null) {
            holder.teamLbl.setText(compPlayerInfo.team.getTeamName());
            holder.teamImg.setImageDrawable(compPlayerInfo.team.getLogo());
        } else {
            holder.teamLbl.setText("Free Agent");
            holder.teamImg.setImageDrawable(null);
        }

        holder.repImg.setImageDrawable(mContext.getDrawable(Helper.getStarImage(compPlayerInfo.getReputation())));

        int mainTextColour = isUser ? mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL);

        holder.rankLbl.setTextColor(mainTextColour);
        holder.nameLbl.setTextColor(mainTextColour);
        holder.teamLbl.setTextColor(mainTextColour);
        holder.repLbl.setTextColor(mainTextColour);

        // For the user's row both calls get highlight colours, with
        // COLOUR_TEXT_USER_HIGHLIGHT_DULL as the second reputation colour. Other rows pass
        // COLOUR_TEXT_NORMAL for both colours in each call.
        if (isUser) {
            Helper.highlightWithAttribute(holder.rankLbl, ttPos2, positionEndingTwoChars, mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT), mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
            Helper.setReputationAttributedString(holder.repLbl, compPlayerInfo.getReputation(), mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT), mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT_DULL));
        } else {
            Helper.highlightWithAttribute(holder.rankLbl, ttPos2, positionEndingTwoChars, mContext.getColor(R.color.COLOUR_TEXT_NORMAL), mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
            Helper.setReputationAttributedString(holder.repLbl, compPlayerInfo.getReputation(), mContext.getColor(R.color.COLOUR_TEXT_NORMAL), mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds all visible rows
     * without item animations.
     */
    public void setDataSet(ArrayList<FootyPlayer> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
