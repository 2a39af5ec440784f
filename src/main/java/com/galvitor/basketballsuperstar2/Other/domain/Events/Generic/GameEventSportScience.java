/*
 * Builds a sports-science event that charges a fixed 5000 for boosts to three randomly chosen
 * mental abilities, or can be declined. isEventTriggered requires a random roll and a balance of
 * at least 4000. buildEvent draws one base boost and scales it for each ability.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class GameEventSportScience {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The roll runs first; the finance balance is read only if the roll succeeds. Its argument
        // is 6 times WEEKS_IN_YEAR, the smallest multiplier of any random trigger in this
        // package's shown events.
        return (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*6) && FSApp.userManager.userFinance.getBalance() >= 4000);
    }

    public static Event buildEvent(Context context, String type) {

        // Initial
        ArrayList<String> mentalAbilities = UserAbilities.listOfMentalAbilityKeys(context, false);
        // The shuffled list must contain at least three keys, because the accept response reads
        // indices 0 to 2.
        Collections.shuffle(mentalAbilities);
        // The base boost is weighted five, three and one times across the three abilities. For
        // example, a base of 4 yields +20, +12 and +4.
        int abilityBaseBoost = HelperMaths.randomInt(2, 6);

        // Build response
        EventResponse response[] = {
                EventResponse.initResponse(context,  "EventYes", context.getResources().getString(R.string.Evt0021Resp01a),
                        context.getResources().getString(R.string.Evt0021Resp01b),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initMoney(-5000),
                                ResponseAction.initAbility(mentalAbilities.get(0), abilityBaseBoost*5),
                                ResponseAction.initAbility(mentalAbilities.get(1), abilityBaseBoost*3),
                                ResponseAction.initAbility(mentalAbilities.get(2), abilityBaseBoost)
                        ))),
                EventResponse.initResponse(context,  "EventNo", context.getResources().getString(R.string.Evt0021Resp02a),
                        context.getResources().getString(R.string.Evt0021Resp02b), new ArrayList<>()),

        };

        // The 5000 in the prompt is formatted independently of the 5000 deducted in the response,
        // so both must be changed together; the event uses EVENT_COST_AFFORD_ONLY.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, LanguageHelper.get(context.getResources().getString(R.string.Evt0021), Arrays.asList(Helper.commasToMoney(context, 5000))), new ArrayList<>(Arrays.asList(response)));

    }

}
