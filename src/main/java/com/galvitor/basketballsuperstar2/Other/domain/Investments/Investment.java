/*
 * Prices a business investment from a reputation threshold. The constructor looks up a maximum
 * cost in the shared grid for that reputation, then derives a weekly maximum profit from it. Star
 * levels 1 to 4 then scale both values: profit rises 25% per star, and upgrade cost is 10% of the
 * maximum per star.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Investments;

import android.util.Log;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

public class Investment {

    private static float PROFIT_MIN_PERCWNT = 0.5f;
    public int reputation;
    public String title;
    public String icon;
    int maxCost;
    int maxProfit;

    public Investment(int reputation, String title, String icon)
    {
        this.reputation = reputation;
        this.title = title;
        this.icon = icon;

        // maxCost must be assigned first, because calcMaxProfit reads this.maxCost; swapping these
        // two lines would leave maxProfit at 0.
        this.maxCost = calcMaxCostForRep(reputation);
        this.maxProfit = calcMaxProfit();
    }

    public int calcMaxCostForRep(int repBase)
    {
        // Reads the investment-cost grid through the app-wide user manager, so that manager must
        // be set up before any Investment is built.
        long amountForRep = (long) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_INVESTMENT_COST, repBase);
        return (int)Helper.roundDownToMostSignificantDigits(amountForRep,2);
    }

    public int calcMaxProfit()
    {
        // Two and a half years of weeks, with the half year rounded down by integer division; the
        // int division of maxCost below also drops any remainder before roundMoney sees it.
        int weeksMin = GameGlobals.WEEKS_IN_YEAR * 2 + GameGlobals.WEEKS_IN_YEAR/2;
        return Helper.roundMoney(this.maxCost/weeksMin);
    }

    public void debug()
    {
        Log.d(this.getClass().getName(),"-------------------------------------");
        Log.d(this.getClass().getName(),"Rep:                " + reputation);
        Log.d(this.getClass().getName(),"Title:              " + title);
        Log.d(this.getClass().getName(),"_maxCost:           " + maxCost);
        Log.d(this.getClass().getName(),"_maxProfit:         " + maxProfit);
        Log.d(this.getClass().getName(),"-------------------------------------");
    }

    public int getProfitForStars(int stars)
    {
        // Scales maxProfit by the star fraction, truncates to long, then rounds; e.g. maxProfit
        // 200 at 3 stars gives 200 * 0.75 = 150 before rounding, and stars outside 1 to 4 give 0.
        int profitAmount = (int)Helper.roundDownToMostSignificantDigits( (long)(this.maxProfit * starPercentProfit(stars)),2);
        return profitAmount;
    }

    public int getUpgradeCostForStars(int stars)
    {
        return (int)Helper.roundDownToMostSignificantDigits(starPercentCost(stars),2);
    }

    public int starPercentCost(int stars)
    {
        // One tenth of maxCost per star after integer division: maxCost 5000 gives 500, so 3 stars
        // cost 1500 and 4 stars 2000, while any other star count costs 0.
        int quarterCost = maxCost/10;

        switch (stars)
        {
            case 1: return quarterCost;
            case 2: return quarterCost * 2;
            case 3: return quarterCost * 3;
            case 4: return quarterCost * 4;
            default: return 0;
        }
    }

    public float starPercentProfit(int stars)
    {
        switch (stars)
        {
            case 1: return 0.25f;
            case 2: return 0.5f;
            case 3: return 0.75f;
            case 4: return 1.0f;
            default: return 0;
        }
    }

}
