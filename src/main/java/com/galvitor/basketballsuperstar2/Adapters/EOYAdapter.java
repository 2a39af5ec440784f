/*
 * Shows ability progress rows plus one overall-reputation row, each comparing an earlier snapshot
 * value with the player's current value as two animated progress bars. Rows are identified by
 * string keys: the marker string becomes the reputation row (view type 1), and every other key is
 * read as an ability name (view type 0). Values are read live from the global user player on each
 * bind, not from the list. Both bars are scaled against the maximum level given to the
 * constructor, and taps on either row kind go to the optional listener.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;

public class EOYAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> dataSet;
    /**
     * Marker key that, placed anywhere in the data list, turns that row into the
     * overall-reputation row instead of an ability row.
     */
    private String NON_ABILITY_OVERALL_ROW="NON_ABILITY_OVERALL_ROW";
    private ItemClickListener mClickListener;
    /**
     * Divisor that turns both levels into a fraction of the bar, so it should be the largest level
     * an ability or reputation can reach.
     */
    private int maxAbilityLevel;

    Context mContext;
    int total_types;

    public EOYAdapter(ArrayList<String> data, Context context, int maxLevel) {

        maxAbilityLevel=maxLevel;
        this.dataSet = data;
        this.mContext=context;
        total_types = dataSet.size();

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Compared by string value, so the marker works even when it is a different String
        // instance from this field.
        if (dataSet.get(position).equals(NON_ABILITY_OVERALL_ROW)){

            return 1;
        } else{

            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {

        String ability = dataSet.get(listPosition);

        /*
        DISPLAY PROGRESS BARS FOR ABILITY
         */
        if (holder.getItemViewType()==0){

            ViewAbilityHolder cell = (ViewAbilityHolder) holder;

            // Zeroing both bars first makes a recycled row animate up from empty instead of from
            // the previous row's values.
            cell.progress1.setProgress(0);
            cell.progress2.setProgress(0);

            /*
            Get ability levels and calculate progress percentage
             */
            int progress1Level = FSApp.userManager.userPlayer.abilitiesSnapshot.getAbility(ability).currentLevel;
            int progress2Level = FSApp.userManager.userPlayer.abilities.getAbility(ability).currentLevel;
            // For example, a snapshot level of 45 with a maximum of 90 gives 0.5, which is passed
            // on below as 500.
            float progress1Percent = (float) progress1Level / (float) maxAbilityLevel;
            float progress2Percent = (float) progress2Level / (float) maxAbilityLevel;


            // Rows alternate colour by position: position 0 gets the even colour, 1 the odd
            // colour, and so on.
            cell.parentPanel.setBackgroundColor((listPosition%2==0) ? mContext.getColor(R.color.COLOUR_ROW_EVEN) : mContext.getColor(R.color.COLOUR_ROW_ODD));
            cell.abilityLbl.setText(UserAbilities.getAbilityDisplayName(mContext, ability));

            /*
            Animate Progress Bar
             */
            FSAnimator.setProgressAnimate(cell.progress1, (int) (progress1Percent * 1000f), 200);
            FSAnimator.setProgressAnimate(cell.progress2, (int) (progress2Percent * 1000f), 200);

            /*
            Decide where to display numbers
             */
            if (progress1Level < progress2Level) {

                // Visibility, alpha and alignment are set in both branches because a recycled
                // holder may still carry settings from an earlier bind.
                cell.leftRepLbl.setVisibility(View.VISIBLE);
                cell.arrow.setVisibility(View.VISIBLE);

                cell.leftRepLbl.setAlpha(0.6f);
                cell.rightRepLbl.setAlpha(1f);
                cell.rightRepLbl.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

            } else {
                cell.leftRepLbl.setVisibility(View.GONE);
                cell.arrow.setVisibility(View.GONE);

                cell.rightRepLbl.setAlpha(0.6f);
                cell.rightRepLbl.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
            }

            /*
            Display ability levels
             */
            cell.leftRepLbl.setText("" + progress1Level);
            cell.rightRepLbl.setText("" + progress2Level);

        } else {

            /*
            Ability is overall reputation, so show differently
             */
            ViewOverallHolder cell = (ViewOverallHolder) holder;

            cell.progress1.setProgress(0);
            cell.progress2.setProgress(0);
            // The reputation row uses a fixed panel colour rather than the alternating row
            // colours.
            cell.parentPanel.setBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));

            /*
            Get ability levels and calculate progress percentage
             */
            float progress1Level = FSApp.userManager.userPlayer.getSnapShotReputation();
            // Reputation is a float and is kept unrounded for the comparison and for the bar
            // fraction.
            float progress2Level = FSApp.userManager.userPlayer.getReputation();
            float progress1Percent = progress1Level / (float) maxAbilityLevel;
            float progress2Percent = progress2Level / (float) maxAbilityLevel;

            cell.abilityLbl.setText(mContext.getResources().getString(R.string.Ability_OverallRep));

            // Tints the bars so the snapshot bar is paler than the current one on this row.
            DrawableCompat.setTint(cell.progress1.getProgressDrawable(), mContext.getColor(R.color.transparentWhiteDeep));
            DrawableCompat.setTint(cell.progress2.getProgressDrawable(), mContext.getColor(R.color.COLOUR_WHITE_90));

            /*
            Animate Progress Bar
             */
            FSAnimator.setProgressAnimate(cell.progress1, (int) (progress1Percent * 1000f), 200);
            FSAnimator.setProgressAnimate(cell.progress2, (int) (progress2Percent * 1000f), 200);



            /*
            Decide where to display numbers
             */
            if (progress1Level < progress2Level) {

                cell.leftRepLbl.setVisibility(View.VISIBLE);
                cell.arrow.setVisibility(View.VISIBLE);

                cell.leftRepLbl.setAlpha(0.6f);
                cell.rightRepLbl.setAlpha(1f);
                cell.rightRepLbl.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

            } else {
                cell.leftRepLbl.setVisibility(View.GONE);
                cell.arrow.setVisibility(View.GONE);

                cell.rightRepLbl.setAlpha(0.6f);
                cell.rightRepLbl.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_END);
            }

            /*
            Display ability levels
             */
            Helper.setReputationAttributedString(cell.leftRepLbl, progress1Level, mContext.getColor(R.color.COLOUR_TEXT_NORMAL), mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
            Helper.setReputationAttributedString(cell.rightRepLbl, progress2Level, mContext.getColor(R.color.COLOUR_TEXT_NORMAL), mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL));


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 inflates the ability layout, and any other type (only 1 comes from
        // getItemViewType) inflates the overall-reputation layout.
        if (viewType == 0) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_eoy_ability, parent, false);

            ViewAbilityHolder vh = new ViewAbilityHolder(view);
            return vh;

        } else { // for 1

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_eoy_overall, parent, false);

            ViewOverallHolder vh = new ViewOverallHolder(view);

            return vh;
        }

    }

    /**
     * Holds the same view ids as the ability holder; the two differ only in the layout inflated
     * for them.
     */
    public class ViewOverallHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        LinearLayout parentPanel;
        TextView abilityLbl;
        TextView leftRepLbl;
        TextView rightRepLbl;
        ProgressBar progress1;
        ProgressBar progress2;
        ImageView arrow;

        public ViewOverallHolder(View itemView) {
            super(itemView);

            this.parentPanel = itemView.findViewById(R.id.parentPanel);
            this.abilityLbl = itemView.findViewById(R.id.abilityLbl);
            this.leftRepLbl = itemView.findViewById(R.id.leftRepLbl);
            this.rightRepLbl = itemView.findViewById(R.id.rightRepLbl);
            this.progress1 = itemView.findViewById(R.id.progress1);
            this.progress2 = itemView.findViewById(R.id.progress2);
            this.arrow =  itemView.findViewById(R.id.arrow);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reports the row's position at tap time, which may differ from the
            // position it was bound at if the data changed in between.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public class ViewAbilityHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        LinearLayout parentPanel;
        TextView abilityLbl;
        TextView leftRepLbl;
        TextView rightRepLbl;
        ProgressBar progress1;
        ProgressBar progress2;
        ImageView arrow;

        public ViewAbilityHolder(View itemView) {
            super(itemView);

            this.parentPanel = itemView.findViewById(R.id.parentPanel);
            this.abilityLbl = itemView.findViewById(R.id.abilityLbl);
            this.leftRepLbl = itemView.findViewById(R.id.leftRepLbl);
            this.rightRepLbl = itemView.findViewById(R.id.rightRepLbl);
            this.progress1 = itemView.findViewById(R.id.progress1);
            this.progress2 = itemView.findViewById(R.id.progress2);
            this.arrow =  itemView.findViewById(R.id.arrow);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Replaces the list reference and rebinds every row, which also re-runs every bar animation.
     */
    public void setDataSet(ArrayList<String> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
