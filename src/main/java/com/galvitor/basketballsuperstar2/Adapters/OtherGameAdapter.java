/*
 * Shows a list of OtherGameModel items, each as a row inflated from item_other_game with a name
 * and an image. onCreateViewHolder inflates a row and ViewHolder looks up its two views once, then
 * onBindViewHolder fills them from the item at the bound position. Row taps go through the
 * ViewHolder to the optional ItemClickListener. The list given to the constructor is kept as it
 * is, so later sizes and items come from that same list.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Models.OtherGameModel;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

//An adapter for the recyclerview
public class OtherGameAdapter extends RecyclerView.Adapter {
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    Context mContext;

    //Set the variables
    private ArrayList<OtherGameModel> dataSet;
    private ItemClickListener mClickListener;

    private boolean fabStateVolume = false;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgView;
        TextView txtView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.imgView = (ImageView) itemView.findViewById(R.id.imgView);
            this.txtView = (TextView) itemView.findViewById(R.id.txtView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position rather than the position it was bound
            // with; nothing happens when no listener has been set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    //Set the onclick listener
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public OtherGameAdapter(ArrayList<OtherGameModel> data, Context context) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {

        // A null entry is skipped, so a recycled row keeps the name and image it last showed.
        OtherGameModel currentItem = dataSet.get(listPosition);

        if (currentItem != null) {
            // The adapter is declared without a type parameter, so the holder arrives as the base
            // class; the cast holds because onCreateViewHolder only ever makes this ViewHolder
            // type.
            ViewHolder myViewHolder = (ViewHolder) holder;

            myViewHolder.txtView.setText(currentItem.getName());
            // getImage() must return a drawable resource id, which is resolved through the context
            // given to the constructor.
            myViewHolder.imgView.setImageDrawable(mContext.getDrawable(currentItem.getImage()));
        }
    }

    //When a new ViewHolder is called
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_game, parent, false);
        return new ViewHolder(view);
    }
}
