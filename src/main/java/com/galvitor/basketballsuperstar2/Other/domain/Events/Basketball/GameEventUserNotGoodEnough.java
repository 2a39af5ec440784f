/*
 * Fires when a player with a team reaches week 12 of the year, has completed fewer than 6 months
 * of the current contract, and sits at position 20 or later when the squad is sorted by
 * reputation. buildEvent names the team in the prompt and offers four responses. Each response
 * trades a change in confidence and determination against relationship changes with the coach,
 * teammates or fans. isPlayerNotGoodEnough holds the squad-ranking test and is public, so it can
 * be called apart from the trigger.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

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

public class GameEventUserNotGoodEnough {
    public static boolean isEventTriggered() {
        // isPlayerNotGoodEnough is the last clause, so the squad sort runs only after the cheaper
        // team, week and contract checks pass.
        return FSApp.userManager.userPlayer.hasTeam()
                && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 12
                && FSApp.userManager.userPlayer.currentContract.getMonthsCompleted() < 6
                && isPlayerNotGoodEnough();
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    public static Event buildEvent(Context context, String eventID) {

        Team team = FSApp.userManager.userPlayer.team;
        // The four responses run from most self-assured to most deferential. EventPlayerBest gives
        // +6 confidence and +3 determination but -2 with fans. EventBasketball gives +2
        // confidence, +3 determination, +1 coach and -1 fans. EventDoubt gives no confidence, +2
        // determination, +2 coach, +1 teammates and +1 fans. EventPlayerDevelop gives +1
        // confidence, +4 determination, +1 coach and +2 fans.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0134), Arrays.asList(team.getTeamName())),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context, "EventPlayerBest", context.getResources().getString(R.string.Evt0134Resp01a), context.getResources().getString(R.string.Evt0134Resp01b), new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 6),
                                ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 3),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2)
                        ))),
                        EventResponse.initResponse(context, "EventBasketball", context.getResources().getString(R.string.Evt0134Resp02a), context.getResources().getString(R.string.Evt0134Resp02b), new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 2),
                                ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 3),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 1),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1)
                        ))),
                        EventResponse.initResponse(context, "EventDoubt", context.getResources().getString(R.string.Evt0134Resp03a), context.getResources().getString(R.string.Evt0134Resp03b), new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 2),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 2),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 1),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 1)
                        ))),
                        EventResponse.initResponse(context, "EventPlayerDevelop", context.getResources().getString(R.string.Evt0134Resp04a), context.getResources().getString(R.string.Evt0134Resp04b), new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 1),
                                ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 4),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 1),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2)
                        )))
                )));

    }

    /**
     * Sorts the team's players by reputation with SortHelper and looks up the user's position in
     * the sorted list. A result of -1 means the player was not found in the list, and the method
     * then returns false rather than flagging the player. For any other result, it returns true
     * when the position is 20 or more: position 22 gives true and position 5 gives false. Reading
     * the threshold as a rank depends on the order SortHelper sorts in.
     */
    public static boolean isPlayerNotGoodEnough()
    {
        int playerIndex = ContainChecker.getPlayerIndex(SortHelper.sortFootyPlayerByReputation(FSApp.userManager.userPlayer.team.getPlayers()), FSApp.userManager.userPlayer);
        if(playerIndex == -1) {
            return false;
        }

        return (playerIndex >= 20);
    }
}
