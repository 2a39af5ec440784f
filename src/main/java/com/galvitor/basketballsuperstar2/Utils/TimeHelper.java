/*
 * Formats a Date in the default locale's SHORT date style, with no time of day included.
 */
package com.galvitor.basketballsuperstar2.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeHelper {

    public static String dateAndTimeToShortString(Date date) {
        return ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())).format(date);
    }
}
