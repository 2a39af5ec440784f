/*
 * Keeps a player's career statistics and saves them to and loads them from an FSDB store. Entries
 * live in four typed groups: basketball, trophy, money and game. Beside them sit three history
 * lists for team spells, league champions and reputation per season. Entries are found by title.
 * The init methods create an entry only if its group lacks one of the same class and title. The
 * inc methods add to a matching entry searched across all groups, and the get and set methods cast
 * whatever findEntry returns. newGame clears the lists and reseeds the defaults through addEmpty;
 * load replaces every list from stored compressed JSON, then adds two money entries if they are
 * missing.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatChampion;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntry;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryCurrency;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryDouble;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryInt;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryPercent;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatTeamHistory;
import com.galvitor.basketballsuperstar2.Other.enums.StatType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Callers must seed entries, through newGame or load, before using the inc, get or set methods,
 * since those never create an entry.
 */
public class UserStats{

    /**
     * Storage keys for FSDB; save and load must use the same key for each list, or a group loads
     * another group's data.
     */
    public static final String PERSIST_STATS_FOOTY_TAG = "UserStats.footyStats";
    public static final String PERSIST_STATS_TROPHY_TAG = "UserStats.trophyStats";
    public static final String PERSIST_STATS_MONEY_TAG = "UserStats.moneyStats";
    public static final String PERSIST_STATS_GAME_TAG = "UserStats.gameStats";
    public static final String PERSIST_STATS_TEAM_HISTORY_DICT_TAG = "UserStats.teamHistoryStats";
    public static final String PERSIST_STATS_CHAMION_HISTORY_TAG= "UserStats.championHistory";
    public static final String PERSIST_STATS_REP_HISTORY_TAG= "UserStats.repHistory";

    /**
     * Entries of the STAT_BASKETBALL group; getArrayForType maps that type to this list, and it
     * comes first in findEntry's search order.
     */
    ArrayList<StatEntry> footyStats = new ArrayList<StatEntry>();
    /**
     * Trophy group; wonTrophy adds one StatEntryInt per new trophy name here, and getTrophyCount
     * reports its size.
     */
    ArrayList<StatEntry> trophyStats = new ArrayList<StatEntry>();
    ArrayList<StatEntry> moneyStats = new ArrayList<StatEntry>();
    ArrayList<StatEntry> gameStats = new ArrayList<StatEntry>();

    /**
     * Public, and the incTeamHistory methods always write to its last element, so the most
     * recently added team is treated as the current one.
     */
    public ArrayList<StatTeamHistory> teamHistoryStats = new ArrayList<StatTeamHistory>();
    /**
     * Champions in insertion order; getChampionsForLeague filters it and can sort a copy by year.
     */
    ArrayList<StatChampion> championHistory = new ArrayList<StatChampion>();
    /**
     * One reputation value per newSeason call; newGame does not clear it but appends 0.0.
     */
    ArrayList<Double> repHistory = new ArrayList<Double>();

