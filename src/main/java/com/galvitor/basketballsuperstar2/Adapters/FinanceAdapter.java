/*
 * Shows the user's finance ledger as rows of name, debit and credit. The data set holds entry
 * names only. Each bind looks up the amount and display name in the global user finance object, so
 * the rows always show its current values. Rows alternate between two background colours, and
 * clicks go to an optional listener.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Finance.MoneyEntry;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;

public class FinanceAdapter extends RecyclerView.Adapter<FinanceAdapter.ViewHolder> {
    /**
     * Entry names used as keys into the user's finance entries, not the displayed labels.
     */
    private ArrayList<String> dataSet;
    Context mContext;
    int total_types;
    private ItemClickListener mClickListener;

    public FinanceAdapter(ArrayList<String> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
    }

    @Override
    public FinanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance, parent, false);
        return new FinanceAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(final FinanceAdapter.ViewHolder holder, final int listPosition) {
        String entryName = dataSet.get(listPosition);
        // The entry is fetched on every bind rather than stored, so the row follows the current
        // amount.
        MoneyEntry financeEntry = FSApp.userManager.userFinance.getEntry(entryName);

        holder.nameLbl.setText(FSApp.userManager.userFinance.getEntryDisplayName(entryName));
        // Zero and positive amounts go in the credit column and negative ones in the debit column.
        // The other column is cleared because holders are recycled.
        if(financeEntry.amount >= 0){
            holder.debitLbl.setText("");
            holder.creditLbl.setText(Helper.commasToMoney(mContext, financeEntry.amount));
        }else{
            holder.debitLbl.setText(Helper.commasToMoney(mContext, financeEntry.amount));
            holder.creditLbl.setText("");
        }
        holder.nameLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
        // Both amount labels get the colour for the sign of the value, so the empty one's colour
        // doesn't matter.
        holder.debitLbl.setTextColor(Helper.getColourForMoneyVal(mContext, financeEntry.amount));
        holder.creditLbl.setTextColor(Helper.getColourForMoneyVal(mContext, financeEntry.amount));

        // Striping follows position parity: even rows such as 0 and 2 use backTransparent2 and odd
        // rows use backTransparent1. All three cells are painted so the whole row shares one
        // colour.
        holder.nameLbl.setBackgroundColor(listPosition % 2 == 0 ? mContext.getColor(R.color.backTransparent2) : mContext.getColor(R.color.backTransparent1));
        holder.debitLbl.setBackgroundColor(listPosition % 2 == 0 ? mContext.getColor(R.color.backTransparent2) : mContext.getColor(R.color.backTransparent1));
        holder.creditLbl.setBackgroundColor(listPosition % 2 == 0 ? mContext.getColor(R.color.backTransparent2) : mContext.getColor(R.color.backTransparent1));
    }


    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDataSet(ArrayList<String> newDataSet){
        this.dataSet = newDataSet;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView creditLbl;
        TextView nameLbl;
        TextView debitLbl;

        public ViewHolder(View itemView) {
            super(itemView);

            creditLbl = itemView.findViewById(R.id.creditLbl);
            nameLbl = itemView.findViewById(R.id.nameLbl);
            debitLbl = itemView.findViewById(R.id.debitLbl);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position comes from getAdapterPosition at click time, so it reflects the current
            // data set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


}
