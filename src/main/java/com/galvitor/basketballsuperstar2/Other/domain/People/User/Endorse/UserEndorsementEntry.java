/*
 * Tracks one endorsement deal the user holds: which endorsement it is, how many weeks are left and
 * the weekly pay. Each weeklyProcessing call pays one week into the finance record and stats, then
 * counts down; hasExpired and hasMonthRemaining read that count.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Endorse;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Endorse.Endorsement;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

public class UserEndorsementEntry {

    //Index in list of endorsements
    public int indexNo;
    public int weeksRemaining;
    public int moneyPerWeek;

    public UserEndorsementEntry(int indexNo, int weeksRemaining, int moneyPerWeek) {
        this.indexNo = indexNo;
        this.weeksRemaining = weeksRemaining;
        this.moneyPerWeek = moneyPerWeek;
    }

    public Endorsement getEndorsement(){
        return FSApp.dataManager.endorsementHandler.endorsements.get(indexNo);
    }

    public boolean hasExpired(){
        return weeksRemaining<=0;
    }

    /**
     * True only in the week the count exactly equals WEEKS_IN_MONTH, not in every week below it.
     */
    public boolean hasMonthRemaining(){
        return weeksRemaining==GameGlobals.WEEKS_IN_MONTH;
    }

    public void weeklyProcessing(){
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_ENDORSEMENT_INCOME, moneyPerWeek);
        FSApp.userManager.userStats.incCurrency(GameGlobals.STATS_FINANCE_ENDORSEMENT_EARNINGS, moneyPerWeek);

        weeksRemaining-=1;
    }
}
