/*
 * Builds a lifestyle event for LIFE_BIKE_SCOOTER and decides when it fires. isEventTriggered
 * returns true only when a random roll succeeds and the player owns that item. buildEvent reads
 * the item from the shared dataManager and derives one money amount from a tenth of the item's
 * cost. A second roll then picks which of two paying responses is live, and one of those also
 * removes the item. getLifestyleItem supplies the same type to the lookup and to the ownership
 * check, so the two always agree.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Lifestyle;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GameEventLifeScooterLoan {

    public static Event buildEvent(Context context, String key) {

        LifestyleItem lifestyleItem = FSApp.dataManager.lifestyleHandler.getLifestyleForKey(GameEventLifeScooterLoan.getLifestyleItem());
        // Lowercased with a fixed UK locale so the inserted title does not change with the
        // device's default locale.
        String lifeTitle = FSApp.dataManager.lifestyleHandler.getLifestyleTitle(GameEventLifeScooterLoan.getLifestyleItem()).toLowerCase(Locale.UK);
        // A tenth of the item's cost goes to the rounding helper with 2 as its digit count. The
        // result is cast to int, dropping any fraction. The same amount is shown in the text and
        // charged by both paying responses.
        int cost = (int) Helper.roundDownToMostSignificantDigits(lifestyleItem.cost / 10, 2);
        // Rolled once per build so both conditional responses read the same value, and exactly one
        // of them gets a true condition.
        boolean loanPaidOff = HelperMaths.oneInXChance(80);

        boolean affordOnly = GameGlobals.EVENT_COST_AFFORD_ONLY;

        String text = LanguageHelper.get(
                context.getResources().getString(R.string.Evt0096),
                Arrays.asList(lifeTitle, Helper.moneyToShorthand(context, cost)));


        // The first response has no actions. The other two share a prefix and the item icon, and
        // each adds a money action of cost; the last one also removes the item by its key.
        EventResponse[] eventResponses = {
                EventResponse.initResponse(context,
                        "EventNo",
                        context.getResources().getString(R.string.Evt0096Resp01Pre),
                        context.getResources().getString(R.string.Evt0096Resp01Post),
                        new ArrayList<>()
                ),
                EventResponse.initConditionalResponse(
                        context, !loanPaidOff, lifestyleItem.icon,
                        context.getResources().getString(R.string.Evt0096Resp02Pre),
                        context.getResources().getString(R.string.Evt0096Resp02Post),
                        new ArrayList<>(Arrays.asList(ResponseAction.initMoney(cost)))
                ),
                EventResponse.initConditionalResponse(
                        context, loanPaidOff, lifestyleItem.icon,
                        context.getResources().getString(R.string.Evt0096Resp02Pre),
                        context.getResources().getString(R.string.Evt0096Resp03Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initMoney(cost),
                                ResponseAction.initLifeStyleRemove(lifestyleItem.key)))
                )
        };

        // Arrays.asList gives only a fixed-size view, so it is copied into an ArrayList before the
        // Event takes it.
        List<EventResponse> responses = Arrays.asList(eventResponses);

        return new Event(affordOnly, text, new ArrayList<>(responses));
    }

    /**
     * The roll is made on every call. Because of the &&, isLifestyleBought is queried only when
     * that roll succeeds.
     */
    public static boolean isEventTriggered() {

        // If the user owns the item, run a one in (weeks in a year * 5) chance
        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5) &&
                FSApp.userManager.userPlayer.isLifestyleBought(GameEventLifeScooterLoan.getLifestyleItem())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This one constant feeds both the item lookup and the ownership check.
     */
    public static LifestyleType getLifestyleItem() {
        return LifestyleType.LIFE_BIKE_SCOOTER;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

}
