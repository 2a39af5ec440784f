/*
 * Shows a list of countries, each row with a flag image and the country name, and passes taps on a
 * row to a registered listener. Each row's flag comes from a drawable whose resource name is the
 * model's flag string in lower case, looked up in this app's package at bind time. The listener
 * can be set at any time; taps before that are ignored.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Models.CountryModel;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;
import java.util.Locale;

public class CountrySelectAdapter extends RecyclerView.Adapter<CountrySelectAdapter.ViewHolder> {
    private ArrayList<CountryModel> dataSet;
    Context mContext;
    int total_types;
    private ItemClickListener mClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView lblCountry;
        ImageView imgFlag;

        public ViewHolder(View itemView) {
            super(itemView);

            this.imgFlag = itemView.findViewById(R.id.imgFlag);
            this.lblCountry = itemView.findViewById(R.id.lblTeam);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Keeps a reference to the caller's list, so the list must not be null, because its size is
     * read straight away.
     */
    public CountrySelectAdapter(ArrayList<CountryModel> data, Context context) {
        this.dataSet = data;
        this.mContext=context;

        total_types = dataSet.size();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nationality, parent, false);

        ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int listPosition) {

        CountryModel object = dataSet.get(listPosition);
        // Null entries are skipped, so a recycled row bound to one keeps the flag and name from
        // its previous binding.
        if (object != null) {

            // A fixed locale keeps the lower-casing the same on every device, so a flag string
            // such as "GB" always maps to the drawable name "gb".
            String lowerCaseFlag = object.getmFlag().toLowerCase(Locale.UK);
            // getIdentifier turns the name into a resource id at run time, so the drawable must
            // exist under exactly that lower-case name.
            int iconDrawable = mContext.getResources().getIdentifier(lowerCaseFlag, "drawable", mContext.getPackageName());
            holder.imgFlag.setImageDrawable(mContext.getDrawable(iconDrawable));

            holder.lblCountry.setText(object.getmCountry());
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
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
