/*
 * Shows achievements as cards in two layouts. getItemViewType sends an earned but unclaimed
 * achievement to the earned layout and everything else to the normal layout, and
 * onCreateViewHolder and onBindViewHolder switch on the same 0/1 code. Both layouts show the money
 * reward and the icon. The earned card replaces the title with a tap prompt on a red strip and
 * starts two rotating ray images. Taps from either card reach the ItemClickListener with the
 * adapter position, but only normal cards are throttled.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Other.domain.Achievements.Achievement;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.AnimationUtil;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class AchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Achievement> dataSet;
    Context mContext;
    /**
     * Time of the last accepted tap on a normal card, taken from SystemClock.elapsedRealtime. It
     * is one adapter-wide value, so a tap on one normal card also blocks taps on every other
     * normal card for 600 ms.
     */
    private long mLastClickTime = 0;

    private AchievementAdapter.ItemClickListener mClickListener;


    public AchievementAdapter(ArrayList<Achievement> data, Context context) {
        dataSet = data;
        this.mContext = context;
    }

    public class ViewNormalHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        CardView rootView;
        TextView titleLbl;
        TextView rewardLbl;
        ImageView iconImg;
        ImageView rewardIcon;
        View bottomView;

        public ViewNormalHolder(View itemView) {
            super(itemView);

            this.rootView = (CardView) itemView.findViewById(R.id.rootView);
            this.titleLbl = (TextView) itemView.findViewById(R.id.titleLbl);
            this.rewardLbl = (TextView) itemView.findViewById(R.id.rewardLbl);
            this.iconImg = (ImageView) itemView.findViewById(R.id.iconImg);
            this.rewardIcon = (ImageView) itemView.findViewById(R.id.rewardIcon);
            this.bottomView = itemView.findViewById(R.id.bottomView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // ignore taps that come too quickly after the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 600){
                return;
            }
            // elapsedRealtime is monotonic, so wall-clock changes do not affect the throttle. For
            // example, with taps at 1000 ms and 1400 ms the second is dropped, and a tap at 1700
            // ms passes because 700 is at least 600.
            mLastClickTime = SystemClock.elapsedRealtime();

            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

    }

    /**
     * Card for an earned, unclaimed achievement. Besides the normal views it holds two sun-ray
     * images that are animated while the card is bound.
     */
    public class ViewEarnedHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        CardView rootView;
        TextView titleLbl;
        TextView rewardLbl;
        ImageView iconImg;
        ImageView rewardIcon;
        ImageView sunray1;
        ImageView sunray2;
        View bottomView;


        public ViewEarnedHolder(View itemView) {
            super(itemView);

            this.rootView = (CardView) itemView.findViewById(R.id.rootView);
            this.titleLbl = (TextView) itemView.findViewById(R.id.titleLbl);
            this.rewardLbl = (TextView) itemView.findViewById(R.id.rewardLbl);
            this.iconImg = (ImageView) itemView.findViewById(R.id.iconImg);
            this.rewardIcon = (ImageView) itemView.findViewById(R.id.rewardIcon);
            this.sunray1 = itemView.findViewById(R.id.sunray1);
            this.sunray2 = itemView.findViewById(R.id.sunray2);
            this.bottomView = itemView.findViewById(R.id.bottomView);

            itemView.setOnClickListener(this);
        }



        @Override
        public void onClick(View view) {


            // Earned cards forward every tap without the 600 ms throttle used by normal cards.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

    }



    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    // 1 = earned but not yet claimed, 0 = any other state
    @Override
    public int getItemViewType(int position) {
        Achievement item = dataSet.get(position);

        if (item.earned && !item.claimed){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than 0 gets the earned layout, which matches getItemViewType returning
        // only 0 or 1.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_normal, parent, false);
            return new ViewNormalHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_earned, parent, false);
            return new ViewEarnedHolder(view);
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rholder, int listPosition) {
        Achievement item = dataSet.get(listPosition);
        // Career-token achievements hide bottomView in both layouts.
        boolean isToken = (item.achieveType == AchievementType.ACHIEVE_CAREER_TOKEN);

        // Branches on the holder's own type, which is the type it was created for, so the cast
        // matches the class built in onCreateViewHolder.
        if (rholder.getItemViewType() == 0) {
            ViewNormalHolder holder = (ViewNormalHolder) rholder;
            // Colours, text, icon, alpha and visibility are all set on each bind, so a recycled
            // card keeps nothing from its previous achievement.
            holder.rootView.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));
            holder.titleLbl.setText(item.getTitle());
            holder.titleLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
            holder.titleLbl.setBackgroundColor(mContext.getColor(R.color.transparent));

            holder.rewardIcon.setImageDrawable(mContext.getDrawable(R.drawable.moneycropped));
            holder.rewardLbl.setText(Helper.moneyToShorthand(mContext, item.money));
            holder.rewardLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
            holder.iconImg.setImageDrawable(ResourceUtil.getDrawable(mContext, item.getIcon()));
            holder.iconImg.setAlpha(1.0f);
            holder.bottomView.setVisibility((isToken ? View.GONE : View.VISIBLE));
        } else {
            ViewEarnedHolder holder = (ViewEarnedHolder) rholder;
            // Starts AnimationUtil.rotateView on both rays, with opposite flags, on every bind of
            // an earned card.
            AnimationUtil.rotateView(holder.sunray1, true);
            AnimationUtil.rotateView(holder.sunray2, false);

            holder.rootView.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));
            // The earned card shows a tap prompt in white on pastel red instead of the achievement
            // title.
            holder.titleLbl.setText(mContext.getResources().getString(R.string.Achieve_TapHere));
            holder.titleLbl.setTextColor(mContext.getColor(R.color.white));
            holder.titleLbl.setBackgroundColor(mContext.getColor(R.color.COLOUR_PASTEL_RED));

            holder.rewardIcon.setImageDrawable(mContext.getDrawable(R.drawable.moneycropped));
            holder.rewardLbl.setText(Helper.moneyToShorthand(mContext, item.money));
            holder.rewardLbl.setTextColor(mContext.getColor(R.color.white));
            holder.iconImg.setImageDrawable(ResourceUtil.getDrawable(mContext, item.getIcon()));
            holder.iconImg.setAlpha(1.0f);
            holder.bottomView.setVisibility((isToken ? View.GONE : View.VISIBLE));
        }

    }

    // region SETTERS
    public void setDataSet(ArrayList<Achievement> dataSet) {
        // Replaces the list without copying it and redraws every card. View types are recomputed
        // from the new items' earned and claimed flags.
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }
    //endregion

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Implemented by the host. It receives the tapped card view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

    }
}
