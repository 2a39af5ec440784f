/*
 * Shows the user's favourite teams as cards, with one extra card at the end that acts as an add
 * button. getItemCount reports the team count plus one. Positions below the list size show a
 * team's logo and name, and the position equal to the size shows the add card, which is hidden
 * once MAX_TEAMS teams are listed. The first team gets its own background colour. Row clicks go to
 * an optional listener with the adapter position, so the listener must treat the last position as
 * the add action.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.SizeUtil;

import java.util.ArrayList;

public class FavTeamsAdapter extends RecyclerView.Adapter<FavTeamsAdapter.ViewHolder> {
    private ArrayList<Team> dataSet;
    Context mContext;
    private ItemClickListener mClickListener;

    /**
     * The add card is hidden when the list size equals exactly this cap.
     */
    private final int MAX_TEAMS = 12;

    public FavTeamsAdapter(ArrayList<Team> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public FavTeamsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favteams, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add card. For example, three teams give four items: positions 0 to
        // 2 are teams and position 3 is the add card.
        return dataSet.size() + 1;
    }

    @Override
    public void onBindViewHolder(final FavTeamsAdapter.ViewHolder holder, final int listPosition) {
        // These layout params are changed below and set again, so each branch restores the width
        // that recycled holders may have changed.
        ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();

        // With an empty list, position 0 equals the size, so the first item falls through to the
        // add card.
        if(listPosition == 0 && !dataSet.isEmpty()){
            Team team = dataSet.get(listPosition);
            holder.rootView.setVisibility(View.VISIBLE);
            holder.rootView.setCardBackgroundColor(mContext.getColor(R.color.backTransparent2));
            holder.teamImg.setImageDrawable(team.getLogo());
            holder.teamLbl.setText(team.getTeamName());
            holder.teamLbl.setVisibility(View.VISIBLE);

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rootView.setLayoutParams(params);
        }else{
            // Checked before indexing, because position dataSet.size() has no team and get() would
            // throw.
            if(listPosition == dataSet.size()){
                holder.teamLbl.setVisibility(View.GONE);
                holder.teamImg.setImageDrawable(mContext.getDrawable(R.drawable.add));
                // The card stays in the list but is set to GONE, so with 12 teams only the team
                // cards are visible.
                holder.rootView.setVisibility(dataSet.size() == MAX_TEAMS ? View.GONE : View.VISIBLE);

                // The add card is a fixed 70 dp wide, converted to pixels. Team cards match their
                // parent's width.
                params.width = SizeUtil.dpToPixel(mContext, 70);
                holder.rootView.setLayoutParams(params);
            }
            else{
                Team team = dataSet.get(listPosition);
                holder.rootView.setVisibility(View.VISIBLE);
                holder.teamImg.setImageDrawable(team.getLogo());
                holder.teamLbl.setText(team.getTeamName());
                holder.teamLbl.setVisibility(View.VISIBLE);

                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.rootView.setLayoutParams(params);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDataSet(ArrayList<Team> newDataSet){
        this.dataSet = newDataSet;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView teamLbl;
        ImageView teamImg;
        CardView rootView;

        public ViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            teamLbl = itemView.findViewById(R.id.teamLbl);
            teamImg = itemView.findViewById(R.id.teamImg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
