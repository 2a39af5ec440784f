/*
 * Shows the results of an event response as a list with two row layouts. Ability-experience
 * responses get a progress row, and every other response type gets a plain reward row.
 * getItemViewType maps each ResponseAction to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back by that type. Ability rows read the
 * player's current ability level from the global user manager and preview the experience gain with
 * an animated bar. Row clicks go to an optional listener.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.AbilityLevel;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponseType;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ResponseAction> dataSet;
    Context mContext;
    int total_types;
    private ItemClickListener mClickListener;

    public EventAdapter(ArrayList<ResponseAction> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        ResponseAction r = dataSet.get(position);
        switch (r.respType){

            case EVENT_RESPONSE_ABILITY_EXP:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                View viewMainMenu = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_reward, parent, false);
                return new ViewRewardHolder(viewMainMenu);

            // Any view type other than 0 falls here, so the ability layout covers type 1.
            default:


                View viewAbilityExpMenu = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_abilityexp, parent, false);
                return new ViewAbilityExpHolder(viewAbilityExpMenu);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        ResponseAction action = dataSet.get(listPosition);

        int type = holder.getItemViewType();

        if(type == 0){
            ViewRewardHolder viewHolder = (ViewRewardHolder)holder;

            viewHolder.img.setImageDrawable(ResourceUtil.getDrawable(mContext, action.getRewardIcon()));
            // Builds the label as title, three spaces, then value. It passes the value text and
            // two colours: normal text, and red when the action is bad or green otherwise.
            Helper.highlightWithAttribute(
                    viewHolder.lbl,
                    action.getTitleString(mContext) + "   " + action.getValueString(mContext),
                    action.getValueString(mContext),
                    mContext.getColor(R.color.COLOUR_TEXT_NORMAL),
                    action.isBad() ? mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED) : mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN));
        }else{
            ViewAbilityExpHolder viewHolder = (ViewAbilityExpHolder)holder;

            viewHolder.img.setImageDrawable(ResourceUtil.getDrawable(mContext, action.getRewardIcon()));
            viewHolder.lbl.setText(action.getTitleString(mContext));
            viewHolder.lbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
            viewHolder.percentLbl.setText(action.getValueString(mContext));
            viewHolder.percentLbl.setTextColor(action.isBad() ? mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED) : mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN));

            //Setup Ability Exp
            AbilityLevel abilityLevel = FSApp.userManager.userPlayer.abilities.getAbility((String) (action.dataKey));
            // Progress is scaled to thousandths with integer division. For example, 45 exp out of
            // 120 gives 45000 / 120 = 375.
            viewHolder.progressBar.setProgress(abilityLevel.currentExp * 1000 / abilityLevel.getMaxExpForCurrentLevel());
            if(abilityLevel.isLevelMaxed()){
                viewHolder.progressLbl.setText(mContext.getResources().getString(R.string.MiscMaxShort));
            }else{
                viewHolder.progressLbl.setText(""+ abilityLevel.currentExp + "/" + abilityLevel.getMaxExpForCurrentLevel());
            }

            // Tints the bar with the max colour once exp reaches the level's requirement, and with
            // the normal colour otherwise. The tint is set both ways because recycled holders keep
            // their last tint.
            if(abilityLevel.currentExp >= abilityLevel.getMaxExpForCurrentLevel()){
                DrawableCompat.setTint(viewHolder.progressBar.getProgressDrawable(), mContext.getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX));
            }else {
                DrawableCompat.setTint(viewHolder.progressBar.getProgressDrawable(), mContext.getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR));
            }

            if(action.respType == EventResponseType.EVENT_RESPONSE_ABILITY_EXP){
                // A maxed ability skips the preview, so the row keeps the max label and bar state
                // set above.
                if(abilityLevel.isLevelMaxed())return;

                // The preview adds the reward to currentExp only for display. abilityLevel itself
                // is not changed here.
                int expToAdd = (int)action.dataValue;

                // Shows the state after the reward. For example, 80 + 30 exp with a max of 100
                // gives the label "110/100" and progress 110000 / 100 = 1100, with the max tint.
                viewHolder.progressBar.setProgress((abilityLevel.currentExp + expToAdd) * 1000 / abilityLevel.getMaxExpForCurrentLevel());
                if (abilityLevel.isLevelMaxed()) {
                    viewHolder.progressLbl.setText(mContext.getResources().getString(R.string.MiscMaxShort));
                }
                viewHolder.progressLbl.setText("" + (abilityLevel.currentExp + expToAdd) + "/" + abilityLevel.getMaxExpForCurrentLevel());

                if (abilityLevel.currentExp + expToAdd >= abilityLevel.getMaxExpForCurrentLevel()) {
                    DrawableCompat.setTint(viewHolder.progressBar.getProgressDrawable(), mContext.getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX));
                } else {
                    DrawableCompat.setTint(viewHolder.progressBar.getProgressDrawable(), mContext.getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR));
                }

                //Animation
                viewHolder.progressBar.setProgress(0);
                FSAnimator.setProgressAnimate(viewHolder.progressBar, (abilityLevel.currentExp + expToAdd) * 1000 / abilityLevel.getMaxExpForCurrentLevel(), 300);
            }
        }
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDataSet(ArrayList<ResponseAction> newDataSet){
        this.dataSet = newDataSet;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewRewardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView lbl;
        ImageView img;

        CardView rootView;

        public ViewRewardHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            lbl = itemView.findViewById(R.id.lbl);
            img = itemView.findViewById(R.id.img);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public class ViewAbilityExpHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView progressLbl;
        TextView lbl;
        TextView percentLbl;
        ImageView img;
        ProgressBar progressBar;


        CardView rootView;

        public ViewAbilityExpHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            progressLbl = itemView.findViewById(R.id.progressLbl);
            lbl = itemView.findViewById(R.id.lbl);
            percentLbl = itemView.findViewById(R.id.percentLbl);
            img = itemView.findViewById(R.id.img);
            progressBar = itemView.findViewById(R.id.progressBar);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


}
