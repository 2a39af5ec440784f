/*
 * Builds an event naming two randomly picked teammates and offering ways to respond. EventSeperate
 * raises leadership and coach and teammate happiness, EventAbuse lowers coach happiness and
 * suspends both players, and ignoring has a coin-flip outcome. The pair is picked at build time
 * and captured by the suspension callbacks, so any suspension lands on the same two players the
 * prompt names.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTeamBustUp {
    public static boolean isEventTriggered() {
        // hasTeam is checked before the roll, so a player without a team never draws the
        // one-in-(WEEKS_IN_YEAR × 15) chance.
        return FSApp.userManager.userPlayer.hasTeam() && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 15);
    }

    public static boolean isMultipleAllowed() {
        // The only event in this group that returns true here.
        return true;
    }

    public static Event buildEvent(Context context, String code) {
        // The code below reads indexes 0 and 1, so pickTeammates must return at least two players.
        // A team with fewer than two members besides the user cannot supply them.
        ArrayList<FootyPlayer> players = pickTeammates();
        FootyPlayer player1 = players.get(0);
        FootyPlayer player2 = players.get(1);

        // One coin flip decides which of the two ignore variants is live. False keeps the version
        // with no effects, while true swaps in the Resp04Post version, which suspends both
        // players.
        boolean trueRandom = HelperMaths.randomBoolean();

        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0138), Arrays.asList(player1.getName(), player2.getName())),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventSeperate",
                                context.getResources().getString(R.string.Evt0138Resp01Pre),
                                context.getResources().getString(R.string.Evt0138Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 10),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 2)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventAbuse",
                                context.getResources().getString(R.string.Evt0138Resp02Pre),
                                context.getResources().getString(R.string.Evt0138Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -1)
                                )),
                                () -> {
                                    // Suspends each player of the pair for two matches when the
                                    // EventAbuse response is taken, in addition to its coach
                                    // happiness action.
                                    player1.addSuspendMatches(2);
                                    player2.addSuspendMatches(2);
                                }
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                !trueRandom,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0138Resp03Pre),
                                context.getResources().getString(R.string.Evt0138Resp03Post),
                                new ArrayList<>()
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                trueRandom,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0138Resp03Pre),
                                context.getResources().getString(R.string.Evt0138Resp04Post),
                                new ArrayList<>(),
                                () -> {
                                    // Applies the same two-match suspensions as the EventAbuse
                                    // callback, but here they follow from the ignore response when
                                    // the coin flip came up true.
                                    player1.addSuspendMatches(2);
                                    player2.addSuspendMatches(2);
                                }
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0021Resp02a),
                                context.getResources().getString(R.string.Evt0021Resp02b),
                                new ArrayList<>()
                        )
                ))
        );
    }

    /**
     * Gets the team's player list, removes the user from it through ContainChecker.remove, and
     * returns two random entries from what remains, so the user is left out of the pair that
     * buildEvent names and may suspend.
     */
    public static ArrayList<FootyPlayer> pickTeammates() {
        ArrayList<FootyPlayer> team = FSApp.userManager.userPlayer.team.getPlayers();
        // Leave the user out of the pick
        ContainChecker.remove(team, FSApp.userManager.userPlayer);

        return HelperMaths.pickRandomFromArray(team, 2);
    }
}
