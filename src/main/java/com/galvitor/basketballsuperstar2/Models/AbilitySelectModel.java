/*
 * Immutable holder pairing an ability key with a display name and description; all three values
 * are set once in the constructor and are only read afterwards.
 */
package com.galvitor.basketballsuperstar2.Models;

public class AbilitySelectModel {

    private String mName;
    private String mDescr;
    private String mKey;

    public AbilitySelectModel(String key, String name, String descr){
        mKey = key;
        mName = name;
        mDescr = descr;
    }

    public String getDescr() {
        return mDescr;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }
}
