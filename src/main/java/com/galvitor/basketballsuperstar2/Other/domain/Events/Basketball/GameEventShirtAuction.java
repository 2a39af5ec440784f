/*
 * Builds a shirt-auction event for players with reputation of 60 or more. The prompt shows the
 * current balance, and the player picks one of three bid tiers or declines. For each tier, a
 * random bid and a random win flag are fixed when the event is built. The winning variant of a
 * tier charges that bid and schedules GameEventShirtAuctionResult, while the losing variant costs
 * nothing. The scheduled delay is drawn once and shared by all three winning callbacks.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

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

public class GameEventShirtAuction {
    /**
     * Rolls a one-in-(WEEKS_IN_YEAR × 20) chance first. Because && short-circuits, the reputation
     * threshold of 60 is only read when that roll succeeds, so a low-reputation player still uses
     * up the random draw but never gets the event.
     */
    public static boolean isEventTriggered() {
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 20) &&
                FSApp.userManager.userPlayer.getReputation() >= 60;
    }

    /**
     * Fixed at false for this event, in contrast to GameEventTeamBustUp, which returns true.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context context, String code) {
        // Define winning options
        int minBid = HelperMaths.randomInt(18750, 25001);
        int avgBid = HelperMaths.randomInt(50000, 100001);
        // Each tier's bid is drawn no higher than the ceiling quoted in its Pre text: 18750–25000
        // against 25000, 50000–100000 against 100000, and 125000–250000 against 250000. The upper
        // arguments sit one above those ceilings.
        int maxBid = HelperMaths.randomInt(125000, 250001);
        
        // Each bid goes through the two-significant-digit helper before it is shown or charged, so
        // a draw such as 123456 keeps its two leading digits, 120000 when rounded down. The Post
        // text and the money action read the same rounded variable, so they always agree.
        minBid = (int)Helper.roundDownToMostSignificantDigits(minBid, 2);
        avgBid = (int)Helper.roundDownToMostSignificantDigits(avgBid, 2);
        maxBid = (int)Helper.roundDownToMostSignificantDigits(maxBid, 2);

        // Define if we are a winning option
        boolean minBidResult = HelperMaths.percentChance(0.2f);
        // The three flags are drawn independently, so any combination of tiers can be winnable.
        // The argument rises with the tier, from 0.2 to 0.5 to 0.9, giving the larger bid the
        // larger chance.
        boolean avgBidResult = HelperMaths.percentChance(0.5f);
        boolean maxBidResult = HelperMaths.percentChance(0.9f);

        // Read once at build time and used only in the prompt text; nothing here compares it with
        // the bids.
        long budget = FSApp.userManager.userFinance.getBalance();
        // Delay for the result event: WEEKS_IN_YEAR times a year count of 8 or more, for example
        // 10 years giving WEEKS_IN_YEAR × 10. The lambdas capture it, so it must stay effectively
        // final.
        int time = GameGlobals.WEEKS_IN_YEAR * HelperMaths.randomInt(8, 17);

        // Responses come in win/lose pairs per tier, gated by opposite flags, so exactly one
        // member of each pair has a true condition. Both members share the Pre text quoting the
        // ceiling but differ in Post text and effects. The closing EventNo response is
        // unconditional and has no actions.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0073), Arrays.asList(Helper.commasToMoney(context, budget))),
                new ArrayList<>(Arrays.asList(
                    EventResponse.initConditionalResponse(
                            context,
                            minBidResult,
                            "EventAuctionBid",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, 25000))),
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Post), Arrays.asList(Helper.moneyToShorthand(context, minBid))),
                            new ArrayList<>(Arrays.asList(
                                    ResponseAction.initMoney(-minBid)
                            )),
                            () -> {
                                // Runs only for the winning minimum-tier response. It schedules
                                // the result event by its class name, with an empty extra string
                                // and time as the delay argument.
                                FSApp.userManager.userEvents.addEventScheduled("GameEventShirtAuctionResult", "", time);
                            }
                    ),
                    EventResponse.initConditionalResponse(
                            context,
                            !minBidResult,
                            "EventAuctionBid",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, 25000))),
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp02Post), Arrays.asList(Helper.moneyToShorthand(context, minBid))),
                            new ArrayList<>()
                    ),
                    EventResponse.initConditionalResponse(
                            context,
                            avgBidResult,
                            "EventAuctionBid",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, 100000))),
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Post), Arrays.asList(Helper.moneyToShorthand(context, avgBid))),
                            new ArrayList<>(Arrays.asList(
                                    ResponseAction.initMoney(-avgBid)
                            )),
                            () -> {
                                FSApp.userManager.userEvents.addEventScheduled("GameEventShirtAuctionResult", "", time);
                            }
                    ),
                    EventResponse.initConditionalResponse(
                            context,
                            !avgBidResult,
                            "EventAuctionBid",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, 100000))),
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp02Post), Arrays.asList(Helper.moneyToShorthand(context, avgBid))),
                            new ArrayList<>()
                    ),
                    EventResponse.initConditionalResponse(
                            context,
                            maxBidResult,
                            "EventAuctionBid",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, 250000))),
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Post), Arrays.asList(Helper.moneyToShorthand(context, maxBid))),
                            new ArrayList<>(Arrays.asList(
                                    ResponseAction.initMoney(-maxBid)
                            )),
                            () -> {
                                FSApp.userManager.userEvents.addEventScheduled("GameEventShirtAuctionResult", "", time);
                            }
                    ),
                    EventResponse.initConditionalResponse(
                            context,
                            !maxBidResult,
                            "EventAuctionBid",
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, 250000))),
                            LanguageHelper.get(context.getResources().getString(R.string.Evt0073Resp02Post), Arrays.asList(Helper.moneyToShorthand(context, maxBid))),
                            new ArrayList<>()
                    ),
                    EventResponse.initResponse(
                            context,
                            "EventNo",
                            context.getResources().getString(R.string.Evt0073Resp03Pre),
                            context.getResources().getString(R.string.Evt0073Resp03Post),
                            new ArrayList<>()
                    )
                ))
        );
    }
}
