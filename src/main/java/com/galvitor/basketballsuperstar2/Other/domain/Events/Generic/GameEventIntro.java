/*
 * Defines the one-time intro event for the start year at week INTRO_WEEK_COUNT. Accepting grants
 * 5000, and declining has no actions.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds no state. Its three static methods make up the event definition.
 */
public class GameEventIntro {
    /**
     * Both the year and the week must match exactly, so it can match only one week per career.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear()
                && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == GameGlobals.INTRO_WEEK_COUNT;
    }

    /**
     * Always false, so this event is marked non-repeatable.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * Uses EVENT_COST_ANY, where the other events in this package use EVENT_COST_AFFORD_ONLY.
     * Neither response depends on a random roll.
     */
    public static Event buildEvent(Context context, String medalName) {
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0001),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0001Resp01a),
                                context.getResources().getString(R.string.Evt0001Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(5000)
                                ))),

                        EventResponse.initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0001Resp02a),
                                context.getResources().getString(R.string.Evt0001Resp02b),
                                new ArrayList<ResponseAction>())

                ))
        );
    }

}
