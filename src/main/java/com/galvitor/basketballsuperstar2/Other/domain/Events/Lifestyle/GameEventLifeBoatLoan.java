/*
 * Builds a lifestyle event asking the owner of a rowing boat whether to lend it for a weekly fee,
 * and decides when it fires. isEventTriggered gates the event, and buildEvent reads the item,
 * derives the fee and makes one random draw. That draw picks which of two paid outcomes is
 * available, beside an always-available refusal. It reads the item catalogue and user player
 * through FSApp.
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
import java.util.Locale;

/**
 * Stateless holder of static hooks for the event system.
 */
public class GameEventLifeBoatLoan {

    /**
     * One constant drives the catalogue lookup, the title and the bought check.
     */
    public static LifestyleType getLifestyleItem()      { return LifestyleType.LIFE_BOAT_ROW; }

    /**
     * No null check follows the lookup, so it relies on the trigger having confirmed the item is
     * owned and listed.
     */
    public static Event buildEvent(Context context, String eventKey) {

        // Setup values
        LifestyleItem lifestyleItem = FSApp.dataManager.lifestyleHandler.getLifestyleForKey(getLifestyleItem());
        // Lower-casing with Locale.UK makes the title's casing independent of the device locale
        // before it is placed mid-sentence.
        String lifestyleItemTitle = FSApp.dataManager.lifestyleHandler.getLifestyleTitle(getLifestyleItem()).toLowerCase(Locale.UK);
        // The weekly fee starts as a tenth of the item cost and is then passed to the rounding
        // helper. For example, a cost of 50,000 gives 5,000 before rounding. The same value is
        // shown in the text and paid by both lending responses.
        int costPerWeek = (int)Helper.roundDownToMostSignificantDigits(lifestyleItem.cost/10, 2);
        // True enables the response that pays the fee and also removes the boat. False enables the
        // one that pays the fee only. Both share the same opening text, so the player cannot tell
        // which outcome they will get.
        boolean offerKept = HelperMaths.oneInXChance(80);

        // Create event
        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0096), Arrays.asList(new String[] {lifestyleItemTitle, Helper.moneyToShorthand(context, costPerWeek)})),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0096Resp01Pre),
                                context.getResources().getString(R.string.Evt0096Resp01Post),
                                new ArrayList<ResponseAction>()),
                        EventResponse.initConditionalResponse(context, !offerKept,
                                lifestyleItem.icon,
                                context.getResources().getString(R.string.Evt0096Resp02Pre),
                                context.getResources().getString(R.string.Evt0096Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(costPerWeek)))),
                        EventResponse.initConditionalResponse(context, offerKept,
                                lifestyleItem.icon,
                                context.getResources().getString(R.string.Evt0096Resp02Pre),
                                context.getResources().getString(R.string.Evt0096Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(costPerWeek), ResponseAction.initLifeStyleRemove(lifestyleItem.key)))
                        )
                ))
        );

        // The first response, shown with the "EventNo" icon, has no actions and is always
        // available.
        return event;
    }

    /**
     * The roll is evaluated first, so it is consumed on every call even when the boat is not
     * owned.
     */
    public static boolean isEventTriggered() {
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5) &&
                FSApp.userManager.userPlayer.isLifestyleBought(getLifestyleItem());
    }

    /**
     * Prevents more than one instance of this event at once.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

}
