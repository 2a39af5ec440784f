/*
 * Shows one row per ability key in a RecyclerView. Each bind looks the key up in the current
 * player's abilities and equipment bonuses, then fills the row with the practise cost, star
 * images, the level plus any bonus, an experience bar and an upgrade button priced in money or
 * experience. Rows listed in animateIndxes animate their bar and count for 500 ms once and are
 * then dropped from that list, so later binds draw at once. Taps on the name cell, the upgrade
 * button and the practise button go to the registered ItemClickListener with the row position; the
 * adapter changes no game state itself.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.AbilityLevel;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;

public class AbilityAdapter extends RecyclerView.Adapter<AbilityAdapter.ViewHolder> {

    /**
     * Ability keys, one per row. Each key is resolved through FSApp.userManager on every bind, so
     * row content follows the live player data and nothing is cached here.
     */
    private ArrayList<String> dataSet;
    /**
     * Row positions stored as decimal strings, e.g. "3". A position listed here gets a 500 ms
     * animation on its next bind and is then removed.
     */
    private ArrayList<String> animateIndxes;
    private ArrayList<String> selected = new ArrayList<>();
    Context mContext;
    int total_types;

    /**
     * Receives row taps. It may stay null, in which case taps are dropped.
     */
    private AbilityAdapter.ItemClickListener mClickListener;


    public AbilityAdapter(ArrayList<String> data, Context context) {
        dataSet = data;
        animateIndxes = new ArrayList<>();
        this.mContext = context;
        total_types = dataSet.size();
    }

    /**
     * Holds one row's views and routes its taps. The practise button reports through FSButton's
     * custom listener rather than the plain click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, FSButton.CustomOnClickListener {

        LinearLayout rootView;
        LinearLayout cellAbilityname;
        TextView nameLbl;
        TextView lblRepValue;
        ImageView lvlIcon;
        ImageView imgRepIcon;
        TextView levelLbl;
        ProgressBar barReputation;
        TextView countLbl;
        FSButton practiseBtn;
        ImageView practiseImage;
        MaterialButton upgBtn;


        public ViewHolder(View itemView) {
            super(itemView);

            this.rootView = (LinearLayout) itemView.findViewById(R.id.rootView);
            this.cellAbilityname = (LinearLayout) itemView.findViewById(R.id.cellAbilityname);
            this.practiseBtn = (FSButton) itemView.findViewById(R.id.practiseBtn);
            this.upgBtn = (MaterialButton) itemView.findViewById(R.id.upgBtn);
            this.nameLbl = (TextView) itemView.findViewById(R.id.nameLbl);
            this.lblRepValue = (TextView) itemView.findViewById(R.id.lblRepValue);
            this.lvlIcon = (ImageView) itemView.findViewById(R.id.lvlIcon);
            this.imgRepIcon = (ImageView) itemView.findViewById(R.id.imgRepIcon);
            this.practiseImage = (ImageView) itemView.findViewById(R.id.practiseImage);
            this.levelLbl = (TextView) itemView.findViewById(R.id.levelLbl);
            this.barReputation = (ProgressBar) itemView.findViewById(R.id.barReputation);
            this.countLbl = (TextView) itemView.findViewById(R.id.countLbl);

            practiseBtn.setCustomClickListener(this);
            upgBtn.setOnClickListener(this);
            cellAbilityname.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Dispatches by view id; any id other than the name cell or the upgrade button falls
            // through and is ignored. getAdapterPosition can be RecyclerView.NO_POSITION while the
            // row is being laid out or removed, and it is passed on unchecked.
            switch (view.getId()) {
                case R.id.cellAbilityname:

                    if (mClickListener != null) mClickListener.cellAbilityName(view, getAdapterPosition());

                    break;
                case R.id.upgBtn:

                    if (mClickListener != null) mClickListener.cellAbilityUpgrade(view, getAdapterPosition());
                    break;
            }
        }

        @Override
        public void onCustomClick(View view) {
            // Only the practise button is wired to this callback, through setCustomClickListener
            // in the constructor.
            switch (view.getId()) {
                case R.id.practiseBtn:
                    if (mClickListener != null) mClickListener.btnPractisePressed(view, getAdapterPosition());
                    break;
            }
        }
    }



    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public AbilityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ability, parent, false);

        AbilityAdapter.ViewHolder viewHolder = new AbilityAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(AbilityAdapter.ViewHolder holder, int listPosition) {
        String ability = dataSet.get(listPosition);

        // A null key binds nothing, so a recycled row keeps whatever the previous item left in it.
        if (ability != null) {
            AbilityLevel abilityLvl = FSApp.userManager.userPlayer.abilities.getAbility(ability);
            String displayName = UserAbilities.getAbilityDisplayName(mContext, ability);

            // The practise button shows MAX once practise is capped. Otherwise it shows the cost
            // of the next practise step from getPractisePromoteCost, shortened by
            // moneyToShorthand.
            if (abilityLvl.isPractiseMaxed()) {
                holder.practiseBtn.setIcon(mContext.getDrawable(R.drawable.notav));
                holder.practiseBtn.setText(mContext.getResources().getString(R.string.MiscMaxShort));
            } else {
                holder.practiseBtn.setIcon(mContext.getDrawable(R.drawable.trainingstar));
                holder.practiseBtn.setText(Helper.moneyToShorthand(mContext, getPractisePromoteCost(abilityLvl.practiseLevel)));
            }
            holder.practiseImage.setImageDrawable(getImageForStars(abilityLvl.practiseLevel));
            // Rows are shaded by parity: even positions use the even colour and odd positions the
            // odd colour.
            holder.cellAbilityname.setBackgroundColor(mContext.getColor((listPosition % 2 == 0) ? R.color.COLOUR_ROW_EVEN : R.color.COLOUR_ROW_ODD));
            holder.nameLbl.setText(displayName);
            // The name turns red only when the current level equals MAX_REPUTATION_LEVEL.
            holder.nameLbl.setTextColor((abilityLvl.currentLevel == GameGlobals.MAX_REPUTATION_LEVEL ? mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL)));
            holder.lvlIcon.setImageDrawable(mContext.getDrawable(Helper.getStarImage(abilityLvl.currentLevel)));

            int bonus = FSApp.userManager.userEquipment.getBonusForAbility(ability);

            // The equipment bonus is appended after the base level and drawn in green. For
            // example, level 7 with bonus 3 shows "7+3" with "+3" highlighted, and a zero bonus
            // gives just "7" with an empty highlight.
            String bonusText = (bonus == 0 ? "" : "+" + bonus);
            String levelText = abilityLvl.currentLevel + bonusText;
            Helper.highlightWithAttribute(holder.levelLbl, levelText, "" + bonusText, mContext.getColor(R.color.COLOUR_TEXT_NORMAL), mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN));

            // animate?

            if (animateIndxes.contains("" + listPosition)) {
                animateIndxes.remove("" + listPosition);
                setExpCurrentWithAnim(holder.barReputation, holder.countLbl, abilityLvl.currentExp, abilityLvl.getMaxExpForCurrentLevel(), abilityLvl.isLevelMaxed(), 500);
            } else {
                setExpCurrentWithAnim(holder.barReputation, holder.countLbl, abilityLvl.currentExp, abilityLvl.getMaxExpForCurrentLevel(), abilityLvl.isLevelMaxed(), 0);
            }

            // The upgrade button has three states: MAX once the level is capped; a money price
            // when a promotion is available, red if the balance is below it; otherwise the
            // experience still required, red if the player's experience falls short.
            if (abilityLvl.isLevelMaxed()) {
                holder.upgBtn.setIcon(mContext.getDrawable(R.drawable.notav));
                holder.upgBtn.setText(mContext.getResources().getString(R.string.MiscMaxShort));
            } else {
                holder.upgBtn.setIcon(mContext.getDrawable(R.drawable.moneycropped));
                if (abilityLvl.isPromotionAvailable()) {
                    holder.upgBtn.setIcon(mContext.getDrawable(R.drawable.moneycropped));
                    holder.upgBtn.setText(Helper.moneyToShorthand(this.mContext, abilityLvl.getPromoteCost()));
                    if (FSApp.userManager.userFinance.getBalance() < abilityLvl.getPromoteCost()) {
                        holder.upgBtn.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED));
                    } else {
                        holder.upgBtn.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
                    }

                } else {
                    holder.upgBtn.setIcon(mContext.getDrawable(R.drawable.rewardexp));
                    holder.upgBtn.setText(abilityLvl.getExpRequiredForPromotion() + "");

                    if (FSApp.userManager.userPlayer.getExp() < abilityLvl.getExpRequiredForPromotion()) {
                        holder.upgBtn.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED));
                    } else {
                        holder.upgBtn.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
                    }
                }
            }
        }
    }

    // region ITEM MANIPULATION
    // sets the exp progress and the count label with an animation duration
    // we do this based on percentage filled to make it scale based on duration instead of progress
    private void setExpCurrentWithAnim(ProgressBar pbar, TextView lblWithCount, int current, int max, boolean lvlMaxed, float animDurationMS) {
        // The bar and the label run over the same duration, so a nearly empty bar and a full one
        // take equally long. The fraction is scaled to 0 to 1000; for example, 30 of 120 exp gives
        // 0.25 and progress 250.
        float percentage = getExpAsPercentage(current, max);
        int animDurationint = (int)animDurationMS;
        setProgressAnimate(pbar, (int) (percentage * 1000),animDurationint);
        animateTextView(lblWithCount, current, max, lvlMaxed, animDurationint);

        // if full we change color
        boolean isMax = (current >= max);
        // The tint is recomputed on every bind, so a recycled bar that was full does not keep the
        // full colour. current >= max counts as full.
        handleMax(pbar, isMax);
    }

    /**
     * Counts the label up from 0 to the current exp every time, even though the bar starts from
     * its previous progress. With zero duration the animator jumps to the end value. Each frame
     * formats the truncated animated value through getExpString.
     */
    private void animateTextView(TextView label, int i, int max, boolean lvlMaxed, final int durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, i);
        animator.addUpdateListener(animation -> {
            String newText = getExpString((int) Float.parseFloat(animator.getAnimatedValue().toString()), max,lvlMaxed);
            label.setText(newText);
        });
        animator.setDuration(durationMs);
        animator.start();
    }

    private float getExpAsPercentage(int exp, int max) {
        // The result is clamped to 0 to 1. With a max of 0 the division gives Infinity when exp is
        // positive, which clamps to 1. When exp is also 0 it gives NaN, which the int cast in
        // setExpCurrentWithAnim turns into progress 0.
        float retVal = (float)exp/(float)max;
        return Math.max(0,Math.min(1,retVal));
    }

    private String getExpString(int current, int max,boolean lvlMaxed) {
        // A maxed level shows MAX instead of the "current/max" counts, such as "45/100".
        if (lvlMaxed) {
            return mContext.getResources().getString(R.string.MiscMaxShort);
        } else {
            return current + "/" + max;
        }
    }

    private Drawable getImageForStars(int stars) {
        // Practise levels 1 to 5 pick the matching star image. Zero, negatives and anything above
        // 5 fall back to the empty image.
        switch (stars) {
            case 1:
                return mContext.getDrawable(R.drawable.starlight10);
            case 2:
                return mContext.getDrawable(R.drawable.starlight20);
            case 3:
                return mContext.getDrawable(R.drawable.starlight30);
            case 4:
                return mContext.getDrawable(R.drawable.starlight40);
            case 5:
                return mContext.getDrawable(R.drawable.starlight50);
            default:
                return mContext.getDrawable(R.drawable.starlight00);
        }
    }

    private void setProgressAnimate(ProgressBar pb, int progressTo, final int durationMS) {
        // Animates from the bar's present progress, so a recycled bar moves from whatever it last
        // showed. setAutoCancel(true) cancels an earlier running animator on the same bar and
        // property, so rapid rebinds do not fight.
        ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", pb.getProgress(), progressTo);
        animation.setDuration(durationMS);
        animation.setAutoCancel(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    /**
     * Swaps the tint of the bar's progress drawable between the normal colour and the full colour.
     */
    public void handleMax(ProgressBar pbar, boolean isMax) {
        if (isMax) {
            DrawableCompat.setTint(pbar.getProgressDrawable(), mContext.getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX));
        } else {
            DrawableCompat.setTint(pbar.getProgressDrawable(), mContext.getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR));
        }
    }
    // endregion


    // region SETTERS
    public void setDataSet(ArrayList<String> dataSet) {
        // Replaces the list without copying it and redraws every row.
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setAnimateDataSet(ArrayList<String> animateIndxes) {
        // Empties the previous list, then takes the caller's list itself. Entries are removed from
        // that list as rows animate, so later binds change the caller's list.
        this.animateIndxes.clear();
        this.animateIndxes = animateIndxes;
        notifyDataSetChanged();
    }

    public void setSelectedDataSet(ArrayList<String> selected) {
        // Stored without notifying, so this call redraws no row.
        this.selected = selected;
    }
    //endregion

    public void setItemClickListener(AbilityAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public int getPractisePromoteCost(int currentLvl) {
        // The index is capped at PRACTISE_STARS_MAX-1, so a level at or beyond the cap reuses the
        // last cost entry instead of reading past the list. A negative level is not clamped.
        return GameGlobals.PRACTISE_COSTS.get(Math.min(currentLvl,GameGlobals.PRACTISE_STARS_MAX-1));
    }

    /**
     * Implemented by the screen that hosts the list. Each method gets the tapped view and its
     * adapter position.
     */
    public interface ItemClickListener {
        void cellAbilityName(View view, int position);
        void cellAbilityUpgrade(View view, int position);
        void btnPractisePressed(View view, int position);
    }


}
