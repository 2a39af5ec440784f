/*
 * Builds the delayed follow-up to the memorabilia offer, which offers a random sum for the
 * basketball item. It is reached only when GameEventMemorabilia schedules it by name, because its
 * own trigger check always returns false. The player either takes the money or declines with no
 * effect.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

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

public class GameEventMemorabiliaBasketballResult
{
    public static boolean isMultipleAllowed()
    {
        return false;
    }

    /**
     * Event is scheduled from other event, do not trigger by itself
     * @return
     */
    public static boolean isEventTriggered()
    {
        return false;
    }

    /**
     * The offered amount is randomInt(8, 11) times 2,000, so 8 gives 16,000 and 11 gives 22,000.
     * One draw feeds both the text and the payment.
     */
    public static Event buildEvent(Context context, String team)
    {

        // Random multiple of 2000
        int r = (HelperMaths.randomInt(8,  11)) * 2000;
        // The amount is formatted once, so the figure substituted into Evt0027 is exactly the r
        // paid by the accept response.
        String strPrice = Helper.commasToMoney(context, r);

        // There are two responses: accepting pays r through initMoney, and declining carries an
        // empty action list.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0027), Arrays.asList(strPrice)),
                new ArrayList<EventResponse>(Arrays.asList
                        (
                                EventResponse.initResponse(context,
                                        "EventMoneyHold",
                                        context.getResources().getString(R.string.Evt0027Resp01Pre),
                                context.getResources().getString(R.string.Evt0027Resp01Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(r)))),
                                EventResponse.initResponse(context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0027Resp02Pre),
                                context.getResources().getString(R.string.Evt0027Resp02Post),
                                    new ArrayList<ResponseAction>())
                        )));
    }
}
