/*
 * A rare road-incident event for players on a team with reputation 40 or more, whose consequences
 * are decided by two random flags drawn when the event is built. The first response always costs
 * craPrice. The other four form two pairs with a shared key, each pair built from one flag and its
 * negation. The penalising accelerate branch fines half of craPrice, cuts fan and coach happiness
 * and applies initManagerDrop(1).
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

public class GameEventMotorAccident
{
    public static boolean isMultipleAllowed()
    {
        return false;
    }

    /**
     * The conditions are evaluated left to right with short-circuiting, so the random roll happens
     * before hasTeam and reputation are read. All three must hold.
     */
    public static boolean isEventTriggered()
    {
        // One in 30 years
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 30) && FSApp.userManager.userPlayer.hasTeam() && FSApp.userManager.userPlayer.getReputation() >= 40;
    }

    public static Event buildEvent(Context context, String team)
    {
        // Reputation is mapped from 0 to MAX_REPUTATION_LEVEL onto 1,000 to 5,000, so half the
        // maximum gives 3,000. Rounding down to two leading digits keeps 3,000 in that case.
        int craPrice = (int)HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 1000, 5000);
        craPrice = (int)Helper.roundDownToMostSignificantDigits(craPrice, 2);
        // The fine is half the price by integer division, so a 3,000 price gives a 1,500 fine. It
        // is applied later with a negative sign.
        int carFine = craPrice / 2;
        // The formatted price appears in the first response's text, and that same price is charged
        // there as negative money.
        String craPriceStr = Helper.commasToMoney(context, craPrice);

        // The flag is drawn once before the responses exist, so both chat responses read the same
        // value and only one of them has a true condition.
        boolean bikeOutcome = HelperMaths.percentChance(0.4f);

        // This second flag is independent of bikeOutcome, so the chat pair and the accelerate pair
        // vary separately.
        boolean eventMotorAccidentOutcome2 = HelperMaths.percentChance(0.6f);

        // Only one response of each conditional pair is shown
        return new Event(GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0109),
                new ArrayList<EventResponse>(Arrays.asList
                        (
                                EventResponse.initResponse(context,
                                        "EventPedalBike",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0109Resp01Pre), Arrays.asList(craPriceStr)),
                                context.getResources().getString(R.string.Evt0109Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-craPrice)))
                                ),
                                EventResponse.initConditionalResponse(context,
                                        bikeOutcome,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0109Resp02Pre),
                                        context.getResources().getString(R.string.Evt0109Resp02Post),
                                        new ArrayList<ResponseAction>()
                                ),
                                EventResponse.initConditionalResponse(context,
                                        !bikeOutcome,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0109Resp03Pre),
                                        context.getResources().getString(R.string.Evt0109Resp03Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1),
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -1)))
                                ),
                                EventResponse.initConditionalResponse(context,
                                        eventMotorAccidentOutcome2,
                                        "EventAccelerate",
                                        context.getResources().getString(R.string.Evt0109Resp04Pre),
                                        context.getResources().getString(R.string.Evt0109Resp04Post),
                                        new ArrayList<ResponseAction>()
                                ),
                                EventResponse.initConditionalResponse(context,
                                        !eventMotorAccidentOutcome2,
                                        "EventAccelerate",
                                        context.getResources().getString(R.string.Evt0109Resp05Pre),
                                        context.getResources().getString(R.string.Evt0109Resp05Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initFine(-carFine),
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -3),
                                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -2),
                                            ResponseAction.initManagerDrop(1)))
                                )
                        )));

    }
}
