/*
 * Offers paid treatment for a long injury. The event triggers for injuries of 8 or more weeks on a
 * one-in-ten roll, and it may repeat. buildEvent draws three random values up front: which doctor
 * appears, whether the treatment works, and what fraction of the injury it would remove. It prices
 * the treatment from the wage grid lookup for the player's reputation, and the price appears in
 * the prompt text. Both treatment outcomes charge the price; declining costs nothing.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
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

/**
 * Holds no state. The injury weeks and reputation are read from FSApp.userManager each time.
 */
public class GameEventInjuryTreatment {

    /**
     * Requires at least 8 injury weeks before the one-in-ten roll. An injury of 7 weeks never
     * triggers it.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.injuryWeeks >= 8
                && HelperMaths.oneInXChance(10);
    }

    /**
     * Returns true, the only class in this package that allows repeats.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * c1 chooses the doctor's name and icon together, and c2 chooses which treatment response
     * carries the true flag.
     */
    public static Event buildEvent(Context context, String medalName) {
        boolean c1 = HelperMaths.randomBoolean();
        //doctor works or not
        boolean c2 = HelperMaths.randomBoolean();

        // Fraction of the current injury the treatment would remove, drawn from 0.25 to 0.75.
        float improveAmount = HelperMaths.randomFloat(0.25f, 0.75f);
        // Rounds to whole weeks. For example, 10 injury weeks times 0.5 gives 5 weeks; 9 weeks
        // times 0.3 gives 2.7, which rounds to 3.
        int weeksToRemove = Math.round((float) FSApp.userManager.userPlayer.injuryWeeks * improveAmount);

        // Starts from the wage grid value at the player's reputation, truncated to int.
        int injuryCost = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE,
                FSApp.userManager.userPlayer.getReputation());
        // Halves the wage, then clamps it to 1000 through 100000. A grid value of 50000 gives
        // 25000, 1500 gives 750 which is raised to 1000, and 300000 gives 150000 which is cut to
        // 100000.
        injuryCost = Math.min(100000, Math.max(1000, injuryCost / 2));
        injuryCost = Helper.roundMoney(injuryCost);

        // Name shown in the prompt. It must stay in step with the icon chosen from c1 in both
        // treatment responses.
        String doctorName;
        if (c1) {
            doctorName = "Riviera";
        } else {
            doctorName = "Jones";
        }

        // The prompt fills in the doctor name and the comma-formatted cost. Both treatment
        // responses share Resp01a. The c2 side charges the cost and removes weeksToRemove injury
        // weeks; the !c2 side charges the cost and removes nothing.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0038),
                        Arrays.asList(
                                doctorName,
                                Helper.commasToMoney(context, injuryCost)
                        )),
                new ArrayList<EventResponse>(
                        Arrays.asList(
                                EventResponse.initConditionalResponse(context,
                                        c2,
                                        c1 ? "EventDoctorMale" : "EventDoctorFemale",
                                        context.getResources().getString(R.string.Evt0038Resp01a),
                                        context.getResources().getString(R.string.Evt0038Resp01b),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initMoney(-injuryCost),
                                                ResponseAction.initInjuryWeeks(-weeksToRemove)
                                        ))),

                                EventResponse.initConditionalResponse(context,
                                        !c2,
                                        c1 ? "EventDoctorMale" : "EventDoctorFemale",
                                        context.getResources().getString(R.string.Evt0038Resp01a),
                                        context.getResources().getString(R.string.Evt0038Resp01c),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initMoney(-injuryCost)
                                        ))),

                                EventResponse.initResponse(context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0038Resp02a),
                                        context.getResources().getString(R.string.Evt0038Resp02b),
                                        new ArrayList<ResponseAction>())

                        )
                )
        );
    }

}
