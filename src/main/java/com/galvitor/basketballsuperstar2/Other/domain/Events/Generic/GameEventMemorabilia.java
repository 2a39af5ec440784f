/*
 * Offers to buy the player's memorabilia for fixed prices and, depending on the answer, schedules
 * follow-up result events that cannot trigger on their own. The first response sells for soldPrice
 * with no follow-up. The second pays basketballPrice and schedules
 * GameEventMemorabiliaBasketballResult. The third pays golfPrice and schedules
 * GameEventMemorabiliaGolfResult. Declining pays nothing but schedules both. Each follow-up is
 * queued by its class name through userEvents.addEventScheduled after a random delay, so those
 * strings must match the result classes' names.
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

public class GameEventMemorabilia
{
    public static boolean isMultipleAllowed()
    {
        return false;
    }

    public static boolean isEventTriggered()
    {
        // The random roll is evaluated first, and reputation is read only when the roll passes.
        // The event is limited to players whose reputation is below 45.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 6) && FSApp.userManager.userPlayer.getReputation() < 45;
    }

    public static Event buildEvent(Context context, String team)
    {

        // The prices are fixed rather than scaled by reputation. Each is formatted once here, so
        // the text and the paid amount come from the same constant.
        final int golfPrice = 2000;
        String golfPriceStr = Helper.commasToMoney(context, golfPrice);
        final int basketballPrice = 3000;
        String basketballPriceStr = Helper.commasToMoney(context, basketballPrice);
        final int soldPrice = 4800;
        String soldPriceStr = Helper.commasToMoney(context, soldPrice);

        // The prompt Evt0025 has no substitution. Only the response texts carry the prices, each
        // paired with the money action for the same constant.
        return new Event(GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0025),
                new ArrayList<EventResponse>(Arrays.asList
                        (
                                EventResponse.initResponse(context,
                                        "EventMoneyHold",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0025Resp01Pre), Arrays.asList(soldPriceStr)),
                                context.getResources().getString(R.string.Evt0025Resp01Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(soldPrice)))
                                ),
                                EventResponse.initResponse(context,
                                        "EventGolf",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0025Resp02Pre), Arrays.asList(basketballPriceStr)),
                                context.getResources().getString(R.string.Evt0025Resp02Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(basketballPrice))),
                                        () ->
                                        {
                                            // The delay is randomInt(3, 8) multiplied by
                                            // WEEKS_IN_YEAR, so a draw of 5 gives five years'
                                            // worth of weeks before the basketball result can
                                            // appear.
                                            int weeks = HelperMaths.randomInt(3, 8) * GameGlobals.WEEKS_IN_YEAR;
                                            FSApp.userManager.userEvents.addEventScheduled("GameEventMemorabiliaBasketballResult", "", weeks);
                                        }
                                ),
                                EventResponse.initResponse(context,
                                        "EventBasketball",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0025Resp03Pre), Arrays.asList(golfPriceStr)),
                                context.getResources().getString(R.string.Evt0025Resp03Post),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(golfPrice))),
                                        () ->
                                        {
                                            // The same kind of 3-to-8-year delay is used here for
                                            // the golf result, attached to the response that pays
                                            // golfPrice.
                                            int weeks = HelperMaths.randomInt(3, 8) * GameGlobals.WEEKS_IN_YEAR;
                                            FSApp.userManager.userEvents.addEventScheduled("GameEventMemorabiliaGolfResult", "", weeks);
                                        }),
                                EventResponse.initResponse(context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0025Resp04Pre),
                                        context.getResources().getString(R.string.Evt0025Resp04Post),
                                        new ArrayList<ResponseAction>(),
                                        () ->
                                        {
                                            // The two delays are drawn independently, so the two
                                            // results can arrive at different times. A single
                                            // shared value would schedule both for the same week.
                                            int weeksA = HelperMaths.randomInt(3, 8) * GameGlobals.WEEKS_IN_YEAR;
                                            int weeksB = HelperMaths.randomInt(3, 8) * GameGlobals.WEEKS_IN_YEAR;
                                            FSApp.userManager.userEvents.addEventScheduled("GameEventMemorabiliaBasketballResult", "", weeksA);
                                            FSApp.userManager.userEvents.addEventScheduled("GameEventMemorabiliaGolfResult", "", weeksB);
                                        }
                                )
                        )));

    }
}
