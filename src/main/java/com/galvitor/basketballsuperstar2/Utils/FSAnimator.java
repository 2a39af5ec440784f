/*
 * Every label method hands count a formatter, and count runs one ValueAnimator per label, tracked
 * in the running map. The map lets a new count find and cancel the old one and lets a finishing
 * animator tell whether it is still the current one. setProgressAnimate takes its own path through
 * ObjectAnimator and leaves the map alone.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.FSApp;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Count-up animations for number labels, and the progress bar fill. A duration of 0 or less sets
 * the end value at once. A new count on a label replaces the one still running on it, and each
 * count ends with the label showing the exact target.
 */
public class FSAnimator
{
    /**
     * Turns the rounded current value into the label text.
     */
    private interface LabelFormat
    {
        String format(long value);
    }

    /**
     * Weak keys let an entry disappear once its label is garbage collected.
     */
    private static final Map<TextView, ValueAnimator> running = new WeakHashMap<>();

    public static void countCommasLongLabel(TextView label, long from, long to, int duration)
    {
        count(label, from, to, duration, Helper::commasToLongLongNumber);
    }

    public static void countCommasLongLabel(TextView label, float from, long to, int duration)
    {
        // The float start is truncated, e.g. 12.9f starts at 12.
        countCommasLongLabel(label, (long) from, to, duration);
    }

    public static void countCurrencyLabel(TextView label, long from, long to, int duration)
    {
        count(label, from, to, duration, value -> Helper.commasToMoney(label.getContext(), value));
    }

    public static void countInvestmentLabel(TextView label, long from, long to, int duration)
    {
        count(label, from, to, duration, value -> Helper.moneyToShorthand(label.getContext(), value));
    }

    public static void countPercentLabel(TextView label, int from, int to, int duration)
    {
        count(label, from, to, duration, value -> value + "%");
    }

    public static void countPlusPrefixLabel(TextView label, float from, int to, int duration)
    {
        // The sign comes from the value, e.g. 3 shows "+3", 0 shows "+0" and -2 shows "-2".
        count(label, (long) from, to, duration, value -> (value < 0 ? "" : "+") + value);
    }

    /**
     * Shows the current stars out of the maximum, e.g. "12/30".
     */
    public static void countStars(TextView label, long from, int to, int max, int duration)
    {
        count(label, from, to, duration, value -> value + "/" + max);
    }

    /**
     * Shows the happiness out of the current capacity, e.g. "45/100".
     */
    public static void countHappyCapacity(TextView label, long from, int to, int duration)
    {
        // Capacity is read once when the count starts and is used for every frame.
        int capacity = FSApp.userManager.userRelationships.getHappinessCapacity();
        count(label, from, to, duration, value -> Helper.commasToLongLongNumber(value) + "/" + Helper.commasToLongLongNumber(capacity));
    }

    /**
     * Animates the bar from its current progress to the given one. Auto-cancel stops an earlier
     * animator on the same bar.
     */
    public static void setProgressAnimate(ProgressBar progressBar, int progressTo, int duration)
    {
        if (duration <= 0) {
            progressBar.setProgress(progressTo);
            return;
        }
        // Starts from the bar's current progress, so an interrupted fill carries on from where it
        // stopped.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), progressTo);
        animation.setDuration(duration);
        animation.setAutoCancel(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    private static void count(final TextView label, final long from, final long to, int duration, final LabelFormat format)
    {
        // The old animator is removed before cancel, so its end listener finds no match and does
        // not write its target over the new count.
        ValueAnimator previous = running.remove(label);
        if (previous != null) {
            previous.cancel();
        }

        if (duration <= 0) {
            label.setText(format.format(to));
            return;
        }

        // Animating a 0 to 1 fraction in double instead of the values themselves avoids float
        // limits on large longs.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            double fraction = animation.getAnimatedFraction();
            // E.g. from 100 to 200 at fraction 0.5 shows 150; the decelerate interpolator puts
            // most of the change early.
            label.setText(format.format(Math.round(from + (to - from) * fraction)));
        });
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // A cancelled count leaves the label to the count that replaced it.
                if (running.get(label) == animator) {
                    running.remove(label);
                    label.setText(format.format(to));
                }
            }
        });
        // Registered before start, so the end listener can recognise this animator as current.
        running.put(label, animator);
        // Shows the start value at once, before the first frame arrives.
        label.setText(format.format(from));
        animator.start();
    }
}
