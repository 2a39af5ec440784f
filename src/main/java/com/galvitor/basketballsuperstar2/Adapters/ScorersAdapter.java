/*
 * Lists players in the order given, one row each, with their rank, role, flags, team and six
 * per-game statistics. onBindViewHolder reads a FootyPlayer by index and marks the current user's
 * player in a highlight colour. The shared sortMode field picks which statistic column stays fully
 * opaque, while the other five are faded. setDataSet replaces the list and the mode together and
 * then redraws. A tap anywhere on a row reports its adapter position to the optional
 * ItemClickListener.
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
import java.util.Locale;

public class ScorersAdapter extends RecyclerView.Adapter<ScorersAdapter.ViewHolder>
{
    /**
     * The whole row is the click target, not any single child view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        TextView tvPosition;
        TextView tvName;
        TextView tvPos;
        TextView tvTeamName;
        TextView minsLbl;
        TextView assistLbl;
        TextView pt1Lbl;
        TextView pt2Lbl;
        TextView pt3Lbl;
        TextView reboundLbl;
        RelativeLayout rootView;

        ImageView imgTint;
        ImageView imgFlag;
        ImageView imgTeamFlag;

        public ViewHolder(View itemView)
        {
            super(itemView);

            this.rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
            this.tvPosition = (TextView) itemView.findViewById(R.id.tvPosition);
            this.tvPos = (TextView) itemView.findViewById(R.id.tvPos);
            this.tvName = (TextView) itemView.findViewById(R.id.tvName);
            this.tvTeamName = (TextView) itemView.findViewById(R.id.tvTeamName);
            this.minsLbl = (TextView) itemView.findViewById(R.id.minsLbl);
            this.pt1Lbl = (TextView) itemView.findViewById(R.id.pt1Lbl);
            this.pt2Lbl = (TextView) itemView.findViewById(R.id.pt2Lbl);
            this.pt3Lbl = (TextView) itemView.findViewById(R.id.pt3Lbl);
            this.reboundLbl = (TextView) itemView.findViewById(R.id.reboundLbl);
            this.assistLbl = (TextView) itemView.findViewById(R.id.assistLbl);
            this.imgTint = (ImageView) itemView.findViewById(R.id.imgTint);
            this.imgFlag = (ImageView) itemView.findViewById(R.id.imgFlag);
            this.imgTeamFlag = (ImageView) itemView.findViewById(R.id.imgTeamFlag);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // Without a listener, taps are ignored.
            if (mClickListener != null)
            {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Order is taken as the ranking: a row's index gives its shown rank, so the caller must sort
     * before handing the list over.
     */
    private ArrayList<FootyPlayer> dataSet;
    Context mContext;
    int total_types;
    private ItemClickListener mClickListener;
    /**
     * Alpha given to the five statistic columns that do not match sortMode.
     */
    private static final float MODE_FADE = 0.4f;

    /**
     * 1 to 5 select point1, point2, point3, rebounds and assists; 0 and any other value select
     * minutes.
     */
    int sortMode = 0;

    public ScorersAdapter(ArrayList<FootyPlayer> data, Context context) {
        this.dataSet = data;
        this.mContext = context;

        total_types = this.dataSet.size();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int listPosition)
    {
        FootyPlayer player = dataSet.get(listPosition);

        // A null entry binds nothing, so the row keeps whatever its recycled holder last showed.
        if (player == null)
        {
            return;
        }

        // Decides whether the row uses the user highlight colour; the uuids are compared with ==.
        boolean isUser = (player.uuid == FSApp.userManager.userPlayer.uuid);

        // Even indices use backTransparent1 and odd ones backTransparent2, giving striped rows.
        holder.rootView.setBackgroundColor(listPosition % 2 == 0 ? this.mContext.getColor(R.color.backTransparent1) : this.mContext.getColor(R.color.backTransparent2));

        // Rank is the 1-based index passed through Helper.suffix; index 0 gives the text for rank
        // 1, which is written to tvPos at the end.
        String posNumber = Helper.suffix(listPosition+1, true);
        String posNumber2 = posNumber.substring(posNumber.length()-2, posNumber.length());

        // tvPosition holds the player's role, not the rank; imgTint is tinted with that role's
        // colour.
        holder.tvPosition.setText(Helper.positionToStringShort(this.mContext, player.role));
        holder.imgTint.setColorFilter(Helper.getColourForRole(this.mContext, player.role));

        // The flag drawable is looked up by the country code used as a resource name.
        holder.imgFlag.setImageDrawable(ResourceUtil.getDrawable(this.mContext, player.countryCode));

        holder.tvName.setText(player.getName());
        holder.tvTeamName.setText(player.team.getTeamName());
        holder.imgTeamFlag.setImageDrawable(player.team.getLogo());
        // Visibility is set on each bind so a recycled holder always shows the team logo.
        holder.imgTeamFlag.setVisibility(View.VISIBLE);

        // A zero average shows "-"; any other value is rounded to one decimal, for example 12.345
        // gives "12.3". Locale.UK keeps the decimal point as "." on every device.
        holder.minsLbl.setText(player.getStatMinsPerGame() == 0 ? "-" : String.format(Locale.UK, "%.01f", player.getStatMinsPerGame()));
        holder.pt1Lbl.setText(player.getStatPoint1PerGame() == 0 ? "-" : String.format(Locale.UK, "%.01f", player.getStatPoint1PerGame()));
        holder.pt2Lbl.setText(player.getStatPoint2PerGame() == 0 ? "-" : String.format(Locale.UK, "%.01f", player.getStatPoint2PerGame()));
        holder.pt3Lbl.setText(player.getStatPoint3PerGame() == 0 ? "-" : String.format(Locale.UK, "%.01f", player.getStatPoint3PerGame()));
        holder.reboundLbl.setText(player.getStatReboundsPerGame() == 0 ? "-" : String.format(Locale.UK, "%.01f", player.getStatReboundsPerGame()));
        holder.assistLbl.setText(player.getStatAssistsPerGame() == 0 ? "-" : String.format(Locale.UK, "%.01f", player.getStatAssistsPerGame()));

        // Names and statistics use the highlight colour for the user and normal text otherwise;
        // the team name below falls back to lightGray instead.
        int col = isUser ? mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL);

        holder.tvPos.setTextColor(col);
        holder.tvName.setTextColor(col);
        holder.tvTeamName.setTextColor(isUser ? this.mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT) : this.mContext.getColor(R.color.lightGray));
        holder.minsLbl.setTextColor(col);
        holder.pt1Lbl.setTextColor(col);
        holder.pt2Lbl.setTextColor(col);
        holder.pt3Lbl.setTextColor(col);
        holder.reboundLbl.setTextColor(col);
        holder.assistLbl.setTextColor(col);

        // Each branch sets all six alphas, so a recycled holder never keeps the previous mode's
        // fading. Example: sortMode 4 leaves only reboundLbl at 1.0 and the rest at 0.4.
        if (sortMode == 1)
        {
            holder.minsLbl.setAlpha(MODE_FADE);
            holder.pt1Lbl.setAlpha(1.0f);
            holder.pt2Lbl.setAlpha(MODE_FADE);
            holder.pt3Lbl.setAlpha(MODE_FADE);
            holder.reboundLbl.setAlpha(MODE_FADE);
            holder.assistLbl.setAlpha(MODE_FADE);
        }
        else if (sortMode == 2)
        {
            holder.minsLbl.setAlpha(MODE_FADE);
            holder.pt1Lbl.setAlpha(MODE_FADE);
            holder.pt2Lbl.setAlpha(1.0f);
            holder.pt3Lbl.setAlpha(MODE_FADE);
            holder.reboundLbl.setAlpha(MODE_FADE);
            holder.assistLbl.setAlpha(MODE_FADE);
        }
        else if (sortMode == 3)
        {
            holder.minsLbl.setAlpha(MODE_FADE);
            holder.pt1Lbl.setAlpha(MODE_FADE);
            holder.pt2Lbl.setAlpha(MODE_FADE);
            holder.pt3Lbl.setAlpha(1.0f);
            holder.reboundLbl.setAlpha(MODE_FADE);
            holder.assistLbl.setAlpha(MODE_FADE);
        }
        else if (sortMode == 4)
        {
            holder.minsLbl.setAlpha(MODE_FADE);
            holder.pt1Lbl.setAlpha(MODE_FADE);
            holder.pt2Lbl.setAlpha(MODE_FADE);
            holder.pt3Lbl.setAlpha(MODE_FADE);
            holder.reboundLbl.setAlpha(1.0f);
            holder.assistLbl.setAlpha(MODE_FADE);
        }
        else if (sortMode == 5)
        {
            holder.minsLbl.setAlpha(MODE_FADE);
            holder.pt1Lbl.setAlpha(MODE_FADE);
            holder.pt2Lbl.setAlpha(MODE_FADE);
            holder.pt3Lbl.setAlpha(MODE_FADE);
            holder.reboundLbl.setAlpha(MODE_FADE);
            holder.assistLbl.setAlpha(1.0f);
        }
        else
        {
            holder.minsLbl.setAlpha(1.0f);
            holder.pt1Lbl.setAlpha(MODE_FADE);
            holder.pt2Lbl.setAlpha(MODE_FADE);
            holder.pt3Lbl.setAlpha(MODE_FADE);
            holder.reboundLbl.setAlpha(MODE_FADE);
            holder.assistLbl.setAlpha(MODE_FADE);
        }

        holder.tvPos.setText(posNumber);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player, parent, false);

        return new ViewHolder(view);
    }

    /**
     * The mode is stored before notifyDataSetChanged so that every rebound row uses the new column
     * highlight along with the new list.
     */
    public void setDataSet(ArrayList<FootyPlayer> dataSet, int sortMode) {
        this.sortMode = sortMode;
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.mClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row's adapter position, which is the player's index in the current list.
     */
    public interface ItemClickListener
    {
        void onItemClick(View view, int position);
    }
}
