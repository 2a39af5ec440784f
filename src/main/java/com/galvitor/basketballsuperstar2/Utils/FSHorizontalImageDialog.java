/*
 * The parent's setup runs first, then the named drawable goes into iv_dialog, so whichever layout
 * layoutId returns must contain a view with that id.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.R;

/**
 * FSAlertDialog with an image beside its message. The image is the drawable named imageName; a null handler only closes the dialog.
 */
public class FSHorizontalImageDialog extends FSAlertDialog {

    private final String imageName;

    public FSHorizontalImageDialog(Activity activity, String message, String imageName, boolean showNo, int themeResId, AlertResultHandler handler) {
        super(activity, message, showNo, themeResId, handler);
        this.imageName = imageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only found after super.onCreate, which is why this follows it.
        ImageView imageView = findViewById(R.id.iv_dialog);
        imageView.setImageDrawable(ResourceUtil.getDrawable(c, imageName));
    }

    @Override
    protected int layoutId() {
        return R.layout.popup_horizon_image_dialog;
    }
}
