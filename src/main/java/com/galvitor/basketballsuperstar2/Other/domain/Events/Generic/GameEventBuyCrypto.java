/*
 * Offers three ways to buy crypto, each with the same 5,000 stake but a different payout tier,
 * plus a decline, and settles each buy later through a scheduled result event. buildEvent fixes
 * every payout before the player chooses: each tier has its own chance to pay and its own range,
 * and a tier that misses stays at 0. Each buy's Runnable schedules either GameEventBuyCryptoResult
 * or GameEventBuyCryptoBustResult with data "5000|payout". GameEventBuyCryptoResult splits that
 * data on the pipe. One delay is shared by all three options.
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

public class GameEventBuyCrypto {
    public static Event buildEvent(Context context, String eventData){
        // The high tier is rolled with chance value 0.4f and pays randomInt(40000, 80000) on a
        // hit. On a miss the payout stays 0 and this option settles as a bust.
        float highPayoutChance = 0.4f;
        int highPayoutMoney = 0;
        if(HelperMaths.percentChance(highPayoutChance)){
            highPayoutMoney = HelperMaths.randomInt(40000, 80000);
        }

        // The mid tier uses chance value 0.6f and the range 20000 to 40000.
        float midPayoutChance = 0.6f;
        int midPayoutMoney = 0;
        if(HelperMaths.percentChance(midPayoutChance)){
            midPayoutMoney = HelperMaths.randomInt(20000, 40000);
        }

        // The low tier uses chance value 0.8f and the range 10000 to 20000, the smallest range of
        // the three.
        float lowPayoutChance = 0.8f;
        int lowPayoutMoney = 0;
        if(HelperMaths.percentChance(lowPayoutChance)){
            lowPayoutMoney = HelperMaths.randomInt(10000, 20000);
        }

        // The payouts are rounded to two significant digits here, once. The bust test and the
        // scheduled data both use these rounded values, and final lets the Runnables capture them.
        final int finalHighMoney = (int) Helper.roundDownToMostSignificantDigits(highPayoutMoney, 2);
        final int finalMidMoney = (int) Helper.roundDownToMostSignificantDigits(midPayoutMoney, 2);
        final int finalLowMoney = (int) Helper.roundDownToMostSignificantDigits(lowPayoutMoney, 2);
        // One delay between WEEKS_IN_YEAR and twice that is drawn per build. All three buy options
        // share it.
        final int finalResultWeeks = HelperMaths.randomInt(GameGlobals.WEEKS_IN_YEAR, GameGlobals.WEEKS_IN_YEAR * 2);

        // The title formats the same 5000 stake that every buy response charges. Changing the
        // stake means updating this text, the three money actions and the three data strings
        // together.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(
                        context.getResources().getString(R.string.Evt0111),
                        Arrays.asList(
                                  Helper.commasToMoney(context, 5000)
                        )
                ),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventCrypto",
                                context.getResources().getString(R.string.Evt0111Resp03Pre),
                                context.getResources().getString(R.string.Evt0111Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-5000))),
                                () -> {
                                    // The first buy option pairs Resp03Pre with the low tier. A
                                    // rounded payout of 0 picks the bust event. Otherwise the
                                    // result event gets data such as "5000|12000".
                                    String scheduleEventName = (finalLowMoney == 0 ? "GameEventBuyCryptoBustResult" : "GameEventBuyCryptoResult");
                                    FSApp.userManager.userEvents.addEventScheduled(scheduleEventName, 5000 + "|" + finalLowMoney, finalResultWeeks);
                                }
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventCrypto",
                                context.getResources().getString(R.string.Evt0111Resp02Pre),
                                context.getResources().getString(R.string.Evt0111Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-5000))),
                                () -> {
                                    // The middle option pairs Resp02Pre with the mid tier, using
                                    // the same bust-or-result choice.
                                    String scheduleEventName = (finalMidMoney == 0 ? "GameEventBuyCryptoBustResult" : "GameEventBuyCryptoResult");
                                    FSApp.userManager.userEvents.addEventScheduled(scheduleEventName, 5000 + "|" + finalMidMoney, finalResultWeeks);
                                }
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventCrypto",
                                context.getResources().getString(R.string.Evt0111Resp01Pre),
                                context.getResources().getString(R.string.Evt0111Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-5000))),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // The last buy option pairs Resp01Pre with the high tier,
                                        // which has the lowest chance value and the largest range.
                                        String scheduleEventName = (finalHighMoney == 0 ? "GameEventBuyCryptoBustResult" : "GameEventBuyCryptoResult");
                                        FSApp.userManager.userEvents.addEventScheduled(scheduleEventName, 5000 + "|" + finalHighMoney, finalResultWeeks);
                                    }
                                }
                                ),
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0111Resp04Pre),
                                context.getResources().getString(R.string.Evt0111Resp04Post),
                                new ArrayList<>()
                        )

                ))
        );
    }

    /**
     * The roll comes first, so the reputation and balance lookups run only on a hit. The required
     * balance of 5000 matches the stake charged by each buy option.
     */
    public static boolean isEventTriggered(){
        return (HelperMaths.oneInXChance(15 * GameGlobals.WEEKS_IN_YEAR)) &&
                (FSApp.userManager.userPlayer.getReputation() >= 10) &&
                (FSApp.userManager.userFinance.getBalance() >= 5000);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
