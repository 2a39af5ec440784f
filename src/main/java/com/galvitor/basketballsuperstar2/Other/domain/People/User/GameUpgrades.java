/*
 * Keeps the game's permanent upgrades as CSV rows in a map keyed by GameGlobals constants, and
 * turns each row's level into a bonus, a price and display text. Rows are read by column position:
 * 0 is the level, 1 the title resource code, 2 the description code, 3 the icon name and 4 the
 * base cost. The constructor and newGame rebuild the six rows from buildAll at level 0, while load
 * swaps in the whole map that save wrote. Each bonus getter reads the stored level and passes it
 * to a matching ForLevel table, which getValueString and the cost logic also call for any level.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Containers.CSVContainer;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class GameUpgrades {
    /**
     * Storage key shared by save and load; changing it orphans previously saved upgrade data.
     */
    public static final String PERSIST_UPGRADES = "GameUpgrades.upgrades";

    /**
     * Level cap used by the totals, the percent-complete figure and isUpgradeMaxed; the ForLevel
     * tables also only define levels 1 to 5.
     */
    private final int MAX_STAR_LEVEL = 5;

    /**
     * Upgrade key to its CSV row; every getter dereferences the row directly, so a key absent from
     * this map throws.
     */
    private HashMap<String, CSVContainer> upgrades;
    /**
     * Used for resource lookups in getValueString, sorting and messages; replaced by both newGame
     * and load.
     */
    private Context context;

    //region *****LFs*****
    public GameUpgrades(Context cont){
        this.context = cont;
        // Builds fresh rows at once so the getters work even before a load.
        newGame(this.context);
    }

    public void debug(){
        for (String s : upgrades.keySet()) {
            Log.d(getClass().getName(), getUpgradeLevel(s) + " - " + getTitle(s) + " " + getDesc(s) + " " + getIcon(s));
        }
    }

    public HashMap<String, CSVContainer> buildAll(){
        HashMap<String, CSVContainer> list = new HashMap<>();
        // Row layout is level, title code, description code, icon name, base cost; every upgrade
        // starts at level 0.
        list.put(GameGlobals.GAME_UPGRADE_HAPPY_MONEY, new CSVContainer(context, "0,GameUpgrade_Title2,GameUpgrade_Desc2,HappyMoney,1000000"));
        list.put(GameGlobals.GAME_UPGRADE_INTEREST_RATE, new CSVContainer(context, "0,GameUpgrade_Title3,GameUpgrade_Desc3,Percent,500000"));
        list.put(GameGlobals.GAME_UPGRADE_REWARD_MONEY_BONUS, new CSVContainer(context, "0,GameUpgrade_Title4,GameUpgrade_Desc4,GiftMoney,500000"));
        list.put(GameGlobals.GAME_UPGRADE_RETIREMENT_AGE, new CSVContainer(context, "0,GameUpgrade_Title5,GameUpgrade_Desc5,HourGlass,10000000"));
        list.put(GameGlobals.GAME_UPGRADE_HAPPY_EXP, new CSVContainer(context, "0,GameUpgrade_Title6,GameUpgrade_Desc6,HappyExp,1000000"));
        list.put(GameGlobals.GAME_UPGRADE_INVEST_BONUS, new CSVContainer(context, "0,GameUpgrade_Title7,GameUpgrade_Desc7,InvestmentMoney,1500000"));

        return list;
    }
    //endregion

    //region *****COMMIT*****
    public void save(FSDB db, Gson gson){
        // The map becomes JSON, is compressed, and is stored as one string under PERSIST_UPGRADES.
        db.putString(PERSIST_UPGRADES, StringCompressUtil.compressString(gson.toJson(upgrades)));
    }

    public void load(Context context, FSDB db, Gson gson){
        this.context = context;
        // The TypeToken carries the generic map type past erasure so Gson rebuilds CSVContainer
        // values; the loaded map replaces the current one entirely.
        upgrades = gson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_UPGRADES)), new TypeToken<HashMap<String, CSVContainer>>(){}.getType());
    }
    //endregion

    //region *****LOGIC*****
    public void newGame(Context cont){
        this.context = cont;
        upgrades = buildAll();
    }

    public void newSeason() {

    }

    /**
     * Called once per game week; its only work is the reminder check.
     */
    public void weeklyProcessing(){
        msgReminder();
    }
    //endregion

    //region *****GETS/SETS*****
    public String getDesc(String upgradeColumn){
        return upgrades.get(upgradeColumn).getString(2);
    }

    /**
     * Sums column 0 across all rows, so 0 means nothing has been bought yet.
     */
    public int getGameUpgradeTotalCurrentLevel(){
        int total = 0;

        for (String key : upgrades.keySet()) {
            total += getUpgradeLevel(key);
        }

        return total;
    }

    public int getGameUpgradeTotalMaxLevel(){
        // With the six rows from buildAll this is 6 * 5 = 30.
        return upgrades.keySet().size() * MAX_STAR_LEVEL;
    }

    public float getHappyExpBonus(){
        return getHappyExpBonusForLevel(getUpgradeLevel(GameGlobals.GAME_UPGRADE_HAPPY_EXP));
    }

    /**
     * Each level adds 10%; level 0 or anything outside 1 to 5 gives no bonus.
     */
    public float getHappyExpBonusForLevel(int level) {
        float bonus = 0;
        switch (level){
            case 1: bonus = 0.1f; break;
            case 2: bonus = 0.2f; break;
            case 3: bonus = 0.3f; break;
            case 4: bonus = 0.4f; break;
            case 5: bonus = 0.5f; break;
        }

        return bonus;
    }

    public float getHappyMoneyBonus(){
        return getHappyMoneyBonusForLevel(getUpgradeLevel(GameGlobals.GAME_UPGRADE_HAPPY_MONEY));
    }

    /**
     * Same 10% per level table as the experience bonus.
     */
    public float getHappyMoneyBonusForLevel(int level) {
        float bonus = 0;
        switch (level){
            case 1: bonus = 0.1f; break;
            case 2: bonus = 0.2f; break;
            case 3: bonus = 0.3f; break;
            case 4: bonus = 0.4f; break;
            case 5: bonus = 0.5f; break;
        }

        return bonus;
    }

    public String getIcon(String upgradeColumn){
        return upgrades.get(upgradeColumn).getString(3);
    }

    public float getInterestRate(){
        return getInterestRateForLevel(getUpgradeLevel(GameGlobals.GAME_UPGRADE_INTEREST_RATE));
    }

    /**
     * Two percent per level, so level 5 gives 0.1.
     */
    public float getInterestRateForLevel(int level) {
        float rate = 0.0f;
        switch (level){
            case 1: rate = 0.02f; break;
            case 2: rate = 0.04f; break;
            case 3: rate = 0.06f; break;
            case 4: rate = 0.08f; break;
            case 5: rate = 0.1f; break;
        }

        return rate;
    }

    public float getInvestBonus(){
        return getInvestBonusForLevel(getUpgradeLevel(GameGlobals.GAME_UPGRADE_INVEST_BONUS));
    }

    /**
     * Five percent per level, so level 5 gives 0.25.
     */
    public float getInvestBonusForLevel(int level) {
        float rate = 0.0f;
        switch (level){
            case 1: rate = 0.05f; break;
            case 2: rate = 0.1f; break;
            case 3: rate = 0.15f; break;
            case 4: rate = 0.2f; break;
            case 5: rate = 0.25f; break;
        }

        return rate;
    }

    public ArrayList<String> getKeysSortedByDisplayName(){
        return sortUpgradeTitlesByDisplayName(context, new ArrayList<String>(upgrades.keySet()));
    }

    public int getRetirementAge(){
        return getRetirementAgeForLevel(getUpgradeLevel(GameGlobals.GAME_UPGRADE_RETIREMENT_AGE));
    }

    /**
     * Adds one year per level to the base age; level 0 or an out-of-range level returns the base
     * age unchanged.
     */
    public int getRetirementAgeForLevel(int level) {
        int years = 0;
        switch (level){
            case 1: years = 1; break;
            case 2: years = 2; break;
            case 3: years = 3; break;
            case 4: years = 4; break;
            case 5: years = 5; break;
        }

        return GameGlobals.PLAYER_BASE_RETIREMENT_AGE + years;
    }

    public float getRewardMoneyBonus(){
        return getRewardMoneyBonusForLevel(getUpgradeLevel(GameGlobals.GAME_UPGRADE_REWARD_MONEY_BONUS));
    }

    /**
     * Ten percent per level, matching the happy bonuses.
     */
    public float getRewardMoneyBonusForLevel(int level) {
        float bonus = 0;
        switch (level){
            case 1: bonus = 0.1f; break;
            case 2: bonus = 0.2f; break;
            case 3: bonus = 0.3f; break;
            case 4: bonus = 0.4f; break;
            case 5: bonus = 0.5f; break;
        }

        return bonus;
    }

    public String getTitle(String upgradeColumn){
        return upgrades.get(upgradeColumn).getString(1);
    }

    public int getUpgradeCost(String upgradeColumn, int level) {
        // Column 4 holds the full base cost; it is divided down for lower levels.
        int cost = upgrades.get(upgradeColumn).getInt(4);

        // Lower levels pay a smaller share: for interest rate, base 500000 at level 0 is 500000 /
        // 40 = 12500, at level 4 it is 250000, and level 5 or higher pays the full base. Integer
        // division drops remainders.
        switch (level){
            case 0: cost = cost / 40; break;
            case 1: cost = cost / 20; break;
            case 2: cost = cost / 10; break;
            case 3: cost = cost / 5; break;
            case 4: cost = cost / 2; break;
        }

        // The scaled cost is passed to the helper with 2 significant digits before being returned.
        return (int) Helper.roundDownToMostSignificantDigits(cost, 2);
    }

    public int getUpgradeLevel(String upgradeColumn){
        return upgrades.get(upgradeColumn).getInt(0);
    }

    /***
     *
     * @param upgrade
     * @param level
     * @param normal true gives the short form (e.g. 75%), false the long form with the full unit text
     * @return the display value, or null for an unknown upgrade
     */
    public String getValueString(String upgrade, int level, boolean normal) {
        String value = null;
        if(upgrade.equals(GameGlobals.GAME_UPGRADE_HAPPY_MONEY)) {
            // Short form appends "%", long form the translated percent word; the cast to int drops
            // any fractional part of the scaled bonus.
            value = normal ? ((int) (getHappyMoneyBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + "%" : ((int) (getHappyMoneyBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + " " + context.getResources().getString(R.string.MiscPercent);
        } else if(upgrade.equals(GameGlobals.GAME_UPGRADE_HAPPY_EXP)) {
            value = normal ? ((int) (getHappyExpBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + "%" : ((int) (getHappyExpBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + " " + context.getResources().getString(R.string.MiscPercent);
        } else if(upgrade.equals(GameGlobals.GAME_UPGRADE_INTEREST_RATE)) {
            value = normal ? ((int) (getInterestRateForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + "%" : ((int) (getInterestRateForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + " " + context.getResources().getString(R.string.MiscPercent);
        } else if(upgrade.equals(GameGlobals.GAME_UPGRADE_REWARD_MONEY_BONUS)) {
            value = normal ? ((int) (getRewardMoneyBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + "%" : ((int) (getRewardMoneyBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + " " + context.getResources().getString(R.string.MiscPercent);
        } else if(upgrade.equals(GameGlobals.GAME_UPGRADE_RETIREMENT_AGE)) {
            // Retirement is shown as an age rather than a percent; the long form is lowercased
            // with UK locale rules.
            value = normal ? getRetirementAgeForLevel(level) + " " + context.getResources().getString(R.string.MiscYearOldShort) : (getRetirementAgeForLevel(level)) + " " + context.getResources().getString(R.string.MiscYearOld).toLowerCase(Locale.UK);
        } else if(upgrade.equals(GameGlobals.GAME_UPGRADE_INVEST_BONUS)) {
            value = normal ? ((int) (getInvestBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE)) + "%" : ((int) ((getInvestBonusForLevel(level)*GameGlobals.MAX_PERCENTAGE))) + " " + context.getResources().getString(R.string.MiscPercent);
        }

        return value;
    }

    public float getAsPercentComplete(){
        // Fraction between 0 and 1; six rows all at level 3 give 18 / 30 = 0.6, while an empty map
        // gives 0 / 0.0f, which is NaN.
        int maxLevels = upgrades.keySet().size() * MAX_STAR_LEVEL;
        return getGameUpgradeTotalCurrentLevel() / ((float) maxLevels);
    }

    public boolean isUpgradeMaxed(String upgradeColumn){
        // Equality check only; setUpgradeLevel does no range check, so callers must keep levels
        // within 0 to 5.
        return getUpgradeLevel(upgradeColumn) == MAX_STAR_LEVEL;
    }

    public void setUpgradeLevel(String upgradeColumn, int newLevel){
        // Writes column 0 of the stored row, so later bonus getters and save see the new level.
        upgrades.get(upgradeColumn).setInt(0, newLevel);
    }

    /**
     * BY UPGRADE NAME - USE ResourceUtil.getString() to get display version (they are stored on disk as a non-translated resource code, string resource is unique)
     * @param upgradeTitles
     * @return a sorted copy of the given keys
     */
    //region sortUpgradeTitlesByDisplayName
    public ArrayList<String> sortUpgradeTitlesByDisplayName(final Context context, ArrayList<String> upgradeTitles) {
        // Sorts a copy, leaving the caller's list untouched.
        ArrayList<String> sortedKeys = new ArrayList<>(upgradeTitles);

        sortedKeys.sort(new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                final String upgrade1 = getTitle(s1);
                final String upgrade2 = getTitle(s2);
                // Compares the translated title text, so order follows the current language, and
                // String.compareTo is case-sensitive.
                return ResourceUtil.getString(context, upgrade1).compareTo(ResourceUtil.getString(context, upgrade2));
            }
        });

        return sortedKeys;
    }
    //endregion
    //endregion

    //region *****HELPERS*****
    public void msgReminder(){
        // Because weeklyProcessing runs every week, this fires in week 2 of each year after the
        // start year for as long as no upgrade level has been bought.
        if(FSApp.userManager.userSeason.getCurrentYear() > GameFactory.getStartYear()
                && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 2
                && getGameUpgradeTotalCurrentLevel() == 0){
            // The response id lets the message open the upgrades screen.
            FSApp.userManager.userMessages.addResponseMessage("gameupgrade",
                    context.getResources().getString(R.string.Message_GameUpgReminderDesc),
                    ResponseMsgId.MSG_RESP_NAV_GAME_UPGRADES);
        }
    }
    //endregion
}
