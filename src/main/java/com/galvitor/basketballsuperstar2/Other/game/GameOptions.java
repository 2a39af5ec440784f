/*
 * Stores game settings and counters as key/value pairs in one private SharedPreferences file. Most
 * settings go through the typed helpers at the end, which open the file by name on every call and
 * write with apply. Each getter supplies a default when its key is missing, so reads work before
 * anything is saved. The currency is kept as an enum constant name and turned into a display
 * symbol when read. Shown help popups are tracked separately as a string list held by FSDB, and
 * developer flags can force that answer.
 */
package com.galvitor.basketballsuperstar2.Other.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.enums.CurrencySupported;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.UserDefaultsManager;

import java.util.ArrayList;
import java.util.Collections;

public class GameOptions
{
	private static final String TAG = "GameOptions";

	/**
	 * Preference keys. A key must be read with the helper for the type it was written with,
	 * because SharedPreferences throws ClassCastException on a type mismatch.
	 */
	public static String PERSIST_GAME_RUN_COUNT 			= "GameOptions.RunCount";
	public static String PERSIST_GAME_REVIEWED  			= "GameOptions.Reviewed";
	public static String PERSIST_GAME_VERSION   			= "GameOptions.Version";
	public static String PERSIST_GAME_OPTIONS_SOUND  		= "GameOptions.Sound";
	public static String PERSIST_GAME_OPTIONS_MUSIC  		= "GameOptions.Music";
	public static String PERSIST_GAME_REDEEM_CODE	 		= "GameOptions.RedeemCode";
	public static String PERSIST_GAME_SHOWN_HELP_POPUPS 	= "GameOptions.HelpPopups";
	public static String PERSIST_GAME_CURRENCY	 			= "GameOptions.Currency";
	
	/**
	 * Name of the single preferences file every helper below opens; renaming it leaves values
	 * saved earlier behind in the old file.
	 */
	public static String MY_PREFS_NAME       				= "Pref_Basketball_Superstar2";
	
	/**
	 * Unlike the other keys this one is private, so the start year is reached only through
	 * getStartYear and setStartYear.
	 */
	private static String PERSIST_GAME_START_YEAR			= "GameOptions.StartYear";

    public static int getStartYear()
    {
    	// Uses the application context from FSApp rather than a caller's context, and returns the
    	// hard-coded default year when nothing is stored.
    	return getIntOption(FSApp.appContext, PERSIST_GAME_START_YEAR, 2024);
    }
    
    public static void setStartYear(int startYear)
    {
    	setIntOption(FSApp.appContext, PERSIST_GAME_START_YEAR, startYear);
    }

    
	// -----------------------------
    // Game Currency
    // -----------------------------
	
	public static CurrencySupported getDefaultCurrencySymbol()
	{
		// Dollar is used when no currency has been saved, because getCurrency passes this
		// constant's name as its default string.
		return CurrencySupported.CURRENCY_DOLLAR;
	}
    
    public static CurrencySupported getCurrency(Context context)
    {
    	// Reads through FSApp.appContext, not the context argument, then parses the stored name
    	// with valueOf, which throws IllegalArgumentException for a string matching no constant.
    	// Example: with nothing saved the default CURRENCY_DOLLAR is parsed back to that constant.
    	return CurrencySupported.valueOf(getStringOption(FSApp.appContext, PERSIST_GAME_CURRENCY, getDefaultCurrencySymbol().toString()));
    }
    
    public static void setCurrency(Context context, CurrencySupported currency)
    {
    	// Stores the name returned by toString, which matches the constant name, so getCurrency
    	// can parse it back.
    	setStringOption(context, PERSIST_GAME_CURRENCY, currency.toString());
    }
	
    // ###############################
    // Basic Functionality
    // ###############################
    /**
     * 
     * @param context
     * @return int value
     */
	public static int getRunCount(Context context)
	{
		// No default is passed, so getIntOption returns 0 before the first save.
		return getIntOption(context, PERSIST_GAME_RUN_COUNT);
	}
	
	public static void incRunCount(Context context)
	{
		// Read then write: with 3 stored this saves 4, and on a fresh install 0 becomes 1. apply
		// updates the in-memory preferences at once, so the next read sees the new count.
		setRunCount(context, getRunCount(context) + 1);
	}
	
	public static boolean isGameReviewed(Context context)
	{
		return getBoolOption(context, PERSIST_GAME_REVIEWED);
	}
	
	public static boolean isSound(Context context)
	{
		// Sound and music default to on until the player turns them off.
		return getBoolOption(context, PERSIST_GAME_OPTIONS_SOUND, true);
	}
	
	public static boolean isMusic(Context context)
	{
		return getBoolOption(context, PERSIST_GAME_OPTIONS_MUSIC, true);
	}

	public static String getGameVersion(Context context)
	{
		// With no explicit default, getStringOption returns "1" when no version has been saved.
		return getStringOption(context, PERSIST_GAME_VERSION);
	}
	
	public static String getLastRedeemCode(Context context)
	{
		// Returns an empty string when no code is stored.
		return getStringOption(context, PERSIST_GAME_REDEEM_CODE, "");
	}
	
	public static String getCurrencySymbol(Context context)
	{
		CurrencySupported currency = getCurrency(context);

        String symbol = "";
        // getCurrency has already thrown if the stored name was invalid, so this switch only sees
        // real constants.
        switch(currency)
        {
            case CURRENCY_POUND:
            {
                symbol = "\u00a3";
                break;
            }
            
            case CURRENCY_DOLLAR:
            {
                symbol = "$";
                break;
            }
            
            case CURRENCY_EURO:
            {
                // 20AC
                symbol = "\u20AC";
                break;
            }
            
            // Covers any constant added to the enum without its own case here, falling back to the
            // dollar sign.
            default:
            {
                symbol = "$";
            }
        }
        
		return symbol;
	}
	
