/*
 * Builds an eyesight event for players aged 32 or more, with a chance of 1 in 10*WEEKS_IN_YEAR per
 * check. buildEvent shuffles a list of eight abilities and offers a costly treatment, a cheap one
 * and a refusal. Both paid options boost the same three shuffled abilities, the costly one by far
 * more. isMultipleAllowed reports false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.*;

public class GameEventAgeEyesight {

    public static boolean isEventTriggered() {
        // Age is tested first, so the random roll is skipped for younger players.
        return FSApp.userManager.userPlayer.age >= 32 && HelperMaths.oneInXChance(10 * WEEKS_IN_YEAR);
    }

    public static Event buildEvent(Context context, String value) {
        // These formatted costs only fill the response texts, and the same amounts appear again as
        // literal -10000 and -200 in the money actions, so a price change must update both places.
        String cost1=Helper.moneyToShorthand(context, 10000);
        String cost2=Helper.moneyToShorthand(context, 200);

        ArrayList<String> abillities = new ArrayList<>(Arrays.asList(ABILITY_CONFIDENCE, ABILITY_CONSISTENCY, ABILITY_PASSING,
                ABILITY_VISION, ABILITY_AWARENESS, ABILITY_SHOT_FREE_THROW, ABILITY_SHOT_3_POINTERS, ABILITY_CREATIVITY));
        // The shuffle picks three random abilities out of the eight through indices 0 to 2, and
        // both paid responses read the same indices, so within one event they improve the same
        // abilities.
        Collections.shuffle(abillities);

        // The laser option costs 10000 and adds 40, 20 and 10 to the first three abilities;
        // contact lenses cost 200 and add 5, 3 and 1; the refusal has no actions.
        Event event = new Event(EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0020),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context, "EventLaserEye",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0020Resp01Pre),
                                        Arrays.asList(cost1)),
                                context.getResources().getString(R.string.Evt0020Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-10000),
                                        ResponseAction.initAbility(abillities.get(0), 40),
                                        ResponseAction.initAbility(abillities.get(1), 20),
                                        ResponseAction.initAbility(abillities.get(2), 10)
                                ))
                        ),

                        EventResponse.initResponse(
                                context, "EventContactLens",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0020Resp02Pre), 
                                        Arrays.asList(cost2)),
                                context.getResources().getString(R.string.Evt0020Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-200),
                                        ResponseAction.initAbility(abillities.get(0), 5),
                                        ResponseAction.initAbility(abillities.get(1), 3),
                                        ResponseAction.initAbility(abillities.get(2), 1)
                                ))
                        ),

                        EventResponse.initResponse(
                                context, "EventNo",
                                context.getResources().getString(R.string.Evt0020Resp03Pre),
                                context.getResources().getString(R.string.Evt0020Resp03Post),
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
