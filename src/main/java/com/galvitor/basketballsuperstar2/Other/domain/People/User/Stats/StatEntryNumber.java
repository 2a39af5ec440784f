/*
 * Adds a Number value to a stat row; by default it never reports negative and shows the value's
 * own toString text.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

public class StatEntryNumber extends StatEntry {
    public Number value;

    public StatEntryNumber(String title, Number value, String type) {
        super(title, type);
        this.value = value;
    }

    public boolean isNegative(){
        return false;
    }

    @Override
    public String toValueString(){
        return value.toString();
    }
}
