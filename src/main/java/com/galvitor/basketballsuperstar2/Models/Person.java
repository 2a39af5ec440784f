/*
 * Keeps a person's core details and turns them into one delimited line and back. toClassString and
 * fromClassString must agree on field order, so a new field has to go into both at the same
 * position. The name helpers build display strings from the same fields.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.io.Serializable;

/**
 * Base of every person in the game world: identity, name, age and nationality. Subclasses put
 * their own fields in front of this one's when saving, so toClassString writes
 * "uuid|firstname|surname|age|countryCode" and fromClassString reads the same layout back.
 */
public class Person implements Serializable {
    public int uuid;
    public String firstname;
    public String surname;
    public int age;
    public String countryCode;

    /**
     * Fields are read in save order by a running index. Fewer than five fields throws
     * ArrayIndexOutOfBoundsException, and a non-numeric uuid or age throws NumberFormatException.
     */
    public void fromClassString(String classString) {
        // -1 keeps empty trailing fields, so an empty country code still reads back as ""
        String[] values = classString.split("\\|", -1);
        int i = 0;
        uuid = Integer.parseInt(values[i++]);
        firstname = values[i++];
        surname = values[i++];
        age = Integer.parseInt(values[i++]);
        countryCode = values[i++];
    }

    public String getInformalName() {
        return firstname;
    }

    /**
     * "J. Smith" with the full stop, "J Smith" without; just the surname when there is no first
     * name.
     */
    public String getInitialAndSurname(boolean withFullStop) {
        // This check keeps charAt(0) below from throwing on an empty first name.
        if (firstname == null || firstname.isEmpty()) return surname;
        return firstname.charAt(0) + (withFullStop ? ". " : " ") + surname;
    }

    public String getName() {
        return firstname + " " + surname;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setName(String firstname, String surname) {
        this.firstname = firstname;
        this.surname = surname;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    /**
     * String concatenation writes a null name or country code as the text null, which
     * fromClassString then reads back as that text rather than as null.
     */
    public String toClassString() {
        return uuid + GameGlobals.PERSIST_DELIMITER +
                firstname + GameGlobals.PERSIST_DELIMITER +
                surname + GameGlobals.PERSIST_DELIMITER +
                age + GameGlobals.PERSIST_DELIMITER +
                countryCode;
    }
}