    /**
     * Compares the title with each GameGlobals key in turn and returns the first matching
     * localized string. A title with no match, such as a trophy name passed to wonTrophy, is
     * returned unchanged. Both entry and entry.title must be non-null, since title.equals is
     * called on them directly.
     */
    public static String getStatEntryDisplayName(Context context, StatEntry entry) {
        if (entry.title.equals(GameGlobals.STATS_GAME_HOURLY_REWARDS)) return context.getResources().getString(R.string.StatKey_Game01);
        if (entry.title.equals(GameGlobals.STATS_GAME_DRUG_TEST_PASSED)) return context.getResources().getString(R.string.StatKey_Game02);
        if (entry.title.equals(GameGlobals.STATS_GAME_DRUG_TEST_FAILED)) return context.getResources().getString(R.string.StatKey_Game03);
        if (entry.title.equals(GameGlobals.STATS_GAME_EXP_COLLECTED)) return context.getResources().getString(R.string.StatKey_Game04);
        if (entry.title.equals(GameGlobals.STATS_GAME_EXP_USED)) return context.getResources().getString(R.string.StatKey_Game05);
        if (entry.title.equals(GameGlobals.STATS_GAME_PRACTISE_STARS)) return context.getResources().getString(R.string.StatKey_Game06);
        if (entry.title.equals(GameGlobals.STATS_GAME_UPGRADE_STARS)) return context.getResources().getString(R.string.StatKey_Game07);
        if (entry.title.equals(GameGlobals.STATS_GAME_HAPPY_COLLECT)) return context.getResources().getString(R.string.StatKey_Game08);
        if (entry.title.equals(GameGlobals.STATS_GAME_EQUIP_BOOTS_BOUGHT)) return context.getResources().getString(R.string.StatKey_Game09);
        if (entry.title.equals(GameGlobals.STATS_GAME_NEGS_SUCCESS)) return context.getResources().getString(R.string.StatKey_Game10);
        if (entry.title.equals(GameGlobals.STATS_GAME_NEGS_FAIL)) return context.getResources().getString(R.string.StatKey_Game11);
        if (entry.title.equals(GameGlobals.STATS_GAME_NEGS_PERCENT)) return context.getResources().getString(R.string.StatKey_Game12);
        if (entry.title.equals(GameGlobals.STATS_GAME_SOCIAL_MEDIA_STARS)) return context.getResources().getString(R.string.StatKey_Game13);

        if (entry.title.equals(GameGlobals.STATS_FINANCE_INVESTMENT_EARNINGS)) return context.getResources().getString(R.string.StatKey_Money01);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_ENDORSEMENT_EARNINGS)) return context.getResources().getString(R.string.StatKey_Money02);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_HOURLY_REWARDS)) return context.getResources().getString(R.string.StatKey_Money03);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_DONATE_CHARITY)) return context.getResources().getString(R.string.StatKey_Money04);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_GAMBLE)) return context.getResources().getString(R.string.StatKey_Money05);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_BASIC_WAGES)) return context.getResources().getString(R.string.StatKey_Money06);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_SOCIAL_MEDIA)) return context.getResources().getString(R.string.StatKey_Money07);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_TOTAL_MONEY_IN)) return context.getResources().getString(R.string.StatKey_Money08);
        if (entry.title.equals(GameGlobals.STATS_FINANCE_TOTAL_MONEY_OUT)) return context.getResources().getString(R.string.StatKey_Money09);

        if (entry.title.equals(GameGlobals.STATS_BBALL_MATCH_MISSED_INJURY)) return context.getResources().getString(R.string.StatKey_Basket01);
        if (entry.title.equals(GameGlobals.STATS_BBALL_MATCH_MISSED_SUSPEND)) return context.getResources().getString(R.string.StatKey_Basket02);
        if (entry.title.equals(GameGlobals.STATS_BBALL_1V1_WON)) return context.getResources().getString(R.string.StatKey_Basket03);
        if (entry.title.equals(GameGlobals.STATS_BBALL_1V1_LOST)) return context.getResources().getString(R.string.StatKey_Basket04);
        if (entry.title.equals(GameGlobals.STATS_BBALL_AVG_RATING)) return context.getResources().getString(R.string.StatKey_Basket05);
        if (entry.title.equals(GameGlobals.STATS_BBALL_APPS_TOTAL)) return context.getResources().getString(R.string.StatKey_Basket06);
        if (entry.title.equals(GameGlobals.STATS_BBALL_CAPTAIN)) return context.getResources().getString(R.string.StatKey_Basket07);
        if (entry.title.equals(GameGlobals.STATS_BBALL_GAMES_WON)) return context.getResources().getString(R.string.StatKey_Basket08);
        if (entry.title.equals(GameGlobals.STATS_BBALL_GAMES_LOST)) return context.getResources().getString(R.string.StatKey_Basket09);
        if (entry.title.equals(GameGlobals.STATS_BBALL_TECH_FOUL)) return context.getResources().getString(R.string.StatKey_Basket10);
        if (entry.title.equals(GameGlobals.STATS_BBALL_GAMES_STARTED)) return context.getResources().getString(R.string.StatKey_Basket11);
        if (entry.title.equals(GameGlobals.STATS_BBALL_GAME_MVP_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket12);

        if (entry.title.equals(GameGlobals.STATS_BBALL_POINTS_TOTAL)) return context.getResources().getString(R.string.StatKey_Basket13);
        if (entry.title.equals(GameGlobals.STATS_BBALL_1_POINT)) return context.getResources().getString(R.string.StatKey_Basket14);
        if (entry.title.equals(GameGlobals.STATS_BBALL_2_POINT)) return context.getResources().getString(R.string.StatKey_Basket15);
        if (entry.title.equals(GameGlobals.STATS_BBALL_3_POINT)) return context.getResources().getString(R.string.StatKey_Basket16);
        if (entry.title.equals(GameGlobals.STATS_BBALL_ASSISTS)) return context.getResources().getString(R.string.StatKey_Basket17);
        if (entry.title.equals(GameGlobals.STATS_BBALL_REBOUNDS)) return context.getResources().getString(R.string.StatKey_Basket18);
        if (entry.title.equals(GameGlobals.STATS_BBALL_TEAM_MVP_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket19);
        if (entry.title.equals(GameGlobals.STATS_BBALL_CONF_MVP_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket20);
        if (entry.title.equals(GameGlobals.STATS_BBALL_ALLSTAR_MVP_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket21);
        if (entry.title.equals(GameGlobals.STATS_BBALL_TEAM_TOP_SCORER_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket22);
        if (entry.title.equals(GameGlobals.STATS_BBALL_TEAM_TOP_ASSIST_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket23);
        if (entry.title.equals(GameGlobals.STATS_BBALL_TEAM_TOP_REBOUND_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket24);
        if (entry.title.equals(GameGlobals.STATS_BBALL_CONF_TOP_SCORER_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket25);
        if (entry.title.equals(GameGlobals.STATS_BBALL_CONF_TOP_ASSIST_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket26);
        if (entry.title.equals(GameGlobals.STATS_BBALL_CONF_TOP_REBOUND_AWARDS)) return context.getResources().getString(R.string.StatKey_Basket27);
        if (entry.title.equals(GameGlobals.STATS_BBALL_ALLSTAR_APPS)) return context.getResources().getString(R.string.StatKey_Basket28);


        return entry.title;
    }

    /**
     * Searches the combined list from getAllStats, in the order basketball, trophy, money, game.
     * It returns the first title match whatever its subclass, so if a title exists in two groups
     * the earlier group wins. Returns null when nothing matches; the typed getters then cast this
     * result.
     */
    public StatEntry findEntry(String title) {
        for(StatEntry e : this.getAllStats())
            if (e.title.equals(title)) return e;

        return null;
    }

    /**
     * Uses exact class equality rather than instanceof, so a subclass of classType never matches;
     * both the class and the title must agree. Returns null if arr is empty or nothing matches.
     */
    public StatEntry findEntryOfType(ArrayList<StatEntry> arr, Class classType, String title) {

        for(StatEntry e : arr) {
            if (e.getClass() == classType && e.title.equals(title))
                return e;
        }

        return null;
    }

    /**
     * Builds a new list on each call, so adding to or removing from it leaves the groups
     * untouched, while changing an entry in it changes the stored entry.
     */
    public ArrayList<StatEntry> getAllStats() {
        ArrayList<StatEntry> arr = new ArrayList<StatEntry>();
        // This add order fixes the search precedence used by findEntry and by all the inc methods.
        arr.addAll(footyStats);
        arr.addAll(trophyStats);
        arr.addAll(moneyStats);
        arr.addAll(gameStats);

        return arr;
    }

    /**
     * Returns the live group list, not a copy. Any StatType outside the four handled values yields
     * null, and the init methods would then fail when they iterate it.
     */
    public ArrayList<StatEntry> getArrayForType(StatType type) {
        ArrayList<StatEntry> arr = null;

        if (type == StatType.STAT_BASKETBALL) arr= footyStats;
        else if (type == StatType.STAT_TROPHY) arr= trophyStats;
        else if (type == StatType.STAT_MONEY) arr= moneyStats;
        else if (type == StatType.STAT_GAME) arr= gameStats;

        return arr;
    }

    /**
     * Counts entries in the trophy group, not wins. Each new trophy name adds one entry, while a
     * repeat win only raises that entry's value; two wins of one trophy plus one of another give
     * 2.
     */
    public int getTrophyCount() {
        return trophyStats.size();
    }

    /**
     * Logs each group's titles and value strings, then the reputation list to one decimal place,
     * then every champion with its league, year and winning team name.
     */
    public void debug() {
        Log.d(this.getClass().getName(), "--------------------------");
        Log.d(this.getClass().getName(), "User Stats");
        Log.d(this.getClass().getName(), "--------------------------");

        Log.d(this.getClass().getName(), "Footy");
        Log.d(this.getClass().getName(), "------");
        for(StatEntry entry : this.getArrayForType(StatType.STAT_BASKETBALL)) {
            Log.d(this.getClass().getName(), entry.title+"     "+entry.toValueString());
        }

        Log.d(this.getClass().getName(), "Awards");
        Log.d(this.getClass().getName(), "------");
        for(StatEntry entry : this.getArrayForType(StatType.STAT_TROPHY)) {
            Log.d(this.getClass().getName(), entry.title+"     "+entry.toValueString());
        }
        Log.d(this.getClass().getName(), "Money");
        Log.d(this.getClass().getName(), "------");
        for(StatEntry entry : this.getArrayForType(StatType.STAT_MONEY)) {
            Log.d(this.getClass().getName(), entry.title+"     "+entry.toValueString());
        }
        Log.d(this.getClass().getName(), "Game");
        Log.d(this.getClass().getName(), "------");
        for(StatEntry entry : this.getArrayForType(StatType.STAT_GAME)) {
            Log.d(this.getClass().getName(), entry.title+"     "+entry.toValueString());
        }
        Log.d(this.getClass().getName(), "------");
        Log.d(this.getClass().getName(), "Rep");
        Log.d(this.getClass().getName(), "------");
        // Locale.UK is fixed so the decimal separator in the log does not change with the device
        // locale.
        for(Double entry : this.repHistory) {
            Log.d("", String.format(Locale.UK, "%.1f", entry.floatValue()));
        }
        Log.d(this.getClass().getName(), "------");
        Log.d(this.getClass().getName(), "Champ List");
        Log.d(this.getClass().getName(), "------");
        for(StatChampion champ : this.championHistory) {
            // Calls getWinner() on each champion, so every stored champion needs a winner for this
            // log line to succeed.
            Log.d("", String.format("%s - %d - %s", champ.leagueType.toString(),champ.year, champ.getWinner().getTeamName() ));
        }
    }

    public void addRepHistory(double rep) {
        this.repHistory.add(rep);
    }

    public void addTeamHistory(StatTeamHistory team) {
        teamHistoryStats.add(team);
    }
    /**
     * Appends without any duplicate check; two entries with the same league and year can both be
     * stored.
     */
    public void addChampion(StatChampion champ) {
        championHistory.add(champ);
    }

    /**
     * Looks for a StatEntryInt with this title across all groups. With none found, it creates one
     * in the trophy group with value 1; otherwise it adds 1 to the found entry. Example: the first
     * call for a name creates it at 1, and a second call raises it to 2. If an int entry with this
     * title already exists in another group, that entry is raised instead and no trophy entry is
     * made.
     */
    public void wonTrophy(String trophyName) {
        StatEntryInt entry = (StatEntryInt)this.findEntryOfType(getAllStats(), StatEntryInt.class, trophyName);

        if (entry == null) {
            this.initIntEntry(StatType.STAT_TROPHY, trophyName, 1);
        }
        else {
            this.incInt(trophyName, 1);
        }

    }

    public void weeklyProcessing() {

    }

    /**
     * Records the user player's current reputation; FSApp.userManager.userPlayer must be set
     * before this is called.
     */
    public void newSeason() {
        this.addRepHistory(FSApp.userManager.userPlayer.getReputation());
    }

    /**
     * Clearing must come before addEmpty, because the init methods skip titles that already exist;
     * without clearing, the previous game's values would carry over.
     */
    public void newGame() {
        footyStats.clear();
        trophyStats.clear();
        moneyStats.clear();
        gameStats.clear();
        teamHistoryStats.clear();
        championHistory.clear();

        // repHistory is not cleared here, so a new game adds its starting 0.0 after any earlier
        // values.
        this.addRepHistory(0.0);

        addEmpty();
    }

    /**
     * Quietly does nothing when the title is missing. It throws ClassCastException if the first
     * match by title is not a StatEntryDouble, because findEntry ignores class. The other set
     * methods below behave the same for their own types.
     */
    public void setDoubleEntry(String title, double value) {
        StatEntryDouble entry = (StatEntryDouble)this.findEntry(title);
        if (entry != null) entry.value = value;
    }

    public void setIntEntry(String title, int value) {
        StatEntryInt entry = (StatEntryInt)this.findEntry(title);
        if (entry != null) entry.value = value;
    }

    public void setCurrencyEntry(String title, long value) {
        StatEntryCurrency entry = (StatEntryCurrency)this.findEntry(title);
        if (entry != null) entry.value = value;
    }

    public void setPercentEntry(String title, double value) {
        StatEntryPercent entry = (StatEntryPercent)this.findEntry(title);
        if (entry != null) entry.value = value;
    }

    /**
     * Seeds every default entry with zero. Each init call skips an entry that already exists, so
     * calling this again keeps current values and only adds missing ones. The group each entry
     * joins decides where findEntry finds it.
     */
    public void addEmpty() {
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_HOURLY_REWARDS, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_DRUG_TEST_PASSED, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_DRUG_TEST_FAILED, 0);
        this.initDoubleEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_EXP_COLLECTED, 0);
        this.initDoubleEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_EXP_USED, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_PRACTISE_STARS, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_UPGRADE_STARS, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_HAPPY_COLLECT, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_NEGS_SUCCESS, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_NEGS_FAIL, 0);
        // The negotiation percentage starts at 0 and is a separate entry; nothing here derives it
        // from the success and fail counts.
        this.initPercentEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_NEGS_PERCENT, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_EQUIP_BOOTS_BOUGHT, 0);
        this.initIntEntry(StatType.STAT_GAME, GameGlobals.STATS_GAME_SOCIAL_MEDIA_STARS, 0);

        // Money entries hold long amounts through StatEntryCurrency, unlike the int and double
        // counters of the other groups.
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals .STATS_FINANCE_BASIC_WAGES, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_INVESTMENT_EARNINGS, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_ENDORSEMENT_EARNINGS, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_HOURLY_REWARDS, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_DONATE_CHARITY, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_GAMBLE, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_SOCIAL_MEDIA, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_TOTAL_MONEY_IN, 0);
        this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_TOTAL_MONEY_OUT, 0);

        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_MATCH_MISSED_INJURY, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_MATCH_MISSED_SUSPEND, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_1V1_WON, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_1V1_LOST, 0);
        this.initDoubleEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_AVG_RATING, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_APPS_TOTAL, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_CAPTAIN, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_GAMES_WON, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_GAMES_LOST, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_TECH_FOUL, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_GAMES_STARTED, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_GAME_MVP_AWARDS, 0);

        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_POINTS_TOTAL, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_1_POINT, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_2_POINT, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_3_POINT, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_ASSISTS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_REBOUNDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_TEAM_MVP_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_CONF_MVP_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_TEAM_TOP_SCORER_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_TEAM_TOP_ASSIST_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_TEAM_TOP_REBOUND_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_CONF_TOP_SCORER_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_CONF_TOP_ASSIST_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_CONF_TOP_REBOUND_AWARDS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_ALLSTAR_APPS, 0);
        this.initIntEntry(StatType.STAT_BASKETBALL, GameGlobals.STATS_BBALL_ALLSTAR_MVP_AWARDS, 0);

    }

    /**
     * Checks for duplicates only inside the target group and only for this exact class. The same
     * title in another group, or with another entry class, still gets a new entry here, and
     * lookups then follow findEntry's group order. The entry is built with 0 and then given
     * defaultValue.
     */
    public void initIntEntry(StatType statType, String statTitle, int defaultValue) {
        ArrayList<StatEntry> targetArr = getArrayForType(statType);
        StatEntryInt existingEntry = (StatEntryInt)findEntryOfType(targetArr, StatEntryInt.class, statTitle);
        if (existingEntry == null) {
            StatEntryInt entry = new StatEntryInt(statTitle, 0);
            entry.value = defaultValue;
            targetArr.add(entry);
        }
    }

    /**
     * Works like initIntEntry, but stores a double value and looks only for a StatEntryDouble of
     * the same title.
     */
    public void initDoubleEntry(StatType statType, String statTitle, double defaultValue) {
        ArrayList<StatEntry> targetArr = getArrayForType(statType);
        StatEntryDouble existingEntry = (StatEntryDouble)findEntryOfType(targetArr, StatEntryDouble.class, statTitle);
        if (existingEntry == null) {
            StatEntryDouble entry = new StatEntryDouble(statTitle, 0);
            entry.value = defaultValue;
            targetArr.add(entry);
        }
    }

    /**
     * Works like initIntEntry, but for StatEntryCurrency. Here the parameter is the starting
     * amount as a long.
     */
    public void initCurrencyEntry(StatType statType, String statTitle, long amount) {
        ArrayList<StatEntry> targetArr = getArrayForType(statType);
        StatEntryCurrency existingEntry = (StatEntryCurrency)findEntryOfType(targetArr, StatEntryCurrency.class, statTitle);
        if (existingEntry == null) {
            StatEntryCurrency entry = new StatEntryCurrency(statTitle, 0);
            entry.value = amount;
            targetArr.add(entry);
        }
    }

    /**
     * Works like initIntEntry, but for StatEntryPercent with a double start value.
     */
    public void initPercentEntry(StatType statType, String statTitle, double defaultVaue) {
        ArrayList<StatEntry> targetArr = getArrayForType(statType);

        StatEntryPercent existingEntry = (StatEntryPercent)findEntryOfType(targetArr, StatEntryPercent.class, statTitle);
        if (existingEntry == null) {
            StatEntryPercent entry = new StatEntryPercent(statTitle, 0);
            entry.value = defaultVaue;
            targetArr.add(entry);
        }
    }

    /**
     * Adds value to the first StatEntryInt with this title in any group; a negative value
     * subtracts. Example: 5 plus 3 stores 8. Int arithmetic wraps past Integer.MAX_VALUE. A
     * missing title is ignored without notice.
     */
    public void incInt(String title, int value) {
        StatEntryInt existingEntry = (StatEntryInt)findEntryOfType(this.getAllStats(), StatEntryInt.class, title);
        if (existingEntry == null) return;

        existingEntry.value = existingEntry.value.intValue() + value;
    }

    /**
     * Same as incInt for StatEntryDouble entries; a missing title is ignored.
     */
    public void incDbl(String title, double value) {
        StatEntryDouble existingEntry = (StatEntryDouble)findEntryOfType(this.getAllStats(), StatEntryDouble.class, title);
        if (existingEntry == null) return;

        existingEntry.value = existingEntry.value.doubleValue() + value;
    }

    /**
     * Unlike the other inc methods, this one writes a debug log line when the title is not found
     * before returning. Adds in long arithmetic.
     */
    public void incCurrency(String title, long value) {
        StatEntryCurrency existingEntry = (StatEntryCurrency)findEntryOfType(this.getAllStats(), StatEntryCurrency.class, title);
        if (existingEntry == null)  {
            Log.d(this.getClass().getName(), "STAT NOT FOUND: "+title);
            return;
        }

        existingEntry.value = existingEntry.value.longValue() + value;
    }

    /**
     * Adds to the stored percent value directly, so 10 plus 5 gives 15 in the same units the entry
     * holds; a missing title is ignored.
     */
    public void incPercent(String title, double value) {
        StatEntryPercent existingEntry = (StatEntryPercent)findEntryOfType(this.getAllStats(), StatEntryPercent.class, title);
        if (existingEntry == null) return;

        existingEntry.value = existingEntry.value.doubleValue() + value;
    }

    /**
     * Returns the live group list, so changes made through it change the stored stats.
     */
    public ArrayList<StatEntry> getGroup(StatType type) {
        return getArrayForType(type);
    }

    /**
     * Throws NullPointerException for an unknown title, and ClassCastException if the first title
     * match is not a StatEntryDouble. The other typed getters have the same rules for their types.
     */
    public double getDouble(String title) {
        StatEntryDouble entry = getDoubleEntry(title);
        return entry.value.doubleValue();
    }

    public StatEntryDouble getDoubleEntry(String title) {
        return (StatEntryDouble)findEntry(title);
    }

    public int getInt(String title) {
        StatEntryInt entry = getIntEntry(title);
        return entry.value.intValue();
    }

    public StatEntryInt getIntEntry(String title) {
        return (StatEntryInt)findEntry(title);
    }

    public long getCurrency(String title) {
        StatEntryCurrency entry = getCurrencyEntry(title);
        return entry.value.longValue();
    }

    public StatEntryCurrency getCurrencyEntry(String title) {
        return (StatEntryCurrency)findEntry(title);
    }

    public double getPercent(String title) {
        StatEntryPercent entry = getPercentEntry(title);
        return entry.value.doubleValue();
    }

    public StatEntryPercent getPercentEntry(String title) {
        return (StatEntryPercent)findEntry(title);
    }

    /**
     * Filters by enum identity into a new list, so the stored history keeps its order. Sorting by
     * year is handed to SortHelper only when sorted is true.
     */
    public ArrayList<StatChampion> getChampionsForLeague(LeagueType ltype, boolean sorted) {
        ArrayList<StatChampion> arr = new ArrayList<StatChampion>();
        for(StatChampion champ : championHistory)
            if (champ.leagueType == ltype) arr.add(champ);

        if (sorted) {
            return SortHelper.sortStatChampionsByYear(arr);
        }
        else {
            return arr;
        }
    }

    /**
     * Needs at least one team history entry; on an empty list the index is -1 and get throws.
     * addTeamHistory must therefore run before any of these increments.
     */
    public void incTeamHistoryApp() {
        this.teamHistoryStats.get(teamHistoryStats.size()-1).addAppearance();
    }

    public void incTeamHistoryPoints(int value) {
        this.teamHistoryStats.get(teamHistoryStats.size()-1).addPoints(value);
    }

    public void incTeamHistoryAssists(int value) {
        this.teamHistoryStats.get(teamHistoryStats.size()-1).addAssists(value);
    }

    public void incTeamHistoryRebounds(int value) {
        this.teamHistoryStats.get(teamHistoryStats.size()-1).addRebounds(value);
    }

    /**
     * Builds a Gson on each call with GenericGroupDeserializer registered for the StatEntry type
     * hierarchy, for the four entry groups. Team and champion history use the caller's gson
     * instead. Each JSON string is compressed and stored under its tag, and the reputation list is
     * stored as a list of doubles.
     */
    public void save(FSDB db, Gson gson) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeHierarchyAdapter(StatEntry.class, new GenericGroupDeserializer());
        Gson gameGson = builder.create();

        String footyStr = gameGson.toJson(footyStats);
        String trophyStr = gameGson.toJson(trophyStats);
        String moneyStr = gameGson.toJson(moneyStats);
        String gameStr = gameGson.toJson(gameStats);

        String teamHistoryStr = gson.toJson(teamHistoryStats);
        String championHistoryStr= gson.toJson(championHistory);

        db.putString(PERSIST_STATS_FOOTY_TAG, StringCompressUtil.compressString(footyStr));
        db.putString(PERSIST_STATS_TROPHY_TAG, StringCompressUtil.compressString(trophyStr));
        db.putString(PERSIST_STATS_MONEY_TAG, StringCompressUtil.compressString(moneyStr));
        db.putString(PERSIST_STATS_GAME_TAG, StringCompressUtil.compressString(gameStr));
        db.putString(PERSIST_STATS_TEAM_HISTORY_DICT_TAG, StringCompressUtil.compressString(teamHistoryStr));
        db.putString(PERSIST_STATS_CHAMION_HISTORY_TAG, StringCompressUtil.compressString(championHistoryStr));

        db.putListDouble(PERSIST_STATS_REP_HISTORY_TAG, this.repHistory);

    }

    /**
     * Mirrors save: each stored string is decompressed and parsed with the same pair of Gson
     * setups, then replaces the whole list. The anonymous TypeToken subclasses keep the generic
     * list types that Gson needs to build typed lists. The context parameter is not used.
     */
    public void load(Context context, FSDB db, Gson gson) {

        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeHierarchyAdapter(StatEntry.class, new GenericGroupDeserializer());
        Gson gameGson = builder.create();

        // The entry groups must go through the same adapter as in save, so the entry subclasses
        // are read back the way they were written.
        this.footyStats = gameGson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_STATS_FOOTY_TAG)), new TypeToken<ArrayList<StatEntry>>(){}.getType());
        this.trophyStats = gameGson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_STATS_TROPHY_TAG)), new TypeToken<ArrayList<StatEntry>>(){}.getType());
        this.moneyStats = gameGson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_STATS_MONEY_TAG)), new TypeToken<ArrayList<StatEntry>>(){}.getType());
        this.gameStats = gameGson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_STATS_GAME_TAG)), new TypeToken<ArrayList<StatEntry>>(){}.getType());
        this.teamHistoryStats = gson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_STATS_TEAM_HISTORY_DICT_TAG)), new TypeToken<ArrayList<StatTeamHistory>>(){}.getType());
        this.championHistory= gson.fromJson(StringCompressUtil.decompressString(db.getString(PERSIST_STATS_CHAMION_HISTORY_TAG)), new TypeToken<ArrayList<StatChampion>>(){}.getType());

        // The reputation list is taken from the store as a whole, replacing any values already
        // held.
        this.repHistory = db.getListDouble(PERSIST_STATS_REP_HISTORY_TAG);

        // Patch on fly
        if (findEntryOfType(getGroup(StatType.STAT_MONEY), StatEntryCurrency.class, GameGlobals.STATS_FINANCE_TOTAL_MONEY_IN) == null) {
            // Older saves may lack the total money in and out entries; only the "in" title is
            // checked, and both are added. initCurrencyEntry skips an "out" entry that is already
            // there, so it is never duplicated. This step must follow the lines above, since it
            // appends to the money list just loaded.
            Log.d("SB-DEBUG", "Adding new stats to money...");
            this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_TOTAL_MONEY_IN, 0);
            this.initCurrencyEntry(StatType.STAT_MONEY, GameGlobals.STATS_FINANCE_TOTAL_MONEY_OUT, 0);
        }
    }

}
