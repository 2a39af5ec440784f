package com.galvitor.basketballsuperstar2;

import android.graphics.Typeface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * The host's fix for fonts read from res/font: Robolectric's legacy Typeface keeps the font file's
 * weight (400, 700) where a device keeps its style, and styled texts then fail to measure. A device
 * gives such a font the normal or bold style. Registered for the job and rule tests in their
 * packages' robolectric.properties; the screen walk draws with native graphics, which keeps the style.
 */
@Implements(Typeface.class)
public class HostTypeface extends ShadowLegacyTypeface {
    @Implementation
    protected int getStyle() {
        int style = super.getStyle();
        return style <= Typeface.BOLD_ITALIC ? style : style >= 600 ? Typeface.BOLD : Typeface.NORMAL;
    }
}
