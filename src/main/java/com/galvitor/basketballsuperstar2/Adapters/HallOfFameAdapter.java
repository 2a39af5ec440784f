/*
 * Renders a list of hall-of-fame entries in a RecyclerView, one row per entry, and forwards row
 * taps to an optional listener. Each bound row shows a position label and tint, a flag drawable
 * looked up by country code, the player's name, the team or a free-agent label, a star image and a
 * reputation number split into two styled parts. The adapter keeps a reference to the list given
 * to the constructor, so the owner must notify the adapter after changing that list.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Other.domain.Career.HallOfFameEntry;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;
import java.util.Locale;

public class HallOfFameAdapter extends RecyclerView.Adapter<HallOfFameAdapter.ViewHolder> {
    private ArrayList<HallOfFameEntry> dataSet;
    Context mContext;
    private HallOfFameAdapter.ItemClickListener mClickListener;

    /**
     * Looks up a drawable by the lower-cased name among the app's drawable resources. Any failure
     * falls back to the sco drawable after printing the stack trace. This covers a null name, and
     * also a name with no match, where getIdentifier yields 0 and getDrawable rejects it.
     */
    private Drawable getResourceID(String drawy){
        try {
            return mContext.getDrawable(mContext.getResources().getIdentifier(drawy.toLowerCase(), "drawable", mContext.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
            return mContext.getDrawable(R.drawable.sco);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgTint;
        TextView tvPosition;
        ImageView natImg;
        TextView playerNameLbl, teamNameLbl;
        ImageView imgStar;
        TextView tvRep;

        public ViewHolder(View itemView) {
            super(itemView);

            imgTint = itemView.findViewById(R.id.imgTint);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            natImg = itemView.findViewById(R.id.natImg);
            playerNameLbl = itemView.findViewById(R.id.playerNameLbl);
            teamNameLbl = itemView.findViewById(R.id.teamNameLbl);
            imgStar = itemView.findViewById(R.id.imgStar);
            tvRep = itemView.findViewById(R.id.tvRep);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or a rebind is pending, and that value is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    public HallOfFameAdapter(ArrayList<HallOfFameEntry> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
    }

    @Override
    public HallOfFameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hall_of_fame, parent, false);

        return new HallOfFameAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(HallOfFameAdapter.ViewHolder holder, final int position) {
        // A stale position outside the list leaves the row as it was.
        if (position < 0 || position >= dataSet.size()) return;

        HallOfFameEntry entry = dataSet.get(position);
        // A null or empty team name marks a free agent. The label then shows the free-agent string
        // and is drawn at 60% opacity.
        boolean isFA = (entry.teamName == null || entry.teamName.isEmpty());

        holder.tvPosition.setText(Helper.positionToStringShort(mContext, entry.position));
        holder.imgTint.setColorFilter(Helper.getColourForRole(mContext, entry.position));
        holder.natImg.setImageDrawable(getResourceID(entry.countryCode));
        holder.playerNameLbl.setText(entry.playerName);
        if (!isFA){
            holder.teamNameLbl.setText(entry.teamName);
        }
        else{
            holder.teamNameLbl.setText(R.string.Misc_FreeAgent);
        }
        // Alpha is set on both paths so that a recycled row that last showed a free agent gets
        // full opacity back.
        holder.teamNameLbl.setAlpha(!isFA ? 1.0f : 0.6f);

        // star rating
        holder.imgStar.setImageResource(Helper.getStarImage(entry.reputation));

        // Format the rep value as a string with integer and decimal parts
        String repString = String.format(Locale.UK, "%.1f", entry.reputation);
        // Locale.UK fixes '.' as the decimal separator, so the split finds it. For example, a
        // reputation of 3.46 formats as "3.5" and splits into "3" and "5".
        String[] repParts = repString.split("\\.");

        // Display the whole integer in white
        Spannable whiteText = new SpannableString(repParts[0] + ".");
        // setText replaces whatever a recycled row held. The fraction is then appended after it,
        // giving "3." in white followed by "5" in light gray at 90% size.
        whiteText.setSpan(new ForegroundColorSpan(Color.WHITE), 0, whiteText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvRep.setText(whiteText);

        // Display the decimal part in a different color and/or smaller size
        Spannable smallerText = new SpannableString(repParts[1]);
        smallerText.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.lightGray)), 0, smallerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        smallerText.setSpan(new RelativeSizeSpan(0.9f), 0, smallerText.length(), 0);
        holder.tvRep.append(smallerText);
    }



    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    public void setItemClickListener(HallOfFameAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
