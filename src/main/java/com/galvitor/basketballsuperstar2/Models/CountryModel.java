/*
 * Read-only pair of a flag string and a country name, both fixed at construction and exposed
 * through getters.
 */
package com.galvitor.basketballsuperstar2.Models;

public class CountryModel {

    private String mFlag;
    private String mCountry;

    public CountryModel(String flag, String country) {
        mFlag = flag;
        mCountry = country;
    }

    public String getmCountry() {
        return mCountry;
    }

    public String getmFlag() {
        return mFlag;
    }
}
