/*
 * Builds the follow-up to the tax dodge: the player is charged the penalty scheduled earlier plus
 * a further quarter of it. buildEvent parses that penalty from taskParam, and the text comes from
 * GameEventTaxDodge's scheduling callback. isEventTriggered always returns false, so the random
 * check never starts this event.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTaxDodgeCaughtResult {

    public static Event buildEvent(Context context, String taskParam) {
        // taskParam must hold a decimal int; null, empty or non-numeric text makes
        // Integer.parseInt throw.
        int moneyStart = Integer.parseInt(taskParam);
        // Integer division happens before rounding: a penalty of 49300 gives 12325, and that is
        // the value the two-digit round-down receives.
        int moneyEnd = (int)(Helper.roundDownToMostSignificantDigits(moneyStart / 4, 2));

        String moneyStartStr = Helper.commasToMoney(context, moneyStart);
        String moneyEndStr = Helper.commasToMoney(context, moneyEnd);

        // Both amounts are negated, so the single response deducts moneyStart + moneyEnd in total.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0019),
                        Arrays.asList(moneyStartStr, moneyEndStr)),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventMoneyGive",
                                context.getResources().getString(R.string.Evt0019Resp01Pre),
                                context.getResources().getString(R.string.Evt0019Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(moneyStart * -1),
                                        ResponseAction.initMoney(moneyEnd * -1))))
                )));
    }

    public static boolean isEventTriggered() {
        return false;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
