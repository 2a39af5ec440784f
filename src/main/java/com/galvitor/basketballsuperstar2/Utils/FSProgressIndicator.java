/*
 * Shows a modal dialog with no title bar, in which a progress bar eases toward a value of 1000
 * over two seconds while the root layout fades in over 200 ms. Both animations start in onCreate.
 * The activity that builds the dialog is kept in the public field c.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galvitor.basketballsuperstar2.R;

public class FSProgressIndicator extends Dialog 
{
    public Activity c;
    private ProgressBar progressBar;
    private RelativeLayout rootView;

    public FSProgressIndicator(Activity a, int themeId)
    {
        super(a, themeId);
        this.c = a;
    }

    private void setProgressAnimate(ProgressBar progressBar)
    {
        // Animates the "progress" property from the bar's current value, so a bar that has already
        // moved carries on instead of restarting. setAutoCancel makes this animator cancel any
        // running one on the same bar and property when it starts.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 1000);
        animation.setDuration(2000);
        animation.setAutoCancel(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alert_progress_indicator);

        this.rootView = (RelativeLayout)this.findViewById(R.id.rootView);
        this.progressBar = (ProgressBar)this.findViewById(R.id.progressBar);

        // Animate in progress bar
        this.setProgressAnimate(this.progressBar);

        // Fade in alert
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(this.rootView, "alpha", 0,1);
        animFadeIn.setDuration(200);
        animFadeIn.start();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }
}
