/*
 * Creates a rare event in which the player's dog attacks someone. The trigger needs both a random
 * roll and a dog, checked again when the event is built. The player can pay a sum that grows with
 * reputation, or talk or refuse. Those two choices have no immediate effect but may schedule a
 * follow-up GameEventDogAttackResult through the shared userEvents.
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

public class GameEventDogAttack {

    public static boolean isEventTriggered() {
        // The odds are 1 in WEEKS_IN_YEAR * 15. The random roll comes first, so the dog lookup
        // only runs when the roll succeeds.
        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 15)) {
            if (FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_DOG, true)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false, so only one instance of this event is allowed.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context mContext, String anInsertNumber) {
        // The dog is checked again because it may be gone by build time. buildEvent then returns
        // null rather than an event, so callers must handle a null result.
        if (!FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_DOG, true)) {
            return null;
        }

        // Reputation 20 maps to 500 and MAX_REPUTATION_LEVEL maps to 20000, so a famous player
        // pays more. The float result is cut to an int.
        int cost = (int)HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 20.0f, GameGlobals.MAX_REPUTATION_LEVEL, 500.0f, 20000.0f);
        // The cost is rounded down to two significant digits, so, for example, 12345 becomes
        // 12000. The shown cost and the money deducted then match exactly.
        cost = (int)Helper.roundDownToMostSignificantDigits(cost, 2);

        // The same cost goes into the first response's text, formatted with commas, and into its
        // initMoney(-cost) action. The other two responses carry no actions and act only through
        // their callbacks.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                mContext.getResources().getString(R.string.Evt0106),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(mContext, "EventMoneyGive", LanguageHelper.get(mContext.getResources().getString(R.string.Evt0106Resp01Pre), Arrays.asList(Helper.commasToMoney(mContext, cost))), mContext.getResources().getString(R.string.Evt0106Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-cost)
                                ))
                        ),
                        EventResponse.initResponse(mContext, "EventChat", mContext.getResources().getString(R.string.Evt0106Resp02Pre), mContext.getResources().getString(R.string.Evt0106Resp02Post), new ArrayList<>(), () -> {
                                    // Talking schedules the follow-up event only on this roll.
                                    // Otherwise the incident ends here without cost.
                                    if (HelperMaths.percentChance(0.33f)) {
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventDogAttackResult", "", 1);
                                    }
                                }
                        ),
                        EventResponse.initResponse(mContext, "EventNo", mContext.getResources().getString(R.string.Evt0106Resp03Pre), mContext.getResources().getString(R.string.Evt0106Resp03Post), new ArrayList<>(), () -> {
                                    // Refusing uses a higher chance, 0.75f against 0.33f, so it is
                                    // more likely than talking to schedule the follow-up.
                                    if (HelperMaths.percentChance(0.75f)) {
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventDogAttackResult", "", 1);
                                    }
                                }
                        )
                ))
        );
    }
}
