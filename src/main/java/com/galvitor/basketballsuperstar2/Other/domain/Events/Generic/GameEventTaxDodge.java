/*
 * Builds a tax-dodging offer whose amounts scale with the player's wage, which is looked up from
 * the wage grid by reputation. buildEvent sets the dodged amount and the penalty, puts both into
 * the prompt and attaches two responses. Only the accepting response has a callback; it may
 * schedule GameEventTaxDodgeCaughtResult for later and passes the penalty to it as text.
 * isEventTriggered is a bare random draw with no other condition, and isMultipleAllowed returns
 * false.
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

public class GameEventTaxDodge {

    public static Event buildEvent(Context context, String taskParam) {
        // The grid value is cast to int, so any fraction is dropped before the halving and
        // multiplying below.
        int playerWage = (int)FSApp.userManager.gridLookupManager.lookupGrid(
                GameGlobals.GRID_LOOKUP_PLAYER_WAGE,
                FSApp.userManager.userPlayer.getReputation());
        // playerWage / 2 is integer division, so an odd wage loses its half before rounding: a
        // wage of 12345 halves to 6172, which goes to the two-digit round-down, while the penalty
        // below starts from 12345 * 4 = 49380.
        int moneyDodged = (int)Helper.roundDownToMostSignificantDigits(playerWage / 2, 2);
        int costIfCaught = (int)Helper.roundDownToMostSignificantDigits(playerWage * 4, 2);

        String moneyDodgedStr = Helper.commasToMoney(context, moneyDodged);
        String costIfCaughtStr = Helper.commasToMoney(context, costIfCaught);

        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0018),
                        Arrays.asList(moneyDodgedStr, costIfCaughtStr)),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventYes",
                                context.getResources().getString(R.string.Evt0018Resp01Pre),
                                context.getResources().getString(R.string.Evt0018Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(moneyDodged * -1),
                                        ResponseAction.initMoney(costIfCaught)
                                )), () -> {
                                    // Half the time the dodge is caught somewhere between half a year and a year later
                                    if(HelperMaths.randomBoolean()) {
                                        // The penalty travels as plain decimal text because
                                        // GameEventTaxDodgeCaughtResult.buildEvent reads it back
                                        // with Integer.parseInt; any other format would throw
                                        // NumberFormatException there.
                                        String eventParam = String.valueOf(costIfCaught);
                                        int numberOfWeeks =
                                                HelperMaths.randomInt(GameGlobals.WEEKS_IN_YEAR / 2, GameGlobals.WEEKS_IN_YEAR + 1);
                                        // The scheduled name spells the result class's name, so
                                        // renaming either one means keeping the two equal.
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventTaxDodgeCaughtResult", eventParam, numberOfWeeks);
                                    }}),
                        EventResponse.initResponse(context, "EventNo",
                                context.getResources().getString(R.string.Evt0018Resp02Pre),
                                context.getResources().getString(R.string.Evt0018Resp02Post),
                                new ArrayList<ResponseAction>())
        )));
    }

    public static boolean isEventTriggered() {
        // A single random draw, one in WEEKS_IN_YEAR * 30 per call, with no reputation or wage
        // gate.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 30);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
