/*
 * Keeps the unlock value and a packed hex game-data string in one private SharedPreferences file,
 * accessed through getValue/setValue and getIntValue/setIntValue. Each email-data writer first
 * decodes the current string by fixed hex positions and changes some fields. It then re-encodes
 * all five through buildAdditionalEmailDataString, so the fields it does not touch carry over.
 * getIApUnlocked stores a default of 0 on the first read, and the unlock checks compare its result
 * with 1 or 2.
 */
package com.galvitor.basketballsuperstar2.KeyChain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.DeviceUuidFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

/**
 * Static helpers over one private SharedPreferences file. The unlock is read from the stored
 * purchase; the __is flags live only in memory, and the hack lockout reads its flag alone.
 */
public class GameKeyFactory
{
    public static String GAME_HACK_LOCKOUT       = "BasketballSuperstar2_GameHackLockout";
    public static String IAP_GAME_UNLOCKED       = "BasketballSuperstar2_IAP_Unlocked";
    public static String EMAIL_GAME_DATA         = "BasketballSuperstar2_EmailGameDataV1";

    public static int __isIApUnlockedBasic = 0;
    public static int __isIApUnlockedBonus = 0;
    public static int __isHackLockout      = 0;
    private static String MY_PREFS_NAME = "Pref_Basketball_Superstar";
    /**
     * Marks a missing unlock key, so it can be told apart from the stored values 0, 1 and 2.
     */
    private static int NOT_FOUND = -96;

    /**
     * Adds cash to both iap fields in whole units of GameGlobals.MILLION, truncated by integer
     * division, and keeps the other fields. For example, cash of 2.5 times MILLION adds 2 to each
     * field, and cash below one MILLION adds nothing.
     */
    public static void addEmailGameDataIapCash(Context c, long cash)
    {
        // hex layout: year (0,4), age (4,2), iap current (6,4), iap total (10,4), rep (14,2)

        int      startAge = getAdditionalEmailCurrentYear(c) ;
        int      age = getAdditionalEmailPlayerAge(c);
        long     iapCurrent = getAdditionalEmailIapCashCurrent(c);
        long     iapTotal = getAdditionalEmailIapCashTotal(c);
        int      rep = getAdditionalEmailPlayerRep(c);


	    iapCurrent += (cash/GameGlobals.MILLION);
	    iapTotal   += (cash/GameGlobals.MILLION);

        // The variable named startAge holds the decoded current-year field, which goes back into
        // the first position.
        String str = buildAdditionalEmailDataString(startAge,age,iapCurrent,iapTotal,rep);

        setValue(c, EMAIL_GAME_DATA,str);
    }

    /**
     * Clamps each value at 0 and formats it as lowercase hex: 4 digits first, then 2 for age, 4
     * for each iap value and 2 for rep. For example, (5, 30, 12, 40, 7) gives "00051e000c002807".
     * A value too large for its width prints more digits, which moves every later field.
     */
    private static String buildAdditionalEmailDataString(int startAge,int age,long iapCurrent,long iapTotal,int rep)
    {
        startAge = Math.max(startAge,0);
        age = Math.max(age,0);
        iapCurrent = Math.max(iapCurrent,0);
        iapTotal = Math.max(iapTotal,0);
        rep = Math.max(rep,0);

        return String.format("%04x%02x%04x%04x%02x",startAge,age,iapCurrent,iapTotal,rep);
    }

    public static void emailDataToLog()
    {
        Log.d("SB-DEBUG","cur year:" + getAdditionalEmailCurrentYear(FSApp.appContext));
        Log.d("SB-DEBUG","age     :" + getAdditionalEmailPlayerAge(FSApp.appContext));
        Log.d("SB-DEBUG","iap curr:" + getAdditionalEmailIapCashCurrent(FSApp.appContext));
        Log.d("SB-DEBUG","iap tot :" + getAdditionalEmailIapCashTotal(FSApp.appContext));
        Log.d("SB-DEBUG","rep     :" + getAdditionalEmailPlayerRep(FSApp.appContext));
    }

    private static int getAdditionalEmailCurrentYear(Context c)
    {
        return getAdditionalEmailValue(c,0,4);
    }

    private static int getAdditionalEmailIapCashCurrent(Context c)
    {
        return getAdditionalEmailValue(c,6,4);
    }

    private static int getAdditionalEmailIapCashTotal(Context c)
    {
        return getAdditionalEmailValue(c,10,4);
    }

    private static int getAdditionalEmailPlayerAge(Context c)
    {
        return getAdditionalEmailValue(c,4,2);
    }

    private static int getAdditionalEmailPlayerRep(Context c)
    {
        return getAdditionalEmailValue(c,14,2);
    }

