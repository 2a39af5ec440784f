/*
 * Raises a contract-extension choice in week 42 for a player on a team whose contract is past its
 * first six months and has 12 to 18 months left. isEventTriggered checks those conditions.
 * buildEvent assembles three responses from the private helpers, and each response adjusts
 * relationships or abilities by amounts drawn from HelperMaths.randomInt. Repeats are allowed, so
 * the check runs again in any later week 42 and fires whenever the contract figures fit.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventContractExpiring {

    public static boolean isMultipleAllowed() {
        return true;
    }

    public static boolean isEventTriggered() {
        // A player without a team, or with a trade request already made, never gets this event.
        if (!FSApp.userManager.userPlayer.hasTeam() || FSApp.userManager.userPlayer.isTradeRequested()) {
            return false;
        }
        // Week 42 is the only week in which the contract figures are examined.
        if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() != 42) {
            return false;
        }
        int monthsCompleted = FSApp.userManager.userPlayer.currentContract.getMonthsCompleted();
        int monthsRemaining = FSApp.userManager.userPlayer.currentContract.getMonthsRemaining();
        // Both bounds on the remaining months are inclusive. For example, 7 completed with 12 or
        // 18 remaining fires, while 6 completed, or 19 remaining, does not.
        return (monthsCompleted > 6 && monthsRemaining >= 12 && monthsRemaining <= 18);
    }

    public static Event buildEvent(Context context, String data) {
        // The responses are listed in order: extend with the team, keep quiet, switch team.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0120),
                new ArrayList<>(Arrays.asList(
                        getEventExtendContractWithTeam(context),
                        getEventKeepQuiet(context),
                        getEventSwitchTeamNow(context)
                )));
    }


    // Private Helpers

    private static EventResponse getEventExtendContractWithTeam(Context context) {
        // Passes the current team's logo path where the other two responses pass fixed names, so a
        // team must exist, as the trigger checked. This response raises happiness with fans,
        // teammates and coach.
        return EventResponse.initResponse(context,
                FSApp.userManager.userPlayer.team.getLogoPath(true),
                context.getResources().getString(R.string.Evt0120Resp01Pre),
                context.getResources().getString(R.string.Evt0120Resp01Post),
                new ArrayList<>(Arrays.asList(
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, HelperMaths.randomInt(2, 4)),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, HelperMaths.randomInt(1, 3)),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, HelperMaths.randomInt(1, 3))
                )));
    }

    private static EventResponse getEventKeepQuiet(Context context) {
        // The middle option: the fan change is drawn from a range running from negative to
        // positive, alongside a small gain in determination.
        return EventResponse.initResponse(context,
                "EventUnknown",
                context.getResources().getString(R.string.Evt0120Resp02Pre),
                context.getResources().getString(R.string.Evt0120Resp02Post),
                new ArrayList<>(Arrays.asList(
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, HelperMaths.randomInt(-1, 2)),
                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, HelperMaths.randomInt(1, 2))
                )));
    }

    private static EventResponse getEventSwitchTeamNow(Context context) {
        // Trades fan goodwill for self-belief. The fan range has a negative lower bound and tops
        // out at zero, while determination and confidence are drawn from positive ranges.
        return EventResponse.initResponse(context,
                "EventExit",
                context.getResources().getString(R.string.Evt0120Resp03Pre),
                context.getResources().getString(R.string.Evt0120Resp03Post),
                new ArrayList<>(Arrays.asList(
                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, HelperMaths.randomInt(1, 3)),
                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, HelperMaths.randomInt(1, 3)),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, HelperMaths.randomInt(-4, 0))
                )));
    }
}
