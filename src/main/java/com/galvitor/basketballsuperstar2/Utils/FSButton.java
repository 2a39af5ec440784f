/*
 * A MaterialButton that plays a click beep on every press and can also forward the click to an
 * optional CustomOnClickListener. Each constructor installs its own OnClickListener.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public class FSButton extends MaterialButton {

    private final Context context;
    /**
     * Set through setCustomClickListener and may stay null; the beep still plays then.
     */
    private CustomOnClickListener event;

    public interface CustomOnClickListener {
        void onCustomClick(View v);
    }

    public void setCustomClickListener(CustomOnClickListener event) {
        this.event = event;
    }

    public FSButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.addClickListener();
    }

    public FSButton(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
        this.context = context;
        this.addClickListener();
    }

    public FSButton(Context context) {
        super(context);
        this.context = context;
        this.addClickListener();
    }

    /**
     * The custom callback runs before the beep. If other code calls setOnClickListener on this
     * button, it replaces this listener, so neither the callback nor the beep will run.
     */
    private void addClickListener() {
        this.setOnClickListener(v -> {
            if (event != null) {
                event.onCustomClick(v);
            }
            SoundPoolPlayer.playBeep(context, 0);
        });
    }

}
