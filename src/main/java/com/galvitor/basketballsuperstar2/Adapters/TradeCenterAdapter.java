/*
 * Shows a list of ContractOffer entries as trade-center cards in a RecyclerView, one card per
 * offer. onBindViewHolder puts each offer into one of four states: the user player's current
 * contract, negotiable (zero wage), accepted, or declined. That state sets the status label and
 * its colour, the highlighted wage text and the panel background. Taps on a card's contract and
 * squad cells go to the optional ItemClickListener with the row's adapter position, and setDataSet
 * swaps the list and rebinds every row.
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

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SizeUtil;

import java.util.ArrayList;
import java.util.Locale;

public class TradeCenterAdapter extends RecyclerView.Adapter<TradeCenterAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller's later edits to this list appear only after the adapter is
     * notified, for example through setDataSet.
     */
    private ArrayList<ContractOffer> dataSet;
    Context mContext;
    /**
     * Size of the list taken once at construction; setDataSet and later list edits do not change
     * it, and getItemCount reads the live list instead.
     */
    int total_types;
    /**
     * Stays null until setItemClickListener is called, and while it is null ViewHolder.onClick
     * ignores taps.
     */
    private ItemClickListener mClickListener;

    public TradeCenterAdapter(ArrayList<ContractOffer> data, Context context) {
        this.dataSet = data;
        this.mContext = context;
        total_types = dataSet.size();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(TradeCenterAdapter.ViewHolder holder, int position) {
        ContractOffer transactionOffer = dataSet.get(position);
        Team team = transactionOffer.getInterestedTeam();
        // Compares object identity, not equals: only the exact instance stored as the user
        // player's currentContract counts as current, so an equal but separate offer is shown as
        // an ordinary offer.
        boolean isCurrentContract = (transactionOffer == FSApp.userManager.userPlayer.currentContract) ? true : false;

        holder.teamLogo.setImageDrawable(team.getLogo());
        holder.teamName.setText(team.getTeamName());
        holder.leagueName.setText(team.getConference().league.getName());

        String baseString = "";
        String highlightString = "";
        // Stays -1 only for the current contract; each other branch replaces it with a colour
        // resource for the highlighted wage text.
        int foregroundColour = -1;

        // Both sizes are converted from sp once per bind and reused for the wage line and the
        // expiry line.
        int smallTextSize = SizeUtil.sp2int(mContext, 13);
        int bigTextSize = SizeUtil.sp2int(mContext, 15);

        // The current contract takes precedence over the other states: its wage shows even when
        // agreedWage is 0 or the offer is marked declined.
        if (isCurrentContract == true) {

            highlightString = Helper.moneyToShorthand(mContext, transactionOffer.agreedWage);
            baseString = mContext.getResources().getString(R.string.MiscPerWeekShort);
            foregroundColour = -1;

            // Description
            holder.contractStatus.setTextColor(mContext.getColor(R.color.COLOUR_PASTEL_YELLOW));
            holder.contractStatus.setText(mContext.getResources().getString(R.string.XferCenter_ContractCurrent));
        }
        else {

            // A zero agreed wage shows the negotiable label instead of an amount, and baseString
            // stays empty, so there is no per-week suffix.
            if (transactionOffer.agreedWage == 0) {

                foregroundColour = mContext.getColor(R.color.COLOUR_PASTEL_ORANGE);
                highlightString = mContext.getResources().getString(R.string.XferCenter_Negotiable);

                // Description
                holder.contractStatus.setTextColor(mContext.getColor(R.color.COLOUR_PASTEL_ORANGE));
                holder.contractStatus.setText(mContext.getResources().getString(R.string.XferCenter_ContractNeg));
            }
            else {
                // A non-zero wage is either accepted, shown in green with the per-week suffix, or
                // declined, shown in red with no amount.
                if (transactionOffer.isWageDeclined() == false) {

                    foregroundColour = mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN);
                    highlightString = Helper.moneyToShorthand(mContext, transactionOffer.agreedWage);
                    baseString = mContext.getResources().getString(R.string.MiscPerWeekShort);

                    // Description
                    holder.contractStatus.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_GREEN));
                    holder.contractStatus.setText(mContext.getResources().getString(R.string.XferCenter_ContractAccept));
                }
                else {

                    foregroundColour = mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED);
                    // Upper-casing uses a fixed UK locale, so the result does not change with the
                    // device language settings.
                    highlightString = mContext.getResources().getString(R.string.XferCenter_Declined).toUpperCase(Locale.UK);

                    // Description
                    holder.contractStatus.setTextColor(mContext.getColor(R.color.COLOUR_TEXT_MONEY_RED));
                    holder.contractStatus.setText(mContext.getResources().getString(R.string.XferCenter_ContractRemove));
                }
            }
        }

        // Yields label + ":  " + highlight + " " + suffix; for a negotiable or declined offer the
        // suffix is empty, so the text ends in a single space after the highlighted word.
        String wageText = mContext.getResources().getString(R.string.XferCenter_Wage) + ":  "
                + highlightString +  " "
                + baseString;

        // highlightString is the part of wageText to style separately, and the concatenation above
        // guarantees it appears in wageText word for word.
        Helper.highlightWithFontSizeAttribute(
                holder.contractWage, wageText, highlightString,
                mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL), foregroundColour,
                R.font.avenir_regular, R.font.avenir_regular,
                smallTextSize, bigTextSize);

        // Expiry

        highlightString = "" + transactionOffer.expiryYear;

        // highlightString is reused here for the expiry year alone, so the wage values above must
        // already have been passed on before it is overwritten.
        String expiryText = mContext.getResources().getString(R.string.XferCenter_Expiry) + ": "
                + highlightString;

        // The expiry year gets -1 as its highlight colour, the same value the current contract's
        // wage uses.
        Helper.highlightWithFontSizeAttribute(
                holder.contractExpiry, expiryText, highlightString,
                mContext.getColor(R.color.COLOUR_TEXT_NORMAL_DULL), -1,
                R.font.avenir_regular, R.font.avenir_regular,
                smallTextSize, bigTextSize);

        // Panel colouring

        holder.parentPanel.setBackgroundColor(mContext.getColor((isCurrentContract == true) ?
                R.color.COLOUR_PANEL_HEADER_BACKGROUND : R.color.COLOUR_PANEL_BACKGROUND));

        // Contract terms
        transactionOffer.getAgentClauseAttributedString(mContext, holder.agentTerms);
    }

    @Override
    public TradeCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tradecenter, parent, false);
        return new ViewHolder(view);
    }

    public void setDataSet(ArrayList<ContractOffer> data) {
        this.dataSet = data;
        // No per-item changes are computed, so every visible row is rebound after the swap.
        notifyDataSetChanged();
    }

    public void setItemClickListener(TradeCenterAdapter.ItemClickListener itemClickListener){
        this.mClickListener = itemClickListener;
    }

    /**
     * position is the holder's adapter position at the moment of the tap, which the receiver can
     * use to index the current dataSet.
     */
    public interface ItemClickListener {
        void cellContractPressed(View view, int position);
        void cellSquadPressed(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout parentPanel;
        TextView teamName, leagueName, contractWage, contractExpiry, agentTerms, contractStatus;
        ImageView teamLogo;
        LinearLayout cellContract, cellSquad;


        public ViewHolder(View itemView) {
            super(itemView);

            this.parentPanel = itemView.findViewById(R.id.parentPanel);
            this.teamName = itemView.findViewById(R.id.teamName);
            this.leagueName = itemView.findViewById(R.id.leagueName);
            this.contractWage = itemView.findViewById(R.id.contractWage);
            this.contractExpiry = itemView.findViewById(R.id.contractExpiry);
            this.agentTerms = itemView.findViewById(R.id.agentTerms);
            this.contractStatus = itemView.findViewById(R.id.contractStatus);
            this.teamLogo = itemView.findViewById(R.id.teamLogo);
            this.cellContract = itemView.findViewById(R.id.cellContract);
            this.cellSquad = itemView.findViewById(R.id.cellSquad);

            // Both cells share this holder as their listener, and onClick tells them apart by view
            // id.
            itemView.findViewById(R.id.cellContract).setOnClickListener(this);
            itemView.findViewById(R.id.cellSquad).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                if (view.getId() == R.id.cellContract) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or the adapter is waiting on a layout pass; the listener gets
                    // that value as it is.
                    mClickListener.cellContractPressed(view, getAdapterPosition());
                }
                else if (view.getId() == R.id.cellSquad) {
                    mClickListener.cellSquadPressed(view, getAdapterPosition());
                }
            }
        }
    }
}
