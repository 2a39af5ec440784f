/*
 * Shows a list of AgentClause rows, each read against one UserAgent for its title, description,
 * star image, current value and upgrade cost. The RecyclerView inflates item_agent for each row in
 * onCreateViewHolder and fills it in onBindViewHolder. Only the upgrade button reports clicks, and
 * it forwards the row position to whichever ItemClickListener was set. setDataSet swaps the clause
 * list and redraws every row, while the UserAgent given at construction stays the same for the
 * adapter's whole life.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.UserAgent;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.ViewHolder> {

    /**
     * Holds the list size taken at construction; setDataSet does not update it, so it can differ
     * from what getItemCount reports.
     */
    int total_types;
    Context mContext;

    //Attributes
    private ArrayList<AgentClause> dataSet;
    private UserAgent userAgent;
    private ItemClickListener mClickListener;

    // Parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        /**
         * The position comes from getAdapterPosition, so it can be RecyclerView.NO_POSITION (-1)
         * while the row is not bound, and a listener that indexes the list with it must allow for
         * that.
         */
        void onItemClick(View view, int position);
    }
    // Click to interact
    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.mClickListener = ItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleLbl, descLbl, valueLbl;
        ImageView starImg;
        FSButton btnUpgrade;
        LinearLayout backView;

        public ViewHolder(View itemView) {
            super(itemView);

            titleLbl = itemView.findViewById(R.id.titleLbl);
            descLbl = itemView.findViewById(R.id.descLbl);
            valueLbl = itemView.findViewById(R.id.valueLbl);
            starImg = itemView.findViewById(R.id.starImg);
            btnUpgrade = itemView.findViewById(R.id.btnUpgrade);
            backView = itemView.findViewById(R.id.backView);

            // Only the upgrade button is wired, so a tap anywhere else on the row reports nothing.
            btnUpgrade.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Pass the click event to the activity.
            if(mClickListener != null) {
                mClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public AgentAdapter(ArrayList<AgentClause> data, Context context, UserAgent userAgent) {
        this.dataSet = data;
        this.userAgent = userAgent;
        this.mContext = context;
        total_types = dataSet.size();
    }

    // This grabs the img name depending on the number of stars the user has
    private String getImageForStars(int starLevel) {
        switch (starLevel) {
            case 5: return "StarLight50";
            case 4: return "StarLight40";
            case 3: return "StarLight30";
            case 2: return "StarLight20";
            case 1: return "StarLight10";
            default: return "StarLight00";
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AgentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent, parent, false);

        AgentAdapter.ViewHolder holder = new AgentAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AgentAdapter.ViewHolder holder, final int listPosition) {

        // Grab the AgentClause object to display
        final AgentClause curClause = dataSet.get(listPosition);

        // Check and see if it's maxed out
        boolean isMaxed = userAgent.isMaxed(curClause);

        // Set the background depending on row even/odd
        holder.backView.setBackgroundColor(listPosition % 2 == 0 ? mContext.getColor(R.color.COLOUR_ROW_EVEN) : mContext.getColor(R.color.COLOUR_ROW_ODD));

        // The isMaxed flag above drives three settings on the button. A maxed clause shows the
        // notav icon and the short max string in red, and any other clause shows the money icon
        // and the shorthand promotion cost in normal colour.
        String title = UserAgent.getTitle(mContext, curClause);
        String desc = UserAgent.getDesc(mContext, curClause);

        holder.titleLbl.setText(title);
        // Removes every occurrence of the title from the description. For example, a title "Bonus"
        // with the description "Bonus: more pay" shows ": more pay".
        holder.descLbl.setText(desc.replace(title, ""));
        holder.starImg.setImageDrawable(ResourceUtil.getDrawable(mContext, getImageForStars(userAgent.getStars(curClause))));
        holder.valueLbl.setText(userAgent.getChanceString(curClause, false));

        holder.btnUpgrade.setIcon(mContext.getDrawable(isMaxed ? R.drawable.notav : R.drawable.money));
        holder.btnUpgrade.setText(isMaxed ? mContext.getResources().getString(R.string.MiscMaxShort) : Helper.moneyToShorthand(mContext, userAgent.getPromotionCost(curClause)));
        holder.btnUpgrade.setTextColor(mContext.getColor(isMaxed ? R.color.COLOUR_TEXT_MONEY_RED : R.color.COLOUR_TEXT_NORMAL));
    }

    public void setDataSet(ArrayList<AgentClause> data) {

        this.dataSet = data;
        // notifyDataSetChanged rebinds every visible row, because no per-item change is worked
        // out.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
