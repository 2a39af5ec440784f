/*
 * Builds the one-time introductory relationship event, which offers two fixed responses that each
 * raise one parent's relationship by 1, and decides the single week in which it can fire.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameEventIntroRelationship {
    public static Event buildEvent(Context context, String eventType) {

        String eventTypeText = context.getResources().getString(R.string.Evt0046);
        // Both responses use initResponse rather than the conditional form and share the phone
        // image, so the choice only decides whether the mum or the dad relationship is raised.
        List<EventResponse> responses =
                Arrays.asList(EventResponse.initResponse(context,
                        "EventPhone",
                        context.getResources().getString(R.string.Evt0046Resp01Pre),
                        context.getResources().getString(R.string.Evt0046Resp01Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, 1)))),
                        EventResponse.initResponse(context,
                                "EventPhone",
                                context.getResources().getString(R.string.Evt0046Resp02Pre),
                                context.getResources().getString(R.string.Evt0046Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, 1)))));
        // showAsConditional comes straight from EVENT_COST_AFFORD_ONLY, the same way the other
        // relationship events set it.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                eventTypeText,
                new ArrayList<>(responses));
    }

    // Fires once, in the first week after the intro weeks of the starting year.
    static public boolean isEventTriggered() {
        // Both parts must hold: the current year must equal GameFactory.getStartYear() and the
        // week number must be exactly INTRO_WEEK_COUNT+1. For example, with an intro count of 2,
        // only week 3 of the start year qualifies.
        boolean predicate = FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear()&&
                            FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == GameGlobals.INTRO_WEEK_COUNT+1;
        return predicate;
    }

    static public boolean isMultipleAllowed() {
        return false;
    }
}
