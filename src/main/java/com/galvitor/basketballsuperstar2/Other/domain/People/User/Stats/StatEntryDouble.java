/*
 * Decimal stat shown with one decimal place; Locale.UK keeps a point as the separator, so 7.46
 * shows as 7.5 whatever the device locale.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

import java.util.Locale;

public class StatEntryDouble extends StatEntryNumber {
    public StatEntryDouble(String title, Number value) {
        super(title, value, "StatEntryDouble");
    }

    @Override
    public boolean isNegative() {
        return value.doubleValue()<0;
    }

    @Override
    public String toValueString(){
        return String.format(Locale.UK, "%.1f", value.doubleValue());
    }
}
