/*
 * Fills one side of a 1v1 comparison list whose entries are strings. Three marker values pick a
 * success-percentage row, a win or lose result row, or a bonus row, and every other string is
 * taken as an ability key looked up in the current UserAbilities. setDataSet supplies the list
 * together with the side, the player shown, the winner, the percentage and the abilities, then
 * rebinds all rows, so it has to run before any ability row is bound. Each bind hides the row,
 * fills it, then slides it in from its side and fades it in, staggered by position unless
 * isPartialUpdate is set.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.AbilityLevel;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.AnimationUtil;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SizeUtil;

import java.util.ArrayList;
import java.util.Locale;

//An adapter for the recyclerview
public class Player1v1Adapter extends RecyclerView.Adapter<Player1v1Adapter.ViewHolder> {

    Context mContext;

    /**
     * The markers are matched with equals against each list entry, so an ability key equal to one
     * of these strings would be shown as that special row instead.
     */
    public final String SUCCESS_TOTAL_MARKER = "SUCCESS_TOTAL_MARKER";
    public final String RESULT_TOTAL_MARKER = "RESULT_TOTAL_MARKER";
    public final String BONUS_1V1_MARKER = "BONUS_1V1_MARKER";

    //Set the variables
    private ArrayList<String> dataSet;
    /**
     * Chooses which of the two ability layouts is visible, which set of title, level and star
     * views gets filled, and the side the row slides in from.
     */
    private boolean isLeft;
    private FootyPlayer player;
    private UserAbilities abilities;
    /**
     * Compared by uuid with player to pick the colour and text of the result row; being public, a
     * change here only shows after the next bind.
     */
    public FootyPlayer winner;
    /**
     * The success percentage shown in the success row, formatted to one decimal place.
     */
    private float percent;

    /**
     * When true, every row starts its slide and fade with no delay instead of waiting 200 ms per
     * position.
     */
    public boolean isPartialUpdate = false;

    //Set the onclick listener
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private ItemClickListener mClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout ResultCell;
        RelativeLayout AbilityRCell;
        RelativeLayout AbilityLCell;
        TextView lblResult;
        CardView viewBack;

        TextView lblTitle1;
        TextView lblLevel1;
        ImageView imgStar1;

        TextView lblTitle2;
        TextView lblLevel2;
        ImageView imgStar2;

        /**
         * Holds the running pulse on imgStar2 so the next bind of this holder can cancel it.
         */
        ObjectAnimator pulseAnim;

        public ViewHolder(View itemView) {
            super(itemView);

            this.ResultCell = (RelativeLayout) itemView.findViewById(R.id.ResultCell);

            this.AbilityRCell = (RelativeLayout) itemView.findViewById(R.id.AbilityRCell);
            this.AbilityLCell = (RelativeLayout) itemView.findViewById(R.id.AbilityLCell);

            this.lblResult = (TextView) itemView.findViewById(R.id.lblResult);
            this.viewBack = (CardView) itemView.findViewById(R.id.viewBack);

            this.lblTitle1 = (TextView) itemView.findViewById(R.id.lblTitle1);
            this.lblLevel1 = (TextView) itemView.findViewById(R.id.lblLevel1);
            this.imgStar1 = (ImageView) itemView.findViewById(R.id.imgStar1);

            this.lblTitle2 = (TextView) itemView.findViewById(R.id.lblTitle2);
            this.lblLevel2 = (TextView) itemView.findViewById(R.id.lblLevel2);
            this.imgStar2 = (ImageView) itemView.findViewById(R.id.imgStar2);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens when no listener is set; the position is the holder's current
            // adapter position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }



    public Player1v1Adapter(ArrayList<String> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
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

        // The row starts invisible so the fade at the end of the bind brings it in; otherwise it
        // would show fully before its slide and delay begin.
        holder.itemView.setAlpha(0);

        // Stop any pulse left from a previous bind and restore the star's scale.
        if (holder.pulseAnim != null) {
            holder.pulseAnim.cancel();
            holder.pulseAnim = null;
        }
        // The scale is set back to 1 because cancelling an ObjectAnimator leaves the property at
        // its current value, which may be mid-pulse.
        holder.imgStar2.setScaleX(1f);
        holder.imgStar2.setScaleY(1f);

        String thisOne = dataSet.get(listPosition);

        if (thisOne.equals(SUCCESS_TOTAL_MARKER)) {
            //Success % text
            holder.ResultCell.setVisibility(View.VISIBLE);
            holder.AbilityRCell.setVisibility(View.GONE);
            holder.AbilityLCell.setVisibility(View.GONE);

            holder.lblResult.setTextColor(mContext.getColor(R.color.white));
            holder.viewBack.setCardBackgroundColor(mContext.getColor(R.color.darkGray));

            // setText replaces any earlier text, so the two appends below start from the label;
            // the five trailing spaces separate the label from the number.
            holder.lblResult.setText(mContext.getResources().getString(R.string.key_1v1_Success) + "     ");

            // Locale.UK fixes the decimal separator as a dot, which the split on "\\." relies on.
            // For example, percent 62.47 formats to "62.5" and splits into "62" and "5", shown as
            // a white "62." and then a dull "5%" at 90% size.
            String[] strings = String.format(Locale.UK, "%.1f", percent).split("\\.");

            //Handle the first bit - white
            Spannable wordtoSpan = new SpannableString(strings[0] + ".");
            wordtoSpan.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.white)), 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.lblResult.append(wordtoSpan);

            //Handle the last bit - dull text
            Spannable wordtoSpan2 = new SpannableString(strings[1] + "%");
            wordtoSpan2.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL)), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordtoSpan2.setSpan(new RelativeSizeSpan(0.9f), 0, wordtoSpan2.length(), 0);
            holder.lblResult.append(wordtoSpan2);

        } else if (thisOne.equals(RESULT_TOTAL_MARKER)) {
            //Result text
            holder.ResultCell.setVisibility(View.VISIBLE);
            holder.AbilityRCell.setVisibility(View.GONE);
            holder.AbilityLCell.setVisibility(View.GONE);

            // The user wins only when both players are present and share a uuid; if exactly one of
            // them is null, the row reads as a loss.
            boolean didUserWin = (player != null && winner != null && player.uuid == winner.uuid);

            //Special case where both players are missing
            if (winner == null && player == null)
                didUserWin = true;

            holder.lblResult.setTextColor(mContext.getColor(R.color.white));
            // Green background for a win, red for a loss.
            holder.viewBack.setCardBackgroundColor(mContext.getColor(didUserWin ? R.color.COLOUR_PASTEL_GREEN_DARKER : R.color.COLOUR_PASTEL_RED));

            //Winner?
            holder.lblResult.setText(didUserWin ? mContext.getResources().getString(R.string.key_1v1_Winner) : mContext.getResources().getString(R.string.key_1v1_Loser));

        } else if (thisOne.equals(BONUS_1V1_MARKER)) {
            //Bonus text
            holder.ResultCell.setVisibility(View.GONE);

            // Only one ability cell shows: the left one when isLeft, the right one otherwise.
            holder.AbilityRCell.setVisibility(isLeft ? View.GONE : View.VISIBLE);
            holder.AbilityLCell.setVisibility(!isLeft ? View.GONE : View.VISIBLE);

            // The bonus always comes from the user's own player in FSApp.userManager, whichever
            // player this adapter shows.
            float bonus = FSApp.userManager.userPlayer.get1v1BonusValue();
            int pixelSizeSmall = SizeUtil.sp2int(mContext, 16);
            int pixelSizeBig = SizeUtil.sp2int(mContext, 20);

            int titleColor = mContext.getColor(R.color.red);

            (isLeft ? holder.lblTitle1 : holder.lblTitle2).setText(mContext.getResources().getString(R.string.PrizeWheel_Bonus));
            (isLeft ? holder.lblTitle1 : holder.lblTitle2).setTextColor(titleColor);
            (isLeft ? holder.imgStar1 : holder.imgStar2).setImageDrawable(mContext.getDrawable(Helper.getStarImage(1.0f)));

            // The bonus is rounded to a whole number, so 7.6 shows as "8". It is passed with an
            // empty second string and the red title colour for both colour arguments.
            String lblLevelString = (Math.round(bonus) + "");
            Helper.highlightWithFontSizeAttribute((isLeft ? holder.lblLevel1 : holder.lblLevel2), lblLevelString, "", titleColor, titleColor, R.font.avenir_regular, R.font.avenir_regular, pixelSizeBig, pixelSizeSmall);

            holder.viewBack.setCardBackgroundColor(mContext.getColor(R.color.white));

        } else {
            //Ability text
            holder.ResultCell.setVisibility(View.GONE);

            holder.AbilityRCell.setVisibility(isLeft ? View.GONE : View.VISIBLE);
            holder.AbilityLCell.setVisibility(!isLeft ? View.GONE : View.VISIBLE);

            String mark = dataSet.get(listPosition);

            // Every non-marker entry must be a key that abilities can resolve; the star image and
            // the level text both come from its currentLevel.
            AbilityLevel top = abilities.getAbility(mark);

            boolean pressure = mark.equals(GameGlobals.ABILITY_1V1_PRESSURE);

            //Add the gear bonus
            int gearBonus = 0;
            // Gear bonuses are added only when the shown player has the same uuid as the user's
            // own player, so any other player's side shows the bare level.
            if (player != null && player.uuid == FSApp.userManager.userPlayer.uuid) {
                gearBonus = FSApp.userManager.userEquipment.getBonusForAbility(mark);
            }

            (isLeft ? holder.lblTitle1 : holder.lblTitle2).setText(UserAbilities.getAbilityDisplayName(mContext, mark));
            (isLeft ? holder.lblTitle1 : holder.lblTitle2).setTextColor(mContext.getColor(R.color.darkGray));
            (isLeft ? holder.imgStar1 : holder.imgStar2).setImageDrawable(mContext.getDrawable(Helper.getStarImage(top.currentLevel)));

            // The scale runs between 1.0 and 1.2 every 310 ms and reverses until the row is
            // bound again.
            if (pressure) {
                //Pulse the star
                ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(holder.imgStar2,
                        PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.2f));

                anim.setDuration(310);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.setRepeatMode(ValueAnimator.REVERSE);
                anim.start();
                // Kept so that the next bind of this holder, even for a different entry, cancels
                // the infinite repeat.
                holder.pulseAnim = anim;
            }

            // A zero bonus adds nothing. For example, a level of 3.6 with a gear bonus of 2 gives
            // "4+2", which is passed to the helper along with "+2" and the 20 sp and 16 sp sizes.
            String gearBonusString = gearBonus > 0 ? "+" + gearBonus : "";

            String secondString = (Math.round(top.currentLevel) + gearBonusString);

            int pixelSizeSmall = SizeUtil.sp2int(mContext, 16);
            int pixelSizeBig = SizeUtil.sp2int(mContext, 20);

            Helper.highlightWithFontSizeAttribute((isLeft ? holder.lblLevel1 : holder.lblLevel2), secondString, gearBonusString, mContext.getColor(R.color.darkGray), mContext.getColor(R.color.darkGray), R.font.avenir_regular, R.font.avenir_regular, pixelSizeBig, pixelSizeSmall);

            holder.viewBack.setCardBackgroundColor(mContext.getColor(R.color.white));
        }

        //Animate to focus
        ObjectAnimator animation = ObjectAnimator.ofFloat(holder.itemView, "translationX", isLeft ? -500 : 500, 0);
        animation.setDuration(300);
        // Rows are staggered by 200 ms per position, so position 3 waits 600 ms; a partial update
        // starts every row at once.
        animation.setStartDelay(isPartialUpdate ? 0 : 200 * listPosition);
        animation.start();

        //Fade in to 100%
        AnimationUtil.changeAlpha(holder.itemView, 300, isPartialUpdate ? 0 : 200 * listPosition, 0f, 1f);
    }

    //When a new ViewHolder is called
    @Override
    public Player1v1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player1v1, parent, false);
        return new Player1v1Adapter.ViewHolder(view);
    }

    /**
     * Replaces the list and every value the binds read, then notifyDataSetChanged rebinds each
     * visible row and replays its slide and fade; isPartialUpdate is left as it was.
     */
    public void setDataSet(ArrayList<String> data, boolean isLeft, FootyPlayer userPlayer, FootyPlayer didWin, float thisPercent, UserAbilities abilities) {
        this.dataSet = data;
        this.isLeft = isLeft;
        this.player = userPlayer;
        this.winner = didWin;
        this.abilities = abilities;
        this.percent = thisPercent;

        notifyDataSetChanged();
    }
}
