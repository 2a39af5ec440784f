/*
 * Shows one row per reward level, each with two reward buttons whose claim state is read from
 * FSApp.userManager.userRelationships. onBindViewHolder compares the row index with happyLevel to
 * choose one of three cell styles, and rewardCell then fills the row from that style and the
 * per-level claim flags. The list's Integer values are never read; only its size sets the row
 * count. Button taps go through ViewHolder.onClick to the ItemClickListener with the row's adapter
 * position, the same index used for the claim lookups.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder>
{
    /**
     * Holds the row's views; only the two buttons get click handling, so taps elsewhere in the row
     * do nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        FSButton btnFree;
        FSButton btnUnlocked;
        TextView lvlLbl;
        FrameLayout rootView;
        ImageView imgCenter;

        public ViewHolder(View itemView)
        {
            super(itemView);

            this.btnFree = (FSButton) itemView.findViewById(R.id.btnFree);
            this.btnUnlocked = (FSButton) itemView.findViewById(R.id.btnUnlocked);
            this.lvlLbl = (TextView) itemView.findViewById(R.id.lvlLbl);
            this.rootView = (FrameLayout) itemView.findViewById(R.id.rootView);
            this.imgCenter = (ImageView) itemView.findViewById(R.id.imgCenter);

            btnFree.setOnClickListener(this);
            btnUnlocked.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The clicked view's id decides which callback runs; the position passed on is the
            // level index that rewardCell used for that row.
            if (view.getId() == R.id.btnFree)
            {
                mClickListener.onFreeClick(view, getAdapterPosition());
            }
            else if (view.getId() == R.id.btnUnlocked)
            {
                mClickListener.onUnlockClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * cellType must be one of the three strings onBindViewHolder passes. Each branch sets
     * imgCenter's visibility, so a recycled holder never keeps the previous row's border.
     */
    private void rewardCell(RewardAdapter.ViewHolder holder, int position, String cellType)
    {
        // Only locked levels are dimmed as a whole row; claimed buttons get their own 0.3 alpha
        // further down.
        holder.rootView.setAlpha(cellType.equals("RewardLockedCell") ? 0.3f : 1f);

        if (cellType.equals("RewardUnlockedEndCell"))
        {
            holder.imgCenter.setVisibility(View.VISIBLE);
            holder.imgCenter.setImageDrawable(this.mContext.getDrawable(R.drawable.reward_border_half));
        }
        else if (cellType.equals("RewardUnlockedCell"))
        {
            holder.imgCenter.setVisibility(View.VISIBLE);
            holder.imgCenter.setImageDrawable(this.mContext.getDrawable(R.drawable.reward_border));
        }
        else if (cellType.equals("RewardLockedCell"))
        {
            holder.imgCenter.setVisibility(View.GONE);
        }

        // Claim state is looked up by level index, so the free and unlocked buttons of one level
        // are tracked separately.
        boolean freeIsClaimed = FSApp.userManager.userRelationships.isRewardFreeClaimed(position);
        boolean unlockedIsClaimed = FSApp.userManager.userRelationships.isRewardUnlockClaimed(position);

        // True if money is free
        boolean moneyFree = (position % 2 == 0);

        holder.lvlLbl.setText("" + (position + 1));

        // For each button, a claimed reward shows no text, a 0.3 alpha and the tick icon; an
        // unclaimed one shows the amount and its reward icon.
        if (moneyFree == false)
        {
            // Exp = free
            holder.btnFree.setText(freeIsClaimed ? "" : "" + FSApp.userManager.userRelationships.getHappinessExpRewardForLevel(position));
            holder.btnFree.setAlpha(freeIsClaimed ? 0.3f : 1f);
            holder.btnFree.setIcon(ResourceUtil.getDrawable(this.mContext, freeIsClaimed ? "TickFlat" : "RewardExp"));

            // Money = unlocked
            holder.btnUnlocked.setText(unlockedIsClaimed ? "" : Helper.moneyToShorthand(this.mContext, FSApp.userManager.userRelationships.getHappinessMoneyRewardForLevel(position)));
            holder.btnUnlocked.setAlpha(unlockedIsClaimed ? 0.3f : 1f);
            holder.btnUnlocked.setIcon(ResourceUtil.getDrawable(this.mContext, unlockedIsClaimed ? "TickFlat" : "Money"));
        }
        else
        {
            // Money = free
            holder.btnFree.setText(freeIsClaimed ? "" : Helper.moneyToShorthand(this.mContext, FSApp.userManager.userRelationships.getHappinessMoneyRewardForLevel(position)));
            holder.btnFree.setAlpha(freeIsClaimed ? 0.3f : 1f);
            holder.btnFree.setIcon(ResourceUtil.getDrawable(this.mContext, freeIsClaimed ? "TickFlat" : "Money"));

            // Exp = unlocked
            holder.btnUnlocked.setText(unlockedIsClaimed ? "" : "" + FSApp.userManager.userRelationships.getHappinessExpRewardForLevel(position));
            holder.btnUnlocked.setAlpha(unlockedIsClaimed ? 0.3f : 1f);
            holder.btnUnlocked.setIcon(ResourceUtil.getDrawable(this.mContext, unlockedIsClaimed ? "TickFlat" : "RewardExp"));
        }
    }

    /**
     * Only its size is used, both for getItemCount and for total_types.
     */
    private ArrayList<Integer> dataSet;
    Context mContext;
    int total_types;
    private ItemClickListener mClickListener;

    public RewardAdapter(ArrayList<Integer> data, Context context)
    {
        this.dataSet = data;
        this.mContext = context;
        total_types = this.dataSet.size();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(RewardAdapter.ViewHolder holder, int position)
    {
        boolean claimed = (position < FSApp.userManager.userRelationships.happyLevel);
        if ((claimed == true) && (position == FSApp.userManager.userRelationships.happyLevel - 1))
        {
            rewardCell(holder, position, "RewardUnlockedEndCell");
        }
        else if (claimed == true)
        {
            rewardCell(holder, position, "RewardUnlockedCell");
        }
        else
        {
            rewardCell(holder, position, "RewardLockedCell");
        }
    }


    @Override
    public RewardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reward, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Rebinds every row, which also rereads happyLevel and the claim flags, so calling it after a
     * claim refreshes the ticks.
     */
    public void setDataSet(ArrayList<Integer> dataSet)
    {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener)
    {
        this.mClickListener = itemClickListener;
    }

    /**
     * Receives the level index of the tapped button; onFreeClick is for btnFree and onUnlockClick
     * is for btnUnlocked.
     */
    public interface ItemClickListener
    {
        void onFreeClick(View view, int position);
        void onUnlockClick(View view, int position);
    }

}
