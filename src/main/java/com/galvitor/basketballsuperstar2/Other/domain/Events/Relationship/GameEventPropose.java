/*
 * Offers the player's living boyfriend or girlfriend a marriage proposal and decides when the
 * offer may appear. isEventTriggered fires for players aged 23 or more once either partner is
 * alive and willMarry() agrees. buildEvent picks the partner, rolls acceptance and wires up four
 * responses. Acceptance engages the partner and schedules GameEventProposeResult, which performs
 * the wedding. A rejection or a chat makes the partner reconsider, and declining schedules a leave
 * event matching the partner's type.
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
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventPropose
{
    public static Event buildEvent(Context context, String relationPersonId)
    {
        // The boyfriend is checked before the girlfriend, the same order as isEventTriggered, so
        // with both present the boyfriend is chosen.
        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);
        if(person == null)
        {
            person = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
            if(person == null) {
                return null;
            }
        }

        if(!person.alive)
            return null;

        //Data
        float acceptanceRate = 0.66f;
        // Having a child raises the acceptance chance passed to percentChance from 0.66 to 0.80.
        if(FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_CHILD, true))
            acceptanceRate = 0.80f;

        // One roll decides which of the two proposal outcomes is active, since they receive this
        // flag and its negation.
        boolean conditionTrue = HelperMaths.percentChance(acceptanceRate);

        // Lambdas may only capture effectively final locals, and person is reassigned above, so
        // the callbacks use this final copy.
        final RelationshipPerson personF = person;

        boolean requirement = GameGlobals.EVENT_COST_AFFORD_ONLY;
        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0068), Arrays.asList(person.getTitle(context).toLowerCase(Locale.UK)));
        EventResponse[] responses = new EventResponse[]
                {
                        EventResponse.initConditionalResponse(context, conditionTrue, "EventProposal", context.getResources().getString(R.string.Evt0068Resp01Pre), context.getResources().getString(R.string.Evt0068Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(50), ResponseAction.initRelationshipHappy(person.rType, 10))), () ->
                        {
                            personF.engaged();

                            // Two to four months, converted to weeks, pass before the wedding
                            // event.
                            int monthsWeeks = HelperMaths.randomInt(2, 4) * GameGlobals.WEEKS_IN_MONTH;
                            FSApp.userManager.userEvents.addEventScheduled("GameEventProposeResult", "", monthsWeeks);
                        }),
                        EventResponse.initConditionalResponse(context, !conditionTrue, "EventProposal", context.getResources().getString(R.string.Evt0068Resp02Pre), context.getResources().getString(R.string.Evt0068Resp02Post), new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(-25))), () ->
                        {
                            // Rejection removes happiness and makes the partner reconsider
                            // marriage, with no event scheduled.
                            personF.reconsideredMarrage();
                        }),
                        EventResponse.initResponse(context, "EventChat", context.getResources().getString(R.string.Evt0068Resp03Pre), context.getResources().getString(R.string.Evt0068Resp03Post), new ArrayList<>(Arrays.asList(ResponseAction.initRelationshipHappy(person.rType, -2))), () ->
                        {
                            personF.reconsideredMarrage();
                        }),
                        EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0068Resp04Pre), context.getResources().getString(R.string.Evt0068Resp04Post), new ArrayList<>(Arrays.asList(ResponseAction.initRelationshipHappy(person.rType, -5))), () ->
                        {
                            int months = HelperMaths.randomInt(2, 7);
                            // The leave event is picked from the partner's type, so a girlfriend
                            // gets GameEventLeaveGirlfriend and anyone else gets
                            // GameEventLeaveBoyfriend.
                            if(personF.rType == RelationshipType.RELATION_GIRLFRIEND)
                                FSApp.userManager.userEvents.addEventScheduled("GameEventLeaveGirlfriend", "", months);
                            else
                                FSApp.userManager.userEvents.addEventScheduled("GameEventLeaveBoyfriend", "", months);
                        }),
                };

        Event event = new Event(requirement, title, new ArrayList<>(Arrays.asList(responses)));
        return event;
    }

    public static boolean isMultipleAllowed()
    {
        return true;
    }

    public static boolean isEventTriggered()
    {
        // Players under 23 never get a proposal, whatever their partners.
        if(FSApp.userManager.userPlayer.age < 23)
            return false;

        RelationshipPerson personM = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);
        // Each partner must be alive and willing on their own, so a dead or unwilling boyfriend
        // still lets a girlfriend qualify.
        if(personM != null && personM.alive && personM.willMarry()) {
            return true;
        }

        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        if(person != null && person.alive && person.willMarry()) {
            return true;
        }

        return false;
    }
}
