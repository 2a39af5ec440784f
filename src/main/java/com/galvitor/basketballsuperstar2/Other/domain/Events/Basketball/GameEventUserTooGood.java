/*
 * Decides when a week-8 event fires for a user who ranks among their team's top two by reputation
 * on a team rated 91 or below, and builds that event. isEventTriggered combines the team,
 * calendar, contract and ranking checks, calling isTopTeam and isPlayerTooGood, and all of them
 * read the shared FSApp.userManager state. buildEvent puts the user's team name into the event
 * text and attaches three responses with different relationship and ability effects.
 * isMultipleAllowed returns true, where the other three events in this package return false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import static com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse.initResponse;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameEventUserTooGood {

    /**
     * The team name is the only text parameter, placed into the Evt0133 string through
     * LanguageHelper.get. Reading userPlayer.team assumes the player has a team, which
     * isEventTriggered checks before anything else.
     */
    public static Event buildEvent(Context context, String desc) {
        List<String> params = null;
        Team team = FSApp.userManager.userPlayer.team;
        params = new ArrayList<>(Arrays.asList(team.getTeamName()));
        // The responses trade off against each other. The first gives +1 confidence and +1
        // determination but costs coach -2, teammates -1 and fans -4. The second gives the same
        // ability gains for only coach -1. The third gives no ability gains but raises coach and
        // teammates by 1 and fans by 2.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0133),params),
                new ArrayList<EventResponse>(Arrays.asList(
                        initResponse(context,
                                "EventMoveUp",
                                context.getResources().getString(R.string.Evt0133Resp01a),
                                context.getResources().getString(R.string.Evt0133Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH,-2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES,-1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,-4),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 1),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 1)))),
                        initResponse(context,
                                "EventBasketball",
                                context.getResources().getString(R.string.Evt0133Resp02a),
                                context.getResources().getString(R.string.Evt0133Resp02b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH,-1),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 1),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 1)))),
                        initResponse(context,
                                "EventHappy",
                                context.getResources().getString(R.string.Evt0133Resp03a),
                                context.getResources().getString(R.string.Evt0133Resp03b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH,1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES,1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,2))))

                )));
    }

    /**
     * The && chain short-circuits left to right, so hasTeam() is tested before isTopTeam and
     * isPlayerTooGood dereference userPlayer.team. The event fires only in exactly week 8, only
     * after more than 6 completed contract months (7 or more), and only when the team's reputation
     * is 91 or below.
     */
    public static boolean isEventTriggered() {
        return  FSApp.userManager.userPlayer.hasTeam() &&
                FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 8 &&
                FSApp.userManager.userPlayer.currentContract.getMonthsCompleted() > 6 &&
                !isTopTeam() &&
                isPlayerTooGood();
    }

    public static boolean isPlayerTooGood() {
        Team team = FSApp.userManager.userPlayer.team;
        // The value is the user's position in the team roster after sorting by reputation, so 0 is
        // the first entry of the sorted list.
        int strength = ContainChecker.getPlayerIndex(SortHelper.sortFootyPlayerByReputation(team.getPlayers()), FSApp.userManager.userPlayer);
        // Only applies if the user is one of the two highest-reputation players in the team
        return strength == 0 || strength == 1;
    }

    /**
     * The test is strictly greater than 91, so a team reputation of exactly 91 is not top and
     * still lets the event trigger.
     */
    public static boolean isTopTeam() {
        return FSApp.userManager.userPlayer.team.getReputation() > 91;
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

}
