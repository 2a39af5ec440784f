/*
 * Offers an investment once the balance reaches 75000: invest twice the base cost, invest the base
 * cost, or decline. Each investing response deducts its amount. Through its callback it also
 * schedules GameEventCompanyStartupResult, passing the invested sum as a decimal string that the
 * result event parses back to an int. The trigger requires reputation between 25 and 80 and no
 * result already scheduled, so at most one investment is pending at a time.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameEventCompanyStartup {
    public static Event buildEvent(Context context, String job) {
        String totalMoney;
        String fixed;
        String task;

        long balance = FSApp.userManager.userFinance.getBalance();

        int cost = 75000;
        // With a balance below 75000 the method returns null instead of an Event, so callers must
        // handle a null result.
        if (balance < cost){
            return null;
        } else {
            totalMoney = Helper.commasToMoney(context, balance);
            task = context.getResources().getString(R.string.Evt0006);
            List<String> search = new ArrayList<>(Arrays.asList(totalMoney));
            String title = LanguageHelper.get(task, search);

            ArrayList<EventResponse> options = new ArrayList<>();
            task = context.getResources().getString(R.string.Evt0006Resp01a);
            // The displayed amount is cost * 2, which is 150000. It matches both the deduction and
            // the scheduled sum.
            search = new ArrayList<>(Arrays.asList(Helper.commasToMoney(context, cost * 2)));
            task = LanguageHelper.get(task, search);
            fixed = context.getResources().getString(R.string.Evt0006Resp01b);

            ArrayList<ResponseAction> results = new ArrayList<>();
            results.add(ResponseAction.initMoney(-cost * 2));

            options.add(EventResponse.initResponse(context, "EventMoneyGive", task, fixed, results, () -> {
                // The string "150000" passed to the scheduler becomes the jsonInput of
                // GameEventCompanyStartupResult, which builds the payout from it. It must
                // therefore stay equal to the amount deducted.
                String totalStr = (cost * 2) + "";
                FSApp.userManager.userEvents.addEventScheduled("GameEventCompanyStartupResult", totalStr, GameGlobals.WEEKS_IN_YEAR);
            }));

            task = context.getResources().getString(R.string.Evt0006Resp02a);
            task = LanguageHelper.get(task, new ArrayList<>(Arrays.asList(Helper.commasToMoney(context, cost))));
            fixed = context.getResources().getString(R.string.Evt0006Resp02b);

            results = new ArrayList<>();
            results.add(ResponseAction.initMoney(-cost));

            options.add(EventResponse.initResponse(context, "EventMoneyGive", task, fixed, results, () -> {
                // The same scheduling as above, with "75000" so the payout scales from the smaller
                // stake.
                String totalStr = cost + "";
                FSApp.userManager.userEvents.addEventScheduled("GameEventCompanyStartupResult", totalStr, GameGlobals.WEEKS_IN_YEAR);
            }));

            task = context.getResources().getString(R.string.Evt0006Resp03a);
            fixed = context.getResources().getString(R.string.Evt0006Resp03b);
            results = new ArrayList<>();

            options.add(EventResponse.initResponse(context, "EventMoneyHold", task, fixed, results));

            return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, title, options);
        }
    }

    public static boolean isEventTriggered() {
        // Reputation is truncated to int before the inclusive 25 to 80 range test.
        int repLevel = (int) FSApp.userManager.userPlayer.getReputation();
        return repLevel >= 25 && repLevel <= 80 && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 12) && !FSApp.userManager.userEvents.isEventScheduled("GameEventCompanyStartupResult");
    }

    public static boolean isMultipleAllowed(){return false;}
}
