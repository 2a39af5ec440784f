/*
 * Lists upgrades as cards, where each row is an upgrade tag string. The row's title, icon, stars,
 * value and next cost are all looked up in FSApp.userManager.gameUpgrades at bind time. The
 * adapter keeps no upgrade state of its own, so a change to an upgrade shows only after its row is
 * rebound, for example through setDataSet. Card clicks are passed with their adapter position to
 * an optional ItemClickListener.
 */
package com.galvitor.basketballsuperstar2.Adapters.store;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class GameUpgradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> dataSet;
    Context mContext;

    int total_types;

    /**
     * Null until setItemClickListener is called, and clicks are ignored while it is null.
     */
    private ItemClickListener mClickListener;

    public class ViewPadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView rootView;
        TextView nameLbl;
        TextView valueLbl;
        TextView costLbl;

        ImageView iconImg;
        ImageView starsImg;

        public ViewPadHolder(View itemView) {
            super(itemView);
            this.rootView = (CardView)itemView.findViewById(R.id.rootView);
            this.nameLbl = (TextView)itemView.findViewById(R.id.nameLbl);
            this.valueLbl = (TextView)itemView.findViewById(R.id.valueLbl);
            this.costLbl = (TextView)itemView.findViewById(R.id.costLbl);
            this.iconImg = (ImageView)itemView.findViewById(R.id.iconImg);
            this.starsImg = (ImageView)itemView.findViewById(R.id.starsImg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) during removal and is forwarded
            // unchanged.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public GameUpgradeAdapter(ArrayList<String> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        // data.size() is called here, so a null list throws at construction.
        this.total_types = data.size();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_upgrade, parent, false);

        return new ViewPadHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder padHolder, final int listPosition) {

        ViewPadHolder holder = (ViewPadHolder) padHolder;

        String upgradeTag = dataSet.get(listPosition);
        // tagLevel is the current level. The cost shown is for tagLevel + 1, so an upgrade at
        // level 2 displays the price of level 3.
        int tagLevel = FSApp.userManager.gameUpgrades.getUpgradeLevel(upgradeTag);
        int tagCost = FSApp.userManager.gameUpgrades.getUpgradeCost(upgradeTag, tagLevel + 1);

        // The results of getTitle and getIcon are turned into text and a drawable through
        // ResourceUtil with mContext.
        holder.nameLbl.setText(ResourceUtil.getString(mContext,FSApp.userManager.gameUpgrades.getTitle(upgradeTag)));
        holder.iconImg.setImageDrawable(ResourceUtil.getDrawable(mContext, FSApp.userManager.gameUpgrades.getIcon(upgradeTag)));
        // The star image is chosen from the current upgrade level via
        // ResourceUtil.getImageForStars.
        holder.starsImg.setImageDrawable(ResourceUtil.getDrawable(mContext, ResourceUtil.getImageForStars(FSApp.userManager.gameUpgrades.getUpgradeLevel(upgradeTag))));

        holder.valueLbl.setText(FSApp.userManager.gameUpgrades.getValueString(upgradeTag, tagLevel, true));

        // Each branch sets text, background and text colour together, so a recycled card never
        // keeps the other branch's styling. Maxed upgrades show the short max string in white on
        // pastel red; others show the shorthand cost in normal text on a transparent background.
        if (FSApp.userManager.gameUpgrades.isUpgradeMaxed(upgradeTag)) {
            holder.costLbl.setText(mContext.getResources().getString(R.string.MiscMaxShort));
            holder.costLbl.setBackgroundColor(mContext.getColor(R.color.COLOUR_PASTEL_RED));
            holder.costLbl.setTextColor(Color.WHITE);
        } else {
            holder.costLbl.setText(Helper.moneyToShorthand(mContext, tagCost));
            holder.costLbl.setBackgroundColor(Color.TRANSPARENT);
            holder.costLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
        }
    }

    public void setDataSet(ArrayList<String> dataSet) {
        // Replaces the tag list and rebinds all visible cards, which also picks up any changed
        // upgrade levels.
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    // receives item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
