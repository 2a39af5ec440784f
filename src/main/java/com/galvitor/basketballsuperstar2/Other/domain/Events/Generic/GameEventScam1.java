/*
 * Builds a scam event that asks the player to pay an amount equal to their rounded wage at current
 * reputation, or refuse for free. The prompt text is filled with the player's name and the
 * comma-formatted amount. The event triggers from a random roll alone.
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

public class GameEventScam1 {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The roll's argument is 30 times WEEKS_IN_YEAR, the same odds parameter GameEventScam2
        // uses.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*30);
    }

    public static Event buildEvent(Context context, String type) {

        // The player's name is the first placeholder in the Evt0003 prompt.
        String optionExample = FSApp.userManager.userPlayer.getName();
        // The wage grid is looked up at the player's current reputation, then passed through
        // roundMoney. The result is both the amount deducted on acceptance and the amount
        // displayed in the prompt.
        int optionMoneyRaw = Helper.roundMoney((int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()));
        EventResponse response[] = {
                EventResponse.initResponse(context, "EventYes", context.getResources().getString(R.string.Evt0003Resp01a), context.getResources().getString(R.string.Evt0003Resp01b), new ArrayList<>(Arrays.asList(
                        ResponseAction.initMoney(-optionMoneyRaw)
                ))),
                EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0003Resp02a), context.getResources().getString(R.string.Evt0003Resp02b), new ArrayList<>())

        };

        int optionMoneyInt = optionMoneyRaw;
        // The prompt receives the name first and then the formatted amount, matching the order of
        // placeholders LanguageHelper.get fills.
        return new Event(GameGlobals.EVENT_COST_ANY, LanguageHelper.get(context.getResources().getString(R.string.Evt0003), Arrays.asList(optionExample, Helper.commasToMoney(context, optionMoneyInt))), new ArrayList<>(Arrays.asList(response)));

    }

}
