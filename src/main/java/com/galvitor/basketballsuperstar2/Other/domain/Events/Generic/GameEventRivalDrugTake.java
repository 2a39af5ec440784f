/*
 * Builds an event about a rival taking drugs, offered only to players whose reputation is at least
 * 50. The player can report it, which pleases fans and unlocks an endorsement slot. The player can
 * take hush money scaled from the wage grid, or ignore it. The money amount is computed once in
 * buildEvent and used both in the displayed text and in the money action.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventRivalDrugTake {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The reputation gate is checked before the random roll, so low-reputation players never
        // consume the roll; the roll's argument is 25 times WEEKS_IN_YEAR.
        return (FSApp.userManager.userPlayer.getReputation() >= 50.0f && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*25));
    }

    public static Event buildEvent(Context context, String type) {

        // Initial
        int basePlayerWage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // The payout is a random value between two and seven times the base wage, then rounded to
        // two significant digits. For example, a base wage of 1000 gives randomInt(2000, 7000).
        int moneyEarned = (int) Helper.roundDownToMostSignificantDigits(HelperMaths.randomInt(basePlayerWage * 2, basePlayerWage * 7), 2);
        // Only the formatted string goes into the Resp02Post text; the unformatted moneyEarned
        // drives the actual credit.
        String moneyEarnedString = Helper.commasToMoney(context, moneyEarned);

        // Build response
        EventResponse response[] = {
                EventResponse.initResponse(context,  "EventPolice", context.getResources().getString(R.string.Evt0035Resp01Pre),
                        context.getResources().getString(R.string.Evt0035Resp01Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2),
                                ResponseAction.initUnlockEndorseSlot()
                        ))),
                EventResponse.initResponse(context,  "EventMoneyHold", context.getResources().getString(R.string.Evt0035Resp02Pre),
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0035Resp02Post),
                                Arrays.asList(moneyEarnedString)),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initMoney(moneyEarned)
                        ))),
                EventResponse.initResponse(context,  "EventNo", context.getResources().getString(R.string.Evt0035Resp03Pre),
                        context.getResources().getString(R.string.Evt0035Resp03Post), new ArrayList<>()),
        };

        // The event uses EVENT_COST_ANY, so the hush-money response is a credit rather than a
        // cost.
        return new Event(GameGlobals.EVENT_COST_ANY, context.getResources().getString(R.string.Evt0035), new ArrayList<>(Arrays.asList(response)));

    }

}
