/*
 * Holds a name, an int image value and a URL, set once in the constructor and read only through
 * getters.
 */
package com.galvitor.basketballsuperstar2.Models;

public class OtherGameModel {
    private String mName;
    private int mImage;
    private String mURL;

    public OtherGameModel(String name, int image, String url) {
        mName = name;
        mImage = image;
        mURL = url;
    }

    public int getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }

    public String getURL() {
        return mURL;
    }
}
