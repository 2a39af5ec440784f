/*
 * Keeps the career calendar as a single count of weeks played and derives every date from it:
 * year, week of year, month and month name, season label, and trade-window state. Months are
 * remapped so that week 0 of each year falls in month index 8, and a season's later months, once
 * wrapped below 8, count toward the next calendar year. incWeek is the only method here that
 * advances the counter, and it posts window opening or closing messages through the global user
 * manager; load and save persist the counter under PERSIST_WEEKS_PLAYED.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.R;

import java.util.Arrays;

public class UserSeason {
    public static final String PERSIST_WEEKS_PLAYED = "UserSeason.weeksPlayed";

    /**
     * Total weeks since the career began, never reset at year end; every calendar value is
     * computed from it on demand.
     */
    private int weeksPlayed;
    private Context context;

    public UserSeason(Context context) {
        this.context = context;

        // Starts the counter at zero, so a fresh instance reads as the first week of the start
        // year until load or setWeeksPlayed changes it.
        reset();
    }

    public int getCurrentGameYear() {
        return getGameYear(weeksPlayed);
    }

    public int getCurrentMonthNo() {
        return getCurrentWeekOfYearNo() / GameGlobals.WEEKS_IN_MONTH;
    }

    public int getCurrentWeekOfYearNo() {
        return weeksPlayed % GameGlobals.WEEKS_IN_YEAR;
    }

    public int getCurrentYear() {
        return GameFactory.getStartYear() + (weeksPlayed / GameGlobals.WEEKS_IN_YEAR);
    }

    public String getFixtureGameDateString(Context context, int weekNo) {
        int monthNo = getMonthNo(weekNo, true);
        int year = getGameYear(weekNo);
        return Helper.getMonthName(context, monthNo) + " " + year;
    }

    public String getGameDateString(Context context) {
        return getFixtureGameDateString(context, weeksPlayed);
    }

    public int getGameStartMonthNo() {
        return 8;
    }

    /**
     * Only the month is taken from weekNo; the base year always comes from the current
     * weeksPlayed. A remapped month of 8, the first month of the season, keeps the current year,
     * while a remapped month of 2 lies later in the season and returns the next year.
     */
    public int getGameYear(int weekNo) {
        int monthNo = getMonthNo(weekNo, true);
        int year = getCurrentYear();
        if (monthNo < getGameStartMonthNo()) {
            year++;
        }
        return year;
    }

    /**
     * With remap, the month index is shifted by eight and then wrapped by the months in a year, so
     * week 0 maps to month index 8 and the count returns to 0 after index MONTHS_IN_YEAR - 1.
     */
    public int getMonthNo(int weekNo, boolean remap) {
        return ((weekNo / GameGlobals.WEEKS_IN_MONTH) + (remap ? getGameStartMonthNo() : 0)) % GameGlobals.MONTHS_IN_YEAR;
    }

    public int getMonthWeekNo() {
        return weeksPlayed % GameGlobals.WEEKS_IN_MONTH;
    }

    public int getNextOpenWindowMonth() {
        return 6;
    }

    public int getNextCloseWindowMonth() {
        return 1;
    }

    public String getSeasonDate() {
        // The second part is (year + 1) % 100 with no zero padding, so a following year ending in
        // 05 prints as 5.
        return getCurrentYear() + "/" + (getCurrentYear() + 1) % 100;
    }

    /**
     * The increment comes before the message check, so the check compares the week just left with
     * the new week.
     */
    public void incWeek() {
        weeksPlayed++;
        Log.i("UserSeason:", String.format("%d %s weekOfYear:%d", weeksPlayed, getGameDateString(context), getCurrentWeekOfYearNo()));

        msgTransferWindowOpeningOrClosing();
    }

    public boolean isEndOfSeason() {
        return getCurrentWeekOfYearNo() == GameGlobals.WEEKS_IN_YEAR - 1;
    }

    public boolean isInitialSeason() {
        return getCurrentYear() == GameFactory.getStartYear();
    }

    public boolean isTradeWindowOpen() {
        return isTradeWindowOpenForWeek(getCurrentWeekOfYearNo());
    }

    public boolean isTradeWindowOpenForWeek(int weekNo) {
        // Closed for weeks 20 through 40 inclusive and open for every other week of the year.
        return (weekNo < 20 || weekNo > 40);
    }

    /**
     * Replaces the stored context with the one given before restoring the week counter.
     */
    public void load(Context context, FSDB fsdb, Gson gson) {
        this.context = context;

        weeksPlayed = fsdb.getInt(PERSIST_WEEKS_PLAYED);
    }

    public void msgTransferWindowOpeningOrClosing() {
        // Week 0 wraps back to the last week of the year, so the change across the year boundary
        // is compared correctly.
        int weekNo = getCurrentWeekOfYearNo() - 1;
        if (weekNo < 0) {
            weekNo = GameGlobals.WEEKS_IN_YEAR - 1;
        }

        boolean transferWindowOpenLastWeek = isTradeWindowOpenForWeek(weekNo);
        boolean transferWindowOpenNow = isTradeWindowOpen();

        // On closing, the message names the month the window next opens (index 6); on opening, it
        // names the closing month (index 1).
        if (transferWindowOpenLastWeek && !transferWindowOpenNow) {
            String month = Helper.getMonthName(context, getNextOpenWindowMonth());
            FSApp.userManager.userMessages.addMessageIgnoreIntro("signclosed", LanguageHelper.get(context.getResources().getString(R.string.Message_TradeClosingDesc), Arrays.asList(month)));
        }
        if (!transferWindowOpenLastWeek && transferWindowOpenNow) {
            String month = Helper.getMonthName(context, getNextCloseWindowMonth());
            FSApp.userManager.userMessages.addMessageIgnoreIntro("signopen", LanguageHelper.get(context.getResources().getString(R.string.Message_TradeOpeningDesc), Arrays.asList(month)));
        }
    }

    public void newGame(Context context) {
        this.context = context;

        reset();
    }

    public void newSeason() {

    }

    public void reset() {
        weeksPlayed = 0;
    }

    public void save(FSDB fsdb, Gson gson) {
        fsdb.putInt(PERSIST_WEEKS_PLAYED, weeksPlayed);
    }

    public void setWeeksPlayed(int weeksPlayed) {
        this.weeksPlayed = weeksPlayed;
    }
}
