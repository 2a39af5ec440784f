/*
 * Lists RelationshipPerson entries as rows from item_relationship, each with a title, an avatar, a
 * weekly happiness line and an optional tap hint. onBindViewHolder fills the same views in either
 * a living or a dead form. For living people it decides from the relationship type whether the tap
 * hint shows, and for a chemist it also checks the user's drugCooldown in FSApp.userManager. Row
 * taps reach the optional ItemClickListener with the adapter position, and setDataSet swaps the
 * list and rebinds every row.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

//An adapter for the recyclerview
public class RelationshipAdapter extends RecyclerView.Adapter<RelationshipAdapter.ViewHolder> {

    Context mContext;

    //Set the variables
    private ArrayList<RelationshipPerson> dataSet;
    private ItemClickListener mClickListener;
    /**
     * Set once from the size of the constructor's list; setDataSet leaves it unchanged.
     */
    int total_types;

    //Set the onclick listener
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleLbl;
        TextView tapLbl;
        TextView happyLbl;
        ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);

            this.titleLbl = (TextView) itemView.findViewById(R.id.titleLbl);
            this.tapLbl = (TextView) itemView.findViewById(R.id.tapLbl);
            this.happyLbl = (TextView) itemView.findViewById(R.id.happyLbl);
            this.avatar = (ImageView) itemView.findViewById(R.id.avatar);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens when no listener is set; the position is the holder's current
            // adapter position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }



    public RelationshipAdapter(ArrayList<RelationshipPerson> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        this.total_types = dataSet.size();
    }

    //Return the size of the data
    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    //When a view is changed with a position (maybe a set)
    //Fill this with all the items that need to change per view.
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition) {

        RelationshipPerson person = dataSet.get(listPosition);

        if (person.alive) {
            holder.titleLbl.setText(person.getTitle(mContext));
            // The avatar is looked up through ResourceUtil by the name stored on the person.
            holder.avatar.setImageDrawable(ResourceUtil.getDrawable(mContext, person.avatar));
            // Happiness always gets a plus sign, so 3 gives "+3 " followed by the short per-week
            // string. A happiness of 0 shows as "+0" in light gray instead of the normal text
            // colour.
            holder.happyLbl.setText("+" + person.happiness + " " + (mContext.getResources().getString(R.string.MiscPerWeekShort)));
            holder.happyLbl.setTextColor(person.happiness == 0 ? mContext.getColor(R.color.lightGray) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL));

            // Coach, agent, gamble and social media entries always show the tap hint while the
            // person is alive.
            if (person.rType == RelationshipType.RELATION_COACH || person.rType == RelationshipType.RELATION_AGENT || person.rType == RelationshipType.RELATION_GAMBLE || person.rType == RelationshipType.RELATION_SOCIAL_MEDIA) {
                holder.tapLbl.setVisibility(View.VISIBLE);
                holder.tapLbl.setText(mContext.getResources().getString(R.string.MiscTap));
            } else if (person.rType == RelationshipType.RELATION_CHEMIST && FSApp.userManager.userPlayer.drugCooldown == 0) {
                holder.tapLbl.setVisibility(View.VISIBLE);
                holder.tapLbl.setText(mContext.getResources().getString(R.string.MiscTap));
            } else {
                // Every branch sets the hint's visibility, because a recycled row may still be
                // showing the hint from an earlier person.
                holder.tapLbl.setVisibility(View.GONE);
            }
        } else {
            holder.titleLbl.setText(person.getTitle(mContext));
            // A dead person keeps their title but gets a grave image, "Grave1" for the mum and
            // "Grave2" for anyone else, plus the RIP text in place of happiness.
            holder.avatar.setImageDrawable(ResourceUtil.getDrawable(mContext, person.rType == RelationshipType.RELATION_MUM ? "Grave1" : "Grave2"));
            holder.happyLbl.setText(mContext.getResources().getString(R.string.RShip_RIP));
            holder.tapLbl.setVisibility(View.GONE);
        }
    }

    //When a new ViewHolder is called
    @Override
    public RelationshipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relationship, parent, false);
        return new RelationshipAdapter.ViewHolder(view);
    }

    public void setDataSet(ArrayList<RelationshipPerson> data) {
        // The new list replaces the old one wholesale and every row is rebound, since no change is
        // reported for single items.
        this.dataSet = data;
        notifyDataSetChanged();
    }
}
