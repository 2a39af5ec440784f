/*
 * A dialog that shows a message with a yes button and an optional no button. It fades in when
 * created and calls the AlertResultHandler when a button is pressed. onCreate inflates the layout
 * from layoutId() and wires both buttons to this listener, which plays a beep, notifies the
 * handler and dismisses.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.R;

public class FSAlertDialog extends Dialog implements android.view.View.OnClickListener {

    private final String message;
    private final boolean showNo;
    /**
     * The host activity, used as the context for the click sounds.
     */
    public Activity c;
    /**
     * Set in onCreate; onClick fades it, so clicks rely on onCreate having run first.
     */
    private RelativeLayout rootView;
    private AlertResultHandler handler;

    public FSAlertDialog(Activity activity, String message, boolean showNo, int themeResId, AlertResultHandler handler) {
        super(activity, themeResId);
        this.c = activity;
        this.handler = handler;
        this.message = message;
        this.showNo = showNo;
    }

    @Override
    public void onClick(View v) {
        // The fade-out starts here, but dismiss() at the end runs without waiting for it to
        // finish.
        ObjectAnimator.ofFloat(rootView, "alpha",  0f).setDuration(120).start();
        switch (v.getId()) {
            case R.id.btn_yes:
                SoundPoolPlayer.playBeep(c, 2);
                // The handler is optional; with null, the dialog still beeps and dismisses.
                if (handler != null) {
                    handler.onYes();
                }
                break;
            case R.id.btn_no:
                SoundPoolPlayer.playBeep(c, 3);
                if (handler != null) {
                    handler.onNo();
                }
                break;
            default:
                break;
        }
        dismiss();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId());
        rootView = findViewById(R.id.rootView);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        TextView textView = findViewById(R.id.text_dialog);
        textView.setText(message);
        // When showNo is false, both the no button and the spacer beside it are GONE, so the yes
        // button stands alone.
        findViewById(R.id.btn_no).setVisibility(showNo ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonSpacer).setVisibility(showNo ? View.VISIBLE : View.GONE);
        ObjectAnimator.ofFloat(rootView, "alpha",  0f, 1f).setDuration(200).start();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /** The layout shown; the image dialogs that extend this one show their own. */
    protected int layoutId() {
        return R.layout.alert_dialog;
    }

}
