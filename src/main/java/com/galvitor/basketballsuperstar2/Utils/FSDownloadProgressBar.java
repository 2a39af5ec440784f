/*
 * updateProgress may run before the dialog is shown: the value waits in a field and onCreate
 * applies it once the bar exists. hide is routed to dismiss, and onStop cancels the endless
 * spinner.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.R;

/**
 * Download progress dialog: a spinning waiting image, a bar with progress 0 to 1000 and, with
 * showNo, a no button that runs the handler's onNo (the caller cancels the download there).
 */
public class FSDownloadProgressBar extends Dialog {

    private final boolean showNo;
    public Activity c;
    private RelativeLayout rootView;
    private ProgressBar progressBar;
    private AlertResultHandler handler;
    /**
     * Latest progress, kept so onCreate can apply it.
     */
    private int progress = 0;
    private ObjectAnimator spin;

    public FSDownloadProgressBar(Activity activity, String message, boolean showNo, int themeResId, AlertResultHandler handler) {
        super(activity, themeResId);
        this.c = activity;
        this.handler = handler;
        this.showNo = showNo;
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        // The bar is null until onCreate has run.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void hide() {
        // Hiding always dismisses, so the dialog is never kept hidden and reshown.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_download_progress_dialog);
        rootView = findViewById(R.id.rootView);
        progressBar = findViewById(R.id.progressBar);
        // On this scale a download fraction of 0.42 is 420.
        progressBar.setMax(1000);
        progressBar.setProgress(progress);

        spin = ObjectAnimator.ofFloat(findViewById(R.id.waiting), "rotation", 0f, 360f);
        spin.setDuration(1000);
        // Repeats without end; only onStop cancels it.
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.start();

        View btnNo = findViewById(R.id.btn_no);
        // The listener is attached even when the button is gone, so it simply never fires.
        btnNo.setVisibility(showNo ? View.VISIBLE : View.GONE);
        btnNo.setOnClickListener(v -> {
            SoundPoolPlayer.playBeep(c, 3);
            if (handler != null) {
                // onNo runs before dismiss, while the dialog is still showing.
                handler.onNo();
            }
            dismiss();
        });
        // Fades the panel in over 200 ms.
        ObjectAnimator.ofFloat(rootView, "alpha",  0f, 1f).setDuration(200).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (spin != null) {
            spin.cancel();
        }
    }

}
