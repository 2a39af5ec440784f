/*
 * Gives Player1v1Adapter rows an add animation that slides them in from the left. All other
 * holders keep the default add animation.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.Player1v1Adapter;

public class SlideInItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {

        if (holder instanceof Player1v1Adapter.ViewHolder) {
            View view = holder.itemView;
            // The row starts one full width off the left edge, and the animator moves it back to 0
            // with a decelerating curve over the default add duration.
            view.setTranslationX(-view.getWidth());

            final ObjectAnimator sliding = ObjectAnimator.ofFloat(view, "translationX", 0);
            sliding.setInterpolator(new DecelerateInterpolator());
            sliding.setDuration(getAddDuration());

            sliding.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Tells RecyclerView the add is done so it can finish its bookkeeping for this
                    // holder.
                    dispatchAddFinished(holder);
                }
            });

            sliding.start();

            return true;
        }

        return super.animateAdd(holder);
    }
}
