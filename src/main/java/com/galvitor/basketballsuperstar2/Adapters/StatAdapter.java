/*
 * Renders a mixed list of statistics rows in a RecyclerView, choosing one of four row layouts from
 * the runtime class of each element. getItemViewType maps each object to a code from 0 to 3,
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts both the object
 * and the holder back using the same code, so the three methods must stay in agreement.
 * CSVContainer elements act as headers, StatTeamHistory elements become per-team season rows, and
 * any other element is bound as a StatEntryNumber. Every holder passes clicks, with their adapter
 * position, to an optional listener.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Containers.CSVContainer;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryCurrency;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryNumber;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatTeamHistory;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserStats;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;

public class StatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mixed element types in display order; an element that is neither CSVContainer nor
     * StatTeamHistory must be a StatEntryNumber, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private ArrayList<Object> dataSet;
    Context mContext;
    int total_types;

    private ItemClickListener mClickListener;

    public StatAdapter(ArrayList<Object> dataSet, Context context) {
        this.dataSet = dataSet;
        this.mContext = context;
        // Calls size() on the argument, so a null list fails here; the captured size is not
        // refreshed by setDataSet.
        total_types = dataSet.size();
    }

    @Override
    public int getItemCount() {
        // Reads the current list on every call, so after setDataSet the count follows the new
        // list.
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes: 0 is the team-history column header, 1 a plain titled header, 2 a
        // team-history row and 3 a single stat entry.
        Object obj = dataSet.get(position);
        if (obj instanceof CSVContainer) {
            // Header
            int section = ((CSVContainer) obj).getInt(0);
            // Column 0 of the container selects the section: a value of 1 gives the column header
            // (type 0); any other value, for example 2, gives the titled header (type 1).
            return section == 1 ? 0 :1;
        }else if (obj instanceof StatTeamHistory){
            return 2;
        }else {
            // Fallback for every other class; the binder treats such elements as StatEntryNumber.
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object obj = dataSet.get(position);
        // The holder's view type was fixed by getItemViewType when it was created, so it matches
        // the class of the object at this position.
        if (holder.getItemViewType() == 0) {
            CSVContainer item = ((CSVContainer) obj);
            ViewStatsClubHistoryHeaderHolder hold = ((ViewStatsClubHistoryHeaderHolder) holder);

            // The column labels come from string resources alone; none of the container's values
            // are shown in this header.
            hold.tvYear.setText(mContext.getResources().getString(R.string.Stats_TeamHistYear));
            hold.tvLeague.setText(mContext.getResources().getString(R.string.Stats_TeamHistLeague));
            hold.tvName.setText(mContext.getResources().getString(R.string.Stats_TeamHistory));
            hold.tvApps.setText(mContext.getResources().getString(R.string.Stats_TeamHistApps));
            hold.tvAssists.setText(mContext.getResources().getString(R.string.Stats_TeamHistAssists));
            hold.tvRebounds.setText(mContext.getResources().getString(R.string.Stats_TeamHistRebounds));
            hold.tvPoints.setText(mContext.getResources().getString(R.string.Stats_TeamHistPoints));
        }else if (holder.getItemViewType() == 1) {
            CSVContainer item = ((CSVContainer) obj);
            ViewHeaderHolder hold = ((ViewHeaderHolder) holder);
            // Column 1 holds the header text, column 0 having already chosen the section.
            hold.lblHeader.setText(item.getString(1));

        }else if (holder.getItemViewType() == 2) {
            ViewStatsClubHistoryHolder hold = ((ViewStatsClubHistoryHolder) holder);
            StatTeamHistory item = ((StatTeamHistory) obj);
            // The team is resolved from the shared game data by the row's teamUUID, and its league
            // name, logo and team name fill the row.
            Team team = FSApp.userManager.gameData.getTeamWithUUID(item.teamUUID);

            // Striping uses the absolute adapter position, so headers count too: position 4 takes
            // the even colour and position 5 the odd one, whatever kind of row sits between them.
            hold.rootView.setBackgroundColor((mContext.getColor(position % 2 == 0 ? R.color.COLOUR_ROW_EVEN : R.color.COLOUR_ROW_ODD)));
            // Appending "" forces a String, so setText treats the year as text; a bare int would
            // pick the overload that looks up a string resource id.
            hold.tvYear.setText(item.year +"");
            hold.tvLeague.setText(team.getConference().league.getName());
            hold.ivName.setImageDrawable(team.getLogo());
            hold.tvName.setText(team.getTeamName());
            hold.tvApps.setText(Helper.commasToLongLongNumber(item.apps));
            hold.tvAssists.setText(Helper.commasToLongLongNumber(item.assists));
            hold.tvRebounds.setText(Helper.commasToLongLongNumber(item.rebounds));
            hold.tvPoints.setText(Helper.commasToLongLongNumber(item.points));

        }else{
            ViewHolder hold = ((ViewHolder) holder);
            StatEntryNumber item = ((StatEntryNumber) obj);
            hold.rootView.setBackgroundColor((mContext.getColor(position % 2 == 0 ? R.color.COLOUR_ROW_EVEN : R.color.COLOUR_ROW_ODD)));
            hold.tvName.setText(UserStats.getStatEntryDisplayName(mContext, item));
            // Currency entries format their value with the Context, while other entries use the
            // no-argument toValueString.
            hold.tvTotal.setText(item instanceof StatEntryCurrency ? (((StatEntryCurrency) item).toValueString(mContext)) : item.toValueString());

            // Both branches set the colour because holders are recycled; without the else, a view
            // that last showed a negative value would keep the colour that
            // Helper.getColourForMoneyVal picks for a negative amount.
            if (item.isNegative()) {
                hold.tvTotal.setTextColor(Helper.getColourForMoneyVal(mContext, -1L));
            }else {
                hold.tvTotal.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_NORMAL));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The codes tested here must match those returned by getItemViewType; any code other than
        // 0, 1 or 2 gets the plain stat row layout.
        RecyclerView.ViewHolder vh;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats_club_history_header, parent, false);
            vh = new ViewStatsClubHistoryHeaderHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats_header, parent, false);
            vh = new ViewHeaderHolder(view);
        }else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats_club_history, parent, false);
            vh = new ViewStatsClubHistoryHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats, parent, false);
            vh = new ViewHolder(view);
        }
        return vh;
    }

    /**
     * Holds the column-label views for the type 0 header; the whole row view is the click target.
     */
    public class ViewStatsClubHistoryHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView tvYear;
        TextView tvLeague;
        TextView tvName;
        TextView tvApps;
        TextView tvAssists;
        TextView tvRebounds;
        TextView tvPoints;

        public ViewStatsClubHistoryHeaderHolder(@NonNull View view) {
            super(view);

            tvYear = view.findViewById(R.id.tvYear);
            tvLeague = view.findViewById(R.id.tvLeague);
            tvName = view.findViewById(R.id.tvName);
            tvApps = view.findViewById(R.id.tvApps);
            tvAssists = view.findViewById(R.id.tvAssists);
            tvRebounds = view.findViewById(R.id.tvRebounds);
            tvPoints = view.findViewById(R.id.tvPoints);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, so one set after the holders exist still
            // receives clicks; getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an
            // update is pending, and it is passed on unchanged.
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Holds the single title view for type 1 headers.
     */
    public class ViewHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView lblHeader;

        public ViewHeaderHolder(@NonNull View view) {
            super(view);

            lblHeader = view.findViewById(R.id.lblHeader);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Holds a team-history row: the season columns, the team logo and the root layout that takes
     * the stripe colour.
     */
    public class ViewStatsClubHistoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView tvYear;
        TextView tvLeague;
        TextView tvName;
        TextView tvApps;
        TextView tvAssists;
        TextView tvRebounds;
        TextView tvPoints;
        ImageView ivName;
        LinearLayout rootView;

        public ViewStatsClubHistoryHolder(@NonNull View view) {
            super(view);

            tvYear = view.findViewById(R.id.tvYear);
            tvLeague = view.findViewById(R.id.tvLeague);
            tvName = view.findViewById(R.id.tvName);
            tvApps = view.findViewById(R.id.tvApps);
            tvAssists = view.findViewById(R.id.tvAssists);
            tvRebounds = view.findViewById(R.id.tvRebounds);
            tvPoints = view.findViewById(R.id.tvPoints);
            ivName = view.findViewById(R.id.ivName);
            rootView = view.findViewById(R.id.rootView);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Holds a single stat row, with the name, the formatted total and the striped root layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView tvName;
        TextView tvTotal;
        LinearLayout rootView;

        public ViewHolder(@NonNull View view) {
            super(view);

            tvName = view.findViewById(R.id.tvName);
            tvTotal = view.findViewById(R.id.tvTotal);
            rootView = view.findViewById(R.id.rootView);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }


    /**
     * Replaces the list without notifying RecyclerView, so the caller must trigger a refresh such
     * as notifyDataSetChanged for the new rows to appear.
     */
    public void setDataSet(ArrayList<Object> dataSet) {
        this.dataSet = dataSet;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Callback for row clicks; position is the adapter position of the clicked row at click time.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
