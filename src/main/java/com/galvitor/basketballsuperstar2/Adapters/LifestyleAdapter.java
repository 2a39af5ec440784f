/*
 * Lists lifestyle items in a RecyclerView and marks those the user's player already owns, using
 * the user manager's lookup by item key. Owned items get the alternate gradient, a
 * half-transparent icon and name, and a sold label on a red background in place of the price.
 * Other items show the price in money shorthand. Taps pass through a 600 ms debounce shared by all
 * rows before reaching an optional listener, and setDataSet replaces the list and rebinds.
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

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Locale;

public class LifestyleAdapter extends RecyclerView.Adapter<LifestyleAdapter.ViewHolder> {
    private ArrayList<LifestyleItem> dataSet;
    Context mContext;
    private ItemClickListener mClickListener;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds, shared by every row of this
     * adapter.
     */
    private long mLastClickTime = 0;
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout parentPanel;
        TextView nameLbl, costLbl;
        ImageView iconImg;

        public ViewHolder(View itemView) {
            super(itemView);

            parentPanel = itemView.findViewById(R.id.parentPanel);
            nameLbl = itemView.findViewById(R.id.nameLbl);
            costLbl = itemView.findViewById(R.id.costLbl);
            iconImg = itemView.findViewById(R.id.iconImg);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap less than 600 ms after the last accepted one is dropped without updating the
            // time, so rapid taps cannot fire the listener twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 600){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public LifestyleAdapter(ArrayList<LifestyleItem> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public LifestyleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lifestyle, parent, false);

        return new LifestyleAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(LifestyleAdapter.ViewHolder holder, final int position) {
        final LifestyleItem entry = dataSet.get(position);
        boolean isOwned = FSApp.userManager.userPlayer.isLifestyleBought(entry.key);

        holder.parentPanel.setBackground(mContext.getDrawable(isOwned ? R.drawable.gradient_background1 : R.drawable.gradient_background));
        holder.iconImg.setImageDrawable(ResourceUtil.getDrawable(mContext, entry.icon));
        holder.iconImg.setAlpha(isOwned ? .5f : 1f);
        // The title comes from the data manager's lifestyle handler by key, not from the item
        // itself.
        holder.nameLbl.setText(FSApp.dataManager.lifestyleHandler.getLifestyleTitle(entry.key));
        holder.nameLbl.setAlpha(isOwned ? .5f : 1f);
        // The sold text is upper-cased with Locale.UK so that the result does not depend on the
        // device locale.
        holder.costLbl.setText(isOwned ? mContext.getResources().getString(R.string.Shop_ProductSold).toUpperCase(Locale.UK) : Helper.moneyToShorthand(mContext, entry.cost));
        // Both states set background, alpha, text and label colour, so a recycled row never keeps
        // the owned look for an unowned item.
        holder.costLbl.setBackgroundColor(mContext.getColor(isOwned ? R.color.COLOUR_PASTEL_RED : R.color.transparent));
    }



    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void setItemClickListener(LifestyleAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDataSet(ArrayList<LifestyleItem> dataSet){
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }
}
