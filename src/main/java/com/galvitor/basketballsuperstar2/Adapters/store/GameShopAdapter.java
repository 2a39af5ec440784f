/*
 * Shows CSVContainer rows as shop cards for trading experience, where column 0 of each row picks
 * the card. A value equal to GameShopActivity.ID_EXP_BUY gives the buy card, and any other value
 * gives the sell card. In both cases columns 1 and 2 are read as ints, with column 1 shown as an
 * experience amount and column 2 as a money cost. Card clicks go with their adapter position to an
 * optional ItemClickListener.
 */
package com.galvitor.basketballsuperstar2.Adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.store.GameShopActivity;
import com.galvitor.basketballsuperstar2.Other.domain.Containers.CSVContainer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;

public class GameShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<CSVContainer> dataSet;
    Context mContext;

    int total_types;

    /**
     * Null until setItemClickListener is called; while it is null, card clicks do nothing.
     */
    private ItemClickListener mClickListener;

    public class ViewPadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CardView rootView;
        TextView lblName;
        TextView lblGameMoney;
        TextView lblCost;
        ImageView imgIcon;

        public ViewPadHolder(View itemView) {
            super(itemView);
            this.rootView = (CardView)itemView.findViewById(R.id.rootView);
            this.lblName = (TextView)itemView.findViewById(R.id.lblName);
            this.lblGameMoney = (TextView)itemView.findViewById(R.id.lblGameMoney);
            this.lblCost = (TextView)itemView.findViewById(R.id.lblCost);
            this.imgIcon = (ImageView)itemView.findViewById(R.id.imgIcon);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) if the card is being removed, and
            // it is forwarded as is.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public GameShopAdapter(ArrayList<CSVContainer> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        // data.size() is called here, so the list passed in must not be null.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gameshop, parent, false);

        return new ViewPadHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder padHolder, final int listPosition) {

        // The cast holds because onCreateViewHolder only ever creates ViewPadHolder instances.
        ViewPadHolder holder = (ViewPadHolder) padHolder;

        CSVContainer dataItem = dataSet.get(listPosition);

        // Only an exact ID_EXP_BUY match takes this branch; every other column-0 value, known or
        // not, renders as a sell card.
        if (dataItem.getString(0).equals(GameShopActivity.ID_EXP_BUY)) {

            // Example: a row whose column 1 is 1000 shows 1000 formatted by
            // commasToLongLongNumber, followed by the short exp label. Column 2 becomes the
            // shorthand money text on the cost label.
            int expPrice = dataItem.getInt(1);
            int expCost = dataItem.getInt(2);

            holder.lblName.setText(mContext.getResources().getString(R.string.GameShop_BuyExpTitle));
            holder.lblGameMoney.setText(Helper.commasToLongLongNumber(expPrice) + " " + mContext.getResources().getString(R.string.MiscExpShort));
            holder.imgIcon.setImageDrawable(mContext.getDrawable(R.drawable.rewardexp));
            holder.lblCost.setText(Helper.moneyToShorthand(mContext, expCost));
            holder.lblCost.setBackgroundColor(mContext.getColor(R.color.COLOUR_PASTEL_ORANGE));
        } else {

            // The sell card reads the same columns into the same labels as the buy card; only the
            // title string and the money icon differ.
            int sellExpCostingMoney = dataItem.getInt(1);
            int sellExpPrice = dataItem.getInt(2);

            holder.lblName.setText(mContext.getResources().getString(R.string.GameShop_SellExpTitle));
            holder.lblGameMoney.setText(Helper.commasToLongLongNumber(sellExpCostingMoney) + " " + mContext.getResources().getString(R.string.MiscExpShort));
            holder.imgIcon.setImageDrawable(mContext.getDrawable(R.drawable.money));
            holder.lblCost.setText(Helper.moneyToShorthand(mContext, sellExpPrice));
            holder.lblCost.setBackgroundColor(mContext.getColor(R.color.COLOUR_PASTEL_ORANGE));
        }
    }

    public void setDataSet(ArrayList<CSVContainer> dataSet) {
        // Swaps in the new list and rebinds every visible card.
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
