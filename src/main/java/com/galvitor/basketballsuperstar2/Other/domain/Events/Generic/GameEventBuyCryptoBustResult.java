/*
 * Tells the player a crypto buy went bust. The single response has an empty action list, so no
 * money changes here; the 5000 stake was already charged by the buy response in
 * GameEventBuyCrypto. eventData, which holds "5000|0" when scheduled from there, is not read.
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

public class GameEventBuyCryptoBustResult {
    public static Event buildEvent(Context context, String eventData){

        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0146),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventMoneyLoss",
                                context.getResources().getString(R.string.Evt0146Resp01Pre),
                                context.getResources().getString(R.string.Evt0146Resp01Post),
                                new ArrayList<ResponseAction>()
                        )
                ))
        );
    }

    /**
     * Always returns false. The shown code reaches this event only through the name scheduled in
     * GameEventBuyCrypto.
     */
    public static boolean isEventTriggered(){
        return false;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
