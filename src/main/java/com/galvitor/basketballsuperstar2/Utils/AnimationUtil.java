/*
 * Wraps Android property animators and legacy view animations in one-call helpers that start at
 * once. These are fades, a blink, a horizontal expand, an endless rotation and a centred scale.
 * None of them keep or return the animator, so a caller cannot cancel them through these methods.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {


    /**
     * Fades the view in over half of MILLIS_TOTAL, then fades it out over the other half. The view
     * ends up invisible, not back at its starting alpha. With 1000 ms, each phase runs 500 ms. An
     * odd total such as 999 gives 499 ms per phase through integer division.
     */
    public static void blinkView(final View view, final int MILLIS_TOTAL) {
        // Instantiate it with two values, from and to
        final ObjectAnimator animation1 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animation1.setDuration(MILLIS_TOTAL / 2);

        // Add a listener to start the second animation at the end of the first one
        animation1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Instantiate another animator with new values and start it
                ObjectAnimator animation1 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
                animation1.setDuration(MILLIS_TOTAL / 2);
                animation1.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });
        animation1.start();

    }

    /**
     * The delay postpones the start; until then the view keeps its current alpha, not the start
     * value.
     */
    public static void changeAlpha(View view1, int duration, int delay, float start, float end) {
        ObjectAnimator animation1 = ObjectAnimator.ofFloat(view1, "alpha", start, end);
        animation1.setDuration(duration);
        animation1.setStartDelay(delay);
        animation1.start();
    }

    /**
     * Snaps the view to full alpha and a tenth of its width, then grows it horizontally to full
     * size with an accelerating curve. The SCALE_Y animator goes from 1 to 1, so the height stays
     * unchanged. The listener is attached to the SCALE_X animator only, so its callbacks follow
     * that animator rather than the set.
     */
    public static void expandView(View viewAnime, int duration, Animator.AnimatorListener listener) {
        viewAnime.setAlpha(1.0f);
        viewAnime.setScaleX(0.1f);
        viewAnime.setScaleY(1.0f);
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(viewAnime, View.SCALE_X, 0.1f, 1f);
        ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(viewAnime, View.SCALE_Y, 1f, 1f);
        scaleDown.addListener(listener);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleDown, scaleDown2);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        // A duration set on the AnimatorSet overrides the durations of both child animators.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Always starts from fully transparent, so a view that is already visible flickers to 0 first.
     */
    public static void fadeIn(View view, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animator.setDuration(duration);
        animator.start();
    }

    public static void fadeOut(View view, int duration) {
        // Starting from the current alpha avoids a jump when the view is already partly faded.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0.0f);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Turns the view half a revolution about its centre every 5000 ms and repeats forever. It goes
     * clockwise, or counter-clockwise when reverse is true. The legacy view animation changes only
     * how the view is drawn, not its properties.
     */
    public static void rotateView(View ifView, boolean reverse) {
        Animation rotation;
        rotation = new RotateAnimation(
                0, reverse ? -180 : 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotation.setDuration(5000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        ifView.startAnimation(rotation);
    }


    public static void scaleByCenter(View view, int duration, float scale) {
        // The pivot comes from the current size. Before layout, width and height are 0, so the
        // pivot falls at the top-left corner instead of the centre.
        float pivotX = (float) view.getWidth() / 2;
        float pivotY = (float) view.getHeight() / 2;
        ScaleAnimation ani = new ScaleAnimation(
                1, scale,  /* Start and end values for the X axis scaling */
                1, scale,  /* Start and end values for the Y axis scaling */
                pivotX, pivotY);
        ani.setDuration(duration);/* how long animation lasts, in milliseconds */
        ani.setFillAfter(true);/* this retains the new size - false reverts to old size */
        view.startAnimation(ani);
    }
}
