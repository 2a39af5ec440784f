/*
 * Offers the player a delivered item that was not ordered, and decides when the event fires. It
 * only applies while the item is not owned, a condition checked in both isEventTriggered and
 * buildEvent. buildEvent derives two money amounts from the item's cost, a fixed 80 percent one
 * and a random one. The player can keep the item, be paid to give it up, or do nothing.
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
 * Static hooks only, with no instance state.
 */
public class GameEventLifeDelivery {

    /**
     * Named differently from the other lifestyle events' getLifestyleItem, so callers must use
     * this name here.
     */
    public static LifestyleType getLifeStyleType() {
        // Every lookup, check and add in this class goes through this one type.
        return LifestyleType.LIFE_PC;
    }

    /**
     * Re-checks ownership so a build after the item is bought yields null instead of a duplicate
     * offer.
     */
    public static Event buildEvent(Context context, String eventKey) {

        // Check if the player has already bought the lifestyle
        if(FSApp.userManager.userPlayer.isLifestyleBought(getLifeStyleType())) return null;

        // Setup values
        LifestyleItem lifestyleItem = FSApp.dataManager.lifestyleHandler.getLifestyleForKey(getLifeStyleType());
        // The title is fetched by the item's key and lower-cased with a fixed locale for use
        // inside the sentence.
        String lifestyleItemTitle = FSApp.dataManager.lifestyleHandler.getLifestyleTitle(lifestyleItem.key).toLowerCase(Locale.UK);
        // A fixed 80 percent of cost, shown only in the second response's opening text and never
        // paid. For example, a cost of 1,000 gives 800 before rounding.
        int partialOffer = (int)Helper.roundDownToMostSignificantDigits((int)(lifestyleItem.cost*0.8f), 2);
        // A random fraction of cost drawn from the 0.7 to 0.9 range. This is the amount shown in
        // the second response's follow-up text and paid by its money action. For example, a cost
        // of 1,000 with a factor of 0.75 gives 750 before rounding.
        int sellOffer = (int)Helper.roundDownToMostSignificantDigits((int)(lifestyleItem.cost*HelperMaths.randomFloat(0.7f,0.9f)), 2);

        // Create event
        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0113), Arrays.asList(new String[] {lifestyleItemTitle})),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                lifestyleItem.icon,
                                context.getResources().getString(R.string.Evt0113Resp01Pre),
                                context.getResources().getString(R.string.Evt0113Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initLifeStyleAdd(getLifeStyleType())))),
                        EventResponse.initResponse(context,
                                "EventMoneyHold",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0113Resp02Pre), Arrays.asList(new String[] {Helper.moneyToShorthand(context, partialOffer)})),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0113Resp02Post), Arrays.asList(new String[] {Helper.moneyToShorthand(context, sellOffer)})),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initMoney(sellOffer)))),
                        EventResponse.initResponse(context,
                                "EventDeliveryTruck",
                                context.getResources().getString(R.string.Evt0113Resp03Pre),
                                context.getResources().getString(R.string.Evt0113Resp03Post),
                                new ArrayList<ResponseAction>())
                ))
        );

        // The first response adds the item, the second pays sellOffer without adding it, and the
        // third has no actions.
        return event;
    }

    /**
     * The roll runs first and the event fires only for players who do not yet own the item,
     * matching the guard in buildEvent.
     */
    public static boolean isEventTriggered() {
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10) &&
                !FSApp.userManager.userPlayer.isLifestyleBought(getLifeStyleType());
    }

    /**
     * Keeps this event from appearing more than once at the same time.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

}
