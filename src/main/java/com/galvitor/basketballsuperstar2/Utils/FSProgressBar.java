/*
 * initView inflates the layout and sets the bar to 0 of 1000. Each startAnimation fills from 0 to
 * full over the given time; only a run that is not cancelled forces the bar full and posts the
 * handler to the main looper.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.galvitor.basketballsuperstar2.Interfaces.FSProgressCompletionHandler;
import com.galvitor.basketballsuperstar2.R;

/**
 * Horizontal bar that fills from empty to full over a given time, then runs a completion
 * handler on the main thread.
 */
public class FSProgressBar extends FrameLayout
{
    /**
     * Using 1000 steps keeps short fills smooth.
     */
    private static final int MAX_PROGRESS = 1000;

    private ProgressBar progressBar;

    public FSProgressBar(Context context)
    {
        super(context);
        this.initView();
    }

    public FSProgressBar(Context context,
                         AttributeSet attrs)
    {
        super(context, attrs);
        this.initView();
    }

    private void initView()
    {
        View view = inflate(getContext(), R.layout.custom_fsprogressbar, this);

        this.progressBar = view.findViewById(R.id.progressBar);
        this.progressBar.setMax(MAX_PROGRESS);
        this.progressBar.setProgress(0);
    }

    public void startAnimation(int duration,
                               final FSProgressCompletionHandler completion)
    {
        // Always starts at 0, even if the bar is already partly filled.
        ObjectAnimator animation = ObjectAnimator.ofInt(this.progressBar, "progress", 0, MAX_PROGRESS);
        animation.setDuration(duration);
        // Auto-cancel stops an earlier fill on this bar, and that cancel keeps its completion from
        // running.
        animation.setAutoCancel(true);
        animation.addListener(new AnimatorListenerAdapter()
        {
            // Needed because onAnimationEnd also fires after a cancel.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation)
            {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                if (cancelled) {
                    return;
                }
                // Forces a full bar in case the last frame stopped short of 1000.
                progressBar.setProgress(MAX_PROGRESS);
                if (completion != null) {
                    // Posting delays the completion until the current callback has returned, even
                    // on the main thread.
                    new Handler(Looper.getMainLooper()).post(completion::onCompletion);
                }
            }
        });
        animation.start();
    }
}
