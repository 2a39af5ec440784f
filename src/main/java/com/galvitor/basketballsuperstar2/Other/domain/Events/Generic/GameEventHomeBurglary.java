/*
 * Builds a burglary event for players older than 23 whose reputation is at least 75, gated by a
 * rare random chance. buildEvent works out two loss amounts from reputation: a smaller one for the
 * wallet and crowbar choices, and a larger one for surrendering. Each amount is rounded and then
 * capped at the current balance. A single 0.6f roll is shared by both the wallet pair and the
 * crowbar pair, so one draw decides both. The failure sides add injury weeks.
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds no state. Balance and reputation are read fresh on every buildEvent call.
 */
public class GameEventHomeBurglary {

    /**
     * All three conditions must hold. Because && short-circuits, the random roll is drawn only
     * when the age test passes.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.age > 23
                && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 40)
                && FSApp.userManager.userPlayer.getReputation() >= 75.0f;
    }

    /**
     * Always false, so this event is marked non-repeatable.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * The wallet and crowbar pairs both take c1 and !c1. If the wallet pair's c1 side applies, so
     * does the crowbar pair's c1 side, and the same holds for the failure sides.
     */
    public static Event buildEvent(Context context, String medalName) {
        boolean c1 = HelperMaths.percentChance(0.6f);
        // The balance is truncated to int so it can cap the int loss amounts below.
        int wallet = (int) FSApp.userManager.userFinance.getBalance();
        float repMax = FSApp.userManager.userPlayer.getReputation();
        // Scales reputation from the range 0 to MAX_REPUTATION_LEVEL onto 25 to 10000 for the
        // smaller loss. The surrender loss on the next line uses 250 to 100000.
        int crowbarStealCost = (int) HelperMaths.map(repMax, 0, GameGlobals.MAX_REPUTATION_LEVEL, 25, 10000);
        int financeStealCost = (int) HelperMaths.map(repMax, 0, GameGlobals.MAX_REPUTATION_LEVEL, 250, 100000);
        // Rounding comes before the balance cap, so the cap gets the final word on the amount.
        crowbarStealCost = Helper.roundMoney(crowbarStealCost);
        financeStealCost = Helper.roundMoney(financeStealCost);
        // Limits each loss to the balance. For example, with a 3000 balance and a rounded finance
        // loss of 8000, the loss becomes 3000.
        crowbarStealCost = Math.min(wallet, crowbarStealCost);
        financeStealCost = Math.min(wallet, financeStealCost);

        // Losses are passed as negated amounts. Surrender costs financeStealCost with no injury.
        // The wallet pair costs crowbarStealCost on both sides and adds 1 injury week on the !c1
        // side. The crowbar pair costs nothing on c1 and adds 2 injury weeks on !c1.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0099),
                new ArrayList<EventResponse>(
                        Arrays.asList(
                                EventResponse.initResponse(context,
                                        "EventSurrender",
                                        context.getResources().getString(R.string.Evt0099Resp01Pre),
                                        context.getResources().getString(R.string.Evt0099Resp01Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initMoney(-financeStealCost)
                                        ))),

                                EventResponse.initConditionalResponse(context,
                                        c1,
                                        "EventWallet",
                                        context.getResources().getString(R.string.Evt0099Resp02Pre),
                                        context.getResources().getString(R.string.Evt0099Resp02Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initMoney(-crowbarStealCost)
                                        ))),

                                EventResponse.initConditionalResponse(context,
                                        !c1,
                                        "EventWallet",
                                        context.getResources().getString(R.string.Evt0099Resp03Pre),
                                        context.getResources().getString(R.string.Evt0099Resp03Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initMoney(-crowbarStealCost),
                                                ResponseAction.initInjuryWeeks(1)
                                        ))),

                                EventResponse.initConditionalResponse(context,
                                        c1,
                                        "EventCrowbar",
                                        context.getResources().getString(R.string.Evt0099Resp04Pre),
                                        context.getResources().getString(R.string.Evt0099Resp04Post),
                                        new ArrayList<ResponseAction>()),

                                EventResponse.initConditionalResponse(context,
                                        !c1,
                                        "EventCrowbar",
                                        context.getResources().getString(R.string.Evt0099Resp05Pre),
                                        context.getResources().getString(R.string.Evt0099Resp05Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initInjuryWeeks(2)
                                        )))
                        )
                )
        );
    }
}
