/*
 * Presents a four-response event when a living boyfriend relationship reports hasLeftYou.
 * isEventTriggered gates it, and buildEvent fills the Evt0066 strings with the boyfriend's title.
 * Three of the four responses remove RELATION_BOYFRIEND. One random roll taken in buildEvent
 * decides which of the two "EventThink" responses has a true condition. One of them keeps the
 * relationship, adds 10 happiness and runs reconsideredLeaving(false). The other removes the
 * relationship with -5 happiness.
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

public class GameEventLeaveBoyfriend {

    /**
     * Returns a fixed true, unlike the grave event.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * Needs all three conditions: an existing relationship, still alive, and hasLeftYou() true.
     * The null check comes first, so a missing boyfriend yields false.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson relation_boyfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);
        if (relation_boyfriend != null && relation_boyfriend.alive && relation_boyfriend.hasLeftYou()) {
            return true;
        }
        return false;
    }

    public static Event buildEvent(Context context, String eventId) {
        // Rechecks only existence and being alive, not hasLeftYou, so this relies on being called
        // after isEventTriggered returned true.
        RelationshipPerson relation_boyfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);
        // Rolled once per build and before the null check, so both EventThink responses see the
        // same value. Their complementary conditions make exactly one of them true.
        boolean chancePat = HelperMaths.percentChance(0.25f);
        // With no living boyfriend the method falls through to return null instead of an event.
        if(relation_boyfriend != null && relation_boyfriend.alive) {
            // The title from getTitle is lowercased with Locale.UK, which keeps the result
            // independent of the device locale. The happiness for the first response comes from
            // randomInt(0, 6) evaluated here, so the amount is fixed when the event is built, not
            // when it is chosen.
            Event event = new Event(
                    GameGlobals.EVENT_COST_AFFORD_ONLY,
                    LanguageHelper.get(
                            context.getResources().getString(R.string.Evt0066),
                            Arrays.asList(relation_boyfriend.getTitle(context).toLowerCase(Locale.UK))
                    ),
                    new ArrayList<>(Arrays.asList(new EventResponse[]{
                            EventResponse.initResponse(context,
                                    "EventHeartbreak",
                                    context.getResources().getString(R.string.Evt0066Resp01Pre),
                                    context.getResources().getString(R.string.Evt0066Resp01Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                            ResponseAction.initHappiness(HelperMaths.randomInt(0, 6))
                                    ))
                            ),
                            EventResponse.initConditionalResponse(context,
                                    chancePat,
                                    "EventThink",
                                    context.getResources().getString(R.string.Evt0066Resp02Pre),
                                    context.getResources().getString(R.string.Evt0066Resp02Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initHappiness(10)
                                    )),
                                    () -> relation_boyfriend.reconsideredLeaving(false)
                            ),
                            EventResponse.initConditionalResponse(context,
                                    !chancePat,
                                    "EventThink",
                                    context.getResources().getString(R.string.Evt0066Resp03Pre),
                                    context.getResources().getString(R.string.Evt0066Resp03Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                            ResponseAction.initHappiness(-5)
                                    ))
                            ),
                            EventResponse.initResponse(context, "EventAbuse",
                                    context.getResources().getString(R.string.Evt0066Resp04Pre),
                                    context.getResources().getString(R.string.Evt0066Resp04Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                            ResponseAction.initHappiness(-10)
                                    ))
                            )
                    }))
            );
            // The reconsider lambda captures the relationship object fetched above, so it acts on
            // that instance even if the relationship list changes before the player chooses.
            return event;
        }
        // Returned when the girlfriend-style checks above fail, meaning no boyfriend or a dead
        // one.
        return null;
    }
}
