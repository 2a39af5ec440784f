/*
 * Shows a squad of people as uniform rows in a RecyclerView, using one layout for every row.
 * onBindViewHolder fills each row from a FootyPlayer with role, name, age, flag, suspension and
 * injury icons, a star image and a two-tone reputation value; coaches show a win/loss percentage
 * split in place of the age. The row whose player is the very same object as
 * FSApp.userManager.userPlayer is drawn in highlight colours, and players not available for
 * selection are dimmed. Rows pass clicks to an optional listener, and setDataSet swaps the list
 * without notifying the view.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.CoachPerson;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Locale;

public class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.ViewHolder> {
    private ArrayList<FootyPlayer> dataSet;
    Context mContext;
    int total_types;

    private ItemClickListener mClickListener;

    public TeamsAdapter(ArrayList<FootyPlayer> dataSet, Context context) {
        this.dataSet = dataSet;
        this.mContext = context;
        // Calls size() on the argument, so a null list fails here; setDataSet does not update this
        // count.
        total_types = dataSet.size();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FootyPlayer player = dataSet.get(position);

        // A null entry still counts as a row, but none of its views are updated.
        if (player != null) {
            // Alternating translucent backgrounds chosen by position parity: even positions use
            // backTransparent1, odd ones backTransparent2.
            holder.rootView.setBackgroundColor(mContext.getColor(position % 2 == 0 ? R.color.backTransparent1 : R.color.backTransparent2));
            holder.tvPosition.setText(player.role.toString());
            holder.tvPlayerName.setText(player.getName());
            // The age is wrapped in parentheses with the short years-old string, for example age
            // 23 gives "(23 " followed by that string and ")".
            holder.tvAge.setText(String.format("(%d %s)", player.age, mContext.getString(R.string.MiscYearOldShort)));
            holder.imgTint.setColorFilter(Helper.getColourForRole(mContext, player.role));
            holder.imgFlag.setImageDrawable(ResourceUtil.getDrawable(mContext, player.countryCode));

            // Identity comparison: only the exact object held as userPlayer is highlighted, not an
            // equal copy.
            boolean isUser = player == FSApp.userManager.userPlayer;
            // Both statuses show the injury icon in slot 1 and the not-available icon in slot 2; a
            // single status uses slot 1 and hides slot 2; none hides both. Every branch sets both
            // visibilities, so a recycled holder keeps no stale icon.
            if (player.isSuspended() && player.isInjured()) {

                holder.imgInfo1.setImageDrawable(mContext.getDrawable(R.drawable.injury));
                holder.imgInfo2.setImageDrawable(mContext.getDrawable(R.drawable.notav));
                holder.imgInfo1.setVisibility(View.VISIBLE);
                holder.imgInfo2.setVisibility(View.VISIBLE);

            } else if (player.isSuspended()) {
                holder.imgInfo1.setImageDrawable(mContext.getDrawable(R.drawable.notav));
                holder.imgInfo1.setVisibility(View.VISIBLE);
                holder.imgInfo2.setVisibility(View.GONE);
            } else if (player.isInjured()) {
                holder.imgInfo1.setImageDrawable(mContext.getDrawable(R.drawable.injury));
                holder.imgInfo1.setVisibility(View.VISIBLE);
                holder.imgInfo2.setVisibility(View.GONE);
            } else {
                holder.imgInfo1.setVisibility(View.GONE);
                holder.imgInfo2.setVisibility(View.GONE);
            }
            holder.imgStar.setImageDrawable(mContext.getDrawable(Helper.getStarImage(player.getReputation())));

            // The same tint goes to name, age and reputation; for tvRep the foreground spans set
            // below take precedence over this colour.
            int tint = isUser ? mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT) : mContext.getColor(R.color.COLOUR_TEXT_NORMAL);
            holder.tvPlayerName.setTextColor(tint);
            holder.tvAge.setTextColor(tint);
            holder.tvRep.setTextColor(tint);

            // Unavailable players are drawn at half opacity, and the alpha is reset to 1 otherwise
            // because holders are reused.
            holder.tvPlayerName.setAlpha(player.isAvailableForSelection() ? 1 : 0.5f);
            holder.tvAge.setAlpha(player.isAvailableForSelection() ? 1 : 0.5f);

            // Reputation is shown as the whole part followed by a smaller, dimmer decimal digit
            String[] value = String.format(Locale.UK,"%.1f", player.getReputation()).split("\\.");
            // Locale.UK makes the decimal separator a dot, so the split works whatever the device
            // locale; a reputation of 4.27 formats as "4.3", giving "4." in white (or highlight)
            // followed by "3" in a dimmer colour at 90% size.
            String s1 = value[0]+".";
            Spannable wordtoSpan1 = new SpannableString(String.valueOf(s1));
            int color1 = isUser ? mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT) : Color.WHITE;
            wordtoSpan1.setSpan(new ForegroundColorSpan(color1), 0, wordtoSpan1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText replaces the previous row's reputation and append then adds the decimal
            // digit, so the order of these two calls matters.
            holder.tvRep.setText(wordtoSpan1);

            String s2 = value[1];
            Spannable wordtoSpan2 = new SpannableString(String.valueOf(s2));
            int color2 = isUser ? mContext.getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT_DULL) : mContext.getColor(R.color.lightGray);
            wordtoSpan2.setSpan(new ForegroundColorSpan(color2), 0, wordtoSpan2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordtoSpan2.setSpan(new RelativeSizeSpan(0.9f), 0, wordtoSpan2.length(), 0);
            holder.tvRep.append(wordtoSpan2);

            // A CO role must belong to a CoachPerson object, since the cast below throws
            // otherwise.
            if (player.role == PersonRole.CO) {
                holder.fmW.setVisibility(View.VISIBLE);
                holder.fmL.setVisibility(View.VISIBLE);
                holder.tvW.setVisibility(View.VISIBLE);
                holder.tvL.setVisibility(View.VISIBLE);
                holder.tvAge.setVisibility(View.GONE);

                // The loss is taken as the remainder, so win and loss always add up to
                // MAX_PERCENTAGE_INT; a scaled value of 62.5 rounds up to 63 with Math.round.
                int win = Math.round(((CoachPerson) player).getWinPercent() * GameGlobals.MAX_PERCENTAGE);
                int loss = GameGlobals.MAX_PERCENTAGE_INT - win;

                // %% prints a literal percent sign after the number.
                holder.tvW.setText(String.format(Locale.UK, "%d%%", win));
                holder.tvL.setText(String.format(Locale.UK, "%d%%", loss));
            } else {
                // Other roles hide the win/loss frames and show the age again, undoing what a
                // recycled coach row set.
                holder.fmW.setVisibility(View.GONE);
                holder.fmL.setVisibility(View.GONE);
                holder.tvW.setVisibility(View.GONE);
                holder.tvL.setVisibility(View.GONE);
                holder.tvAge.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teams, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views once per inflated layout; the whole row view is the click
     * target.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout rootView;
        TextView tvPosition;
        TextView tvPlayerName;
        TextView tvL;
        TextView tvRep;
        ImageView imgTint;
        ImageView imgFlag;
        ImageView imgStar;
        TextView tvAge;
        ImageView imgInfo2;
        ImageView imgInfo1;
        FrameLayout fmW;
        FrameLayout fmL;
        TextView tvW;

        public ViewHolder(@NonNull View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            tvPosition = view.findViewById(R.id.tvPosition);
            tvPlayerName = view.findViewById(R.id.tvPlayerName);
            tvL = view.findViewById(R.id.tvL);
            tvRep = view.findViewById(R.id.tvRep);
            imgTint = view.findViewById(R.id.imgTint);
            imgFlag = view.findViewById(R.id.imgFlag);
            imgStar = view.findViewById(R.id.imgStar);
            tvAge = view.findViewById(R.id.tvAge);
            imgInfo2 = view.findViewById(R.id.imgInfo2);
            imgInfo1 = view.findViewById(R.id.imgInfo1);
            fmW = view.findViewById(R.id.fmW);
            fmL = view.findViewById(R.id.fmL);
            tvW = view.findViewById(R.id.tvW);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, and the adapter position is passed on unchecked,
            // including RecyclerView.NO_POSITION (-1) during a pending update.
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }


    /**
     * Replaces the list without notifying RecyclerView, so the caller must request a refresh for
     * the new players to appear.
     */
    public void setDataSet(ArrayList<FootyPlayer> dataSet) {
        this.dataSet = dataSet;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Callback for row clicks; position indexes the list that was current when the row was
     * clicked.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
