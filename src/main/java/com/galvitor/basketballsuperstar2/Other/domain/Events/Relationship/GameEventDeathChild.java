/*
 * Turns the death of the player's child into a one-response event. getPerson names the
 * relationship type that both isEventTriggered and buildEvent look up, so the two always read the
 * same person.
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
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventDeathChild{

    public static Event buildEvent(Context c, String extra){
        // o is used without a null check, so this must run only after isEventTriggered found a
        // child that has died.
        RelationshipPerson o = FSApp.userManager.userRelationships.getRelationship(getPerson());
        EventResponse[] responses = new EventResponse[1];

        ArrayList<ResponseAction> responseActions;

        // Respond 1
        String r1 = c.getResources().getString(R.string.Evt0061Resp01Pre);
        String r1Post = c.getResources().getString(R.string.Evt0061Resp06Post);
        // Removes the relationship of o's type and takes 100 happiness, ten times the loss in the
        // boyfriend version.
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initRelationshipDeath(o.rType), ResponseAction.initHappiness(-100)));
        responses[0] = EventResponse.initResponse(c, "RewardDeath", r1, r1Post, responseActions);

        // Fills the Evt0062 template with the lowercased title; Locale.UK keeps the casing rules
        // independent of the device locale.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(c.getResources().getString(R.string.Evt0062),
                        Arrays.asList(o.getTitle(c).toLowerCase(Locale.UK))),
                new ArrayList<EventResponse>(Arrays.asList(responses)));
    }

    public static boolean isEventTriggered(){
        RelationshipPerson o = FSApp.userManager.userRelationships.getRelationship(getPerson());
        if(o==null){
            return false;
        }else if(o.hasDied()){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isMultipleAllowed(){
        // Returns true, unlike the school and braces events.
        return true;
    }

    public static RelationshipType getPerson(){
        return RelationshipType.RELATION_CHILD;
    }

}
