/*
 * Base stat row with a title and a type tag; subclasses supply the displayed value text.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

public class StatEntry {
    public String title;
    public String type;

    public StatEntry(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String toValueString(){
        return null;
    }
}
