/*
 * Builds a random event offering the player pills. Accepting either boosts five shuffled abilities
 * or causes a two-week injury, and declining does nothing. The outcome of accepting is decided
 * when the event is built, not when the player chooses. Two conditional responses share the same
 * icon and prompt text, and their complementary flags keep only one of them active.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class GameEventPowerPill {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The only trigger condition is a random roll whose argument is 10 times WEEKS_IN_YEAR;
        // player state is not checked.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*10);
    }

    public static Event buildEvent(Context context, String type) {

        // Initial
        boolean doInjuryOutcome = HelperMaths.oneInXChance(3);
        // The ability list must hold at least five keys, because the success response reads
        // indices 0 to 4 and get would otherwise throw.
        ArrayList<String> abilitiesChoices = FSApp.userManager.userPlayer.abilities.listOfAbilityKeys(context, false);
        // Shuffling decides which ability receives each boost. The first key gets +20, then +10,
        // +5, +3 and +1 down to the fifth key.
        Collections.shuffle(abilitiesChoices);

        // Build response
        EventResponse response[] = {
                EventResponse.initConditionalResponse(context, !doInjuryOutcome, "EventPills",
                        context.getResources().getString(R.string.Evt0033Resp01Pre),
                        context.getResources().getString(R.string.Evt0033Resp01PostA),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initAbility(abilitiesChoices.get(0), 20),
                                ResponseAction.initAbility(abilitiesChoices.get(1), 10),
                                ResponseAction.initAbility(abilitiesChoices.get(2), 5),
                                ResponseAction.initAbility(abilitiesChoices.get(3), 3),
                                ResponseAction.initAbility(abilitiesChoices.get(4), 1)
                        ))),
                EventResponse.initConditionalResponse(context, doInjuryOutcome, "EventPills",
                        context.getResources().getString(R.string.Evt0033Resp01Pre),
                        context.getResources().getString(R.string.Evt0033Resp01PostB),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initInjuryWeeks(2)
                        ))),
                EventResponse.initResponse(context,  "EventNo",
                        context.getResources().getString(R.string.Evt0033Resp02Pre),
                        context.getResources().getString(R.string.Evt0033Resp02Post),
                        new ArrayList<>()),

        };

        // EVENT_COST_ANY is used here, unlike the AFFORD_ONLY events, and the Evt0033 string is
        // the title.
        return new Event(GameGlobals.EVENT_COST_ANY, context.getResources().getString(R.string.Evt0033), new ArrayList<>(Arrays.asList(response)));

    }

}
