/*
 * Offers a random pregnancy with a girlfriend and schedules the matching birth. isEventTriggered
 * requires a player aged 21 or over, no pending GameEventPregnantBirthResult, a living girlfriend
 * of at least 8 weeks, a winning roll and no existing child. In buildEvent, both keep-the-baby
 * responses charge a reputation-scaled sum, mark the girlfriend pregnant and schedule the birth
 * event. That scheduled entry is what the pending-birth check in isEventTriggered later finds. The
 * other responses remove the girlfriend or lower her happiness without scheduling anything.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventPregnantGirlfriend {
    public static boolean isEventTriggered() {
        if (FSApp.userManager.userPlayer.age < 21) {
            return false;
        }

        // Only allow one child pregnancy at a time
        if (FSApp.userManager.userEvents.isEventScheduled("GameEventPregnantBirthResult")) {
            return false;
        }

        RelationshipPerson partnerRelation = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        // totalWeeks must be 8 or more before the roll is even made. A missing or dead girlfriend
        // skips the roll entirely.
        if (partnerRelation != null && partnerRelation.alive && partnerRelation.totalWeeks >= 8) {
            // The odds are one in WEEKS_IN_YEAR times 10. The child check runs only after a
            // winning roll, and an existing child still blocks the event.
            if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10)) {
                if (FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_CHILD, true)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    public static Event buildEvent(Context context, String data) {
        // buildEvent does not repeat the age, schedule or child checks from isEventTriggered. It
        // only requires a living girlfriend and returns null otherwise.
        RelationshipPerson partnerRelation = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        // One flip feeds both abortion responses. The first takes its negation and the second
        // takes it as is, so they always carry opposite flags.
        boolean isLowChance = HelperMaths.percentChance(0.2f);

        if (partnerRelation != null && partnerRelation.alive) {
            // This value is a cost, not a reputation score. Reputation in the range 0 to
            // MAX_REPUTATION_LEVEL is mapped onto 5000 to 100000, so the range ends correspond to
            // 5000 and 100000 before rounding.
            int reputation = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 0.0f,
                    GameGlobals.MAX_REPUTATION_LEVEL, 5000.0f, 100000.0f);
            reputation = (int) Helper.roundDownToMostSignificantDigits(reputation, 1);

            // A final copy captured by the event, so both keep-the-baby responses deduct the same
            // amount the title shows.
            final int finalReputation = reputation;

            // WEEKS_IN_MONTH times 9 is the delay passed to addEventScheduled for the birth.
            final int pregnancyLength = GameGlobals.WEEKS_IN_MONTH * 9;

            // Unlike the partner business events, this one uses EVENT_COST_ANY. The title receives
            // the lower-cased girlfriend title and the cost in shorthand. The first abortion
            // outcome and the heartbreak response both remove the girlfriend.
            return new Event(GameGlobals.EVENT_COST_ANY,
                    LanguageHelper.get(context.getResources().getString(R.string.Evt0070),
                            Arrays.asList(partnerRelation.getTitle(context).toLowerCase(Locale.UK), Helper.moneyToShorthand(context, finalReputation))),
                    new ArrayList<>(Arrays.asList(
                            EventResponse.initResponse(context,
                                    "EventHappy",
                                    context.getResources().getString(R.string.Evt0070Resp01Pre),
                                    context.getResources().getString(R.string.Evt0070Resp01Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initMoney(-finalReputation),
                                            ResponseAction.initHappiness(50),
                                            ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 10)
                                    )),
                                    () -> {
                                        // Runs after the happy response is picked. The captured
                                        // girlfriend is marked pregnant, and the birth is
                                        // scheduled with empty data, which
                                        // GameEventPregnantBirthResult does not read.
                                        partnerRelation.pregnant();
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventPregnantBirthResult",
                                                "", pregnancyLength);
                                    }
                            ),
                            EventResponse.initResponse(context,
                                    "EventAngry",
                                    context.getResources().getString(R.string.Evt0070Resp02Pre),
                                    context.getResources().getString(R.string.Evt0070Resp02Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initMoney(-finalReputation),
                                            ResponseAction.initHappiness(-25),
                                            ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, -6)
                                    )),
                                    () -> {
                                        // Same effect as the happy response. Only the happiness
                                        // changes differ: -25 overall and -6 for the girlfriend,
                                        // instead of +50 and +10.
                                        partnerRelation.pregnant();
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventPregnantBirthResult",
                                                "", pregnancyLength);
                                    }
                            ),
                            // Abortion (one of two outcomes, the second with a 20% chance)
                            EventResponse.initConditionalResponse(context,
                                    !isLowChance,
                                    "EventAbortion",
                                    context.getResources().getString(R.string.Evt0070Resp03Pre),
                                    context.getResources().getString(R.string.Evt0070Resp03Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initHappiness(-40),
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND)
                                    ))
                            ),
                            EventResponse.initConditionalResponse(context,
                                    isLowChance,
                                    "EventAbortion",
                                    context.getResources().getString(R.string.Evt0070Resp04Pre),
                                    context.getResources().getString(R.string.Evt0070Resp04Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initHappiness(-20),
                                            ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, -8)
                                    ))
                            ),
                            EventResponse.initResponse(context,
                                    "EventHeartbreak",
                                    context.getResources().getString(R.string.Evt0070Resp05Pre),
                                    context.getResources().getString(R.string.Evt0070Resp05Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initHappiness(-40),
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND)
                                    ))
                            )
                    )));
        }

        // Reached when there is no girlfriend or she is not alive.
        return null;
    }

    /**
     * This is the only event among these five that returns true here.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }
}
