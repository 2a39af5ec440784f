/*
 * Builds the choice event shown when the player's child is between 10 and 13, and decides whether
 * it fires. isEventTriggered reads the child relationship from FSApp.userManager and then rolls a
 * random chance. buildEvent assembles three responses, each pairing localized text with a list of
 * ResponseAction effects, into one Event.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventChildBraces{

    /**
     * Each response's Pre text gets a displayed price inserted through LanguageHelper.get, while
     * the matching ResponseAction carries the same amount as a negative money change, so the two
     * numbers must be edited together. The order of the responses array is the order handed to
     * Event.
     */
    public static Event buildEvent(Context c, String extra){
        EventResponse[] responses = new EventResponse[3];

        ArrayList<ResponseAction> responseActions;

        // Respond 1
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_CHILD, -2)));
        // Costs nothing but lowers the child's relationship happiness by 2; the shown price is the
        // formatted value of zero.
        responses[0] = EventResponse.initResponse(c, "EventBraces0",
                LanguageHelper.get(c.getResources().getString(R.string.Evt0092Resp01Pre),
                        Arrays.asList(Helper.moneyToShorthand(c, 0L))),
                c.getResources().getString(R.string.Evt0092Resp01Post),
                responseActions);

        // Respond 2
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initMoney(-2000), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_CHILD, 1)));
        // Pays 2000 for a +1 gain; the third option pays 7000 for +4, so the gain per unit of
        // money rises with the price.
        responses[1] = EventResponse.initResponse(c, "EventBraces1",
                LanguageHelper.get(c.getResources().getString(R.string.Evt0092Resp02Pre),
                        Arrays.asList(Helper.moneyToShorthand(c, 2000))),
                c.getResources().getString(R.string.Evt0092Resp02Post),
                responseActions);

        // Respond 3
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initMoney(-7000), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_CHILD, 4)));
        responses[2] = EventResponse.initResponse(c, "EventBraces2",
                LanguageHelper.get(c.getResources().getString(R.string.Evt0092Resp03Pre),
                        Arrays.asList(Helper.moneyToShorthand(c, 7000))),
                c.getResources().getString(R.string.Evt0092Resp03Post),
                responseActions);

        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, c.getResources().getString(R.string.Evt0092),
                new ArrayList<EventResponse>(Arrays.asList(responses)));
    }

    public static boolean isEventTriggered(){
        // Roughly once in 12 years while the child is between 10 and 13 years old
        RelationshipPerson childRelation = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_CHILD);
        if(childRelation==null)return false;
        if(childRelation.age<10 || childRelation.age>13)return false;
        // Both age bounds are inclusive, so ages 10 through 13 pass, and the random roll runs only
        // after both age checks succeed.
        if(!HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*12))return false;
        return true;
    }

    public static boolean isMultipleAllowed(){
        return false;
    }
}
