/*
 * Lists investments in a RecyclerView, each row showing the user's progress taken from the user
 * manager's investment records. An investment with no user record counts as locked with zero
 * stars. Its profit label and star image are hidden, while title, icon and reputation still show.
 * Taps go to an optional listener, but one shared timestamp drops any tap within 600 ms of the
 * last accepted one, across all rows. setDataSet replaces the list and rebinds everything.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Investments.Investment;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Invest.UserInvestmentEntry;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class InvestmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Investment> dataSet;
    Context mContext;
    private ItemClickListener mClickListener;
    /**
     * Time of the last accepted tap on any row, in SystemClock.elapsedRealtime milliseconds. The
     * starting value of 0 lets the first tap through.
     */
    private long mLastClickTime = 0L;
    public class ViewPadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        FrameLayout rootView;
        TextView titleLbl, moneyCurrLbl, repLbl;
        ImageView iconImg, starsImg;

        public ViewPadHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            titleLbl = itemView.findViewById(R.id.titleLbl);
            moneyCurrLbl = itemView.findViewById(R.id.moneyCurrLbl);
            repLbl = itemView.findViewById(R.id.repLbl);
            iconImg = itemView.findViewById(R.id.iconImg);
            starsImg = itemView.findViewById(R.id.starsImg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap 400 ms after the last accepted one is dropped and does not move the timestamp,
            // so a further tap at 650 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 600){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public InvestmentAdapter(ArrayList<Investment> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_investment, parent, false);

        return new InvestmentAdapter.ViewPadHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderIn, final int position) {
        ViewPadHolder holder = (ViewPadHolder) holderIn;
        final Investment entry = dataSet.get(position);
        UserInvestmentEntry userEntry = FSApp.userManager.userInvestments.getEntry(entry);
        boolean isLocked = userEntry == null;
        int stars = userEntry == null ? 0 : userEntry.stars;

        holder.rootView.setBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));
        holder.titleLbl.setText(entry.title);
        holder.iconImg.setImageDrawable(ResourceUtil.getDrawable(mContext, entry.icon));
        // The '+' is prefixed whatever the value's sign. The label's colour is derived from the
        // same profit value for the current star count.
        holder.moneyCurrLbl.setText("+" + Helper.moneyToShorthand(mContext, entry.getProfitForStars(stars)) + " " + mContext.getResources().getString(R.string.MiscPerWeekShort));
        holder.moneyCurrLbl.setTextColor(Helper.getColourForMoneyVal(mContext, entry.getProfitForStars(stars)));
        holder.starsImg.setImageDrawable(ResourceUtil.getDrawable(mContext, getImageForStars(stars)));
        holder.repLbl.setText(entry.reputation + "");

        // Visibility is set on every bind so that a recycled row from a locked entry shows these
        // views again for an unlocked one, and vice versa.
        holder.starsImg.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        holder.moneyCurrLbl.setVisibility(isLocked ? View.GONE : View.VISIBLE);
    }



    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDataSet(ArrayList<Investment> dataSet){
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }


    /**
     * Maps a star count to a drawable name. Counts 1 to 4 pick the matching name, and any other
     * value, including 0 or anything above 4, falls through to "Star4Light00".
     */
    private String getImageForStars(int stars){
        switch(stars){
            case 1:
                return "Star4Light10";
            case 2:
                return "Star4Light20";
            case 3:
                return "Star4Light30";
            case 4:
                return "Star4Light40";
        }
        return "Star4Light00";
    }
}
