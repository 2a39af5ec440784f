/*
 * Holds the player's gameplay preferences, resets them to defaults in newGame, and stores the
 * whole object as one compressed JSON string under a single key.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.Other.enums.RTMatchSpeed;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;

public class UserSettings {

    public boolean customFileLoaded;
    public boolean matchAutoEnd;
    public boolean rewardAutoCollect;
    public boolean autoContinueAfterRewards;
    public RTMatchSpeed matchSpeed;
    public boolean background1v1s;
    public boolean continue1v1s;
    public int matchSort;

    public static final String PERSIST_USER_SETTINGS = "UserSettings.settings";

    public UserSettings( Context context ) {
        // Defaults are set here, so a new instance is usable before any load.
        newGame();
    }

    public void newGame() {
        customFileLoaded = false;
        matchAutoEnd = false;
        rewardAutoCollect = false;
        autoContinueAfterRewards = false;
        matchSpeed = RTMatchSpeed.RT_MATCH_SPEED_1;
        background1v1s = false;
        continue1v1s = false;
        matchSort = 0;
    }

    public void newSeason() {
    }

    public void weeklyProcessing() {
    }

    public void save( FSDB db, Gson gson ) {
        // Gson writes this object's instance fields; the static key constant is left out.
        db.putString( PERSIST_USER_SETTINGS, StringCompressUtil.compressString( gson.toJson( this ) ) );
    }

    public void load( Context context, FSDB db, Gson gson ) {
        String sSettings = StringCompressUtil.decompressString( db.getString( PERSIST_USER_SETTINGS ) );

        Type type = new TypeToken<UserSettings>(){}.getType();
        // Because there is no no-argument constructor, Gson builds the object without running one,
        // so fields absent from the stored JSON arrive as false, 0 or null and are copied over as
        // such.
        UserSettings settings = gson.fromJson( sSettings, type );

        // When nothing deserializes, the current values are kept.
        if( settings != null ) {
            customFileLoaded = settings.customFileLoaded;
            matchAutoEnd = settings.matchAutoEnd;
            rewardAutoCollect = settings.rewardAutoCollect;
            autoContinueAfterRewards = settings.autoContinueAfterRewards;
            matchSpeed = settings.matchSpeed;
            background1v1s = settings.background1v1s;
            continue1v1s = settings.continue1v1s;
            matchSort = settings.matchSort;
        }
    }
}
