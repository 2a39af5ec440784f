/*
 * Holds an ordered list of string fields, filled by splitting a delimited string or a list, and
 * offers typed getters and setters that convert each field to and from text by index. Every value
 * is stored as a string, so each get parses the stored text and each set overwrites it with that
 * type's toString form. Reading a field back as a different type can therefore fail: setDouble(0,
 * 1) stores "1.0", which getInt(0) rejects with NumberFormatException.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Containers;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CSVContainer {
    private Context context;

    public List<String> items;
    /**
     * Recorded by the constructors; toString does not use it.
     */
    public String seperator;
    public String DEFAULT_SEPERATOR = ",";

    public CSVContainer(Context context) {
        this.context = context;
        this.seperator = null;
        this.items = new ArrayList<>();
    }

    public CSVContainer(Context context, String supplyString) {
        this.context = context;
        this.seperator = DEFAULT_SEPERATOR;
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings, so "a,,b," yields a, "", b.
        this.items = new ArrayList<>(Arrays.asList(supplyString.split(DEFAULT_SEPERATOR)));
    }

    public CSVContainer(Context context, String supplySeperator, String supplyString) {
        this.context = context;
        this.seperator = supplySeperator;
        this.items = new ArrayList<>(Arrays.asList(supplyString.split(supplySeperator)));
    }

    public CSVContainer(Context context, ArrayList<String> supplyStringList) {
        this.context = context;
        this.seperator = DEFAULT_SEPERATOR;
        // Whatever text Helper.arrayToStringList produces has each ", " collapsed to "," before
        // splitting, so an element that itself contains a comma ends up as several items.
        this.items = new ArrayList<>(Arrays.asList(Helper.arrayToStringList(context, supplyStringList,false,false).replace(", ", DEFAULT_SEPERATOR).split(this.seperator)));
    }

    public void appendString(String supplyString) {
        this.items.add(supplyString);
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; anything else, including
     * an empty field, reads as false. An index outside the list throws from List.get.
     */
    public boolean getBool(int index) {
        return Boolean.parseBoolean(this.items.get(index));
    }
    public double getDouble(int index) {
        return Double.parseDouble(this.items.get(index));
    }
    public float getFloat(int index) {
        return Float.parseFloat(this.items.get(index));
    }

    public int getInt(int index) { return Integer.parseInt(this.items.get(index)); }

    public long getLong(int index) {
        return Long.parseLong(this.items.get(index));
    }

    public long getLongLong(int index) {
        return Long.parseLong(this.items.get(index));
    }

    public String getString(int index) {
        return this.items.get(index);
    }

    public void setBool(int index, boolean value) {
        this.items.set(index, Boolean.toString(value));
    }
    public void setDouble(int index, double value) {
        this.items.set(index, Double.toString(value));
    }
    public void setFloat(int index, float value) {
        this.items.set(index, Float.toString(value));
    }
    public void setInt(int index, int value) {
        this.items.set(index, Integer.toString(value));
    }
    public void setLong(int index, long value) {
        this.items.set(index, Long.toString(value));
    }
    public void setLongLong(int index, long value) {
        this.items.set(index, Long.toString(value));
    }
    public void setString(int index, String value) {
        this.items.set(index, value);
    }

    public boolean supportsSecureCoding() {
        return true;
    }

    /**
     * Each field is wrapped in brackets and no separator is written, so items "3" and "x" print as
     * "[3][x]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        for (String s : this.items) {
            builder.append("[" + s + "]");
        }

        return builder.toString();
    }
}
