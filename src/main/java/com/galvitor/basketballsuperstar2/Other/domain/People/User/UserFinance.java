/*
 * Keeps the player's money as a ledger of named categories, each holding a running signed total,
 * and derives balance, income and outgoings by summing those totals. addEntry is the one path in
 * this class that changes a total; it also feeds lifetime money-in and money-out stats, checks
 * balance achievements and records in-app purchases. weeklyProcessing may add monthly interest,
 * pushes the balance into a rolling history and compares last week's balance with the new one to
 * post messages when thresholds are crossed. consolodate folds every category into one
 * carried-forward entry, and save and load persist the dictionary as compressed JSON plus the
 * previous week's balance, but not the history.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Finance.MoneyEntry;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Other.enums.ResponseMsgId;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.StringCompressUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class UserFinance {

    static public long __getBalance=0;

    Context context;

    /**
     * Category key to its accumulated entry; positive amounts count as income and negative ones as
     * outgoings, so one key can move between the two as its total changes sign.
     */
    HashMap<String, MoneyEntry> moneyDict;
    /**
     * Weekly balances, newest at index 0, kept at a fixed length by addHistoryEntry; it stays
     * empty until initHistory fills it.
     */
    ArrayList<Number> history;

    /**
     * Balance at the end of the last weekly run, used as the "before" value for every
     * threshold-crossing message.
     */
    long prevWeekBalance;

    /**
     * Database keys used by save and load; changing them orphans previously saved data.
     */
    static public final String PERSIST_FINANCE_DICT_TAG = "UserFinance.moneyDict";
    static public final String PERSIST_TAG_PREV_BAL = "UserFinance.prevWeekBalance";

    /**
     * Starts with an empty ledger and history; newGame or load must run before the balance means
     * anything.
     */
    public UserFinance(Context context)
    {
        this.context = context;

        moneyDict = new HashMap();

        prevWeekBalance = 0;

        history = new ArrayList();
    }

    /**
     * Zero amounts return at once, so no empty entry is created and no stats or achievements are
     * touched. Example: addEntry(k, 500) then addEntry(k, -200) leaves the entry at 300, adds 500
     * to money-in and passes -200 to money-out.
     */
    public void addEntry(String strKey, long amount)
    {
        if (amount == 0)
            return;

        MoneyEntry moneyEntry = moneyDict.get(strKey);

        if (moneyEntry == null)
        {
            moneyEntry = new MoneyEntry();
            moneyDict.put(strKey, moneyEntry);
        }

        moneyEntry.amount += amount;

        // The carried-forward entry only re-adds money already counted, so counting it again would
        // inflate the lifetime totals after each consolidation.
        if (!strKey.equals(GameGlobals.FINANCE_PREV_BALANCE_CF))
        {
            if (amount > 0)
                FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_TOTAL_MONEY_IN, amount);
            else if (amount < 0)
                FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_TOTAL_MONEY_OUT, amount);
        }

        // Achievement thresholds can only be newly reached when the balance rises, so losses skip
        // the check.
        if (amount > 0)
        {
            handleAchievements();
        }

        // In-app purchases are also recorded in the game key data and the shop purchase tally.
        if (strKey.equals(GameGlobals.FINANCE_IAP))
        {
            GameKeyFactory.addEmailGameDataIapCash(FSApp.appContext, amount);
            UserPurchases.addShop(amount);
        }
    }

    /**
     * Inserting at the front and dropping the last element keeps the length constant; on an empty
     * list the value just added is removed again, so the list stays empty.
     */
    public void addHistoryEntry(long bal)
    {
        history.add(0, bal);
        history.remove(history.size() - 1);
    }

    /**
     * The balance is read before clearing because it is computed from the dictionary. Example:
     * income 1000 and outgoings -300 become one entry of 700; a zero balance leaves the dictionary
     * empty, since addEntry ignores zero.
     */
    public void consolodate()
    {
        long prevBalance = getBalance();

        moneyDict.clear();

        addEntry(GameGlobals.FINANCE_PREV_BALANCE_CF, prevBalance);
    }

    /**
     * Outgoings are negative, so this is simply the sum of every entry's amount.
     */
    public long getBalance()
    {
        return getIncome() + getOutgoing();
    }

    /**
     * Returns null for a key that has never received a non-zero amount.
     */
    public MoneyEntry getEntry(String key)
    {
        return moneyDict.get(key);
    }

    /**
     * Maps each known category key to its localized label and returns null for any other key, so
     * callers must handle null; a null entryKey would throw on the first equals call.
     */
    public String getEntryDisplayName(String entryKey)
    {
        if (entryKey.equals(GameGlobals.FINANCE_IAP))
        {
            return context.getResources().getString(R.string.FinanceKey01);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_STARTING_CASH))
        {
            return context.getResources().getString(R.string.FinanceKey02);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_PREV_BALANCE_CF))
        {
            return context.getResources().getString(R.string.FinanceKey03);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_HOURLY_REWARDS))
        {
            return context.getResources().getString(R.string.FinanceKey04);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_CONTRACT_WEEKLY_WAGE))
        {
            return context.getResources().getString(R.string.FinanceKey05);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_INTEREST))
        {
            return context.getResources().getString(R.string.FinanceKey06);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_REVIEW_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey07);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_GAME_EVENTS))
        {
            return context.getResources().getString(R.string.FinanceKey08);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_ENDORSEMENT_INCOME))
        {
            return context.getResources().getString(R.string.FinanceKey09);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_INVEST_PURCHASE))
        {
            return context.getResources().getString(R.string.FinanceKey10);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_INVEST_INCOME))
        {
            return context.getResources().getString(R.string.FinanceKey11);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_ENDORSMENT_ROW_UNLOCK))
        {
            return context.getResources().getString(R.string.FinanceKey12);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_LIFESTYLE_PURCHASE))
        {
            return context.getResources().getString(R.string.FinanceKey13);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_UPG))
        {
            return context.getResources().getString(R.string.FinanceKey14);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_SIGN_ON_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey15);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_EQUIPMENT_UPGRADE))
        {
            return context.getResources().getString(R.string.FinanceKey16);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_ABILITY_UPGRADE))
        {
            return context.getResources().getString(R.string.FinanceKey17);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_SHOP_MISC))
        {
            return context.getResources().getString(R.string.FinanceKey18);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_GAMBLE_BETS))
        {
            return context.getResources().getString(R.string.FinanceKey19);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_FINES))
        {
            return context.getResources().getString(R.string.FinanceKey20);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_PRACTISE_PROMOTE))
        {
            return context.getResources().getString(R.string.FinanceKey21);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_ACHIEVEMENT))
        {
            return context.getResources().getString(R.string.FinanceKey22);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_GAME_UPGRADE))
        {
            return context.getResources().getString(R.string.FinanceKey23);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_EXP_PURCHASE))
        {
            return context.getResources().getString(R.string.FinanceKey24);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_HAPPY_REWARD))
        {
            return context.getResources().getString(R.string.FinanceKey25);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_EXP_SELL))
        {
            return context.getResources().getString(R.string.FinanceKey26);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_CAPTAIN_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey27);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_GAME_MVP_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey28);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_WIN_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey29);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_APPEAR_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey30);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_TEAM_MVP_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey31);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_CONFERENCE_MVP_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey32);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_PLAYOFF_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey33);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_WIN_CHAMPIONSHIP))
        {
            return context.getResources().getString(R.string.FinanceKey34);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_LOYALTY_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey35);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_EQUIP_PURCHASE))
        {
            return context.getResources().getString(R.string.FinanceKey36);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_GAMBLE_UPGRADE))
        {
            return context.getResources().getString(R.string.FinanceKey37);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_SOCIAL_MEDIA_UPGRADE))
        {
            return context.getResources().getString(R.string.FinanceKey38);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_SOCIAL_MEDIA_REVENUE))
        {
            return context.getResources().getString(R.string.FinanceKey39);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_ALLSTAR_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey40);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_TOP_SCORER_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey41);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_TOP_ASSIST_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey42);
        }
        else if (entryKey.equals(GameGlobals.FINANCE_AGENT_TOP_REBOUND_BONUS))
        {
            return context.getResources().getString(R.string.FinanceKey43);
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns a new list each time, so callers can change it without affecting the ledger;
     * unsorted order is the map's hash order.
     */
    public ArrayList<String> getEntryKeys(boolean sorted)
    {
        return sorted ? SortHelper.sortStringsAlphabetically(new ArrayList(moneyDict.keySet())) : new ArrayList(moneyDict.keySet());
    }

    /**
     * Sums only the positive entries; an entry that nets to exactly zero counts in neither this
     * nor getOutgoing.
     */
    public long getIncome()
    {
        long total = 0;
        for (MoneyEntry entry : moneyDict.values())
        {
            if (entry.amount > 0)
            {
                total += entry.amount;
            }
        }

        return total;
    }

    /**
     * Result is zero or negative, which is why getBalance adds rather than subtracts it.
     */
    public long getOutgoing()
    {
        long total = 0;
        for (MoneyEntry entry : moneyDict.values())
        {
            if (entry.amount < 0)
            {
                total += entry.amount;
            }
        }

        return total;
    }

    public long getStartingCash()
    {
        return CareerAbilityHandler.getInstance(context).getMoney();
    }

    /**
     * Thresholds are cumulative, so every achievement at or below the balance is reported on each
     * call. Example: a balance of 1,200,000 reports 100K, 500K and 1M. The million message is tied
     * to the before/after change in hasEarned, so it appears only the first time.
     */
    public void handleAchievements()
    {
        long balance = getBalance();
        boolean bWasMillionairePrev = FSApp.userManager.userAchievements.hasEarned(AchievementType.ACHIEVE_EARN_1M);

        if (balance >= 100000)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_EARN_100K);
        if (balance >= 500000)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_EARN_500K);
        if (balance >= 1000000)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_EARN_1M);
        if (balance >= 10000000)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_EARN_10M);
        if (balance >= 50000000)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_EARN_50M);
        if (balance >= 100000000)
            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_EARN_100M);

        boolean bIsMillionairePost = FSApp.userManager.userAchievements.hasEarned(AchievementType.ACHIEVE_EARN_1M);

        if (!bWasMillionairePrev && bIsMillionairePost)
            FSApp.userManager.userMessages.addMessage("msg_moneybag", context.getResources().getString(R.string.Finance_MillionDesc));
    }

    /**
     * Posts only when the balance goes from zero or above to below zero, not every week spent in
     * debt.
     */
    public void handleInDebtMsg(long curBalance, long newBalance)
    {
        if (curBalance >= 0 && newBalance < 0)
        {
            FSApp.userManager.userMessages.addMessage("msg_debt", context.getResources().getString(R.string.Finance_DebtDesc));
        }
    }

    /**
     * Availability is checked at the current reputation for both balances, so the message fires
     * only when the balance change alone makes an investment newly available.
     */
    public void handleInvestmentAvailableMsg(long curBalance, long newBalance)
    {
        int curUserRep = (int)FSApp.userManager.userPlayer.getReputation();
        boolean bInvestPrev = FSApp.userManager.userInvestments.isInvestmentAvailableForRep(curUserRep, curBalance);
        boolean bInvestCur = FSApp.userManager.userInvestments.isInvestmentAvailableForRep(curUserRep, newBalance);

        if (!bInvestPrev && bInvestCur)
            FSApp.userManager.userMessages.addResponseMessage("headinvest", context.getResources().getString(R.string.Invest_InvestAvDesc), ResponseMsgId.MSG_RESP_NAV_INVESTMENTS);
    }

    /**
     * Interest pays only on weeks whose number is a multiple of WEEKS_IN_MONTH, only with the
     * interest upgrade bought and only on a positive balance. The yearly rate is split into a
     * monthly rate, and the product is rounded up, so any positive result pays at least 1; for
     * example, 10,001 at a monthly rate of 0.005 gives 50.005, which becomes 51.
     */
    public void handleMonthlyInterest()
    {
        if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() % GameGlobals.WEEKS_IN_MONTH > 0)
            return;

        int gameInterestLevel = FSApp.userManager.gameUpgrades.getUpgradeLevel(GameGlobals.GAME_UPGRADE_INTEREST_RATE);

        if (gameInterestLevel == 0)
            return;

        long balance = getBalance();

        if (balance <= 0)
            return;

        double interestEarnedPerMnth = (FSApp.userManager.gameUpgrades.getInterestRate() / GameGlobals.MONTHS_IN_YEAR);
        int payment = (int)Math.ceil((double)balance * interestEarnedPerMnth);

        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_INTEREST, payment);
    }

    /**
     * Fires only on an upward crossing of 250000; because of short-circuit evaluation the
     * one-in-four roll happens only when that crossing occurs.
     */
    public void handleShopMsg(long curBalance, long newBalance)
    {
        long bal15k = 250000;

        if (curBalance < bal15k && newBalance >= bal15k && HelperMaths.oneInXChance(4))
            FSApp.userManager.userMessages.addResponseMessage("msg_shop", context.getResources().getString(R.string.Finance_ShopDesc), ResponseMsgId.MSG_RESP_NAV_STORE);
    }

    /**
     * The star index is clamped to the last cost so the lookup stays in range even when every star
     * is maxed; the message itself is suppressed at the maximum.
     */
    public void handleTrainingStarAvailableMsg(long curBalance, long newBalance)
    {
        int userCurLowestStar = (int)FSApp.userManager.userPlayer.abilities.getLowestPractiseStarLevel(context);
        int upgradeCost = GameGlobals.PRACTISE_COSTS.get(Math.min(userCurLowestStar, GameGlobals.PRACTISE_STARS_MAX - 1)).intValue();

        if (userCurLowestStar < GameGlobals.PRACTISE_STARS_MAX)
        {
            if (curBalance < upgradeCost && newBalance >= upgradeCost)
                FSApp.userManager.userMessages.addResponseMessage("trainingstar", context.getResources().getString(R.string.Message_TrainingAv), ResponseMsgId.MSG_RESP_NAV_ABILITY);
        }
    }

    /**
     * Appends one starting-cash value per week of the year without clearing first, so it should
     * run on an empty history or the list grows past a year.
     */
    public void initHistory()
    {
        for (int i=0;i<GameGlobals.WEEKS_IN_YEAR;i++)
        {
            history.add(getStartingCash());
        }
    }

    /**
     * Replaces the ledger with the saved map and restores the previous week's balance; the history
     * is not restored.
     */
    public void load(Context context, FSDB db, Gson gson)
    {
        this.context = context;

        String financeJson = StringCompressUtil.decompressString(db.getString(PERSIST_FINANCE_DICT_TAG));
        Type type = new TypeToken<HashMap<String, MoneyEntry>>(){}.getType();

        moneyDict = gson.fromJson(financeJson,type);

        this.prevWeekBalance = db.getLong(PERSIST_TAG_PREV_BAL);
    }

    /**
     * The order matters: clear everything, add the starting cash, then take that balance as the
     * previous week's value so the first weekly comparison starts from starting cash. The history
     * is cleared but not refilled here.
     */
    public void newGame(Context context)
    {
        this.context = context;

        this.moneyDict.clear();

        this.history.clear();
        this.addEntry(GameGlobals.FINANCE_STARTING_CASH, getStartingCash());
        this.prevWeekBalance = getBalance();
    }

    /**
     * Each season starts with a single carried-forward entry holding the whole balance.
     */
    public void newSeason()
    {
        consolodate();
    }

    /**
     * Only the ledger and the previous week's balance are written; the history is not saved.
     */
    public void save(FSDB db, Gson gson)
    {
        db.putString(PERSIST_FINANCE_DICT_TAG, StringCompressUtil.compressString(gson.toJson(this.moneyDict)));
        db.putLong(PERSIST_TAG_PREV_BAL, this.prevWeekBalance);
    }

    /**
     * Interest is added first so the recorded balance and the threshold checks include it. All
     * four message checks compare the same pair of balances, and the baseline is reread afterwards
     * for next week.
     */
    public void weeklyProcessing()
    {
        handleMonthlyInterest();

        long newBalance = getBalance();

        addHistoryEntry(newBalance);
        handleInDebtMsg(prevWeekBalance, newBalance);
        handleShopMsg(prevWeekBalance, newBalance);
        handleInvestmentAvailableMsg(prevWeekBalance, newBalance);
        handleTrainingStarAvailableMsg(prevWeekBalance, newBalance);

        prevWeekBalance = getBalance();
    }
}
