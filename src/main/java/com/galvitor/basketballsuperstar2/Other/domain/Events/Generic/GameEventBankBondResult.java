/*
 * Pays out a bond bought through GameEventBankBond. buildEvent parses eventData as the integer
 * amount scheduled there and offers one response whose money action credits that amount.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventBankBondResult {
    public static Event buildEvent(Context context, String eventData){
        // eventData must be a decimal int string such as "27500". Anything else makes
        // Integer.parseInt throw NumberFormatException before any Event is built.
        int result = Integer.parseInt(eventData);
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0098),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventMoneyHold",
                                context.getResources().getString(R.string.Evt0098Resp01Pre),
                                context.getResources().getString(R.string.Evt0098Resp01Post),
                                new ArrayList<>(Arrays.asList(ResponseAction.initMoney(result)))
                        )
                ))
        );
    }

    /**
     * Always returns false. The shown code reaches this event only through the name scheduled in
     * GameEventBankBond.
     */
    public static boolean isEventTriggered(){
        return false;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
