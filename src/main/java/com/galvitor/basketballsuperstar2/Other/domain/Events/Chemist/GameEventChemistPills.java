/*
 * Builds a pill-buying event that offers three randomly chosen pills at three falling prices, plus
 * a fourth option that declines. buildEvent draws three ids from the pool 1 to 5 and builds one
 * pill for each with falling numeric arguments. It pairs each pill with a price taken from
 * getRepCost. getRepCost reads the global FSApp.userManager (its grid lookup and its userPlayer's
 * reputation), so the event can only be built once that manager and player exist. isEventTriggered
 * and isMultipleAllowed both return a constant true.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Chemist;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Drug.DrugPill;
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

public class GameEventChemistPills {
    /**
     * Response order fixes the pairing: pillA, built with the largest arguments, costs the full
     * repCost; pillB costs three quarters of it and pillC half. The fourth response uses the
     * "EventNo" image and charges nothing.
     */
    public static Event buildEvent(Context context, String image) {

        // Create list of all pill ids
        ArrayList<Integer> pillIdList = new ArrayList<Integer>(Arrays.asList(1, 2, 3, 4, 5));
        // Only the first three entries of the result are read below, so the helper must return at
        // least three items when asked for 3.
        ArrayList<Integer> randomPillIdList = HelperMaths.pickRandomIntFromArray(pillIdList, 3);

        // User gets 3 random drug options of varying strength
        DrugPill pillA = DrugPill.buildPill(randomPillIdList.get(0), 8, 3.0f, 6);
        DrugPill pillB = DrugPill.buildPill(randomPillIdList.get(1), 6, 1.5f, 5);
        DrugPill pillC = DrugPill.buildPill(randomPillIdList.get(2), 4, 0.7f, 4);

        // Cost is proportional to users reputation
        int repCost = getRepCost();

        // Integer division truncates: a repCost of 1002 gives repUnit 250, so B's base is 750 and
        // C's is 500 before rounding.
        int repUnit = (repCost / 4);
        // The same rounded value is both shown through moneyToShorthand and charged through
        // initMoney, so the label and the deducted amount always agree.
        int respAValue =   (int)Helper.roundDownToMostSignificantDigits(repCost, 2);
        int respBValue =   (int)Helper.roundDownToMostSignificantDigits(repUnit * 3, 2);
        int respCValue =   (int)Helper.roundDownToMostSignificantDigits(repUnit * 2, 2);

        // Each paid response charges its price as a negative money action and then applies its
        // pill, in that order. All three paid responses reuse the Resp01aPost text, and the
        // decline response carries an empty action list.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0034),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                pillA.image,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0034Resp01aPre), Arrays.asList(
                                        Helper.moneyToShorthand(context, respAValue)
                                )),
                                context.getResources().getString(R.string.Evt0034Resp01aPost),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-respAValue),
                                        ResponseAction.initTakeDrugs(pillA)
                                ))
                        ),
                        EventResponse.initResponse(context,
                                pillB.image,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0034Resp02aPre), Arrays.asList(
                                        Helper.moneyToShorthand(context, respBValue)
                                )),
                                context.getResources().getString(R.string.Evt0034Resp01aPost),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-respBValue),
                                        ResponseAction.initTakeDrugs(pillB)
                                ))
                        ),
                        EventResponse.initResponse(context,
                                pillC.image,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0034Resp03aPre), Arrays.asList(
                                        Helper.moneyToShorthand(context, respCValue)
                                )),
                                context.getResources().getString(R.string.Evt0034Resp01aPost),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-respCValue),
                                        ResponseAction.initTakeDrugs(pillC)
                                ))
                        ),
                        EventResponse.initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0034Resp04aPre),
                                context.getResources().getString(R.string.Evt0034Resp04aPost),
                                new ArrayList<ResponseAction>(Arrays.asList(

                                ))
                        )
                ))
        );
    }

    /**
     * The lookup result is cast to int before the division, so halving is integer division. The
     * half is clamped to the range 20..200000, rounded to two significant digits and then doubled.
     * For example, a lookup of 30 halves to 15, is raised to the floor of 20, and only then is
     * rounded and doubled.
     */
    public static int getRepCost() {
        return (int) Helper.roundDownToMostSignificantDigits(Math.min(200000, Math.max(20, (int)FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()) / 2)),2) * 2;
    }

    /**
     * Returns true unconditionally, so nothing in this class blocks the event from firing.
     */
    public static boolean isEventTriggered() {
        return true;
    }

    /**
     * Also a constant true, so nothing here limits how often this event can appear.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }
}
