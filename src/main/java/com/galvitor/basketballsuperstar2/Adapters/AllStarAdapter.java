/*
 * Fills one column of an all-star screen in which the rows split the free screen height evenly and
 * animate in one after another. The viewType passed at construction sets the column for every row:
 * 0 and 1 show player cards from the left and right layouts, and any other value shows each
 * player's role badge. Each bind starts a staggered animation on its row. closeAnimation switches
 * to exit mode and rebinds all rows, so they leave in reverse order and stay hidden afterwards. A
 * tap on any row goes to the optional ItemClickListener along with its position.
 */
package com.galvitor.basketballsuperstar2.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SizeUtil;

import java.util.ArrayList;

public class AllStarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Total time in milliseconds for all rows to enter (IN) or leave (OUT). Each row's duration
     * and start delay are cut from these values in onBindViewHolder.
     */
    public static final int ALLSTAR_ANIM_IN_DURATION = 1000;
    public static final int ALLSTAR_ANIM_OUT_DURATION = 500;

    //Attributes
    private ArrayList<FootyPlayer> dataSet;
    /**
     * viewType is fixed for the whole list. rowHeight is computed once in the constructor and
     * forced onto every inflated row.
     */
    private int viewType, rowHeight;
    private ItemClickListener mClickListener;
    /**
     * At 0, onBindViewHolder plays the entrance animation, and at 1 it plays the exit animation.
     */
    private int animationType;

    // Parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
    // Click to interact
    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.mClickListener = ItemClickListener;
    }

    public class ViewHolderPlayer extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout rootView;
        TextView tvTeamName, tvName;
        ImageView imgTeamFlag, imgFlag;
        CardView cardRootView;

        public ViewHolderPlayer(View view) {
            super(view);

            this.rootView = (LinearLayout) view.findViewById(R.id.rootView);
            this.tvTeamName = (TextView) view.findViewById(R.id.tvTeamName);
            this.tvName = (TextView) view.findViewById(R.id.tvName);
            this.imgTeamFlag = (ImageView) view.findViewById(R.id.imgTeamFlag);
            this.imgFlag = (ImageView) view.findViewById(R.id.imgFlag);
            this.cardRootView = (CardView) view.findViewById(R.id.cardRootView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Pass the click event to the activity.
            if(mClickListener != null) {
                mClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Holder for the role badge column: imgTint is tinted with the role's colour and tvPosition
     * shows the role name.
     */
    public class ViewHolderPos extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvPosition;
        ImageView imgTint;

        public ViewHolderPos(View view) {
            super(view);

            this.tvPosition = (TextView) view.findViewById(R.id.tvPosition);
            this.imgTint = (ImageView) view.findViewById(R.id.imgTint);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Pass the click event to the activity.
            if(mClickListener != null) {
                mClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public AllStarAdapter(ArrayList<FootyPlayer> data, int viewType, Context context) {
        this.dataSet = data;
        this.viewType = viewType;
        this.mContext = context;

        // Default opening animation
        this.animationType = 0;

        // Has to do with the device height
        float heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        // the status bar height and nav bar height will vary depending on device
        int resourceId = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Stays 0 when the platform has no navigation_bar_height dimen, so no space is taken off
        // for a navigation bar.
        int navigationBarHeight = 0;
        if (resourceId > 0) {
            navigationBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        // Split the remaining screen height evenly between the rows
        rowHeight = (int) ((heightPixels - SizeUtil.dpToPixel(context, 66) - navigationBarHeight) / (float) dataSet.size());
    }

    // Call to terminate the screen & play an animation
    public void closeAnimation() {

        // Switching the mode before the notify makes the full rebind in onBindViewHolder start the
        // exit animation on every visible row.
        this.animationType = 1;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type. So onCreateViewHolder builds one kind of holder
        // for the whole list, and the cast in onBindViewHolder relies on this.
        return viewType;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              final int viewType) {
        // Inflate the select depending on the view type
        if (viewType == 0 || viewType == 1) {

            View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.item_allstar_left : R.layout.item_allstar_right, parent, false);
            // Replaces the layout's own height with rowHeight, so the rows together fill the space
            // worked out in the constructor.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, rowHeight));

            AllStarAdapter.ViewHolderPlayer holder = new AllStarAdapter.ViewHolderPlayer(view);
            return holder;

        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allstar_pos, parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, rowHeight));

            AllStarAdapter.ViewHolderPos holder = new AllStarAdapter.ViewHolderPos(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {

        // Grab the FootyPlayer object to display
        FootyPlayer curPlayer = dataSet.get(listPosition);

        if (getItemViewType(listPosition) == 0 || (getItemViewType(listPosition) == 1)) {

            ViewHolderPlayer playerHolder = (ViewHolderPlayer) holder;

            // This is a reference comparison, so only the exact object held as the user player is
            // highlighted, not an equal copy of it.
            boolean isUser = (curPlayer == FSApp.userManager.userPlayer) ? true : false;

            playerHolder.imgFlag.setImageDrawable(ResourceUtil.getDrawable(mContext, curPlayer.countryCode));
            playerHolder.tvName.setText(curPlayer.getName());

            playerHolder.tvTeamName.setText(curPlayer.team.getTeamName());

            // Not all players have a team image
            if (curPlayer.team.getLogoPath(false).isEmpty()) {

                // INVISIBLE hides the logo but still keeps its space in the row's layout.
                playerHolder.imgTeamFlag.setVisibility(View.INVISIBLE);

            } else {

                playerHolder.imgTeamFlag.setVisibility(View.VISIBLE);
                playerHolder.imgTeamFlag.setImageDrawable(curPlayer.team.getLogo());
            }

            // Display user rows in a highlight colour
            playerHolder.cardRootView.setCardBackgroundColor(mContext.getColor(isUser ? R.color.COLOUR_TEXT_USER_HIGHLIGHT : R.color.COLOUR_WHITE_80));

        } else {

            ViewHolderPos posHolder = (ViewHolderPos) holder;
            posHolder.imgTint.setColorFilter(Helper.getColourForRole(mContext, curPlayer.role));
            posHolder.tvPosition.setText(curPlayer.role.toString());
        }

        // Animation
        Animation a = null;

        // The left column enters from one parent width to the left and leaves the same way. The
        // right column mirrors this from the right. The badge column fades, slowing down on entry
        // and speeding up on exit.
        if (this.viewType == 0) {

            if (this.animationType == 0) {
                a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f);
            } else {
                a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f);
            }
        }
        else if (this.viewType == 1) {

            if (this.animationType == 0) {
                a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f);
            } else {
                a = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f);
            }
        }
        else {

            if (this.animationType == 0) {
                a = new AlphaAnimation(0, 1);
                a.setInterpolator(new DecelerateInterpolator());
            } else {
                a = new AlphaAnimation(1, 0);
                a.setInterpolator(new AccelerateInterpolator());
            }
        }

        int animationDuration = (this.animationType == 0) ? AllStarAdapter.ALLSTAR_ANIM_IN_DURATION : AllStarAdapter.ALLSTAR_ANIM_OUT_DURATION;
        // With 5 rows entering, timeToDelay = 1000 / 5 = 200 ms per row and overlap = 200 * 2 / 3
        // = 133 ms. Row 2 therefore starts at 266 ms and runs for 200 ms, overlapping the end of
        // row 1.
        int timeToDelay = animationDuration / this.dataSet.size();
        int overlap = timeToDelay * 2 / 3;
        // Entry counts from the top, and exit counts from the bottom. With 5 rows leaving, row 0
        // gets START_TIME 4, and 4 × (100 * 2 / 3 = 66) gives a 264 ms delay, making it the last
        // row to go.
        int START_TIME = (this.animationType == 0) ? listPosition : this.dataSet.size() - listPosition - 1;
        a.setDuration(timeToDelay);
        a.setStartOffset(START_TIME * overlap);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {

                if (AllStarAdapter.this.animationType == 1) {

                    // A view animation without fill-after shows the view as normal again once it
                    // ends. Setting alpha to 0 after the exit keeps the row hidden.
                    holder.itemView.setAlpha(0);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        holder.itemView.startAnimation(a);
    }

    public void setDataSet(ArrayList<FootyPlayer> data) {

        // Swaps the list without notifying the RecyclerView, so the caller has to trigger the
        // redraw. rowHeight keeps the value it got from the old list's size.
        this.dataSet = data;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
