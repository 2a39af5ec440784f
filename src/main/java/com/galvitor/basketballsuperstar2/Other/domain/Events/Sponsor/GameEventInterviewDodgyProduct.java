/*
 * Builds a sponsor event where the player may take money for promoting a product, and the outcome
 * is decided before the player chooses. The payment is derived from the wage-grid value for the
 * player's current reputation times a random multiplier, then rounded. A single random roll
 * selects which of two accept responses applies. Both accept responses pay the same amount, but
 * the unlucky one also costs happiness and fan relationship. The trigger requires a rare random
 * roll and a reputation of at least 75.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Sponsor;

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

public class GameEventInterviewDodgyProduct {
    public static Event buildEvent(Context context, String title) {
        // Looks up a wage figure in the wage grid, keyed by the player's reputation, and truncates
        // it to int.
        int money = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        int multiplier = HelperMaths.randomInt(3,9);
        // The int product is rounded with one significant digit kept. For example, a grid wage of
        // 12,000 times a multiplier of 5 gives 60,000 before rounding.
        int finalMoney = (int) Helper.roundDownToMostSignificantDigits(multiplier*money, 1);
        String strMoney = Helper.moneyToShorthand(context, finalMoney);
        // The outcome is rolled once, when the event is built, so it is fixed before the player
        // picks a response.
        boolean success = HelperMaths.percentChance(0.55f);

        // Exactly one of the two conditions, success and !success, is true. The two accept options
        // share the same icon and opening text, so the player cannot tell the outcomes apart in
        // advance. The failing branch still pays finalMoney but adds -30 happiness and a -1 change
        // with fans. The third response declines with no actions.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                /* 0 */ LanguageHelper.get(context.getResources().getString(R.string.Evt0086), Arrays.asList(strMoney)),
                new ArrayList<>(
                        Arrays.asList(
                                EventResponse.initConditionalResponse(context, success,
                                        "EventMoneyHold",
                                        context.getResources().getString(R.string.Evt0086Resp01Pre),
                                        context.getResources().getString(R.string.Evt0086Resp01Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initMoney(finalMoney)
                                                )
                                        )
                                ),
                                EventResponse.initConditionalResponse(context, !success,
                                        "EventMoneyHold",
                                        context.getResources().getString(R.string.Evt0086Resp01Pre),
                                        context.getResources().getString(R.string.Evt0086Resp02Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initMoney(finalMoney),
                                                        ResponseAction.initHappiness(-30),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(context, "EventNo",
                                        context.getResources().getString(R.string.Evt0086Resp03Pre),
                                        context.getResources().getString(R.string.Evt0086Resp03Post),
                                        new ArrayList<ResponseAction>()
                                )
                        )
                )
        );
    }

    public static boolean isEventTriggered() {
        // The random roll is evaluated before the reputation check. Reputation must be 75 or
        // higher.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*15) && FSApp.userManager.userPlayer.getReputation() >= 75;
    }

    /**
     * Returning false prevents this event from occurring more than once.
     */
    public static boolean isMultipleAllowed() { return false; }
}
