/*
 * All six buttons share onClick, which maps the tapped view's id to a PersonRole and passes the
 * handler both that role and its label from Helper.positionToString. A null role stands for "none"
 * and is paired with an empty label. The none button is always wired, and showNone decides only
 * whether it can be seen.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Interfaces.PositionResultHandler;
import com.galvitor.basketballsuperstar2.R;

/**
 * Lets the player pick one of the five positions. With showNone there is also a "none" choice,
 * which hands on an empty position and a null role. The back key closes the dialog without a
 * choice.
 */
public class FSPositionDialog extends Dialog implements android.view.View.OnClickListener {

    private final boolean showNone;
    public Activity c;
    private RelativeLayout rootView;
    private PositionResultHandler handler;

    public FSPositionDialog(Activity activity, boolean showNone, int themeResId, PositionResultHandler handler) {
        super(activity, themeResId);
        this.c = activity;
        this.handler = handler;
        this.showNone = showNone;
    }

    @Override
    public void onClick(View v) {
        // Stays null for btnNone and any view not listed below.
        PersonRole role = null;
        switch (v.getId()) {
            case R.id.btnPG:
                role = PersonRole.PG;
                break;
            case R.id.btnSG:
                role = PersonRole.SG;
                break;
            case R.id.btnSF:
                role = PersonRole.SF;
                break;
            case R.id.btnPF:
                role = PersonRole.PF;
                break;
            case R.id.btnCE:
                role = PersonRole.CE;
                break;
            case R.id.btnNone:
            default:
                break;
        }
        // Every choice plays the same beep and starts the fade-out.
        SoundPoolPlayer.playBeep(c, 2);
        ObjectAnimator.ofFloat(rootView, "alpha",  0f).setDuration(120).start();
        if (handler != null) {
            // E.g. btnSG gives the label for PersonRole.SG and SG itself; btnNone gives "" and
            // null.
            handler.onPositionSelected(role == null ? "" : Helper.positionToString(c, role), role);
        }
        // Dismisses even with no handler, so a tap always closes the dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.position_dialog);
        rootView = findViewById(R.id.rootView);
        // The dialog itself is the listener for every button.
        findViewById(R.id.btnPG).setOnClickListener(this);
        findViewById(R.id.btnSG).setOnClickListener(this);
        findViewById(R.id.btnSF).setOnClickListener(this);
        findViewById(R.id.btnPF).setOnClickListener(this);
        findViewById(R.id.btnCE).setOnClickListener(this);
        findViewById(R.id.btnNone).setOnClickListener(this);
        // The none button keeps its listener while hidden but cannot be tapped.
        findViewById(R.id.btnNone).setVisibility(showNone ? View.VISIBLE : View.GONE);
        ObjectAnimator.ofFloat(rootView, "alpha",  0f, 1f).setDuration(200).start();
    }

}