	// ###############################
    // Set general getters/setters
    // ###############################
	
	public static void setRunCount(Context context, int runCount)
	{
		setIntOption(context, PERSIST_GAME_RUN_COUNT, runCount);
	}

	public static void setGameReviewed(Context context, boolean bGameReviewed)
	{
		setBoolOption(context, PERSIST_GAME_REVIEWED, bGameReviewed);
	}
	
	public static void setGameVersion(Context context, String version)
	{
		setStringOption(context, PERSIST_GAME_VERSION, version);
	}
	
	public static void setSound(Context context, boolean bValue)
	{
		setBoolOption(context, PERSIST_GAME_OPTIONS_SOUND, bValue);
	}
	
	public static void setMusic(Context context, boolean bValue)
	{
		setBoolOption(context, PERSIST_GAME_OPTIONS_MUSIC, bValue);
	}
	
	public static void setLastRedeemCode(Context context, String code)
	{
		// Writes through UserDefaultsManager rather than this class's setStringOption, unlike the
		// other setters.
		UserDefaultsManager.setOption(context, PERSIST_GAME_REDEEM_CODE, code);
	}
	
	// ###############################
    // Popup Functionality
    // ###############################
	
	// Have we shown a help popup?
	public static boolean hasShowHelp(Context activity, String helpId)
	{
		// Ignore help always
		if (GameGlobals.DEVELOPER_MODE_IGNNORE_HELP)
		{
			// The ignore flag is checked first, so when both developer flags are set every help
			// popup counts as already shown.
			return true;
		}

		// Force the help to reveal every time
		if (GameGlobals.DEVELOPER_MODE_FORCE_HELP)
		{
			return false;
		}
		
		// The shown-help list is read through FSDB rather than the preference helpers below, with
		// a new FSDB made on each call.
		FSDB fsdb = new FSDB(activity);
		
		ArrayList<String> helpList = fsdb.getListString(PERSIST_GAME_SHOWN_HELP_POPUPS);
		boolean bHasHelp = false;
		// A missing list means nothing has been shown yet, so the result stays false. Example:
		// with list [intro, shop], helpId shop gives true and store gives false.
		if (helpList != null)
		{
			bHasHelp = helpList.contains(helpId) ? true : false;
		}
		
		return bHasHelp;
	}
	
	public static void removeShowHelp(Context activity)
	{
		FSDB fsdb = new FSDB(activity);
		// Clears the whole shown-help list, so every popup counts as unseen again.
		fsdb.remove(PERSIST_GAME_SHOWN_HELP_POPUPS);
	}
	
	public static void shownHelp(Context activity, String screenId)
	{
		FSDB fsdb = new FSDB(activity);
		
		ArrayList<String> helpList = fsdb.getListString(PERSIST_GAME_SHOWN_HELP_POPUPS);
		// On the first call there is no stored list, so this starts from an empty mutable list
		// that add can extend.
		if (helpList == null)
		{
			helpList = new ArrayList<String>(Collections.<String>emptyList());
		}
		
		// The contains check keeps each screen id in the list at most once, even when shownHelp
		// runs repeatedly.
		if (helpList.contains(screenId) == false)
		{
			helpList.add(screenId);
		}
		
		// The full list is written back each time, replacing the stored one.
		fsdb.putListString(PERSIST_GAME_SHOWN_HELP_POPUPS, helpList);
	}
	
    // ###############################
    // Debug Functionality
    // ###############################
	public void debug(Context context)
	{
		// Instance method, unlike the rest of the class, so it needs a GameOptions object; it only
		// logs values and changes nothing.
		Log.d(GameOptions.TAG, "----------------------------------");
		Log.d(GameOptions.TAG, "Music:              " + GameOptions.isMusic(context));
		Log.d(GameOptions.TAG, "Sound:              " + GameOptions.isSound(context));
		Log.d(GameOptions.TAG, "Game Version        " + GameOptions.getGameVersion(context));
		Log.d(GameOptions.TAG, "----------------------------------");
	}
	
	// ###############################
    // Shared Preferences
    // ###############################
	public static void setIntOption(Context context, String param, int value)
	{
		// Each helper reopens the named file; apply writes to disk in the background and returns
		// without reporting failure.
		SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt(param, value);
		edit.apply();
	}

	public static int getIntOption(Context context, String param, int... options)
	{
		// The default is the first extra argument if one is given, otherwise 0, and further
		// arguments are ignored. Example: getIntOption(ctx, key, 5) returns 5 when the key is
		// absent.
		int def = options.length > 0 ? options[0] : 0;
		
		SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE);
		return prefs.getInt(param, def);
	}
	
	public static void setStringOption(Context context, String param, String value)
	{
		SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(param, value);
		edit.apply();
	}

	public static String getStringOption(Context context, String param, String... options)
	{
		// The default is the first extra argument, or "1" when none is passed, not an empty
		// string.
		String def = options.length > 0 ? options[0] : "1";
		
		SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE);
		return prefs.getString(param, def);
	}

	public static void setBoolOption(Context context, String param, boolean value)
	{
		SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(param, value);
		edit.apply();
	}

	public static boolean getBoolOption(Context context, String param, boolean... options)
	{
		// The default is true only when a first extra argument is passed and is true; otherwise it
		// is false.
		boolean def = options.length > 0 && options[0] == true ? true : false;
		
		SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE);
		return prefs.getBoolean(param, def);
	}
	
	public static void removeObjectForKey(Context context, String param)
	{
		// Removes just this key, so a later typed get returns that getter's default.
		SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		edit.remove(param);
		edit.apply();
	}
}
