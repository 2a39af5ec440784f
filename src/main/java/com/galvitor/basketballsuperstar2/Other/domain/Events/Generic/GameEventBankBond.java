/*
 * Offers the player a bond: decline, or pay 25,000, 50,000 or 100,000 now for a later event that
 * pays back the stake plus ten percent. buildEvent builds the Event with one response that has no
 * actions and three purchase responses. Each purchase pairs a negative money action with a
 * Runnable that calls addEventScheduled on the shared FSApp.userManager.userEvents. The scheduled
 * name GameEventBankBondResult matches the class that later reads the amount string with
 * Integer.parseInt, so the amount passed here must stay a plain decimal integer. isEventTriggered
 * controls how often the offer comes up.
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

public class GameEventBankBond {
    /**
     * eventData is not read, and every amount is a literal. Each purchase shows the stake in
     * shorthand in its Pre text and the payout with commas in its Post text. Both must agree with
     * the money action and the scheduled data: 25000 pays 27500, 50000 pays 55000 and 100000 pays
     * 110000, each 1.1 times the stake.
     */
    public static Event buildEvent(Context context, String eventData){
        // The outer new ArrayList gives a resizable copy of the fixed-size list from
        // Arrays.asList. The first response has an empty action list and no Runnable, so choosing
        // it changes no money and schedules nothing.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0095),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                        context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0095Resp01Pre),
                                        context.getResources().getString(R.string.Evt0095Resp01Post),
                                        new ArrayList<>()
                                ),

                                EventResponse.initResponse(
                                        context,
                                        "TreasureChestSmall",
                                        LanguageHelper.get(
                                                context.getResources().getString(R.string.Evt0095Resp02Pre),
                                                Arrays.asList(
                                                        Helper.moneyToShorthand(context, 25000)
                                                )
                                        ),
                                        LanguageHelper.get(
                                                context.getResources().getString(R.string.Evt0095Resp02Post),
                                                Arrays.asList(
                                                        Helper.commasToMoney(context, 27500)
                                                )
                                        ),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-25000))),
                                        () -> FSApp.userManager.userEvents.addEventScheduled("GameEventBankBondResult", "" + 27500, GameGlobals.WEEKS_IN_YEAR)
                                ),

                                EventResponse.initResponse(
                                        context,
                                        "TreasureChestMedium",
                                        LanguageHelper.get(
                                                context.getResources().getString(R.string.Evt0095Resp02Pre),
                                                Arrays.asList(
                                                        Helper.moneyToShorthand(context, 50000)
                                                )
                                        ),
                                        LanguageHelper.get(
                                                context.getResources().getString(R.string.Evt0095Resp02Post),
                                                Arrays.asList(
                                                        Helper.commasToMoney(context, 55000)
                                                )
                                        ),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-50000))),
                                        () -> FSApp.userManager.userEvents.addEventScheduled("GameEventBankBondResult", "" + 55000, GameGlobals.WEEKS_IN_YEAR)
                                ),

                                EventResponse.initResponse(
                                        context,
                                        "TreasureChestLarge",
                                        LanguageHelper.get(
                                                context.getResources().getString(R.string.Evt0095Resp02Pre),
                                                Arrays.asList(
                                                        Helper.moneyToShorthand(context, 100000)
                                                )
                                        ),
                                        LanguageHelper.get(
                                                context.getResources().getString(R.string.Evt0095Resp02Post),
                                                Arrays.asList(
                                                        Helper.commasToMoney(context, 110000)
                                                )
                                        ),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-100000))),
                                        new Runnable() {
                                            // This anonymous Runnable behaves the same as the
                                            // lambdas above. It is only written out longhand.
                                            @Override
                                            public void run() {
                                                // The largest bond schedules 110000 with the same
                                                // GameGlobals.WEEKS_IN_YEAR delay argument as the
                                                // two smaller ones, so all three settle after the
                                                // same wait.
                                                FSApp.userManager.userEvents.addEventScheduled("GameEventBankBondResult", "" + 110000, GameGlobals.WEEKS_IN_YEAR);
                                            }
                                        }
                                )

                )
                ));
    }

    /**
     * The one-in-(WEEKS_IN_YEAR * 15) roll is evaluated first. Because && short-circuits, the
     * reputation and season lookups run only when the roll succeeds. The event also needs
     * reputation of at least 40 and never fires while getCurrentWeekOfYearNo returns 2 or less.
     */
    public static boolean isEventTriggered(){
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 15) &&
                FSApp.userManager.userPlayer.getReputation() >= 40 &&
                FSApp.userManager.userSeason.getCurrentWeekOfYearNo() > 2;
    }

    /**
     * Returns the constant false for this event type.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }
}
