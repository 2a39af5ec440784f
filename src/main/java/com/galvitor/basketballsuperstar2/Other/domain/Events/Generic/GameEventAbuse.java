/*
 * Defines a rare event for players with a reputation of at least 25, with a chance of 1 in
 * 100*WEEKS_IN_YEAR per check. Its two responses carry no actions, so choosing either only shows
 * its text and changes no stats. isMultipleAllowed reports false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.*;

public class GameEventAbuse {

    public static boolean isEventTriggered() {
        // The random roll comes first, so it is drawn on every call even when reputation is below
        // 25, and reputation is only read after a successful roll.
        return HelperMaths.oneInXChance(100 * WEEKS_IN_YEAR) && FSApp.userManager.userPlayer.getReputation() >= 25;
    }

    public static Event buildEvent(Context context, String value) {
        // Both responses pass empty action lists, so the choice between the open-letter and bin
        // images is purely narrative.
        Event event = new Event(EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0090),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context, "EventOpenLetter",
                                context.getResources().getString(R.string.Evt0090Resp01Pre),
                                context.getResources().getString(R.string.Evt0090Resp01Post),
                                new ArrayList<ResponseAction>()
                        ),

                        EventResponse.initResponse(
                                context, "EventBin",
                                context.getResources().getString(R.string.Evt0090Resp02Pre),
                                context.getResources().getString(R.string.Evt0090Resp02Post),
                                new ArrayList<ResponseAction>()
                        )
                ))
        );

        return event;

    }

    public static boolean isMultipleAllowed() {
        return false;
    }

}
