/*
 * Builds an event for a user player with few appearances, offering three responses that each add
 * 20 to determination or concentration, and decides when the event fires. isEventTriggered uses
 * fixed conditions with no random roll, and isMultipleAllowed returns true.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventNotPlayedMuch {

    public static Event buildEvent(final Context context, String menuContext) {
        // The first response costs 1 point of coach happiness for determination +20. The second
        // gives concentration +20 alone. The third adds fans +1 along with determination +20, so
        // only the first carries a penalty.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0110),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,"TransferCenter",
                                context.getResources().getString(R.string.Evt0110Resp01Pre),
                                context.getResources().getString(R.string.Evt0110Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -1),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 20)))),
                        EventResponse.initResponse(context,"EventUnknown",
                                context.getResources().getString(R.string.Evt0110Resp02Pre),
                                context.getResources().getString(R.string.Evt0110Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONCENTRATION, 20)))),
                        EventResponse.initResponse(context,"EventBasketball",
                                context.getResources().getString(R.string.Evt0110Resp03Pre),
                                context.getResources().getString(R.string.Evt0110Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 1),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 20)))))));
    }

    public static boolean isEventTriggered() {
        // All five conditions must hold: a team, no trade request already made, at most 10
        // appearances in statApps, week 44 of the year, and more than 6 months left on the current
        // contract. There is no year check, so the event can trigger in week 44 of any season, and
        // a player with exactly 6 remaining months is excluded.
        return (FSApp.userManager.userPlayer.hasTeam() && !FSApp.userManager.userPlayer.isTradeRequested() && FSApp.userManager.userPlayer.statApps <= 10
                && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 44 && FSApp.userManager.userPlayer.currentContract.getMonthsRemaining() > 6);
    }
    public static boolean isMultipleAllowed() {return true;}

}
