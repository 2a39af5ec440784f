/*
 * Only the layout differs from FSHorizontalImageDialog, whose onCreate still fills iv_dialog, so
 * this layout must hold that view too.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.app.Activity;

import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.R;

/**
 * Question dialog with an image above its message, and yes and optional no buttons. The image is the drawable named imageName; a null handler only closes the dialog.
 */
public class FSImageQuestionDialog extends FSHorizontalImageDialog {

    public FSImageQuestionDialog(Activity activity, String message, String imageName, boolean showNo, int themeResId, AlertResultHandler handler) {
        super(activity, message, imageName, showNo, themeResId, handler);
    }

    @Override
    protected int layoutId() {
        return R.layout.popup_question_image_dialog;
    }
}
