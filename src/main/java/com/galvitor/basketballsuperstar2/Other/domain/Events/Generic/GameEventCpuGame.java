/*
 * Decides whether a treasure-chest scenario fires and builds it. isEventTriggered needs a
 * reputation of 80 or more and a random roll. buildEvent first rolls three independent chest
 * flags, then multiplies a wage lookup by randomInt(3,7). From that base it derives three payouts
 * at half, one and two times the base. Each chest tier is a pair of responses with the same pre
 * text and opposite flags: one pays the tier's amount and the other has no actions. A final
 * response with no actions closes the list.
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

public class GameEventCpuGame {
    public static boolean isEventTriggered() {
        // Reputation is checked first, so the roll only runs for players at 80 or above; the odds
        // argument is WEEKS_IN_YEAR * 10.
        if(FSApp.userManager.userPlayer.getReputation() >= 80  && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10)) { return true;}
        return false;
    }


    public static boolean isMultipleAllowed() {
        return false;
    }


    // Build Event

    public static Event buildEvent(Context context, String parameter) {
        // Calculate scenario variables
        // Dice rolls
        final boolean commonChest = (HelperMaths.randomFloat0to1() < 0.90f);
        // Each flag is an independent draw compared against its own threshold: 0.90 for the common
        // chest, 0.6 here and 0.33 for the rare one, so a higher tier is less likely to pay.
        final boolean uncommonChest = (HelperMaths.randomFloat0to1() < 0.6f);
        final boolean rareChest = (HelperMaths.randomFloat0to1() < 0.33f);

        // Treasure chest money amounts
        int wageBase = (int)FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation())
                   * HelperMaths.randomInt(3, 7);
        // wageBase / 2 is integer division, so an odd base loses its half: a wage of 1,001 times 3
        // gives 3003, halved to 1501 before rounding.
        int wageBaseRounded = (int)(Helper.roundDownToMostSignificantDigits(wageBase / 2, 2));
        // The middle tier uses the base itself and the rare tier doubles it, giving roughly a
        // 1:2:4 ratio before each amount is rounded on its own.
        int wageBaseRounded2x = (int)(Helper.roundDownToMostSignificantDigits(wageBase, 2));
        int wageBaseRounded3x = (int)(Helper.roundDownToMostSignificantDigits(wageBase * 2, 2));

        // Display strings come from the rounded amounts, so the sum shown matches the money
        // action.
        String paymentStringCommon = Helper.commasToMoney(context, wageBaseRounded);
        String paymentStringUncommon = Helper.commasToMoney(context, wageBaseRounded2x);
        String paymentStringRare = Helper.commasToMoney(context, wageBaseRounded3x);



        // Uses EVENT_COST_ANY, unlike the blackmail and drug test events.
        final boolean cost = GameGlobals.EVENT_COST_ANY;

        String textScenario = context.getResources().getString(R.string.Evt0017);


        // Seven slots: three chest pairs, then a plain decline response.
        EventResponse responses[] = new EventResponse[7];

        // Common treasure chest
        responses[0] = EventResponse.initConditionalResponse(context, commonChest, "TreasureChestSmall",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0017Resp01Pre), Arrays.asList(paymentStringCommon)),
                context.getResources().getString(R.string.Evt0017Resp01Post),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(wageBaseRounded)
                ))
        );

        // Takes the opposite flag to response 0, with the same pre text and amount but a different
        // post text and an empty action list, so nothing is paid.
        responses[1] = EventResponse.initConditionalResponse(context, !commonChest, "TreasureChestSmall" ,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0017Resp01Pre), Arrays.asList(paymentStringCommon)),
                context.getResources().getString(R.string.Evt0017Resp02Post),
                new ArrayList<ResponseAction>()
        );

        // Uncommon Treasure Chest

        responses[2] = EventResponse.initConditionalResponse(context, uncommonChest, "TreasureChestMedium" ,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0017Resp01Pre), Arrays.asList(paymentStringUncommon)),
                context.getResources().getString(R.string.Evt0017Resp01Post),
                new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(wageBaseRounded2x)
                ))
        );

        // The losing branch of the middle tier, with no actions.
        responses[3] = EventResponse.initConditionalResponse(context, !uncommonChest, "TreasureChestMedium",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0017Resp01Pre), Arrays.asList(paymentStringUncommon)),
                context.getResources().getString(R.string.Evt0017Resp03Post),
                new ArrayList<ResponseAction>()
        );

        // Rare treasure chest
        responses[4] = EventResponse.initConditionalResponse(context, rareChest, "TreasureChestLarge",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0017Resp01Pre), Arrays.asList(paymentStringRare)),
                context.getResources().getString(R.string.Evt0017Resp01Post),
                new ArrayList<ResponseAction>(Arrays.asList(
                    ResponseAction.initMoney(wageBaseRounded3x)
                ))
        );

        // The losing branch of the rare tier, with no actions.
        responses[5] = EventResponse.initConditionalResponse(context, !rareChest, "TreasureChestLarge",
                LanguageHelper.get(context.getResources().getString(R.string.Evt0017Resp01Pre), Arrays.asList(paymentStringRare)),
                context.getResources().getString(R.string.Evt0017Resp04Post),
                new ArrayList<ResponseAction>()
        );


        // An unconditional option with no actions.
        responses[6] = EventResponse.initResponse(context, "EventNo",
                context.getResources().getString(R.string.Evt0017Resp04Pre),
                context.getResources().getString(R.string.Evt0017Resp05Post),
                new ArrayList<ResponseAction>()
        );

        return new Event(cost, textScenario, new ArrayList<EventResponse>(
                Arrays.asList(responses)
        ));
    }



}
