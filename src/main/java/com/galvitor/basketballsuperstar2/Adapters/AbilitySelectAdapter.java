/*
 * Lists selectable abilities from AbilitySelectModel items, showing each item's name and
 * description, and forwards every row tap with its position to an ItemClickListener. The selection
 * is decided by the caller, which supplies the selected list. On bind, a row whose item is in that
 * list gets the selected background and a visible check mark.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Models.AbilitySelectModel;
import com.galvitor.basketballsuperstar2.R;

import java.util.ArrayList;

public class AbilitySelectAdapter extends RecyclerView.Adapter<AbilitySelectAdapter.ViewHolder> {

    private ArrayList<AbilitySelectModel> dataSet;
    /**
     * Membership is tested with ArrayList.contains, so matching depends on
     * AbilitySelectModel.equals.
     */
    private ArrayList<AbilitySelectModel> selected = new ArrayList<>();
    Context mContext;
    int total_types;


    private AbilitySelectAdapter.ItemClickListener mClickListener;


    public AbilitySelectAdapter(ArrayList<AbilitySelectModel> data,Context context) {
        dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView abilityTitle;
        TextView abilityDescr;
        RelativeLayout rootView;
        ImageView checkbox;


        public ViewHolder(View itemView) {
            super(itemView);

            this.abilityTitle = (TextView) itemView.findViewById(R.id.abilityTitle);
            this.abilityDescr = (TextView) itemView.findViewById(R.id.abilityDescr);
            this.rootView = (RelativeLayout) itemView.findViewById(R.id.rootView);
            this.checkbox = (ImageView) itemView.findViewById(R.id.checkbox);
            itemView.setOnClickListener(this);
        }



        @Override
        public void onClick(View view) {


           // The whole row is the only tap target; the listener decides how the selection changes.
           if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

    }



    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public AbilitySelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ability_select, parent, false);

        AbilitySelectAdapter.ViewHolder viewHolder = new AbilitySelectAdapter.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(AbilitySelectAdapter.ViewHolder holder, int listPosition) {
        AbilitySelectModel item = dataSet.get(listPosition);

        if (item != null) {
            holder.abilityTitle.setText(item.getName());
            holder.abilityDescr.setText(item.getDescr());
            // Selection wins over striping: selected rows get the selected colour, and the others
            // alternate by position parity.
            holder.rootView.setBackgroundColor(mContext.getColor((selected.contains(item)) ? R.color.selectedBackTransparent : (listPosition % 2 == 0) ? R.color.backTransparent1 : R.color.backTransparent2));
            holder.checkbox.setVisibility((selected.contains(item) ? View.VISIBLE : View.GONE));

        }
    }

    // region SETTERS
    public void setSelectedDataSet(ArrayList<AbilitySelectModel> selected) {
        // Does not redraw. The caller must notify the adapter before highlights and check marks
        // update.
        this.selected = selected;
    }
    //endregion

    public void setItemClickListener(AbilitySelectAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
