/*
 * Settles a paying crypto buy scheduled from GameEventBuyCrypto. buildEvent reads the stake and
 * the payout from eventData and shows both in shorthand in the title. Its single response credits
 * only the payout.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventBuyCryptoResult {
    public static Event buildEvent(Context context, String eventData){
        // String.split takes a regex, so the pipe is escaped; "5000|12000" gives ["5000",
        // "12000"]. Data without a pipe leaves one element, and reading the second then throws
        // ArrayIndexOutOfBoundsException. A non-numeric part throws NumberFormatException.
        String[] splitEventResult = eventData.split("\\|");
        // initialMoney is only shown in the title and is not refunded. The amount credited is
        // finalMoney alone.
        int initialMoney = Integer.parseInt(splitEventResult[0]);
        int finalMoney = Integer.parseInt(splitEventResult[1]);

        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(
                        context.getResources().getString(R.string.Evt0145),
                        Arrays.asList(
                                Helper.moneyToShorthand(context, initialMoney),
                                Helper.moneyToShorthand(context, finalMoney)
                        )
                ),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventMoneyHold",
                                context.getResources().getString(R.string.Evt0145Resp01Pre),
                                context.getResources().getString(R.string.Evt0145Resp01Post),
                                new ArrayList<>(Arrays.asList(ResponseAction.initMoney(finalMoney)))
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
