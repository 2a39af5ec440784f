/*
 * Whole-number stat: the stored Number is cut down with intValue for both the sign check and the
 * text, so 4.9 shows as 4.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

public class StatEntryInt extends StatEntryNumber {
    public StatEntryInt(String title, Number value) {
        super(title, value, "StatEntryInt");
    }

    @Override
    public boolean isNegative() {
        return value.intValue()<0;
    }

    @Override
    public String toValueString(){
        return String.format("%d", value.intValue());
    }
}
