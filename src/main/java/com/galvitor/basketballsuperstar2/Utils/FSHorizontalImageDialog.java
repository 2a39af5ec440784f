package com.galvitor.basketballsuperstar2.Utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.R;

/**
 * Dialog with an image beside its message, and yes and optional no buttons. The image is the drawable named imageName; a null handler only closes the dialog.
 */
public class FSHorizontalImageDialog extends Dialog implements android.view.View.OnClickListener {

    private final String message;
    private final String imageName;
    private final boolean showNo;
    public Activity c;
    private RelativeLayout rootView;
    private AlertResultHandler handler;

    public FSHorizontalImageDialog(Activity activity, String message, String imageName, boolean showNo, int themeResId, AlertResultHandler handler) {
        super(activity, themeResId);
        this.c = activity;
        this.handler = handler;
        this.message = message;
        this.imageName = imageName;
        this.showNo = showNo;
    }

    @Override
    public void onClick(View v) {
        ObjectAnimator.ofFloat(rootView, "alpha",  0f).setDuration(120).start();
        switch (v.getId()) {
            case R.id.btn_yes:
                SoundPoolPlayer.playBeep(c, 2);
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
        ImageView imageView = findViewById(R.id.iv_dialog);
        imageView.setImageDrawable(ResourceUtil.getDrawable(c, imageName));
        findViewById(R.id.btn_no).setVisibility(showNo ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonSpacer).setVisibility(showNo ? View.VISIBLE : View.GONE);
        ObjectAnimator.ofFloat(rootView, "alpha",  0f, 1f).setDuration(200).start();
    }

    /** The layout shown; FSImageQuestionDialog puts the image above the message instead. */
    protected int layoutId() {
        return R.layout.popup_horizon_image_dialog;
    }
}
