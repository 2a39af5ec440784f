/*
 * Builds a single-choice event from an integer cost passed in as text. The cost is raised by a
 * random offset and rounded, and both figures fill the title. The one response credits the raised
 * amount. isEventTriggered always returns false, so the event depends on whatever supplies
 * jsonInput.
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
import java.util.List;

public class GameEventBuyGoldResult {

    public static Event buildEvent(Context context, String jsonInput) {

        String title;
        String fixed;
        String flexible;

        // Integer.parseInt throws NumberFormatException if jsonInput is not a plain integer
        // string.
        int fixedCost = Integer.parseInt(jsonInput);
        // The offset lies between half the cost, using integer division, and the full cost. For a
        // cost of 1000 it is between 500 and 1000, so the sum passed on is between 1500 and 2000
        // before rounding to two significant digits.
        int offset = HelperMaths.randomInt(fixedCost/2, fixedCost);
        int flexibleCost = (int) Helper.roundDownToMostSignificantDigits(fixedCost + offset, 2);

        String fixedShort = Helper.moneyToShorthand(context, fixedCost);
        String flexibleShort = Helper.moneyToShorthand(context, flexibleCost);

        fixed = context.getResources().getString(R.string.Evt0119);
        List<String> search = new ArrayList<>(Arrays.asList(fixedShort, flexibleShort));
        title = LanguageHelper.get(fixed, search);

        ArrayList<EventResponse> options = new ArrayList<>();
        fixed = context.getResources().getString(R.string.Evt0119Resp01Pre);
        flexible = context.getResources().getString(R.string.Evt0119Resp01Post);

        ArrayList<ResponseAction> results = new ArrayList<>();
        // The credited amount is the raised and rounded figure, not the original cost shown first
        // in the title.
        results.add(ResponseAction.initMoney(flexibleCost));

        options.add(EventResponse.initResponse(context, "EventMoneyHold", fixed, flexible, results));

        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, title, options);
    }

    public static boolean isEventTriggered() {
        return false;
    }

    public static boolean isMultipleAllowed(){return false;}
}
