/*
 * Offers a schooling choice for the player's child and decides when it appears. isEventTriggered
 * has no random roll: it passes only when a child relationship exists, the child is exactly 5, and
 * the season reports week 34 of the year. buildEvent then lists three priced options, from free to
 * expensive, each with its text and ResponseAction effects.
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
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventChildSchool{

    public static Event buildEvent(Context c, String extra){
        EventResponse[] responses = new EventResponse[3];

        ArrayList<ResponseAction> responseActions;

        // Respond 1
        responseActions = new ArrayList<ResponseAction>();
        // The free option gets an empty action list, so choosing it changes nothing beyond showing
        // its text.
        responses[0] = EventResponse.initResponse(c, "EventSchoolPublic",
                LanguageHelper.get(c.getResources().getString(R.string.Evt0091Resp01Pre),
                        Arrays.asList(Helper.moneyToShorthand(c, 0L))),
                c.getResources().getString(R.string.Evt0091Resp01Post),
                responseActions);
        // Respond 2
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initMoney(-40000),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 2),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 2),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_CHILD, 2)));
        responses[1] = EventResponse.initResponse(c, "EventSchoolPrivate",
                LanguageHelper.get(c.getResources().getString(R.string.Evt0091Resp02Pre),
                        Arrays.asList(Helper.moneyToShorthand(c, 40000))),
                c.getResources().getString(R.string.Evt0091Resp02Post),
                responseActions);

        // Respond 3
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initMoney(-200000),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 10),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 10),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_CHILD, 10)));
        responses[2] = EventResponse.initResponse(c, "EventSchoolElite",
                LanguageHelper.get(c.getResources().getString(R.string.Evt0091Resp03Pre),
                        Arrays.asList(Helper.moneyToShorthand(c, 200000))),
                c.getResources().getString(R.string.Evt0091Resp03Post),
                responseActions);

        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, c.getResources().getString(R.string.Evt0091),
                new ArrayList<EventResponse>(Arrays.asList(responses)));
    }

    public static boolean isEventTriggered(){
        // Trigger when the child is 5, in week 34 of the year
        RelationshipPerson childRelation = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_CHILD);
        if(childRelation==null)return false;
        if(childRelation.age!=5)return false;
        // Because no chance roll follows, every call made while the child is 5 and the week is 34
        // returns true.
        if(FSApp.userManager.userSeason.getCurrentWeekOfYearNo()!=34)return false;
        return true;
    }

    public static boolean isMultipleAllowed(){
        // Returns a fixed false, the same answer as the braces event.
        return false;
    }
}
