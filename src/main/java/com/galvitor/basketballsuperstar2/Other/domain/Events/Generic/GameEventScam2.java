/*
 * Builds a second scam event with three responses. Paying costs the player's rounded wage,
 * refusing costs a fixed 60, and running a virus scan costs 40. The scan response also carries a
 * callback that may schedule GameEventScam2Result three units later, which links this event to its
 * follow-up.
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

public class GameEventScam2 {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The trigger uses the same odds parameter as GameEventScam1, 30 times WEEKS_IN_YEAR, with
        // no other condition.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*30);
    }

    public static Event buildEvent(Context context, String type) {

        String optionExample = FSApp.userManager.userPlayer.getName();
        // The amount is the rounded wage-grid value at current reputation. It is deducted on
        // acceptance and shown, comma-formatted, in the prompt.
        int optionMoneyRaw = Helper.roundMoney((int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()));
        // Each response can still cost money, so the player has no cost-free way out of this
        // event.
        EventResponse response[] = {
                EventResponse.initResponse(context, "EventYes", context.getResources().getString(R.string.Evt0004Resp01a), context.getResources().getString(R.string.Evt0004Resp01b), new ArrayList<>(Arrays.asList(
                        ResponseAction.initMoney(-optionMoneyRaw)
                ))),
                EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0004Resp02a), context.getResources().getString(R.string.Evt0004Resp02b), new ArrayList<>(Arrays.asList(
                        ResponseAction.initMoney(-60)
                ))),
                EventResponse.initResponse(context, "EventVirusScan", context.getResources().getString(R.string.Evt0004Resp03a), context.getResources().getString(R.string.Evt0004Resp03b), new ArrayList<>(Arrays.asList(
                        ResponseAction.initMoney(-40)
                )), () -> {
                    // The callback rolls a one-in-four-style chance, with argument 4, each time it
                    // runs. On success it queues the follow-up by its class name
                    // "GameEventScam2Result", with an empty type and a delay argument of 3.
                    if(HelperMaths.oneInXChance(4))
                        FSApp.userManager.userEvents.addEventScheduled("GameEventScam2Result", "", 3);
                }),

        };

        int optionMoneyInt = optionMoneyRaw;
        // Uses EVENT_COST_ANY with the Evt0004 prompt, filled with the player's name and the
        // formatted amount.
        return new Event(GameGlobals.EVENT_COST_ANY, LanguageHelper.get(context.getResources().getString(R.string.Evt0004), Arrays.asList(optionExample, Helper.commasToMoney(context, optionMoneyInt))), new ArrayList<>(Arrays.asList(response)));

    }

}
