/*
 * Builds a one-off legal event whose money figures all scale from the player's reputation-based
 * wage grid value, and decides when that event may fire. buildEvent rolls three independent
 * booleans and prepares eight responses. These form two groups of three conditional answers, each
 * keyed so that exactly one condition in the group is true, then one unconditional
 * fan-relationship answer and one unconditional no-action answer. isEventTriggered gates the event
 * on a rare roll plus reputation above 60, and isMultipleAllowed reports that the event does not
 * allow multiples.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameEventSchoolStorySue {

    /**
     * Returns a new Event on each call; every amount and outcome is rolled again, so two calls
     * with the same context give different figures.
     */
    public static Event buildEvent(Context c, String eventID){

        // Base unit for every amount below: the wage grid value for the player's current
        // reputation, truncated to int.
        int minorRepBuffer = (int) FSApp.userManager.gridLookupManager
                .lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE,
                        FSApp.userManager.userPlayer.getReputation());

        // Two sign-on costs: the basic one is the unit times randomInt(5, 9) and the stand-out one
        // the unit times randomInt(2, 5). Example: a unit of 1000 with draws 6 and 3 gives 6000
        // and 3000 before Helper.roundMoney.
        int signOnBasic = Helper.roundMoney(minorRepBuffer * HelperMaths.randomInt(5, 9));
        int signOnStandOut = Helper.roundMoney(minorRepBuffer * HelperMaths.randomInt(2, 5));

        // Payouts use the integer mean of the two sign-on costs, so an odd sum drops its half.
        // With 6000 and 3000 the mean is 4500, and a draw of 3 makes suePrice 13500 before
        // rounding; standOutSuePrice uses the higher 4 to 7 multiplier range instead.
        int suePrice = Helper.roundMoney((signOnBasic + signOnStandOut) / 2 * HelperMaths.randomInt(2, 5));
        int standOutSuePrice = Helper.roundMoney((signOnBasic + signOnStandOut) / 2 * HelperMaths.randomInt(4, 7));

        // Three independent rolls pick which response in each group is live: a coin flip for how
        // the player signed, a 0.75 chance of standing out and a 0.45 chance of doing okay.
        boolean youSignedForWinPr = HelperMaths.randomBoolean();
        boolean didYouStandOut = HelperMaths.percentChance(0.75f);
        boolean didYouDoOkay = HelperMaths.percentChance(0.45f);

        String signOnBasicFormattedPr = Helper.moneyToShorthand(c, signOnBasic);
        String signOnStandOutFormattedPr = Helper.moneyToShorthand(c, signOnStandOut);
        String suePriceFormattedPr = Helper.moneyToShorthand(c, suePrice);
        String standOutSuePriceFormattedPr = Helper.moneyToShorthand(c, standOutSuePrice);

        // Passed straight into the Event; it comes from a global flag, not from this event's own
        // prices.
        boolean costIsLimit = GameGlobals.EVENT_COST_AFFORD_ONLY;
        String title = c.getResources().getString(R.string.Evt0149);

        // Eight slots, filled by index 0 to 7 below; every slot must be set before the array is
        // copied into the list at the end.
        EventResponse[] responses = new EventResponse[8];

        // Responses 0 to 2 share the basic sign-on title and split on two rolls. Standing out and
        // signed gives 0, standing out and not signed gives 1, and not standing out gives 2, so
        // exactly one of the three conditions is true.
        boolean response0 = didYouStandOut && youSignedForWinPr;
        String resp0Icon = "EventLaw";
        String resp0Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp01Pre),
                Arrays.asList(new String[]{signOnBasicFormattedPr}));
        String resp0Pr = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp01Post),
                Arrays.asList(new String[]{suePriceFormattedPr}));
        // Net effect when chosen: pay signOnBasic, then receive suePrice.
        List<ResponseAction> resp0Actions = Arrays.asList(
                ResponseAction.initMoney(-signOnBasic),
                ResponseAction.initMoney(suePrice)
        );
        responses[0] = EventResponse.initConditionalResponse(c, response0, resp0Icon, resp0Title, resp0Pr,
                new ArrayList<>(resp0Actions));

        boolean response1 = didYouStandOut && !youSignedForWinPr;
        String resp1Icon = "EventLaw";
        String resp1Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp01Pre),
                Arrays.asList(new String[]{signOnBasicFormattedPr}));
        String resp1Pr = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp02Post),
                Arrays.asList(new String[]{standOutSuePriceFormattedPr}));
        // Same cost as response 0, but paid back with the larger standOutSuePrice.
        List<ResponseAction> resp1Actions = Arrays.asList(
                ResponseAction.initMoney(-signOnBasic),
                ResponseAction.initMoney(standOutSuePrice)
        );
        responses[1] = EventResponse.initConditionalResponse(c, response1, resp1Icon, resp1Title, resp1Pr,
                new ArrayList<>(resp1Actions));

        boolean response2 = !didYouStandOut;
        String resp2Icon = "EventLaw";
        String resp2Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp01Pre),
                Arrays.asList(new String[]{signOnBasicFormattedPr}));
        String resp2Pr = c.getResources().getString(R.string.Evt0149Resp03Post);
        // No payout: the player only loses the basic sign-on cost.
        List<ResponseAction> resp2Actions = Arrays.asList(
                ResponseAction.initMoney(-signOnBasic)
        );
        responses[2] = EventResponse.initConditionalResponse(c, response2, resp2Icon, resp2Title, resp2Pr,
                new ArrayList<>(resp2Actions));

        // Responses 3 to 5 mirror 0 to 2 for the cheaper stand-out sign-on, keyed on didYouDoOkay
        // instead of didYouStandOut; again exactly one of the three conditions is true.
        boolean response3 = didYouDoOkay && youSignedForWinPr;
        String resp3Icon = "EventLaw";
        String resp3Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp04Pre),
                Arrays.asList(new String[]{signOnStandOutFormattedPr}));
        String resp3Pr = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp01Post),
                Arrays.asList(new String[]{suePriceFormattedPr}));
        List<ResponseAction> resp3Actions = Arrays.asList(
                ResponseAction.initMoney(-signOnStandOut),
                ResponseAction.initMoney(suePrice)
        );
        responses[3] = EventResponse.initConditionalResponse(c, response3, resp3Icon, resp3Title, resp3Pr,
                new ArrayList<>(resp3Actions));

        boolean response4 = didYouDoOkay && !youSignedForWinPr;
        String resp4Icon = "EventLaw";
        String resp4Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp04Pre),
                Arrays.asList(new String[]{signOnStandOutFormattedPr}));
        String resp4Pr = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp02Post),
                Arrays.asList(new String[]{standOutSuePriceFormattedPr}));
        List<ResponseAction> resp4Actions = Arrays.asList(
                ResponseAction.initMoney(-signOnStandOut),
                ResponseAction.initMoney(standOutSuePrice)
        );
        responses[4] = EventResponse.initConditionalResponse(c, response4, resp4Icon, resp4Title, resp4Pr,
                new ArrayList<>(resp4Actions));

        boolean response5 = !didYouDoOkay ;
        String resp5Icon = "EventLaw";
        String resp5Title = LanguageHelper.get(
                c.getResources().getString(R.string.Evt0149Resp04Pre),
                Arrays.asList(new String[]{signOnStandOutFormattedPr}));
        String resp5Pr = c.getResources().getString(R.string.Evt0149Resp03Post);
        // Only the signOnStandOut cost, with the same no-payout text as response 2.
        List<ResponseAction> resp5Actions = Arrays.asList(
                ResponseAction.initMoney(-signOnStandOut)
        );
        responses[5] = EventResponse.initConditionalResponse(c, response5, resp5Icon, resp5Title, resp5Pr,
                new ArrayList<>(resp5Actions));

        // Always offered: it changes fan happiness by a value from randomInt(-2, 3), fixed when
        // the event is built rather than when the response is chosen.
        String resp6Icon = "SocialMedia";
        String resp6Title = c.getResources().getString(R.string.Evt0149Resp07Pre);
        String resp6Pr = c.getResources().getString(R.string.Evt0149Resp07Post);
        List<ResponseAction> resp6Actions = Arrays.asList(
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, HelperMaths.randomInt(-2, 3))
        );
        responses[6] = EventResponse.initResponse(c, resp6Icon, resp6Title, resp6Pr, new ArrayList<>(resp6Actions));

        // Always-offered decline with an empty action list.
        String resp7Icon = "EventNo";
        String resp7Title = c.getResources().getString(R.string.Evt0149Resp08Pre);
        String resp7Pr = c.getResources().getString(R.string.Evt0149Resp08Post);
        responses[7] = EventResponse.initResponse(c, resp7Icon, resp7Title, resp7Pr, new ArrayList<>());


        // Arrays.asList is only a fixed-size view backed by the array, so its contents are copied
        // into a fresh ArrayList for the Event.
        List<EventResponse> responsesReal = Arrays.asList(responses);
        ArrayList<EventResponse> responsesImp = new ArrayList<>(responsesReal);
        Event event = new Event(costIsLimit, title, responsesImp);

        return event;

    }

    /**
     * Rolls a one in (weeks in a year × 10) chance and also requires reputation strictly above 60.
     * The roll happens first, so reputation is read only when the roll succeeds.
     */
    public static boolean isEventTriggered(){
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10) &&
                FSApp.userManager.userPlayer.getReputation() > 60.0f;
    }

    /**
     * Always false, so this event reports that it does not allow multiples.
     */
    public static boolean isMultipleAllowed(){
        return false;
    }

}
