/*
 * Records an investment the user owns by its index in the shared investment list, with a star
 * level that starts at one and rises with each upgrade call. Weekly profit is looked up from the
 * investment for the current star count.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Invest;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Investments.Investment;

public class UserInvestmentEntry {

    //Index in list of investments
    public int indexNo;

    public int stars;

    public UserInvestmentEntry(int indexNo) {
        this.indexNo = indexNo;
        this.stars=1;
    }

    public Investment getInvestment(){
        return FSApp.dataManager.investmentHandler.investments.get(indexNo);
    }

    public int getWeeklyProfit(){
        return this.getInvestment().getProfitForStars(stars);
    }

    public void upgrade(){
        this.stars++;
    }
}
