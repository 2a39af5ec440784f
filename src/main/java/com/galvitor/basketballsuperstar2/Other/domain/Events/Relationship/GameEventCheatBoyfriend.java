/*
 * Builds an event about a boyfriend's cheating, whose set of offered reactions depends on a coin
 * flip, and decides at random whether the event should fire. buildEvent returns null unless a
 * boyfriend relationship exists. It then flips userIsHappy and passes either the flag or its
 * negation to four conditional responses, next to one unconditional response. Three of the
 * conditional responses remove the boyfriend relationship and lower happiness by 20, 10 or 30.
 * isEventTriggered requires both a rare random roll and an existing boyfriend.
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

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventCheatBoyfriend {

    /**
     * Callers must handle a null result, which comes back whenever no boyfriend relationship
     * exists at build time.
     */
    public static Event buildEvent(Context context, String eventArguments) {

        // In developer event testing, a boyfriend is added first so the guard below passes and the
        // event can be built without setting up a relationship by hand.
        if (GameGlobals.DEVELOPER_EVENTS_TEST)
            FSApp.userManager.userRelationships.addRelationship(RelationshipPerson.buildBoyfriend());

        // This guard repeats the isEventTriggered check because the relationship may have changed
        // between triggering and building.
        if (!FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_BOYFRIEND, true))
            return null;

        // Flipped once per build. Responses 2 and 5 receive this value and responses 3 and 4 its
        // negation, so for either outcome exactly two of the four conditional responses get a true
        // condition.
        boolean userIsHappy = HelperMaths.randomBoolean();
        // The first response, with no actions, is passed no condition. Response 5 reuses the
        // Resp04 opening but has its own Resp05 ending and the largest penalty, -30. The removal
        // actions name only the relationship type, not a particular person.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0101),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventSilence",
                                context.getResources().getString(R.string.Evt0101Resp01Pre),
                                context.getResources().getString(R.string.Evt0101Resp01Post),
                                new ArrayList<ResponseAction>()),

                        EventResponse.initConditionalResponse(
                                context,
                                userIsHappy,
                                "EventHeartHug",
                                context.getResources().getString(R.string.Evt0101Resp02Pre),
                                context.getResources().getString(R.string.Evt0101Resp02Post),
                                new ArrayList<ResponseAction>()),

                        EventResponse.initConditionalResponse(
                                context,
                                !userIsHappy,
                                "EventHeartHug",
                                context.getResources().getString(R.string.Evt0101Resp03Pre),
                                context.getResources().getString(R.string.Evt0101Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                        ResponseAction.initHappiness(-20)
                                ))),

                        EventResponse.initConditionalResponse(
                                context,
                                !userIsHappy,
                                "EventHeartBroken",
                                context.getResources().getString(R.string.Evt0101Resp04Pre),
                                context.getResources().getString(R.string.Evt0101Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                        ResponseAction.initHappiness(-10)
                                ))),

                        EventResponse.initConditionalResponse(
                                context,
                                userIsHappy,
                                "EventHeartBroken",
                                context.getResources().getString(R.string.Evt0101Resp04Pre),
                                context.getResources().getString(R.string.Evt0101Resp05Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                        ResponseAction.initHappiness(-30)
                                )))
                ))
        );
    }

    /**
     * Returns true on every call.
     */
    public static boolean isMultipleAllowed() {

        return true;
    }

    /**
     * Reads relationships only after a one-in-(WEEKS_IN_YEAR × 20) roll succeeds. Without a
     * boyfriend, the result is false, which matches the null guard in buildEvent.
     */
    public static boolean isEventTriggered() {

        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 20))
            return FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_BOYFRIEND, true);
        return false;
    }

}
