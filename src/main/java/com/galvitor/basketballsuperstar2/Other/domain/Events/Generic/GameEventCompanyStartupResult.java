/*
 * Resolves an investment from the amount passed in as text. A 60 percent roll picks success or
 * failure, a random rate scales the amount, and one response pays back the new value. Success and
 * failure differ only in the title resource, and both fill it with the old and new totals.
 * isEventTriggered always returns false; GameEventCompanyStartup schedules this event by name with
 * the invested amount.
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

public class GameEventCompanyStartupResult {

    public static Event buildEvent(Context context, String jsonInput) {

        String title;
        String fixed;
        String flexible;

        // Integer.parseInt throws NumberFormatException if jsonInput is not a plain integer
        // string.
        int oldValue = Integer.parseInt(jsonInput);
        boolean isSuccess = HelperMaths.percentChance(0.6f);
        // Success gains 20 to 200 percent and failure loses 10 to 50 percent, so for a positive
        // stake the payout stays positive.
        float percentChange = isSuccess? HelperMaths.randomFloat(0.2f, 2) : HelperMaths.randomFloat(-0.5f, -0.1f);
        // The change is truncated to int before the stake is added back. 150000 at 0.5 gives
        // 225000, and at -0.3 gives 105000.
        int newValue = (int) (oldValue * percentChange) + oldValue;

        String oldTotal = Helper.commasToMoney(context, oldValue);
        String newTotal = Helper.commasToMoney(context, newValue);

        ArrayList<EventResponse> options = new ArrayList<>();

        if (isSuccess) {
            fixed = context.getResources().getString(R.string.Evt0007a);
            List<String> search = new ArrayList<>(Arrays.asList(oldTotal, newTotal));
            title = LanguageHelper.get(fixed, search);

            fixed = context.getResources().getString(R.string.Evt0007Resp01a);
            flexible = context.getResources().getString(R.string.Evt0007Resp01b);
            ArrayList<ResponseAction> results = new ArrayList<>();
            // Pays the whole new value, so the stake comes back together with the gain.
            results.add(ResponseAction.initMoney(newValue));
            options.add(EventResponse.initResponse(context, "EventMoneyHold", fixed, flexible, results));
        } else {
            fixed = context.getResources().getString(R.string.Evt0007b);
            List<String> search = new ArrayList<>(Arrays.asList(oldTotal, newTotal));
            title = LanguageHelper.get(fixed, search);

            fixed = context.getResources().getString(R.string.Evt0007Resp01a);
            flexible = context.getResources().getString(R.string.Evt0007Resp01b);
            ArrayList<ResponseAction> results = new ArrayList<>();
            // Failure uses the same payout rule and returns what is left of the stake.
            results.add(ResponseAction.initMoney(newValue));
            options.add(EventResponse.initResponse(context, "EventMoneyHold", fixed, flexible, results));
        }

        return new Event(GameGlobals.EVENT_COST_ANY, title, options);
    }

    public static boolean isEventTriggered() {
        return false;
    }

    public static boolean isMultipleAllowed(){return false;}
}
