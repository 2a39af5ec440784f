/*
 * Delivers the outcome of the second music-video response: a one-response event that raises fan
 * happiness by 1. It appears only when GameEventMusicVideo schedules it, since isEventTriggered
 * returns false.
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

public class GameEventMusicVideoResult2
{
    public static boolean isMultipleAllowed()
    {
        return false;
    }

    /**
     * Event is scheduled from other event, do not trigger by itself
     * @return
     */
    public static boolean isEventTriggered()
    {
        return false;
    }

    public static Event buildEvent(Context context, String team)
    {
        // No random values or player state are needed. Both response texts come straight from
        // resources, and the single "EventYes" response leaves the player no choice.
        return new Event(GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0015),
                new ArrayList<EventResponse>(Arrays.asList
                        (
                                EventResponse.initResponse(context,
                                        "EventYes",
                                        context.getResources().getString(R.string.Evt0015Resp01a),
                                        context.getResources().getString(R.string.Evt0015Resp01b),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 1)))
                                )
                        )));
    }
}
