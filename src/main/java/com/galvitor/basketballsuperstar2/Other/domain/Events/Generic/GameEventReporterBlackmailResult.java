/*
 * Builds a follow-up event in which a reporter demands money. The player can pay an amount derived
 * from the wage grid at their current reputation, or refuse and gain happiness. The event never
 * triggers randomly, so it appears only when something schedules it by name.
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
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventReporterBlackmailResult {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The hard-coded false keeps the random trigger from ever firing for this event.
        return false;
    }

    public static Event buildEvent(Context context, String type) {

        // Initial
        int blackmailAmount = (int) Helper.roundDownToMostSignificantDigits((int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation())/2, 2);

        // Build response
        EventResponse response[] = {
                EventResponse.initResponse(context,  "EventMoneyGive",
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0053Resp01Pre),
                                Arrays.asList(Helper.moneyToShorthand(context,blackmailAmount))),
                        context.getResources().getString(R.string.Evt0053Resp01Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initMoney(-blackmailAmount)
                        ))),
                EventResponse.initResponse(context,  "EventMiddleFinger",
                        context.getResources().getString(R.string.Evt0053Resp02Pre),
                        context.getResources().getString(R.string.Evt0053Resp02Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initHappiness(10)
                        ))),
        };

        // The same blackmailAmount is shown in the prompt through moneyToShorthand and is deducted
        // by the negative initMoney action.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0053), new ArrayList<>(Arrays.asList(response)));

    }

}
