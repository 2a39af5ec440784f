/*
 * Shows messages as cards with an icon and text. For a ResponseMessage, the user's message store
 * is asked how many buttons its responseKey needs: 1 shows a navigate button, 2 shows a yes/no
 * pair, and any other value shows none. Taps on each of the three buttons and on the rest of the
 * card go to separate ItemClickListener callbacks with the row position. setDataSet replaces the
 * list and refreshes it.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.Message;
import com.galvitor.basketballsuperstar2.Other.domain.Messages.ResponseMessage;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private ArrayList<Message> dataSet;
    Context mContext;
    private ItemClickListener mClickListener;
    /**
     * Holds the size of the list given to the constructor; setDataSet does not update it.
     */
    int total_types;

    public MessageAdapter(ArrayList<Message> dataSet, Context mContext) {
        this.dataSet = dataSet;
        this.mContext=mContext;
            total_types =dataSet.size();
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int listPosition) {
        // A null entry leaves the holder exactly as its previous bind left it, including buttons,
        // icon and text.
        Message m = dataSet.get(listPosition);

        // Null entries are left unbound
        if(m != null){

            // Clear buttons first and hide alpha
            holder.fbtnCellNavigate.setVisibility(View.GONE);
            holder.fbtnCellQuestionNo.setVisibility(View.GONE);
            holder.fbtnCellQuestionYes.setVisibility(View.GONE);

            // Alpha is reset along with visibility because the switch below raises both together.
            // A recycled holder would otherwise keep buttons from an earlier response message.
            holder.fbtnCellNavigate.setAlpha(0.0f);
            holder.fbtnCellQuestionNo.setAlpha(0.0f);
            holder.fbtnCellQuestionYes.setAlpha(0.0f);

            // If it's a response message then decide which buttons are needed
            if(m instanceof ResponseMessage){
                ResponseMessage rm=(ResponseMessage)m;
                int buttonsNeeded=FSApp.userManager.userMessages.getResponseButtonsNeeded(rm.responseKey);
                // Example: a response key needing 2 buttons shows the No and Yes frames at full
                // alpha, while the navigate frame stays gone.
                switch(buttonsNeeded){
                    case 1:
                        holder.fbtnCellNavigate.setVisibility(View.VISIBLE);
                        holder.fbtnCellNavigate.setAlpha(1.0f);
                        break;
                    case 2:
                        holder.fbtnCellQuestionNo.setVisibility(View.VISIBLE);
                        holder.fbtnCellQuestionYes.setVisibility(View.VISIBLE);
                        holder.fbtnCellQuestionNo.setAlpha(1.0f);
                        holder.fbtnCellQuestionYes.setAlpha(1.0f);
                        break;
                    default:
                    break;
                }
            }

            // Colour card
            holder.rootView.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));
            // The button cards get the same panel colour as the card itself.
            holder.btnCellNavigate.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));
            holder.btnCellQuestionNo.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));
            holder.btnCellQuestionYes.setCardBackgroundColor(mContext.getColor(R.color.COLOUR_PANEL_BACKGROUND));

            // Set display properties
            holder.icon.setImageDrawable(ResourceUtil.getDrawable(mContext,m.icon));
            // The icon is resolved from m.icon through ResourceUtil.
            holder.message.setText(m.message);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(view);
    }

    // Replaces the data and refreshes the list
    public void setDataSet(ArrayList<Message> dataSet){
        // notifyDataSetChanged rebinds every row. Unlike the constructor, this does not touch
        // total_types.
        this.dataSet =dataSet;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView message;
        ImageView icon;

        CardView rootView;

        FrameLayout fbtnCellNavigate;
        FrameLayout fbtnCellQuestionNo;
        FrameLayout fbtnCellQuestionYes;
        CardView btnCellNavigate;
        CardView btnCellQuestionNo;
        CardView btnCellQuestionYes;

        public ViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.message);
            icon = itemView.findViewById(R.id.icon);
            rootView = itemView.findViewById(R.id.rootView);

            // The FrameLayouts control button visibility and alpha; the CardViews inside them
            // receive the taps.
            fbtnCellNavigate = itemView.findViewById(R.id.fbtnCellNavigate);
            fbtnCellQuestionNo = itemView.findViewById(R.id.fbtnCellQuestionNo);
            fbtnCellQuestionYes = itemView.findViewById(R.id.fbtnCellQuestionYes);

            btnCellNavigate = itemView.findViewById(R.id.btnCellNavigate);
            btnCellQuestionNo = itemView.findViewById(R.id.btnCellQuestionNo);
            btnCellQuestionYes = itemView.findViewById(R.id.btnCellQuestionYes);

            // Each button card forwards to the same onClick, which tells them apart by view id.
            btnCellNavigate.setOnClickListener(this);
            btnCellQuestionNo.setOnClickListener(this);
            btnCellQuestionYes.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A negative position means the holder no longer maps to an item, so taps then are
            // dropped before any callback.
            if (getAdapterPosition() < 0) return;

            // Any id other than the three button cards, in practice the item view, goes to
            // ItemClicked.
            switch (view.getId()) {
                case R.id.btnCellNavigate:
                    if (mClickListener != null)
                        mClickListener.btnCellNavigatePressed(view, getAdapterPosition());
                    break;
                case R.id.btnCellQuestionNo:
                    if (mClickListener != null)
                        mClickListener.btnCellQuestionNoPressed(view, getAdapterPosition());
                    break;
                case R.id.btnCellQuestionYes:
                    if (mClickListener != null)
                        mClickListener.btnCellQuestionYesPressed(view, getAdapterPosition());
                    break;
                default:
                    if (mClickListener != null)
                        mClickListener.ItemClicked(view, getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Can be set at any time; a null listener makes every tap a no-op.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * One callback per button plus one for the card body, each given the tapped view and the
     * adapter position.
     */
    public interface ItemClickListener {
        void btnCellNavigatePressed(View view, int position);
        void btnCellQuestionNoPressed(View view, int position);
        void btnCellQuestionYesPressed(View view, int position);
        void ItemClicked(View view, int position);
    }
}
