/*
 * Keeps the player's unspent career tokens and eight ability levels as a process-wide singleton
 * persisted in SharedPreferences. getInstance creates and loads it on first use, and earnToken,
 * promote, reset and setTokens each change state and then save all nine values at once. Each
 * ability level is an index into a fixed five-value table from getValuesForIndex, and the getters
 * return the table entry for the current level. Tokens earned so far, spent or not, measured
 * against the possible maximum, drive getRepNeededForToken and isTokensMaxed. close drops the
 * singleton so the next getInstance reloads from storage, optionally deleting the stored keys
 * first.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Career;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;

public class CareerAbilityHandler {
    public static final String MY_PREFS_NAME = "Pref_Basketball_Superstar2";
    private static CareerAbilityHandler single_instance = null;

    Context mContext;
    private final String PERSIST_TOKENS_TAG = "CareerAbilityHandler.tokens";
    private final String PERSIST_ABILITY_1_TAG = "CareerAbilityHandler.ability1";
    private final String PERSIST_ABILITY_2_TAG = "CareerAbilityHandler.ability2";
    private final String PERSIST_ABILITY_3_TAG = "CareerAbilityHandler.ability3";
    private final String PERSIST_ABILITY_4_TAG = "CareerAbilityHandler.ability4";
    private final String PERSIST_ABILITY_5_TAG = "CareerAbilityHandler.ability5";
    private final String PERSIST_ABILITY_6_TAG = "CareerAbilityHandler.ability6";
    private final String PERSIST_ABILITY_7_TAG = "CareerAbilityHandler.ability7";
    private final String PERSIST_ABILITY_8_TAG = "CareerAbilityHandler.ability8";

    /**
     * Positions in careerAbilities and keys for getValuesForIndex; in load and save, index n is
     * stored under PERSIST_ABILITY_(n+1)_TAG.
     */
    private final int INDX_MONEY = 0;
    private final int INDX_PRACTISE_STARS = 1;
    private final int INDX_EXP = 2;
    private final int INDX_ENDORSE_SLOTS = 3;
    private final int INDX_MIN_REP = 4;
    private final int INDX_1V1 = 5;
    private final int INDX_HAPPY_LVL = 6;
    private final int INDX_PROPERTY = 7;

    /**
     * Tokens earned but not yet spent on a promotion.
     */
    public int tokens = 0;
    /**
     * Current level of each ability, equal to the number of tokens spent on it; one entry per INDX
     * constant.
     */
    public ArrayList<Integer> careerAbilities;

    public CareerAbilityHandler(Context context) {
        this.mContext = context;
        careerAbilities = buildAbilities();
    }

    private ArrayList<Integer> buildAbilities() {
        ArrayList<Integer> array = new ArrayList<>();
        // The count of 8 must match the INDX constants, or set and get in load and save go out of
        // range.
        for (int i = 0; i < 8; i++) {
            array.add(0);
        }
        return array;
    }

    /**
     * With deleteData the stored keys are removed before the instance is dropped; without it the
     * next getInstance reloads the saved values.
     */
    public static void close(boolean deleteData) {
        if (single_instance != null) {
            if (deleteData) single_instance.delete();
            single_instance = null;
        }
    }

    private static boolean contains(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    private void delete() {
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_TOKENS_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_1_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_2_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_3_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_4_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_5_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_6_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_7_TAG);
        CareerAbilityHandler.removeObjectForKey(mContext, PERSIST_ABILITY_8_TAG);
    }

    /**
     * Synchronized so that concurrent first calls create and load only one instance; the context
     * from the first call is kept for all later saves.
     */
    public static synchronized CareerAbilityHandler getInstance(Context context) {
        if (single_instance == null) {
            single_instance = new CareerAbilityHandler(context);
            single_instance.load();
        }
        return single_instance;
    }

    private static int getIntOption(Context context, String key, int... defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // The optional trailing argument is the default; with none, a missing key reads as 0.
        int defVal = (defaultValue.length > 0) ? defaultValue[0] : 0;
        return preferences.getInt(key, defVal);
    }

    /**
     * Counts every promotion possible across all abilities: each five-entry table allows 4 steps,
     * so eight abilities give 32.
     */
    private int getMaxTokenCount() {
        int count = 0;
        for (int i=0;i<careerAbilities.size();i++) {
            int[] values = this.getValuesForIndex(i);
            count += values.length - 1;
        }
        return count;
    }

    private static String getStringOption(Context context, String key, String... defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as "1" unless a default is passed.
        String defVal = (defaultValue.length > 0) ? defaultValue[0] : "1";
        return preferences.getString(key, defVal);
    }

    /**
     * Adds spent levels to unspent tokens, giving every token earned so far.
     */
    private int getTotalTokenCount() {
        int count = tokens;
        for (int i : careerAbilities) {
            count += i;
        }
        return count;
    }

    private void load() {
        // The list is rebuilt first so that the eight set calls have valid positions; any missing
        // key loads as 0.
        this.careerAbilities = buildAbilities();
        tokens = getIntOption(mContext, PERSIST_TOKENS_TAG, 0);
        careerAbilities.set(INDX_MONEY, getIntOption(mContext, PERSIST_ABILITY_1_TAG, 0));
        careerAbilities.set(INDX_PRACTISE_STARS, getIntOption(mContext, PERSIST_ABILITY_2_TAG, 0));
        careerAbilities.set(INDX_EXP, getIntOption(mContext, PERSIST_ABILITY_3_TAG, 0));
        careerAbilities.set(INDX_ENDORSE_SLOTS, getIntOption(mContext, PERSIST_ABILITY_4_TAG, 0));
        careerAbilities.set(INDX_MIN_REP, getIntOption(mContext, PERSIST_ABILITY_5_TAG, 0));
        careerAbilities.set(INDX_1V1, getIntOption(mContext, PERSIST_ABILITY_6_TAG, 0));
        careerAbilities.set(INDX_HAPPY_LVL, getIntOption(mContext, PERSIST_ABILITY_7_TAG, 0));
        careerAbilities.set(INDX_PROPERTY, getIntOption(mContext, PERSIST_ABILITY_8_TAG, 0));
    }

    private static void removeObjectForKey(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    private void save() {
        setIntOption(mContext, PERSIST_TOKENS_TAG, tokens);
        setIntOption(mContext, PERSIST_ABILITY_1_TAG, careerAbilities.get(INDX_MONEY));
        setIntOption(mContext, PERSIST_ABILITY_2_TAG, careerAbilities.get(INDX_PRACTISE_STARS));
        setIntOption(mContext, PERSIST_ABILITY_3_TAG, careerAbilities.get(INDX_EXP));
        setIntOption(mContext, PERSIST_ABILITY_4_TAG, careerAbilities.get(INDX_ENDORSE_SLOTS));
        setIntOption(mContext, PERSIST_ABILITY_5_TAG, careerAbilities.get(INDX_MIN_REP));
        setIntOption(mContext, PERSIST_ABILITY_6_TAG, careerAbilities.get(INDX_1V1));
        setIntOption(mContext, PERSIST_ABILITY_7_TAG, careerAbilities.get(INDX_HAPPY_LVL));
        setIntOption(mContext, PERSIST_ABILITY_8_TAG, careerAbilities.get(INDX_PROPERTY));
    }

    private static void setIntOption(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static void setStringOption(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void earnToken() {
        tokens += 1;
        save();
    }

    public int get1v1() {
        // The stored level indexes the table directly, so it must stay in 0..4; level 2, for
        // example, gives 6.
        int indx = careerAbilities.get(INDX_1V1);
        int[] values = this.getValuesForIndex(INDX_1V1);
        return values[indx];
    }

    public int getEndorseSlots() {
        int indx = careerAbilities.get(INDX_ENDORSE_SLOTS);
        int[] values = this.getValuesForIndex(INDX_ENDORSE_SLOTS);
        return values[indx];
    }

    public int getExp() {
        // The developer flag overrides the level-based value.
        if (GameGlobals.DEVELOPER_MODE_MEGA_MONEY) {
            return 99999;
        } else {
            int indx = careerAbilities.get(INDX_EXP);
            int[] values = this.getValuesForIndex(INDX_EXP);
            return values[indx];
        }
    }

    public int getHappyLevel() {
        int indx = careerAbilities.get(INDX_HAPPY_LVL);
        int[] values = this.getValuesForIndex(INDX_HAPPY_LVL);
        return values[indx];
    }

    public int getMinReputation() {
        int indx = careerAbilities.get(INDX_MIN_REP);
        int[] values = this.getValuesForIndex(INDX_MIN_REP);
        return values[indx];
    }

    public int getMoney() {
        if (GameGlobals.DEVELOPER_MODE_MEGA_MONEY) {
            return 1000000000;
        } else {
            int indx = careerAbilities.get(INDX_MONEY);
            int[] values = this.getValuesForIndex(INDX_MONEY);
            return values[indx];
        }
    }

    public int getPractiseStars() {
        int indx = careerAbilities.get(INDX_PRACTISE_STARS);
        int[] values = this.getValuesForIndex(INDX_PRACTISE_STARS);
        return values[indx];
    }

    public int getPropertyStars() {
        int indx = careerAbilities.get(INDX_PROPERTY);
        int[] values = this.getValuesForIndex(INDX_PROPERTY);
        return values[indx];
    }

    public int getRepNeededForToken() {
        // With the 32-step maximum this is 31, so HelperMaths.map receives a source range of 0..31
        // and a target range of 70..MAX_REPUTATION_LEVEL; the cast truncates the result to an int.
        int maxTokens = this.getMaxTokenCount()-1;
        int curTokens = this.getTotalTokenCount();
        int rep = (int)HelperMaths.map(curTokens, 0f, (float)maxTokens, 70f, GameGlobals.MAX_REPUTATION_LEVEL);
        return rep;
    }

    /**
     * Each known index has exactly five values, one per level 0..4; any other index returns null.
     */
    public int[] getValuesForIndex(int type) {
        switch(type) {
            case INDX_ENDORSE_SLOTS:
                return new int[] {1, 2, 3, 4, 5};
            case INDX_EXP:
                return new int[] {100, 150, 200, 250, 300};
            case INDX_HAPPY_LVL:
                return new int[] {0, 1, 2, 3, 4};
            case INDX_1V1:
                return new int[] {2, 4, 6, 8, 10};
            case INDX_MIN_REP:
                return new int[] {3, 4, 5, 6, 7};
            case INDX_MONEY:
                return new int[] {10000, 15000, 20000, 25000, 30000};
            case INDX_PRACTISE_STARS:
                return new int[] {5, 6, 7, 8, 9};
            case INDX_PROPERTY:
                return new int[] {0, 1, 2, 3, 4};
            default:
                return null;

        }
    }

    public boolean isMaxed(int type) {
        // Maxed means the level has reached the last table position, which is 4 for every table
        // here.
        int len = this.getValuesForIndex(type).length - 1;
        int count = this.careerAbilities.get(type);

        return count >= len;
    }

    public boolean isTokenAvailable() {
        return tokens > 0;
    }

    /**
     * True once the tokens earned, counting unspent ones, reach every possible promotion, so no
     * further token can be used.
     */
    public boolean isTokensMaxed() {
        return this.getTotalTokenCount() >= this.getMaxTokenCount();
    }

    /**
     * Does nothing without an unspent token; it does not consult isMaxed, so callers check that
     * before promoting.
     */
    public void promote(int indx) {
        if (this.isTokenAvailable()) {
            tokens -= 1;

            int val = careerAbilities.get(indx)+1;
            careerAbilities.set(indx, val);
            save();
        }
    }

    /**
     * Unlike close(true), which removes the keys, this writes zeros back under every key.
     */
    public void reset() {
        tokens = 0;
        this.careerAbilities = this.buildAbilities();
        save();
    }

    void setTokens(int value) {
        tokens = value;
        save();
    }
}
