/*
 * Every getter passes a fixed default, and every put edits and applies at once, so each call is
 * its own write. Lists pass through one Gson instance: putList* stores JSON text with putString,
 * and getList parses it back with a TypeToken for the element type.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Key-value save store over the app's shared preferences (the same file UserDefaultsManager
 * uses). A missing key reads as 0, false, "" or an empty list. Lists are kept as JSON text.
 */
public class FSDB
{
    /**
     * Existing saves are read by this name, so changing it leaves them behind.
     */
    private static final String MY_PREFS_NAME = "Pref_Basketball_Superstar2";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public FSDB(Context context)
    {
        this.prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key)
    {
        return prefs.getBoolean(key, false);
    }

    public float getFloat(String key)
    {
        return prefs.getFloat(key, 0f);
    }

    public int getInt(String key)
    {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key)
    {
        return prefs.getLong(key, 0L);
    }

    public String getString(String key)
    {
        return prefs.getString(key, "");
    }

    public ArrayList<Double> getListDouble(String key)
    {
        // The anonymous subclass captures ArrayList<Double> so Gson builds Double elements.
        return getList(key, new TypeToken<ArrayList<Double>>() {});
    }

    public ArrayList<Integer> getListInt(String key)
    {
        return getList(key, new TypeToken<ArrayList<Integer>>() {});
    }

    public ArrayList<String> getListString(String key)
    {
        return getList(key, new TypeToken<ArrayList<String>>() {});
    }

    private <T> ArrayList<T> getList(String key, TypeToken<ArrayList<T>> token)
    {
        // Gson returns null for empty text, e.g. a key never written, so an empty list is returned
        // instead.
        ArrayList<T> list = gson.fromJson(prefs.getString(key, ""), token.getType());
        return list != null ? list : new ArrayList<>();
    }

    public void putBoolean(String key, boolean value)
    {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putFloat(String key, float value)
    {
        prefs.edit().putFloat(key, value).apply();
    }

    public void putInt(String key, int value)
    {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value)
    {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value)
    {
        prefs.edit().putString(key, value).apply();
    }

    public void putListDouble(String key, ArrayList<Double> list)
    {
        // A null list is stored as the JSON text null, which reads back as an empty list.
        putString(key, gson.toJson(list));
    }

    public void putListInt(String key, ArrayList<Integer> list)
    {
        putString(key, gson.toJson(list));
    }

    public void putListString(String key, ArrayList<String> list)
    {
        putString(key, gson.toJson(list));
    }

    public void remove(String key)
    {
        prefs.edit().remove(key).apply();
    }
}
