/*
 * Keeps a newest-first list of hall-of-fame entries as a singleton, persisted as compressed Gson
 * JSON under one key of the same preferences file CareerAbilityHandler uses. getInstance loads the
 * list on first use; newEntry and updateEntry change it and save it straight away. close drops the
 * singleton, optionally removing the stored key, so the next getInstance reloads or starts empty.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Career;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HallOfFameHandler {
    private static HallOfFameHandler single_instance = null;

    Context context;
    ArrayList<HallOfFameEntry> entries;

    /**
     * Trim threshold for newEntry.
     */
    private static final int MAX_ENTRIES = 20;

    public static final String MY_PREFS_NAME = "Pref_Basketball_Superstar2";
    public static final String PERSIST_HALL_OF_FAME_TAG = "HallOfFameHandler.entries";


    public HallOfFameHandler(Context context) {
        this.context = context;
    }

    public static void close(boolean deleteData) {
        if (single_instance != null) {
            if (deleteData) single_instance.delete();
            single_instance = null;
        }
    }

    private void delete() {
        HallOfFameHandler.removeObjectForKey(context, PERSIST_HALL_OF_FAME_TAG);
    }

    /**
     * Synchronized so concurrent first calls load only one instance; the first caller's context is
     * kept for later saves.
     */
    public static synchronized HallOfFameHandler getInstance(Context context) {
        if (single_instance == null) {
            single_instance = new HallOfFameHandler(context);
            single_instance.load();
        }
        return single_instance;
    }

    private static String getStringOption(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    /**
     * A missing key yields an empty list; otherwise the stored text must be decompressed before
     * Gson can parse it, matching the order save uses.
     */
    private void load() {
        Gson gson = new GsonBuilder().create();
        String jsonStr = HallOfFameHandler.getStringOption(context, PERSIST_HALL_OF_FAME_TAG);
        if (jsonStr == null) {
            this.entries = new ArrayList<>();
        } else {
            jsonStr = StringCompressUtil.decompressString(jsonStr);
            Type collectionType = new TypeToken<ArrayList<HallOfFameEntry>>() {}.getType();
            this.entries = gson.fromJson(jsonStr, collectionType);
        }
    }

    private static void removeObjectForKey(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    private void save() {
        Gson gson = new GsonBuilder().create();
        String jsonStr = gson.toJson(entries);
        jsonStr = StringCompressUtil.compressString(jsonStr);
        HallOfFameHandler.setStringOption(context, PERSIST_HALL_OF_FAME_TAG, jsonStr);
    }

    private static void setStringOption(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Order 1 returns SortHelper's reputation ordering; any other value returns the live list, so
     * a caller's changes to it are written by the next save.
     */
    public ArrayList<HallOfFameEntry> getEntries(int order) {
        if (order == 1) {
            return SortHelper.sortHallOfFameByRep(this.entries);
        } else {
            return this.entries;
        }
    }

    public void newEntry(String playerName, String countryCode, PersonRole position, String teamName, float reputation) {
        if (entries == null) this.entries = new ArrayList<>();

        HallOfFameEntry entry = new HallOfFameEntry(playerName, countryCode, position, teamName, reputation);
        // Inserting at index 0 keeps the newest entry first.
        entries.add(0, entry);

        // Trim list to size specified
        int maxSize = HallOfFameHandler.MAX_ENTRIES + 1;
        if (entries.size() > HallOfFameHandler.MAX_ENTRIES) {
            entries = new ArrayList<>(entries.subList(0, maxSize));
        }

        this.save();
    }

    /**
     * Adds the new entry at the front and then removes the entry now at index 1, the previous
     * newest, so it replaces the latest record instead of growing the list; if the list held only
     * the new entry, nothing is removed.
     */
    public void updateEntry(String playerName, String countryCode, PersonRole position, String teamName, float reputation) {
        this.newEntry(playerName, countryCode, position, teamName, reputation);
        if (entries.size() > 1) {
            entries.remove(1);
        }
        this.save();
    }
}
