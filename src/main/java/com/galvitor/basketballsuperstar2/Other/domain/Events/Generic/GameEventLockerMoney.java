/*
 * Builds a one-off locker-room money offer whose amount scales with the player's reputation,
 * alongside the static trigger and multiplicity checks. isEventTriggered rolls a random chance
 * with no other condition. buildEvent computes the amount once and uses that same value in the
 * prompt text and in the money action, so the sum shown and the sum paid always match. The player
 * can take the money, chat for a happiness gain, or decline with no effect.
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

public class GameEventLockerMoney
{
    public static boolean isMultipleAllowed()
    {
        return false;
    }

    public static boolean isEventTriggered()
    {
        // Passes with a one in WEEKS_IN_YEAR times 15 chance on each call, whatever the player's
        // state.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 15);
    }

    public static Event buildEvent(Context context, String team)
    {
        // Reputation is cast to int first, dropping any fraction, then mapped from the 0 to
        // MAX_REPUTATION_LEVEL range onto 1,000 to 50,000, so zero reputation gives 1,000 and
        // maximum reputation gives 50,000.
        int eventValue = (int)HelperMaths.map((int)FSApp.userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 1000, 50000);
        eventValue = Helper.roundMoney(eventValue);
        // Keeps the two leading digits, rounding down, so a value such as 25,500 becomes 25,000.
        // This final figure is both displayed and paid.
        eventValue = (int)Helper.roundDownToMostSignificantDigits(eventValue, 2);

        // The formatted amount is substituted into Evt0039. The chat response grants happiness 200
        // instead of money. The decline response carries an empty action list rather than null.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0039), Arrays.asList(Helper.commasToMoney(context, eventValue))),
                new ArrayList<EventResponse>(Arrays.asList
                        (
                                EventResponse.initResponse(context,
                                        "EventMoneyHold",
                                        context.getResources().getString(R.string.Evt0039Resp01Pre),
                                        context.getResources().getString(R.string.Evt0039Resp01Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(eventValue)))
                                        ),
                                EventResponse.initResponse(context,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0039Resp02Pre),
                                        context.getResources().getString(R.string.Evt0039Resp02Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initHappiness(200)))
                                ),
                                EventResponse.initResponse(context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0039Resp03Pre),
                                        context.getResources().getString(R.string.Evt0039Resp03Post),
                                        new ArrayList<ResponseAction>()
                                )
                                )));
    }
}
