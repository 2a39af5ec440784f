/*
 * Replaces RecyclerView's remove animation with a 120 ms linear slide to the right by the item's
 * own width. The slide starts at once rather than being queued for runPendingAnimations.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class RightSlideItemAnimator extends DefaultItemAnimator {

    @Override
    public long getRemoveDuration() {
        return 120;
    }

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        final ObjectAnimator sliding = ObjectAnimator.ofFloat(view, "translationX", 0, view.getWidth());
        sliding.setInterpolator(new LinearInterpolator());
        sliding.setDuration(getRemoveDuration());

        sliding.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                dispatchRemoveStarting(holder);
            }
            @Override public void onAnimationCancel(Animator animation) {
                view.setTranslationX(0);
            }
            @Override public void onAnimationEnd(Animator animation) {
                // The translation is reset so the recycled view is not left off screen when it is
                // reused.
                view.setTranslationX(0);
                dispatchRemoveFinished(holder);
                // After a cancel, onAnimationEnd still runs, so the finished dispatch happens in
                // one place. Dropping the listeners stops the animator from holding on to the
                // holder.
                sliding.removeAllListeners();
            }
            @Override public void onAnimationRepeat(Animator animation) {}
        });

        sliding.start();

        return true;
    }
}
