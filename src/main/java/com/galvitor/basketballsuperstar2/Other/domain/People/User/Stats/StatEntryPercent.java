/*
 * Percentage stat that takes the value as already scaled and prints it with one decimal and a
 * percent sign, so 45 becomes 45.0%.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

import java.util.Locale;

public class StatEntryPercent extends StatEntryNumber {
    public StatEntryPercent(String title, Number value) {
        super(title, value, "StatEntryPercent");
    }

    @Override
    public boolean isNegative() {
        return value.doubleValue()<0;
    }

    @Override
    public String toValueString(){
        return String.format(Locale.UK, "%.1f%%", value.doubleValue());
    }
}
