package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

/**
 * Lists conferences, one row each with the conference logo and name; row taps go to the
 * ItemClickListener.
 */
public class ConferenceSelectAdapter  extends RecyclerView.Adapter<ConferenceSelectAdapter.ViewHolder> {
    private ArrayList<Conference> mConferences;
    private ItemClickListener mClickListener;
    private Context mContext;

    // data is passed into the constructor
    public ConferenceSelectAdapter(ArrayList<Conference> conferences, Context context) {
        this.mContext = context;
        this.mConferences = conferences;
    }

    // Getter
    public ArrayList<Conference> getConferences() {
        return mConferences;
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before its data is ready.
        return mConferences == null ? 0 : mConferences.size();
    }


    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_conference_select, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only called for positions below getItemCount, so the list is non-null whenever this
        // runs.
        Conference conference = mConferences.get(position);

        holder.imgConferenceLogo.setImageDrawable(conference.getLogo());
        holder.lblConferenceName.setText(conference.name);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgConferenceLogo;
        TextView lblConferenceName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imgConferenceLogo = itemView.findViewById(R.id.imgConferenceLogo);
            this.lblConferenceName = itemView.findViewById(R.id.lblConferenceName);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until a listener is set; the listener gets RecyclerView's adapter
            // position, which can be NO_POSITION (-1) if the row is being removed.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row; passing null leaves
     * an empty list.
     */
    public void setConferences(ArrayList<Conference> conferences) {
        mConferences = conferences;
        notifyDataSetChanged();
    }

}
