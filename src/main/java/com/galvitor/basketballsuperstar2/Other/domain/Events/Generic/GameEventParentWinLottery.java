/*
 * Builds an event in which the player's parents win a lottery and offer either a cash gift or a
 * lifestyle item. isEventTriggered combines a random roll with relationship checks for
 * RELATION_MUM and RELATION_DAD. buildEvent scales a cash reward from the player's reputation and
 * uses that reward to set a price window for the item. It reads shared state from
 * FSApp.userManager and FSApp.dataManager. It returns null when no item fits the window, so
 * callers must handle a missing event.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventParentWinLottery {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The roll is evaluated first and short-circuits both relationship lookups. Its argument
        // is 100 times WEEKS_IN_YEAR, the largest multiplier of any random trigger in this
        // package's shown events.
        return (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*100)
                && FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_MUM, true)
                && FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_DAD, true)
        );
    }

    public static Event buildEvent(Context context, String type) {

        // Initial
        int rewardA = (int) Helper.roundDownToMostSignificantDigits((int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0.0f, GameGlobals.MAX_REPUTATION_LEVEL, 10000.0f, 250000.0f), 2);
        // The item's price window runs from three quarters of the cash reward up to double it,
        // using integer division. For example, a reward of 100000 gives 100000 - 25000 = 75000 as
        // the lower bound and 200000 as the upper bound.
        int lowerCostRange = rewardA-rewardA/4;
        int upperCostRange = rewardA*2;
        // Only items priced inside the window are candidates, so the item alternative stays
        // comparable to the cash alternative.
        ArrayList<LifestyleItem> items = FSApp.userManager.userPlayer.getLifeStyleItemsMinCost(lowerCostRange, upperCostRange, true, false);
        // Without a candidate item the second response cannot be built, so the whole event is
        // abandoned rather than offered with a single choice.
        if(items == null || items.size() == 0)
            return null;
        // Exactly one candidate is drawn at random; its icon, key and lifestyle title then fill
        // the second response.
        LifestyleItem item = HelperMaths.pickRandomFromArray(items, 1).get(0);


        // Build response
        EventResponse response[] = {
                EventResponse.initResponse(context,  "RewardMoney",
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0043Resp01Pre),
                                Arrays.asList(Helper.moneyToShorthand(context,rewardA))),
                        context.getResources().getString(R.string.Evt0043Resp01Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initMoney(rewardA),
                                ResponseAction.initHappiness(10)
                        ))),
                EventResponse.initResponse(context,  item.icon,
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0043Resp02Pre),
                                Arrays.asList(FSApp.dataManager.lifestyleHandler.getLifestyleTitle(item.key))),
                        context.getResources().getString(R.string.Evt0043Resp02Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initLifeStyleAdd(item.key),
                                ResponseAction.initHappiness(15)
                        )))
        };

        // Both responses are wrapped with EVENT_COST_AFFORD_ONLY and the Evt0043 title; rewardA is
        // the amount shown in the first response and the amount credited.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0043), new ArrayList<>(Arrays.asList(response)));

    }

}
