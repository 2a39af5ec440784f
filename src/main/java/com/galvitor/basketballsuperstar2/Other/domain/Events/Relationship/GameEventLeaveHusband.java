/*
 * Presents a four-response event when a living husband relationship reports hasLeftYou, built from
 * the Evt0067 strings with the husband's title inserted. isEventTriggered checks the relationship,
 * and buildEvent assembles the Event. Three of the four responses remove RELATION_HUSBAND. A
 * single roll makes exactly one of the two "EventThink" responses true. One adds 20 happiness and
 * runs reconsideredLeaving(true). The other removes the husband with -15 happiness. The swings are
 * larger than in the boyfriend and girlfriend events: randomInt(3, 9) on the first response and
 * -30 on the last.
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

public class GameEventLeaveHusband {

    /**
     * Returns a fixed true, like the boyfriend and girlfriend events.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * All three tests must pass: the husband exists, is alive, and hasLeftYou() is true. The null
     * test short-circuits first, so a missing husband gives false.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson relation_husband = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_HUSBAND);
        if (relation_husband != null && relation_husband.alive && relation_husband.hasLeftYou()) {
            return true;
        }
        return false;
    }

    public static Event buildEvent(Context context, String eventId) {
        // Fetched again rather than passed in from isEventTriggered, so both calls must see the
        // same relationship for the event to match its trigger.
        RelationshipPerson relation_husband = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_HUSBAND);
        // Rolled a single time per build, before the existence check, so the two EventThink
        // conditions are always complements of one value.
        boolean chancePat = HelperMaths.percentChance(0.25f);
        // Only existence and being alive are rechecked, not hasLeftYou. A missing or dead husband
        // leads to the null return.
        if(relation_husband != null && relation_husband.alive) {
            // The husband's title is lowercased with Locale.UK before insertion, so the device
            // locale does not alter it. The randomInt(3, 9) happiness on the first response is
            // drawn now, at build time.
            Event event = new Event(
                    GameGlobals.EVENT_COST_AFFORD_ONLY,
                    LanguageHelper.get(
                            context.getResources().getString(R.string.Evt0067),
                            Arrays.asList(relation_husband.getTitle(context).toLowerCase(Locale.UK))
                    ),
                    new ArrayList<>(Arrays.asList(new EventResponse[]{
                            EventResponse.initResponse(context,
                                    "EventHeartbreak",
                                    context.getResources().getString(R.string.Evt0067Resp01Pre),
                                    context.getResources().getString(R.string.Evt0067Resp01Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_HUSBAND),
                                            ResponseAction.initHappiness(HelperMaths.randomInt(3, 9))
                                    ))
                            ),
                            EventResponse.initConditionalResponse(context,
                                    chancePat,
                                    "EventThink",
                                    context.getResources().getString(R.string.Evt0067Resp02Pre),
                                    context.getResources().getString(R.string.Evt0067Resp02Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initHappiness(20)
                                    )),
                                    () -> relation_husband.reconsideredLeaving(true)
                            ),
                            EventResponse.initConditionalResponse(context,
                                    !chancePat,
                                    "EventThink",
                                    context.getResources().getString(R.string.Evt0067Resp03Pre),
                                    context.getResources().getString(R.string.Evt0067Resp03Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_HUSBAND),
                                            ResponseAction.initHappiness(-15)
                                    ))
                            ),
                            EventResponse.initResponse(context, "EventAbuse",
                                    context.getResources().getString(R.string.Evt0067Resp04Pre),
                                    context.getResources().getString(R.string.Evt0067Resp04Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_HUSBAND),
                                            ResponseAction.initHappiness(-30)
                                    ))
                            )
                    }))
            );
            // The reconsider lambda passes true, where the boyfriend and girlfriend events pass
            // false. It acts on the husband object captured above.
            return event;
        }
        // Returned when no living husband is found, so callers get null instead of an event.
        return null;
    }
}
