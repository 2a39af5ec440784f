/*
 * Stores the chosen language as its enum ordinal in the private Settings preferences and reads it
 * back, with English as the default. It also builds a Context whose configuration carries the
 * matching locale.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.galvitor.basketballsuperstar2.Other.Internationalisation.LanguagesSupported;

import java.util.Locale;

public class LocaleHelper {
    private static final String SETTING_LANG = "My_Lang";
    private static final String PREF_NAME = "Settings";

    private static String getLanguageCode(LanguagesSupported lang) {
        // Any constant without a case falls back to en.
        String strLang = "en";
        switch (lang) {
            case LANG_ENG:
                strLang = "en";
                break;
            case LANG_TUR:
                strLang = "tr";
                break;
        }
        return strLang;
    }

    public static LanguagesSupported getSavedLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int lang = sharedPreferences.getInt(SETTING_LANG, LanguagesSupported.LANG_ENG.ordinal());
        // The saved ordinal indexes values(), so reordering the enum changes what stored values
        // mean, and an out-of-range value throws.
        return LanguagesSupported.values()[lang];
    }

    public static void persistLanguage(Context context, LanguagesSupported lang) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(SETTING_LANG, lang.ordinal()).apply();
    }

    public static Context setLocale(Context context, LanguagesSupported lang) {
        Locale locale = new Locale(getLanguageCode(lang));
        // This also changes the process-wide default Locale. Only the returned context, not the
        // one passed in, uses the new resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

}
