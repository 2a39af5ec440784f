/*
 * Shows the player's endorsement slots as three row kinds: active endorsements, vacant unlocked
 * slots and locked slots with an unlock cost. Row kinds and contents come from the global user
 * endorsement state on every call, so that state and the list size must be in step. Taps on any
 * row go to the optional listener, and taps on locked rows are throttled so that repeated taps
 * within 600 ms are dropped.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Endorse.Endorsement;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Endorse.UserEndorsementEntry;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class EndorsementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only the size of this list is used, as the row count; the Integer values are never read when
     * binding.
     */
    private ArrayList<Integer> dataSet;
    private ItemClickListener mClickListener;
    /**
     * A single timestamp shared by every locked row, so a tap on one locked slot also blocks taps
     * on any other locked slot for 600 ms.
     */
    private long mLastClickTime = 0;

    Context mContext;

    public EndorsementAdapter(ArrayList<Integer> data, Context context) {

        this.dataSet = data;
        this.mContext= context;

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {

        ArrayList<UserEndorsementEntry> currentEndorsements = FSApp.userManager.userEndorsements.currentEndorsements;

        // With 2 active endorsements, 3 slots unlocked and 5 rows, positions 0–1 are active (type
        // 2), position 2 is vacant (type 0) and positions 3–4 are locked (type 1). Active
        // endorsements therefore always fill the first rows.
        if (position >= currentEndorsements.size() && position < FSApp.userManager.userEndorsements.slotsUnlocked){
            /*
            If position greater than endorsements array index but less than total slots unlocked
             */
            return 0;

        } else {
            /*
            If position greater than or equal to endorsements array index
             */
            if (position >= currentEndorsements.size()) return 1;
            else return 2;

        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {

        /*
        DISPLAY VACANT SPOT FOR ENDORSEMENT
         */
        if (holder.getItemViewType()==0){

            ViewVacantHolder cell = (ViewVacantHolder) holder;
            // Vacant rows alternate colour by position, unlike the locked and active rows, which
            // use a gradient.
            cell.backView.setCardBackgroundColor((listPosition%2==0) ? mContext.getColor(R.color.COLOUR_ROW_EVEN) : mContext.getColor(R.color.COLOUR_ROW_ODD));
            cell.title.setText(mContext.getResources().getString(R.string.MiscVacant));

            /*
            DISPLAY LOCKED SPOT FOR ENDORSEMENT
             */
        } else if (holder.getItemViewType()==1){

            ViewLockedHolder cell = (ViewLockedHolder) holder;

            /*
            Cost of unlocking this slot
             */
            int cost = FSApp.userManager.userEndorsements.getCostFotSlot(listPosition);

            cell.backView.setBackground(mContext.getDrawable(R.drawable.gradient_background));
            cell.titleLbl.setText(mContext.getResources().getString(R.string.MiscLocked));
            cell.costLbl.setText(Helper.moneyToShorthand(mContext, cost));

            /*
            DISPLAY ENDORSEMENT USING ARRAY
             */
        } else {

            ViewHolder cell = (ViewHolder) holder;

            /*
            Get Endorsement
             */
            UserEndorsementEntry endorsementEntry = FSApp.userManager.userEndorsements.currentEndorsements.get(listPosition);
            Endorsement endorsement = endorsementEntry.getEndorsement();
            cell.backView.setBackground(mContext.getDrawable(R.drawable.gradient_background));
            cell.titleLbl.setText(endorsement.title);
            cell.icon.setImageDrawable(ResourceUtil.getDrawable(mContext, endorsement.icon));
            // The weekly income is shortened by Helper and followed by the localised per-week
            // suffix.
            cell.moneyLbl.setText(Helper.moneyToShorthand(mContext, endorsementEntry.moneyPerWeek) + " " + mContext.getResources().getString(R.string.MiscPerWeekShort));
            cell.moneyLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN));
            cell.weeksLbl.setText(endorsementEntry.weeksRemaining + " " + mContext.getResources().getString(R.string.MiscWeeksShort));

            // The remaining-weeks label turns red once it is at or below
            // GameGlobals.WEEKS_IN_MONTH weeks, and is light gray otherwise.
            cell.weeksLbl.setTextColor(endorsementEntry.weeksRemaining <= GameGlobals.WEEKS_IN_MONTH ? mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED) : mContext.getColor(R.color.lightGray));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layouts map to types as 0 for vacant, 1 for locked and anything else (2 from
        // getItemViewType) for an active endorsement.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_endorsevacant, parent, false);

            ViewVacantHolder vh = new ViewVacantHolder(view);
            return vh;

        } else if (viewType == 1) { // for 1

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_endorselocked, parent, false);

            ViewLockedHolder vh = new ViewLockedHolder(view);
            return vh;

        } else {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_endorse, parent, false);

            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

    }

    public class ViewVacantHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        CardView backView;
        TextView title;

        public ViewVacantHolder(View itemView) {
            super(itemView);

            this.backView = itemView.findViewById(R.id.backView);
            this.title = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public class ViewLockedHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        LinearLayout backView;
        TextView titleLbl;
        TextView costLbl;

        public ViewLockedHolder(View itemView) {
            super(itemView);

            this.backView = itemView.findViewById(R.id.backView);
            this.titleLbl = itemView.findViewById(R.id.titleLbl);
            this.costLbl = itemView.findViewById(R.id.costLbl);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Preventing multiple clicks, using threshold of 600 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 600){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        TextView titleLbl;
        TextView moneyLbl;
        TextView weeksLbl;
        ImageView icon;
        LinearLayout backView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.titleLbl = itemView.findViewById(R.id.titleLbl);
            this.moneyLbl = itemView.findViewById(R.id.moneyLbl);
            this.weeksLbl = itemView.findViewById(R.id.weeksLbl);
            this.icon = itemView.findViewById(R.id.icon);
            this.backView = itemView.findViewById(R.id.backView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * The row count follows the new list, but row kinds and contents still come from the global
     * endorsement state, so that state should be updated before this call.
     */
    public void setDataSet(ArrayList<Integer> dataSet) {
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
