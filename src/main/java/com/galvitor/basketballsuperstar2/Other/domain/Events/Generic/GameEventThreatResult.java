/*
 * Delivers the outcome of a carried-out threat as a single response that injures the player for
 * two weeks and costs 10 happiness. GameEventThreat's response callbacks schedule it. taskParam is
 * ignored, and isEventTriggered always returns false, so the random trigger check never starts it.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventThreatResult {

    public static Event buildEvent(Context context, String taskParam) {
        // There is only one response, so the outcome is fixed once the event appears.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0143),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventPolice",
                                context.getResources().getString(R.string.Evt0143Resp01Pre),
                                context.getResources().getString(R.string.Evt0143Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initInjuryWeeks(2),
                                        ResponseAction.initHappiness(-10)
                                )))
                        )));
    }

    public static boolean isEventTriggered() {
        return false;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
