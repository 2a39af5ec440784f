/*
 * Converts dp and sp values to whole pixels using the display metrics of the context's resources.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp and sp sizes to pixels for the given context's display.
 */
public class SizeUtil
{
    public static int dpToPixel(Context context, int dp)
    {
        // Scales by the display density and rounds to the nearest pixel. For example, 12 dp at
        // density 2.625 is 31.5, which rounds to 32.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int sp2int(Context context, int sp)
    {
        // Uses the scaled density, so the result also follows the user's font-size setting.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
