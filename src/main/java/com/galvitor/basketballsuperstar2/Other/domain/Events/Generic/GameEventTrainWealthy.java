/*
 * Offers the player a paid personal trainer, with prices scaled from the wage grid by reputation.
 * buildEvent computes a long-term price and a short-term price, each rounded to two significant
 * digits, and pairs them with a practice-skip count of 4 or 1. A third response declines the offer
 * for 20 experience. isEventTriggered checks reputation before it makes a random draw.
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

public class GameEventTrainWealthy {

    public static Event buildEvent(Context context, String taskParam) {
        // The cast to int drops any fraction of the grid value before it is multiplied.
        int playerWage = (int)FSApp.userManager.gridLookupManager.lookupGrid(
                GameGlobals.GRID_LOOKUP_PLAYER_WAGE,
                FSApp.userManager.userPlayer.getReputation());

        // Long term: 10 to 15 weeks of wages
        int trainerCost = (int)Helper.roundDownToMostSignificantDigits(HelperMaths.randomInt(10, 16) * playerWage, 2);
        // Example: with a wage of 3000 and a draw of 12, the product 36000 goes to the round-down
        // helper before formatting.
        String trainerCostStr = Helper.commasToMoney(context, trainerCost);

        // Short term: two weeks of wages
        int trainerCostPerWeek = (int)Helper.roundDownToMostSignificantDigits(playerWage * 2, 2);
        // A wage of 3000 gives 6000 before rounding; the product is computed in int.
        String trainerCostPerWeekStr = Helper.commasToMoney(context, trainerCostPerWeek);

        // Both paid responses share the key "EventYes"; they differ only in text, money amount and
        // the count passed to initPractiseSkip.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0029),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventYes",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0029Resp01Pre),
                                        Arrays.asList(trainerCostStr)),
                                context.getResources().getString(R.string.Evt0029Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(trainerCost),
                                        ResponseAction.initPractiseSkip(4)
                                ))),
                        EventResponse.initResponse(context, "EventYes",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0029Resp02Pre),
                                        Arrays.asList(trainerCostPerWeekStr)),
                                context.getResources().getString(R.string.Evt0029Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(trainerCostPerWeek),
                                        ResponseAction.initPractiseSkip(1)
                                ))),
                        EventResponse.initResponse(context, "EventNo",
                                context.getResources().getString(R.string.Evt0029Resp03Pre),
                                context.getResources().getString(R.string.Evt0029Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initExp(20)
                                )))
                )));
    }

    public static boolean isEventTriggered() {
        // Reputation strictly above 40 is checked first, so the one-in-(WEEKS_IN_YEAR * 20) draw
        // is taken only for players past that mark.
        return FSApp.userManager.userPlayer.getReputation() > 40 &&
                HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 20);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
