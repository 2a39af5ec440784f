/*
 * Offers the owner of a cruiser the chance to lend it out for a weekly fee, and decides when that
 * offer fires. The steps mirror the other loan events, with the same strings, fee rule and random
 * outcome. A refusal with no actions is always available. Exactly one of two paid lending outcomes
 * is enabled per build, and only one of them also takes the cruiser away.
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
 * Has no fields, and each member is called statically by the event system.
 */
public class GameEventLifeCrusierLoan {

    /**
     * Shared by the lookup, the title, the bought check and the later removal through
     * lifestyleItem.key.
     */
    public static LifestyleType getLifestyleItem()      { return LifestyleType.LIFE_BOAT_CRUSER; }

    /**
     * The eventKey argument is not consulted.
     */
    public static Event buildEvent(Context context, String eventKey) {

        // Setup values
        LifestyleItem lifestyleItem = FSApp.dataManager.lifestyleHandler.getLifestyleForKey(getLifestyleItem());
        // Uses a fixed UK locale so the lowercase title reads the same on every device.
        String lifestyleItemTitle = FSApp.dataManager.lifestyleHandler.getLifestyleTitle(getLifestyleItem()).toLowerCase(Locale.UK);
        // The fee is a tenth of the cost, passed to the rounding helper before display and
        // payment. For example, a cost of 80,000 gives 8,000 before rounding.
        int costPerWeek = (int)Helper.roundDownToMostSignificantDigits(lifestyleItem.cost/10, 2);
        // Decides at build time which lending outcome is enabled. When true, the response also
        // removes the cruiser; when false, it only pays costPerWeek.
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

        // The two conditional responses use the same opening text and differ only in their
        // follow-up text and actions.
        return event;
    }

    /**
     * The random roll comes before the ownership check.
     */
    public static boolean isEventTriggered() {
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5) &&
                FSApp.userManager.userPlayer.isLifestyleBought(getLifestyleItem());
    }

    /**
     * Only one copy of this event may be active.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }
}
