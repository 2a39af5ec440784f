/*
 * onCreate builds the layout, fills the message and fades the panel in; the root view's click
 * listener is the only way out apart from the system's own.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.R;

/**
 * Information panel with the "info" image and a message. It has no buttons: a tap anywhere
 * closes it and runs the handler's onYes, if there is a handler.
 */
public class FSInfoDialog extends Dialog {

    private final String message;
    public Activity c;
    private RelativeLayout rootView;
    private AlertResultHandler handler;

    public FSInfoDialog(Activity activity, String message, int themeResId, AlertResultHandler handler) {
        super(activity, themeResId);
        this.c = activity;
        this.handler = handler;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_info_dialog);
        rootView = findViewById(R.id.rootView);
        TextView textView = findViewById(R.id.text_dialog);
        textView.setText(message);
        ImageView imageView = findViewById(R.id.iv_dialog);
        // The drawable is looked up by the name "info".
        imageView.setImageDrawable(ResourceUtil.getDrawable(c, "info"));
        // The root view takes taps over the whole panel, so any tap on it closes the dialog.
        rootView.setOnClickListener(v -> {
            SoundPoolPlayer.playBeep(c, 2);
            ObjectAnimator.ofFloat(rootView, "alpha",  0f).setDuration(120).start();
            if (handler != null) {
                // onYes runs before dismiss, while the dialog is still showing.
                handler.onYes();
            }
            dismiss();
        });
        // Fades the panel in over 200 ms.
        ObjectAnimator.ofFloat(rootView, "alpha",  0f, 1f).setDuration(200).start();
    }

}