    /**
     * Returns offset hex characters starting at start, parsed as an int. It returns 0 when the
     * stored string is shorter than start+offset, as before any data is stored. Non-hex characters
     * make Integer.parseInt throw NumberFormatException.
     */
    private static int getAdditionalEmailValue(Context c, int start, int offset)
    {
        int result = 0;
        String data = getEmailGameData(c);

        if (data != null)
        {
            if (data.length() >= start+offset)
            {
                String strVal = data.substring(start,start+offset);
                // From "00051e000c002807", start 4 with offset 2 takes "1e", which parses to 30.
                result = Integer.parseInt(strVal,16);
            }
        }

        return result;
    }

    public static String getEmailGameData(Context c)
    {
        return getValue(c,EMAIL_GAME_DATA,"");
    }

    /**
     * Builds a DeviceUuidFactory for the context and returns its UUID as a string.
     */
    public static String getGameUUID(Context c)
    {
        DeviceUuidFactory d = new DeviceUuidFactory(c);
        return d.getDeviceUuid().toString();
    }

    /**
     * When DEVELOPER_UNLOCK_GAME is set, returns 1 without touching preferences. Otherwise, on the
     * first read with no key yet, it stores 0 as the default.
     */
    public static int getIApUnlocked(Context c)
    {
        if (GameGlobals.DEVELOPER_UNLOCK_GAME)
            return 1;

        int result = getIntValue(c,IAP_GAME_UNLOCKED,NOT_FOUND);

        if (result == NOT_FOUND)
        {
            // set default
            setIntValue(c,IAP_GAME_UNLOCKED,0);
            // Reading right after setIntValue sees the new value, because apply updates the
            // in-memory preferences before its disk write.
            result = getIntValue(c,IAP_GAME_UNLOCKED,NOT_FOUND);
        }

        return result;
    }

    /**
     * Opens the same private preferences file on every call, so values persist across app
     * launches.
     */
    public static int getIntValue(Context c,String key,int defaultValue)
    {
        SharedPreferences prefs = c.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);

        return prefs.getInt(key, defaultValue);
    }

    public static String getValue(Context c,String key,String defaultValue)
    {
        SharedPreferences prefs = c.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        String restoredText = prefs.getString(key, defaultValue);

        return restoredText;
    }

    public static boolean isHackLockout(Context c)
    {
        boolean result = (__isHackLockout != 0);

        return result;
    }

    /**
     * True when the stored value is 1 or 2; each of the two checks calls getIApUnlocked again.
     */
    public static boolean isIApUnlocked(Context c)
    {
        return isIApUnlockedBasic(c) || isIApUnlockedBonus(c);
    }

    public static boolean isIApUnlockedBasic(Context c)
    {
        return getIApUnlocked(c) == 1;
    }

    public static boolean isIApUnlockedBonus(Context c)
    {
        return getIApUnlocked(c) == 2;
    }

    /**
     * Starts a fresh record with every field at 0 except the iap total, which carries over from
     * the previous game.
     */
    public static void newGameEmailGameData(Context c)
    {
        int iapTotal = getAdditionalEmailIapCashTotal(c);
        String data = buildAdditionalEmailDataString(0,0,0,iapTotal,0);

        setValue(c,EMAIL_GAME_DATA,data);
    }

    /**
     * Replaces the first, age and rep fields, re-reading the two iap fields so they keep their
     * current values.
     */
    public static void setEmailGameData(Context c, int startAge,int age,int rep)
    {
        String d = buildAdditionalEmailDataString(startAge,age,getAdditionalEmailIapCashCurrent(c),getAdditionalEmailIapCashTotal(c), rep);

        setValue(c,EMAIL_GAME_DATA,d);
    }

    /**
     * Stores 1 or 0 under GAME_HACK_LOCKOUT; the in-memory __isHackLockout field is not changed
     * here.
     */
    public static void setHackLockout(Context c,boolean on)
    {
        setIntValue(c,GAME_HACK_LOCKOUT,(on ? 1 : 0));
    }

    /**
     * Stores the raw value; the checks read 1 as basic and 2 as bonus, and any other value as not
     * unlocked.
     */
    public static void setIApUnlocked(Context c,int value)
    {
        setIntValue(c,IAP_GAME_UNLOCKED,value);
    }

    public static void setIntValue(Context c,String key,int value)
    {
        SharedPreferences.Editor editor = c.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // apply writes to disk asynchronously and reports no failure, but later getters already
        // see the new value.
        editor.apply();
    }

    public static void setValue(Context c,String key,String value)
    {
        SharedPreferences.Editor editor = c.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // The same apply behaviour holds for string values.
        editor.apply();
    }
}
