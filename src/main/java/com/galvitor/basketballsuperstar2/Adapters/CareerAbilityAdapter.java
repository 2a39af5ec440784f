/*
 * Shows career ability rows from the CareerAbilityHandler singleton in a RecyclerView, each row
 * offering five options and highlighting the one currently chosen for that row. The handler's
 * careerAbilities list sets both the row count and the chosen option for each row, and
 * getValuesForIndex supplies the five values shown in an ordinary row. Every row except the last
 * is bound as a text row using the icon, title and value formatters below. The last row is bound
 * as a property row of five images. Taps are passed, with the adapter position, to an optional
 * ItemClickListener set after construction.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

/**
 * RecyclerViewAdapter Class to display career abilities
 */
public class CareerAbilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Item view types; the last row is the property row
    private final static int ITEM_VIEW_TYPE_NORMAL = 0;
    /**
     * Marks the final position: getItemViewType returns it there, and onCreateViewHolder then
     * inflates the property layout.
     */
    private final static int ITEM_VIEW_TYPE_PROPERTY = 1;

    /**
     * Used both for resources and as the argument to CareerAbilityHandler.getInstance on every
     * count, type and bind call, so every one of those calls needs it.
     */
    Context mContext;

    // Constructor
    public CareerAbilityAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Maps a row position to its icon drawable id; positions outside 0 to 7 give 0.
     */
    private int getRowImg(int index) {
        switch (index) {
            case 0: return R.drawable.money;
            case 1: return R.drawable.trainingstar;
            case 2: return R.drawable.rewardexp;
            case 3: return R.drawable.endorse;
            case 4: return R.drawable.starnew1;
            case 5: return R.drawable.vs;
            case 6: return R.drawable.hearts;
            case 7: return R.drawable.investbballcourt;
        }
        return 0;
    }

    /**
     * Maps a row position to its localized title; positions 0 to 6 have titles and any other
     * position gives an empty string.
     */
    private String getRowTitle(int index) {
        switch (index) {
            case 0: return mContext.getResources().getString(R.string.Career_Money);
            case 1: return mContext.getResources().getString(R.string.Career_PractiseStars);
            case 2: return mContext.getResources().getString(R.string.Career_Exp);
            case 3: return mContext.getResources().getString(R.string.Career_EndorseSlot);
            case 4: return mContext.getResources().getString(R.string.Career_StartingRep);
            case 5: return mContext.getResources().getString(R.string.Career_Starting1v1);
            case 6: return mContext.getResources().getString(R.string.Career_HappyLvl);
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // There is one row per entry in the handler's careerAbilities list. The list is read live
        // on each call, so changes in the handler show on the next layout without any data being
        // copied here.
        return CareerAbilityHandler.getInstance(mContext).careerAbilities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last index is the property row; for an empty list, size() - 1 is -1, which no
        // position matches.
        if (position == CareerAbilityHandler.getInstance(mContext).careerAbilities.size() - 1) {
            return ITEM_VIEW_TYPE_PROPERTY;
        } else {
            return ITEM_VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Formats one option value for a row: row 0 as money through Helper.commasToMoney, row 4 as an
     * inclusive range, and every other row as the plain integer.
     */
    String getRowValue(int index, int value) {
        switch (index) {
            case 0:
                return Helper.commasToMoney(mContext, value);
            case 4:
                // Builds an inclusive range of STARTING_REP_MAX_INC values starting at value; if
                // that constant were 5, a value of 10 would show "10 - 14".
                return String.format("%d - %d", value, value + GameGlobals.STARTING_REP_MAX_INC - 1);
            case 1:
            case 2:
            case 3:
            case 5:
            case 6: return "" + value;

        }
        return "" + value;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The entry for this row is the index, 0 to 4, of the option currently chosen in it, and
        // it picks which column is highlighted in both kinds of row.
        int curSelection = CareerAbilityHandler.getInstance(mContext).careerAbilities.get(position);
        // Branches on the holder's own type rather than recomputing it, so the cast below matches
        // the layout that onCreateViewHolder inflated.
        int itemType = holder.getItemViewType();
        if (itemType == ITEM_VIEW_TYPE_NORMAL) {
            AbilityViewHolder abilityHolder = (AbilityViewHolder) holder;
            // The five columns read arr[0] to arr[4], so the handler must return at least five
            // values for every ordinary row.
            int[] arr = CareerAbilityHandler.getInstance(mContext).getValuesForIndex(position);
            abilityHolder.imgIcon.setImageDrawable(mContext.getResources().getDrawable(getRowImg(position)));
            abilityHolder.lblName.setText(getRowTitle(position));
            abilityHolder.lblValue1.setText(getRowValue(position, arr[0]));
            abilityHolder.lblValue2.setText(getRowValue(position, arr[1]));
            abilityHolder.lblValue3.setText(getRowValue(position, arr[2]));
            abilityHolder.lblValue4.setText(getRowValue(position, arr[3]));
            abilityHolder.lblValue5.setText(getRowValue(position, arr[4]));

            // Each column gets the header background if it is the chosen option and the plain
            // panel background otherwise. Both branches set a color every time because recycled
            // holders keep the colors from their last bind.
            abilityHolder.lblValue1.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 0 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.lblValue2.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 1 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.lblValue3.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 2 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.lblValue4.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 3 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.lblValue5.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 4 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));

            // Likewise, the chosen column gets normal text and the rest get very dull text, so
            // exactly one column reads as active when curSelection is 0 to 4 and none does
            // otherwise.
            abilityHolder.lblValue1.setTextColor(mContext.getResources().getColor(
                    curSelection == 0 ? R.color.COLOUR_TEXT_NORMAL : R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
            abilityHolder.lblValue2.setTextColor(mContext.getResources().getColor(
                    curSelection == 1 ? R.color.COLOUR_TEXT_NORMAL : R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
            abilityHolder.lblValue3.setTextColor(mContext.getResources().getColor(
                    curSelection == 2 ? R.color.COLOUR_TEXT_NORMAL : R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
            abilityHolder.lblValue4.setTextColor(mContext.getResources().getColor(
                    curSelection == 3 ? R.color.COLOUR_TEXT_NORMAL : R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
            abilityHolder.lblValue5.setTextColor(mContext.getResources().getColor(
                    curSelection == 4 ? R.color.COLOUR_TEXT_NORMAL : R.color.COLOUR_TEXT_NORMAL_VERY_DULL));
        } else { // PROPERTY
            // The property row has no text; it shows the choice through each column's background
            // and image.
            PropertyViewHolder abilityHolder = (PropertyViewHolder) holder;
            abilityHolder.layValue1.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 0 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.layValue2.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 1 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.layValue3.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 2 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.layValue4.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 3 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));
            abilityHolder.layValue5.setBackgroundColor(mContext.getResources().getColor(
                    curSelection == 4 ? R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));

            // The chosen image is fully opaque and the others are drawn at quarter opacity; for
            // example, curSelection 2 leaves only imgValue3 at 1.0.
            abilityHolder.imgValue1.setAlpha(curSelection == 0 ? 1.0f : 0.25f);
            abilityHolder.imgValue2.setAlpha(curSelection == 1 ? 1.0f : 0.25f);
            abilityHolder.imgValue3.setAlpha(curSelection == 2 ? 1.0f : 0.25f);
            abilityHolder.imgValue4.setAlpha(curSelection == 3 ? 1.0f : 0.25f);
            abilityHolder.imgValue5.setAlpha(curSelection == 4 ? 1.0f : 0.25f);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than NORMAL gets the property layout and holder.
        if (viewType == ITEM_VIEW_TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carrer_ability, parent, false);
            return new AbilityViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carrer_property, parent, false);
            return new PropertyViewHolder(view);
        }
    }

    // OnClickListener inside Holder class
    public class AbilityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgIcon;
        TextView lblName;
        TextView lblValue1;
        TextView lblValue2;
        TextView lblValue3;
        TextView lblValue4;
        TextView lblValue5;

        /**
         * Looks up the icon, the title and the five value labels once per inflated view and makes
         * the whole row clickable.
         */
        public AbilityViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            lblName = itemView.findViewById(R.id.lblName);
            lblValue1 = itemView.findViewById(R.id.lblValue1);
            lblValue2 = itemView.findViewById(R.id.lblValue2);
            lblValue3 = itemView.findViewById(R.id.lblValue3);
            lblValue4 = itemView.findViewById(R.id.lblValue4);
            lblValue5 = itemView.findViewById(R.id.lblValue5);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // Reports the tap with the row's current adapter position; nothing happens if no
            // listener has been set.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // OnClickListener inside Holder class
    public class PropertyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View layValue1;
        View layValue2;
        View layValue3;
        View layValue4;
        View layValue5;
        ImageView imgValue1;
        ImageView imgValue2;
        ImageView imgValue3;
        ImageView imgValue4;
        ImageView imgValue5;

        /**
         * Caches the five column containers and their images for binding and makes the whole row
         * clickable.
         */
        public PropertyViewHolder(View itemView) {
            super(itemView);
            layValue1 = itemView.findViewById(R.id.layValue1);
            layValue2 = itemView.findViewById(R.id.layValue2);
            layValue3 = itemView.findViewById(R.id.layValue3);
            layValue4 = itemView.findViewById(R.id.layValue4);
            layValue5 = itemView.findViewById(R.id.layValue5);
            imgValue1 = itemView.findViewById(R.id.imgValue1);
            imgValue2 = itemView.findViewById(R.id.imgValue2);
            imgValue3 = itemView.findViewById(R.id.imgValue3);
            imgValue4 = itemView.findViewById(R.id.imgValue4);
            imgValue5 = itemView.findViewById(R.id.imgValue5);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Forwards taps the same way as an ordinary row, so the listener sees the property row
            // as the last position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // Allows clicks events to be caught
    private ItemClickListener mClickListener;
    /**
     * Can be set or replaced at any time; holders read the field when tapped, so rows already
     * bound use the newest listener.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
