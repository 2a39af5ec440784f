/*
 * Presents a four-response event when a living girlfriend relationship reports hasLeftYou. It
 * reuses the boyfriend event's Evt0066 title and response strings, with the girlfriend's title
 * inserted. isEventTriggered decides whether the event applies. buildEvent rolls one chance value
 * and builds responses in which three of the four remove RELATION_GIRLFRIEND. Of the two
 * "EventThink" responses, the roll makes exactly one true. One keeps the relationship with +10
 * happiness and a reconsideredLeaving(false) callback. The other removes it with -5 happiness.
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

public class GameEventLeaveGirlfriend {

    /**
     * Returns a fixed true, matching the other leave events.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * True only for a non-null, alive girlfriend whose hasLeftYou() is true. Testing for null
     * first avoids dereferencing a missing relationship.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson relation_girlfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        if (relation_girlfriend != null && relation_girlfriend.alive && relation_girlfriend.hasLeftYou()) {
            return true;
        }
        return false;
    }

    public static Event buildEvent(Context context, String eventId) {
        // Looks the girlfriend up again instead of receiving her from isEventTriggered. The two
        // calls agree only if the relationship is unchanged in between.
        RelationshipPerson relation_girlfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        // Taken once, before the existence check, so the paired EventThink conditions are
        // complements of the same value.
        boolean chancePat = HelperMaths.percentChance(0.25f);
        // hasLeftYou is not rechecked here; only a missing or dead girlfriend leads to the null
        // return below.
        if(relation_girlfriend != null && relation_girlfriend.alive) {
            // Because the title is lowercased with Locale.UK, the inserted word is not affected by
            // the device locale. The randomInt(0, 6) happiness for the first response is drawn at
            // build time, so it stays fixed whichever response is later picked.
            Event event = new Event(
                    GameGlobals.EVENT_COST_AFFORD_ONLY,
                    LanguageHelper.get(
                            context.getResources().getString(R.string.Evt0066),
                            Arrays.asList(relation_girlfriend.getTitle(context).toLowerCase(Locale.UK))
                    ),
                    new ArrayList<>(Arrays.asList(new EventResponse[]{
                            EventResponse.initResponse(context,
                                    "EventHeartbreak",
                                    context.getResources().getString(R.string.Evt0066Resp01Pre),
                                    context.getResources().getString(R.string.Evt0066Resp01Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND),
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
                                    () -> relation_girlfriend.reconsideredLeaving(false)
                            ),
                            EventResponse.initConditionalResponse(context,
                                    !chancePat,
                                    "EventThink",
                                    context.getResources().getString(R.string.Evt0066Resp03Pre),
                                    context.getResources().getString(R.string.Evt0066Resp03Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND),
                                        ResponseAction.initHappiness(-5)
                                    ))
                            ),
                            EventResponse.initResponse(context,
                                    "EventAbuse",
                                    context.getResources().getString(R.string.Evt0066Resp04Pre),
                                    context.getResources().getString(R.string.Evt0066Resp04Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND),
                                        ResponseAction.initHappiness(-10)
                                    ))
                            )
                    }))
            );
            // The reconsider callback holds the girlfriend object fetched at the top, not a fresh
            // lookup at the time it runs.
            return event;
        }
        // Callers receive null rather than an event when there is no living girlfriend.
        return null;
    }

}
