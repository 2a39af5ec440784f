/*
 * Offers to buy gold for 100,000 or 20,000, or to decline, and settles the purchase later through
 * a scheduled GameEventBuyGoldResult. Each buy response pairs a negative money action with a
 * lambda that schedules the result, passing the stake as a decimal string. isEventTriggered
 * requires a balance of at least 20,000, the smaller of the two prices.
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

public class GameEventBuyGold {
    public static Event buildEvent(Context context, String eventData){
        // Here the delay is drawn inside each lambda, unlike GameEventBuyCrypto. randomInt(5, 11)
        // is evaluated when the response's Runnable runs, then multiplied by WEEKS_IN_YEAR, so the
        // wait is always a whole number of years.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0118),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                        context,
                                        "EventGoldBars",
                                        LanguageHelper.get (
                                                context.getResources().getString(R.string.Evt0118Resp01Pre),
                                                Arrays.asList(
                                                        Helper.moneyToShorthand(context, 100000)
                                                )
                                        ),
                                        context.getResources().getString(R.string.Evt0118Resp01Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-100000))),
                                        () -> FSApp.userManager.userEvents.addEventScheduled("GameEventBuyGoldResult", "" + 100000, GameGlobals.WEEKS_IN_YEAR * HelperMaths.randomInt(5, 11))
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventGoldBar",
                                        LanguageHelper.get(
                                                context.getResources().getString(R.string.Evt0118Resp02Pre),
                                                Arrays.asList(
                                                        Helper.moneyToShorthand(context, 20000)
                                                )
                                        ),
                                        context.getResources().getString(R.string.Evt0118Resp02Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(-20000))),
                                        () -> FSApp.userManager.userEvents.addEventScheduled("GameEventBuyGoldResult", "" + 20000, GameGlobals.WEEKS_IN_YEAR * HelperMaths.randomInt(5, 11))
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0118Resp03Pre),
                                        context.getResources().getString(R.string.Evt0118Resp03Post),
                                        new ArrayList<ResponseAction>()
                                )
                ))
        );
    }

    /**
     * The roll comes first. The event then needs reputation of at least 20 and a balance of at
     * least 20000, which matches the cheaper gold option, not the 100000 one.
     */
    public static boolean isEventTriggered(){
        return (HelperMaths.oneInXChance(20 * GameGlobals.WEEKS_IN_YEAR)) &&
                (FSApp.userManager.userPlayer.getReputation() >= 20) &&
                (FSApp.userManager.userFinance.getBalance() >= 20000);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
