/*
 * Builds the follow-up to GameEventScam2's virus-scan choice, with three fixed-value responses. A
 * clinic choice costs 6000, skips one practice and raises fan happiness by 1. A hacker choice
 * lowers fans, teammates and coach by 1 each. A no-PC choice lowers the same three by 2 each.
 * Nothing depends on player state, so every occurrence offers identical numbers.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventScam2Result {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // Because this returns false, the event never comes from the random trigger;
        // GameEventScam2 reaches it by scheduling "GameEventScam2Result".
        return false;
    }

    /**
     * No inputs are read from FSApp, so context is used only for resource strings, and type is
     * ignored.
     */
    public static Event buildEvent(Context context, String type) {

        // Build response
        EventResponse response[] = {
                EventResponse.initResponse(context,  "EventClinic", context.getResources().getString(R.string.Evt0005Resp01a), context.getResources().getString(R.string.Evt0005Resp01b), new ArrayList<>(Arrays.asList(
                        ResponseAction.initMoney(-6000),
                        ResponseAction.initPractiseSkip(1),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 1)
                ))),
                EventResponse.initResponse(context,  "EventHacker", context.getResources().getString(R.string.Evt0005Resp02a), context.getResources().getString(R.string.Evt0005Resp02b), new ArrayList<>(Arrays.asList(
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -1),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -1)
                ))),
                EventResponse.initResponse(context,  "EventNoPc", context.getResources().getString(R.string.Evt0005Resp03a), context.getResources().getString(R.string.Evt0005Resp03b), new ArrayList<>(Arrays.asList(
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -2),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -2)
                ))),

        };

        // The event carries EVENT_COST_ANY even though the clinic response deducts 6000.
        return new Event(GameGlobals.EVENT_COST_ANY, context.getResources().getString(R.string.Evt0005), new ArrayList<>(Arrays.asList(response)));

    }

}
