/*
 * Builds the payout event that follows a won shirt auction. A price from one million to about two
 * and a half million is drawn and quoted in the prompt, and the player either takes it as income
 * through the EventMoneyHold response or turns it down through EventNo with no effects.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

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

public class GameEventShirtAuctionResult {
    /**
     * Always false, so this event is never rolled on its own. It depends on being scheduled, as
     * GameEventShirtAuction does under this class name.
     */
    public static boolean isEventTriggered() {
        return false;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context context, String code) {
        int price = HelperMaths.randomInt(1000000, 2500001);
        // Rounded to two significant digits before use, so for instance 1876543 becomes 1800000
        // when rounded down. The prompt and the positive money action share this one value.
        price = (int)Helper.roundDownToMostSignificantDigits(price, 2);

        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0074), Arrays.asList(Helper.moneyToShorthand(context, price))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventMoneyHold",
                                context.getResources().getString(R.string.Evt0074Resp01Pre),
                                context.getResources().getString(R.string.Evt0074Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(price)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0074Resp02Pre),
                                context.getResources().getString(R.string.Evt0074Resp02Post),
                                new ArrayList<>()
                        )
                ))
        );
    }
}
