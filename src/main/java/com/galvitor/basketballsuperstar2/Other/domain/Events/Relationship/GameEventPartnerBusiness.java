/*
 * Offers a married player a partner's request for money to fund a business. isEventTriggered gates
 * the event with a rare random roll, a reputation of at least 80 and a husband or wife
 * relationship. buildEvent then prices the request from the wage grid and builds three responses.
 * Only the paying response schedules a follow-up: either GameEventPartnerBusinessResult1 or
 * GameEventPartnerBusinessResult2, with the paid amount passed as a decimal string that those
 * events parse back as their stake.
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

public class GameEventPartnerBusiness {
    public static boolean isEventTriggered() {
        // The random roll comes first, so the reputation and relationship lookups run only on the
        // rare passing draw. The odds are one in WEEKS_IN_YEAR times 15.
        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 15)) {
            // Only need 80+ rep, otherwise don't trigger
            if (FSApp.userManager.userPlayer.getReputation() >= 80) {
                // Either partner type is enough. buildEvent checks the same pair again and returns
                // null if neither holds by then.
                if (FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_HUSBAND, true) ||
                        FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_WIFE, true)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static Event buildEvent(Context context, String data) {
        // A wife switches the title to Evt0115a and points the happiness changes at RELATION_WIFE.
        // Otherwise the husband text and type are kept.
        boolean isFemale = FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_WIFE, true);

        if (!isFemale && !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_HUSBAND, true)) {
            return null;
        }

        int title = R.string.Evt0115b;
        RelationshipType type = RelationshipType.RELATION_HUSBAND;
        if (isFemale) {
            title = R.string.Evt0115a;
            type = RelationshipType.RELATION_WIFE;
        }

        // Request money based on player wage
        int wage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());

        // The grid wage for the player's reputation is multiplied by a draw from randomInt(4, 13)
        // and then clamped. A looked-up 200 times 4 gives 800, which is raised to the 1000 floor.
        // A looked-up 300000 times 10 gives 3000000, which is cut to the 2500000 cap.
        wage *= HelperMaths.randomInt(4, 13);
        wage = Math.max(1000, wage);
        wage = Math.min(2500000, wage);

        // Rounding happens after clamping, so the title, the money deducted and the data handed to
        // the follow-up all use this one rounded figure.
        wage = (int) Helper.roundDownToMostSignificantDigits(wage, 2);

        // A final copy, so the response lambda can capture it.
        final int requestedAmount = wage;

        // Paying deducts the amount and raises partner happiness by 4. The two refusals only lower
        // it, by 3 and by 4.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(title),
                        Arrays.asList(Helper.moneyToShorthand(context, wage))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventMoneyGive",
                                context.getResources().getString(R.string.Evt0115Resp01Pre),
                                context.getResources().getString(R.string.Evt0115Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-requestedAmount),
                                        ResponseAction.initRelationshipHappy(type, 4)
                                )),
                                () -> {
                                    // Runs only when the paying response is chosen.
                                    // percentChance(0.6f) picks the Result1 follow-up, and
                                    // otherwise Result2 is used. Either one is scheduled
                                    // WEEKS_IN_MONTH times a randomInt(6, 13) draw ahead.
                                    if (HelperMaths.percentChance(0.6f)) {
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventPartnerBusinessResult1",
                                                "" + requestedAmount,
                                                GameGlobals.WEEKS_IN_MONTH * HelperMaths.randomInt(6, 13));
                                    } else {
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventPartnerBusinessResult2",
                                                "" + requestedAmount,
                                                GameGlobals.WEEKS_IN_MONTH * HelperMaths.randomInt(6, 13));
                                    }
                                }
                        ),
                        EventResponse.initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0115Resp02Pre),
                                context.getResources().getString(R.string.Evt0115Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(type, -3)
                                ))
                        ),
                        EventResponse.initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0115Resp03Pre),
                                context.getResources().getString(R.string.Evt0115Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(type, -4)
                                ))
                        )
                )));
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
