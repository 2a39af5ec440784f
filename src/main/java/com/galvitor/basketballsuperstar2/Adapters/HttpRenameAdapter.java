/*
 * Shows a list of rename entries in a RecyclerView with alternating row colours. Each row's title
 * is the entry's description and size, and its subtitle is the author plus a shortened form of the
 * URL field. Taps go to an optional listener, and setDataSet swaps the whole list and redraws
 * every row.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Rename.RenameEntry;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

public class HttpRenameAdapter extends RecyclerView.Adapter<HttpRenameAdapter.ViewHolder> {
    private ArrayList<RenameEntry> dataSet;
    private ItemClickListener mClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout rootView;
        TextView titleLbl, descLbl;

        public ViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            titleLbl = itemView.findViewById(R.id.titleLbl);
            descLbl = itemView.findViewById(R.id.descLbl);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public HttpRenameAdapter(ArrayList<RenameEntry> data, Context context) {
        this.dataSet = data;
    }

    @Override
    public HttpRenameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_entry, parent, false);

        return new HttpRenameAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(HttpRenameAdapter.ViewHolder holder, final int position) {
        RenameEntry entry = dataSet.get(position);

        // Even positions get the even-row colour and odd positions the odd-row colour, read
        // through the application-wide context.
        holder.rootView.setBackgroundColor(FSApp.appContext.getColor(position % 2 == 0 ? R.color.COLOUR_ROW_EVEN : R.color.COLOUR_ROW_ODD));
        holder.titleLbl.setText(entry.desc + " (" + entry.size + ")");

        String constrainedURL = entry.urlEncrypted;
        // Cuts the text right after the first ".com", or failing that right after the first ".ly",
        // so nothing past that ending is shown. Text containing neither is shown whole.
        // urlEncrypted must not be null.
        if (constrainedURL.contains(".com"))
            constrainedURL = constrainedURL.substring(0, constrainedURL.indexOf(".com") + 4);
        else if (constrainedURL.contains(".ly"))
            constrainedURL = constrainedURL.substring(0, constrainedURL.indexOf(".ly") + 3);

        holder.descLbl.setText("By " + entry.author + " - " + constrainedURL);
    }



    @Override
    public int getItemCount() {
        // There is no null check here, so the current list, whether from the constructor or from
        // setDataSet, must be non-null.
        return dataSet.size();
    }

    public void setItemClickListener(HttpRenameAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDataSet(ArrayList<RenameEntry> dataSet){
        this.dataSet = dataSet;
        // Rebinding every visible row also recomputes the alternating colours for the new
        // positions.
        notifyDataSetChanged();
    }
}
