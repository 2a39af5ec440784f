/*
 * Runs the wedding after an accepted proposal and lets the player pick one of four ceremony
 * budgets. isEventTriggered always returns false, so this event appears only through scheduling,
 * as GameEventPropose does by name. buildEvent requires a girlfriend or boyfriend relationship,
 * marries the couple through userRelationships, and offers four priced responses. Costs scale with
 * reputation and fall by tier, and the happiness and relationship bonuses fall with them.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventProposeResult
{
    public static Event buildEvent(Context context, String relationPersonId)
    {
        boolean hasGirlfriend = FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_GIRLFRIEND, true);
        boolean hasBoyfriend = FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_BOYFRIEND, true);

        // With neither partner type present there is no one to marry. Returning null here leaves
        // relationships untouched, because marry() runs only later.
        if(!hasGirlfriend && !hasBoyfriend)
            return null;

        //Data
        float reputation = FSApp.userManager.userPlayer.getReputation();
        // The balance only feeds the title text, shown in shorthand.
        long money = FSApp.userManager.userFinance.getBalance();

        int min = 100000;
        int max = 1000000;
        // The four tiers map reputation onto ranges of 100,000–1,000,000, 25,000–250,000,
        // 5,000–50,000 and 1,000–10,000. If map is linear, zero reputation gives each tier its
        // minimum.
        int amount1 = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, min, max);
        int min2 = 25000;
        int max2 = 250000;
        int amount2 = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, min2, max2);
        int min3 = 5000;
        int max3 = 50000;
        int amount3 = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, min3, max3);
        int min4 = 1000;
        int max4 = 10000;
        int amount4 = (int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, min4, max4);

        int sigDigits = 1;
        // Each amount is rounded down to one significant digit, so for example 137,500 becomes
        // 100,000 and 28,000 becomes 20,000.
        amount1 = (int)Helper.roundDownToMostSignificantDigits(amount1, sigDigits);
        amount2 = (int)Helper.roundDownToMostSignificantDigits(amount2, sigDigits);
        amount3 = (int)Helper.roundDownToMostSignificantDigits(amount3, sigDigits);
        amount4 = (int)Helper.roundDownToMostSignificantDigits(amount4, sigDigits);

        // Marriage happens here, while the event is built and before any response is chosen, so
        // even the cheapest outcome leaves the player married. Each response also carries
        // initRelationshipMarry.
        FSApp.userManager.userRelationships.marry();

        boolean requirement = GameGlobals.EVENT_COST_ANY;
        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0069), Arrays.asList(Helper.moneyToShorthand(context, money)));
        EventResponse[] responses = new EventResponse[]
                {
                        EventResponse.initResponse(context, "EventMarry1", LanguageHelper.get(context.getResources().getString(R.string.Evt0069Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, amount1))), context.getResources().getString(R.string.Evt0069Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-amount1), ResponseAction.initHappiness(200), ResponseAction.initRelationshipMarry(), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 20), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 20)))),
                        EventResponse.initResponse(context, "EventMarry2", LanguageHelper.get(context.getResources().getString(R.string.Evt0069Resp02Pre), Arrays.asList(Helper.moneyToShorthand(context, amount2))), context.getResources().getString(R.string.Evt0069Resp02Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-amount2), ResponseAction.initHappiness(100), ResponseAction.initRelationshipMarry(), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 10), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 10)))),
                        EventResponse.initResponse(context, "EventMarry3", LanguageHelper.get(context.getResources().getString(R.string.Evt0069Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, amount3))), context.getResources().getString(R.string.Evt0069Resp03Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-amount3), ResponseAction.initHappiness(50), ResponseAction.initRelationshipMarry(), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 5), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 5)))),
                        EventResponse.initResponse(context, "EventMarry4", LanguageHelper.get(context.getResources().getString(R.string.Evt0069Resp04Pre), Arrays.asList(Helper.moneyToShorthand(context, amount4))), context.getResources().getString(R.string.Evt0069Resp04Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-amount4), ResponseAction.initHappiness(25), ResponseAction.initRelationshipMarry(), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 2), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 2)))),
                };

        Event event = new Event(requirement, title, new ArrayList<>(Arrays.asList(responses)));
        return event;
    }

    public static boolean isMultipleAllowed()
    {
        return false;
    }

    public static boolean isEventTriggered()
    {
        // This event never fires on its own trigger and depends on being scheduled.
        return false;
    }
}
