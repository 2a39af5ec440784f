/*
 * Turns the death of the player's boyfriend into a one-response event. isEventTriggered and
 * buildEvent both look up the relationship named by getPerson, so changing that one method
 * retargets the whole event.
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

public class GameEventDeathBoyfriend{

    public static Event buildEvent(Context c, String extra){
        // o is dereferenced below without a null check, which holds only when isEventTriggered has
        // just found this person and returned true.
        RelationshipPerson o = FSApp.userManager.userRelationships.getRelationship(getPerson());
        EventResponse[] responses = new EventResponse[1];

        ArrayList<ResponseAction> responseActions;

        // Respond 1
        String r1 = c.getResources().getString(R.string.Evt0061Resp01Pre);
        String r1Post = c.getResources().getString(R.string.Evt0061Resp02Post);
        // The single response removes the relationship of o's own type and costs 10 happiness.
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initRelationshipDeath(o.rType), ResponseAction.initHappiness(-10)));
        responses[0] = EventResponse.initResponse(c, "RewardDeath", r1, r1Post, responseActions);

        // The person's title is lowercased with the UK locale and inserted into the Evt0061
        // template, so the casing does not depend on the device's default locale.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(c.getResources().getString(R.string.Evt0061),
                        Arrays.asList(o.getTitle(c).toLowerCase(Locale.UK))),
                new ArrayList<EventResponse>(Arrays.asList(responses)));
    }

    public static boolean isEventTriggered(){
        RelationshipPerson o = FSApp.userManager.userRelationships.getRelationship(getPerson());
        // Returns true only for an existing boyfriend whose hasDied() reports true; a missing
        // relationship returns false.
        if(o==null){
            return false;
        }else if(o.hasDied()){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isMultipleAllowed(){
        return true;
    }

    public static RelationshipType getPerson(){
        return RelationshipType.RELATION_BOYFRIEND;
    }

}
