/*
 * Owned investments are kept as entries keyed by the investment's position in
 * FSApp.dataManager.investmentHandler.investments, so saved entries point at the right investment
 * only while that catalogue keeps its order. buy and weeklyProcessing both post to
 * FSApp.userManager.userFinance, and the totals and the weekly payout share getIncomeForEntry, so
 * the figures shown match what is paid. save writes the list as compressed Gson JSON under one key
 * and load reverses that; newGame starts from an empty list.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Investments.Investment;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Invest.UserInvestmentEntry;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The investments the user owns, one entry per catalogue investment with its star level. Each week
 * every entry pays its profit, raised by the investment game upgrade, into the finances.
 */
public class UserInvestments {

    //region <<< PERSIST VARIABLES >>>
    public static final String PERSIST_BOUGHT_INVESTMENTS_TAG = "UserInvestments.boughtInvestments";
    //endregion <<< PERSIST VARIABLES >>>

    private Context _c;

    /**
     * At most one entry per catalogue index, because buy upgrades an existing entry instead of
     * adding a second one.
     */
    public ArrayList<UserInvestmentEntry> boughtInvestments;

    public UserInvestments(Context c) {
        _c = c;
        boughtInvestments = new ArrayList<>();
    }

    /**
     * Buys the investment at one star, or upgrades an owned one by a star, and pays the cost of
     * that star level.
     */
    public void buy(Investment investment) {
        UserInvestmentEntry entry = getEntry(investment);
        // The star being bought is the next one, e.g. an entry at 2 stars buys star 3 and pays
        // getUpgradeCostForStars(3); a new investment pays for star 1.
        int stars = entry == null ? 1 : entry.stars + 1;

        // Neither balance nor the star cap is checked here, so callers must check both first;
        // isInvestmentAvailableForRep applies both rules.
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_INVEST_PURCHASE, -investment.getUpgradeCostForStars(stars));

        if (entry == null) {
            // Stores the catalogue index rather than the Investment object, and getEntry matches
            // on that index later.
            boughtInvestments.add(new UserInvestmentEntry(FSApp.dataManager.investmentHandler.investments.indexOf(investment)));
        } else {
            entry.upgrade();
        }
    }

    /**
     * Null when the user does not own the investment.
     */
    public UserInvestmentEntry getEntry(Investment investment) {
        // indexOf compares with equals against the catalogue, and the loop then scans every owned
        // entry for that index.
        int indexNo = FSApp.dataManager.investmentHandler.investments.indexOf(investment);
        for (UserInvestmentEntry entry : boughtInvestments) {
            if (entry.indexNo == indexNo) {
                return entry;
            }
        }
        return null;
    }

    public long getTotalIncomePerWeek() {
        long total = 0;
        for (UserInvestmentEntry entry : boughtInvestments) {
            // Uses the same bonus-raised figure that weeklyProcessing pays, so this equals one
            // week's income.
            total += getIncomeForEntry(entry);
        }
        return total;
    }

    public int getTotalStarCount() {
        int total = 0;
        for (UserInvestmentEntry entry : boughtInvestments) {
            total += entry.stars;
        }
        return total;
    }

    /**
     * True when some investment the reputation allows can still be bought or upgraded with the
     * given balance.
     */
    public boolean isInvestmentAvailableForRep(int rep, long balance) {
        for (Investment investment : FSApp.dataManager.investmentHandler.investments) {
            // Investments that need more reputation than the user has are skipped.
            if (investment.reputation > rep) {
                continue;
            }
            UserInvestmentEntry entry = getEntry(investment);
            int stars = entry == null ? 1 : entry.stars + 1;
            // An investment already at MAX_INVEST_STARS gives stars one above the cap, so it
            // cannot count even if its cost fits the balance.
            if (stars <= GameGlobals.MAX_INVEST_STARS && investment.getUpgradeCostForStars(stars) <= balance) {
                return true;
            }
        }
        return false;
    }

    public void load(Context c, FSDB userDB, Gson g) {
        _c = c;
        String boughtS = userDB.getString(PERSIST_BOUGHT_INVESTMENTS_TAG);
        // The stored text is compressed by save, so it must be decompressed before Gson can read
        // it.
        boughtS = StringCompressUtil.decompressString(boughtS);
        // The TypeToken subclass keeps the generic element type that erasure would lose, so Gson
        // builds UserInvestmentEntry objects.
        Type type = new TypeToken<ArrayList<UserInvestmentEntry>>() {}.getType();
        boughtInvestments = g.fromJson(boughtS, type);
    }

    public void newGame(Context c) {
        _c = c;
        boughtInvestments = new ArrayList<>();
    }

    public void newSeason() {

    }

    public void save(FSDB userDB, Gson g) {
        // Pairs with load: JSON first, then compression, under the same key.
        userDB.putString(PERSIST_BOUGHT_INVESTMENTS_TAG, StringCompressUtil.compressString(g.toJson(boughtInvestments)));
    }

    public void weeklyProcessing() {
        for (UserInvestmentEntry entry : boughtInvestments) {
            long income = getIncomeForEntry(entry);
            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_INVEST_INCOME, income);
            // The same amount also goes to the lifetime investment earnings stat.
            FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_INVESTMENT_EARNINGS, income);
        }
    }

    private long getIncomeForEntry(UserInvestmentEntry entry) {
        float bonus = FSApp.userManager.gameUpgrades.getInvestBonus();
        // Computed in float and cast, which drops any fraction, e.g. a weekly profit of 1000 with
        // a bonus of 0.25 gives 1250.
        return (long) (entry.getWeeklyProfit() * (1f + bonus));
    }
}
