/*
 * Offers a coming-out choice to a player who has a husband and a high reputation. isEventTriggered
 * rolls a random chance first and only then checks the husband relationship and the reputation.
 * buildEvent draws one random fan reaction and builds a yes option with effects and a no option
 * with none.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventComeOutAsGay {

    public static Event buildEvent(Context c, String extra){
        // Drawn once per build and used only by the yes option, so the fan change can be negative,
        // zero or positive, with -2 and 3 as the bounds given to HelperMaths.randomInt.
        int fanRemove = HelperMaths.randomInt(-2, 3);
        EventResponse[] responses = new EventResponse[2];

        ArrayList<ResponseAction> responseActions;

        // Respond 1
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initHappiness(50),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND,6),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,fanRemove),
                ResponseAction.initAbility(GameGlobals.ABILITY_COMPOSURE, 100)));
        // Choosing yes adds 50 happiness, 6 husband happiness, the random fan change and 100 to
        // the composure ability; choosing no applies an empty action list.
        responses[0] = EventResponse.initResponse(c, "EventYes",
                c.getResources().getString(R.string.Evt0032Resp01Pre),
                c.getResources().getString(R.string.Evt0032Resp01Post),
                responseActions);


        // Respond 2
        responseActions = new ArrayList<ResponseAction>();
        responses[1] = EventResponse.initResponse(c, "EventNo",
                c.getResources().getString(R.string.Evt0032Resp02Pre),
                c.getResources().getString(R.string.Evt0032Resp02Post),
                responseActions);

        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, c.getResources().getString(R.string.Evt0032),
                new ArrayList<EventResponse>(Arrays.asList(responses)));
    }

    public static boolean isEventTriggered(){
        // 1 in 10 years
        if(!HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*10))return false;
        if(!FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_HUSBAND,true))return false;
        // A reputation of exactly 85.0 passes; anything below returns false.
        if(FSApp.userManager.userPlayer.getReputation()<85.0F)return false;
        return true;
    }

    public static boolean isMultipleAllowed(){
        return false;
    }
}
