/*
 * Shows a list of equipment boots as cards, each with its image, its ability bonuses, its price,
 * its match count, its injury reduction and its win and loss experience bonuses. On each bind the
 * adapter compares the card's boot with the user's equipped boot in the global user manager, then
 * marks the equipped one and dims the others. Row clicks go to an optional listener. Clicks pass
 * through a 600 ms debounce that is shared by every card in the adapter.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Equipment.EquipmentBoot;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class EquipmentBootAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<EquipmentBoot> dataSet;
    Context mContext;
    private ItemClickListener mClickListener;
    /**
     * Shared by all holders of this adapter, so a click on any card blocks clicks on every card
     * for the next 600 ms.
     */
    private long mLastClickTime = 0L;

    public EquipmentBootAdapter(ArrayList<EquipmentBoot> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment_boot, parent, false);

        return new ViewBootHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        final EquipmentBoot b = dataSet.get(listPosition);
        ViewBootHolder viewHolder = (ViewBootHolder)holder;

        
        // Every view is set on every bind because holders are recycled and may still show a
        // different boot.
        viewHolder.bootImg.setImageDrawable(ResourceUtil.getDrawable(mContext, b.image));

        viewHolder.abilities.setText(getAbilityString(b));
        viewHolder.costLbl.setText(Helper.moneyToShorthand(mContext, b.cost));

        viewHolder.matchesLbl.setText(b.matches + " " + mContext.getResources().getString(R.string.MiscGames));
        // For example, an injuryReduction of 15 gives "-15%", where the doubled percent sign
        // prints a literal percent.
        viewHolder.injuryLbl.setText(String.format("-%d%%", b.injuryReduction));
        viewHolder.injuryLbl.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN));

        // "%.1f" rounds to one decimal, so 2.46 shows as "+2.5". String.format uses the default
        // locale, so the decimal separator can be a comma.
        viewHolder.winLbl.setText(String.format("+%.1f", b.winExpPercent));
        viewHolder.lossLbl.setText(String.format("+%.1f", b.lossExpPercent));


        EquipmentBoot userBoot = FSApp.userManager.userEquipment.userBoot;

        // Compares references, not equality, so only the same EquipmentBoot instance held by the
        // user counts as equipped.
        if(b == userBoot){
            viewHolder.cornerTick.setVisibility(View.VISIBLE);
            viewHolder.costLbl.setVisibility(View.GONE);
            viewHolder.rootView.setAlpha(1);
        }else{
            viewHolder.cornerTick.setVisibility(View.GONE);
            viewHolder.costLbl.setVisibility(View.VISIBLE);
            // Non-equipped cards are dimmed to 40% opacity only while the user owns some boot.
            // With nothing equipped, every card stays fully opaque.
            viewHolder.rootView.setAlpha(FSApp.userManager.userEquipment.hasBoot() ? 0.4f : 1f);
        }
    }

    /**
     * Treats abilityKeys and abilityBonuses as parallel lists matched by index and puts one "Name
     * +value" line per pair. For example, two keys with bonuses 3 and 5 give "A +3\nB +5". An
     * empty key list gives "".
     */
    private String getAbilityString(EquipmentBoot e){
        String txt = "";
        String sep = "";
        for(int i = 0; i < e.abilityKeys.size(); i++){
            String abilityKey = e.abilityKeys.get(i);
            int value = e.abilityBonuses.get(i);
            txt += sep + UserAbilities.getAbilityDisplayName(mContext, abilityKey) + " +" + value;
            // The separator stays empty for the first pair, so no newline leads or trails the
            // text.
            sep = "\n";
        }
        return txt;
    }



    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setDataSet(ArrayList<EquipmentBoot> newDataSet){
        this.dataSet = newDataSet;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    public class ViewBootHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView abilities;
        TextView winLbl;
        TextView injuryLbl;
        TextView lossLbl;
        TextView matchesLbl;
        TextView costLbl;

        ImageView bootImg;
        ImageView cornerTick;

        CardView rootView;

        public ViewBootHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            abilities = itemView.findViewById(R.id.abilities);
            winLbl = itemView.findViewById(R.id.winLbl);
            injuryLbl = itemView.findViewById(R.id.injuryLbl);
            lossLbl = itemView.findViewById(R.id.lossLbl);
            matchesLbl = itemView.findViewById(R.id.matchesLbl);
            costLbl = itemView.findViewById(R.id.costLbl);
            bootImg = itemView.findViewById(R.id.bootImg);
            cornerTick = itemView.findViewById(R.id.cornerTick);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Drops any click that comes within 600 ms of the last accepted one. The time is read
            // from elapsedRealtime, so changes to the wall clock don't affect it.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 600) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }



}
