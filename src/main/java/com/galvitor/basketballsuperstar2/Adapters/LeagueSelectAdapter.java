/*
 * Shows a selectable list of leagues, with each row giving the league's logo and name, and
 * highlights the current selection. The selection is held only here. Callers read it with
 * getSelectedLeague and change it with setSelectedLeague, which rebinds every row so both the old
 * and the new highlight update. Row taps go to an optional listener and do not by themselves
 * change the selection.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

public class LeagueSelectAdapter extends RecyclerView.Adapter<LeagueSelectAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView lblLeagueName;
        ImageView imgLeagueLogo;

        public ViewHolder(View itemView) {
            super(itemView);

            lblLeagueName = itemView.findViewById(R.id.lblLeagueName);
            imgLeagueLogo = itemView.findViewById(R.id.imgLeagueLogo);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    private ArrayList<League> mLeagues;
    private League mSelected;
    private Context mContext;
    private ItemClickListener mClickListener;

    public LeagueSelectAdapter(ArrayList<League> leagues, Context ctx) {
        mLeagues = leagues;
        mContext = ctx;
    }

    @NonNull
    @Override
    public LeagueSelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_league_select, parent, false);

        return new ViewHolder(v);
    }

    public League getSelectedLeague(){
        return mSelected;
    }
    public void setSelectedLeague(League league){
        mSelected = league;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LeagueSelectAdapter.ViewHolder holder, int position) {
        League league = mLeagues.get(position);
        Drawable icon = league.getLogo();
        // Selection is matched by reference, so a different League object with the same content is
        // not highlighted. A null selection highlights no row.
        boolean isSelected = mSelected == league;

        // A league with no logo hides the image view. The else branch makes it visible again
        // because the holder may have been recycled from such a row.
        if (icon == null){
            holder.imgLeagueLogo.setVisibility(View.GONE);
        }
        else{
            holder.imgLeagueLogo.setVisibility(View.VISIBLE);
            holder.imgLeagueLogo.setImageDrawable(icon);
        }
        holder.lblLeagueName.setText(league.getName());
        // The colour is set on both paths so that a recycled row that was highlighted returns to
        // the normal text colour.
        int highlightColour =  mContext.getColor(isSelected ? R.color.COLOUR_TEXT_USER_HIGHLIGHT : R.color.COLOUR_TEXT_NORMAL);
        holder.lblLeagueName.setTextColor(highlightColour);
    }

    @Override
    public int getItemCount() {
        return mLeagues.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
