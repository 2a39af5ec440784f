/*
 * Shows in-app products as shop cards, taking the title, description and formatted price from each
 * SBProduct and an icon name from its product identifier. The two unlock products are handled
 * apart. Once GameKeyFactory.isIApUnlocked reports true for mContext, their cost label shows
 * either a sold string or a not-applicable string on pastel red instead of the price. Card clicks
 * go with their adapter position to an optional ItemClickListener, and setDataSet swaps the
 * product list and rebinds every card.
 */
package com.galvitor.basketballsuperstar2.Adapters.store;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Other.domain.iAP.SBProduct;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<SBProduct> dataSet;
    Context mContext;

    int total_types;

    /**
     * Null until setItemClickListener is called, and clicks are ignored while it is null.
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
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the card is being
            // removed, and that value is passed through.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public ShopAdapter(ArrayList<SBProduct> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        // data.size() is called here, so a null list throws at construction.
        this.total_types = data.size();
    }

    /**
     * Maps a product identifier to a drawable name by testing the GameGlobals ids in order and
     * returning on the first match. Any other identifier yields null, which onBindViewHolder
     * passes straight to ResourceUtil.getDrawable. A null productIdentifier throws
     * NullPointerException on the first equals call.
     */
    private String getProductIcon(SBProduct product) {
        if (product.productIdentifier.equals(GameGlobals.ProductIdUnlockGame)) return "Unlock";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdUnlockGameBonus)) return "PadlockUnlockBonus";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdCashSmall)) return "CoinsSmall";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdCashMedium)) return "CoinsAvg";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdCashLarge)) return "CoinsLarge";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdCashExtraLarge)) return "TreasureChestMedium";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdCashHuge)) return "TreasureChestLarge";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdCashMega)) return "TreasureChestXLarge";
        else if (product.productIdentifier.equals(GameGlobals.ProductIdAgeReset)) return "n18th";

        return null;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);

        return new ViewPadHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder padHolder, final int listPosition) {

        // The cast holds because onCreateViewHolder only ever creates ViewPadHolder instances.
        ViewPadHolder holder = (ViewPadHolder) padHolder;

        SBProduct productInfo = dataSet.get(listPosition);

        holder.lblName.setText(productInfo.localizedTitle);
        holder.lblGameMoney.setText(productInfo.localizedDescription);
        holder.imgIcon.setImageDrawable(ResourceUtil.getDrawable(mContext, getProductIcon(productInfo)));

        // Example: for ProductIdUnlockGame with isIApUnlocked true, the label reads
        // Shop_ProductSold when isIApUnlockedBasic is also true and MiscNotApplicable when it is
        // false. With isIApUnlocked false, the product falls through to the price branch.
        if (productInfo.productIdentifier.equals(GameGlobals.ProductIdUnlockGame) && GameKeyFactory.isIApUnlocked(mContext)) {
            holder.lblCost.setText(GameKeyFactory.isIApUnlockedBasic(mContext) ? mContext.getResources().getString(R.string.Shop_ProductSold) : mContext.getResources().getString(R.string.MiscNotApplicable));
            holder.lblCost.setTextColor(Color.WHITE);
            holder.lblCost.setBackgroundColor(mContext.getColor(R.color.COLOUR_PASTEL_RED));
        } else if (productInfo.productIdentifier.equals(GameGlobals.ProductIdUnlockGameBonus) && GameKeyFactory.isIApUnlocked(mContext)) {
            holder.lblCost.setText(GameKeyFactory.isIApUnlockedBonus(mContext) ? mContext.getResources().getString(R.string.Shop_ProductSold) : mContext.getResources().getString(R.string.MiscNotApplicable));
            holder.lblCost.setTextColor(Color.WHITE);
            holder.lblCost.setBackgroundColor(mContext.getColor(R.color.COLOUR_PASTEL_RED));
        } else {
            holder.lblCost.setText(productInfo.formatPrice);
            holder.lblCost.setTextColor(Color.BLACK);

            holder.lblCost.setBackgroundColor(mContext.getColor(R.color.COLOUR_PASTEL_ORANGE));
        }
    }

    public void setDataSet(ArrayList<SBProduct> dataSet) {
        // Replaces the product list and rebinds all visible cards.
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
