/*
 * Builds an event about a teammate chosen by pickTeammate and offers three answers: selling the
 * story, paying a smaller amount, or doing nothing. Selling pays a reputation-scaled sum, costs
 * fan, teammate and coach relationship, and, when a 1-in-4 roll made at build time succeeded,
 * schedules GameEventSellStoryGambleResult with the teammate's uuid as text. Paying the smaller
 * amount takes money and raises teammate relationship. buildEvent returns null when the team is
 * too small, so callers must handle a missing event.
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
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventSellStoryGamble {
    public static Event buildEvent(Context context, String data){
        // Null means the user's team has fewer than 10 other players.
        FootyPlayer player = pickTeammate();

        if(player == null){
            return null;
        }

        // Reputation is cast to int and passed to map with a source range of 0 to
        // MAX_REPUTATION_LEVEL and a target range of 5,000 to 100,000. The result goes through
        // roundMoney and is then rounded down to one significant digit.
        int money = (int)Helper.roundDownToMostSignificantDigits(Helper.roundMoney((int)HelperMaths.map((int) FSApp.
                        userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 5000, 100000)), 1);

        String moneyText = Helper.moneyToShorthand(context, money);

        // The gamble is drawn between a quarter and a half of the story sum. For example, 40,000
        // gives a draw between 10,000 and 20,000, which is then rounded to one significant digit.
        int moneyGamble = (int)Helper.roundDownToMostSignificantDigits(HelperMaths.randomInt(money / 4, money / 2),1);

        String moneyGambleText = Helper.moneyToShorthand(context, moneyGamble);

        // Decided once, at build time, and captured by the callback. The outcome is therefore
        // fixed before the player picks an answer.
        boolean resultFollows = HelperMaths.oneInXChance(4);

        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0088), Arrays.asList(
                        player.getName())),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventNewspaper",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0088Resp01Pre), Arrays.asList(
                                        moneyText)),
                                context.getResources().getString(R.string.Evt0088Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(money),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -4),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -4)
                                )),
                                () -> {
                                    // Runs from the callback passed only to the newspaper answer,
                                    // so the follow-up can be scheduled only when the story is
                                    // sold.
                                    if(resultFollows){
                                        // The uuid is stored as decimal text because
                                        // GameEventSellStoryGambleResult.buildEvent parses its
                                        // data argument with Integer.parseInt to find the same
                                        // teammate again.
                                        FSApp.userManager.userEvents.addEventScheduled("GameEventSellStoryGambleResult",
                                                Integer.toString(player.uuid), 1);
                                    }
                                }
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventMoneyGive",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0088Resp02Pre), Arrays.asList(
                                        moneyGambleText)),
                                context.getResources().getString(R.string.Evt0088Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-moneyGamble),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 4)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0088Resp03Pre),
                                context.getResources().getString(R.string.Evt0088Resp03Post),
                                new ArrayList<ResponseAction>()
                        )
                ))
        );

        return event;
    }

    /**
     * The conditions are checked in order: team, then reputation (at least 30 and below 90), then
     * the roll. The roll is therefore used only when the other checks pass. Requiring a team
     * matters because pickTeammate reads userPlayer.team without a check of its own.
     */
    public static boolean isEventTriggered(){
        return FSApp.userManager.userPlayer.hasTeam() &&
                FSApp.userManager.userPlayer.getReputation() >= 30 &&
                FSApp.userManager.userPlayer.getReputation() < 90 &&
                HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 40);
    }

    public static boolean isMultipleAllowed(){
        return false;
    }

    /**
     * Sorts the user's team by reputation, removes the user, and picks one player at random from
     * the last five of the sorted list. It returns null when fewer than 10 players remain.
     */
    public static FootyPlayer pickTeammate(){
        ArrayList<FootyPlayer> players = SortHelper.sortFootyPlayerByReputation(FSApp.userManager.userPlayer.team.getPlayers());

        // Remove the user from the list
        ContainChecker.remove(players, FSApp.userManager.userPlayer);

        // Requiring at least 10 players keeps the following subList of the last five within
        // bounds.
        if(players.size() < 10){
            return null;
        }

        // Pick from the last five after sorting by reputation
        players = new ArrayList<>(players.subList(players.size() - 5, players.size()));

        // Asks pickRandomFromArray for one player and takes index 0 of the result.
        FootyPlayer player = HelperMaths.pickRandomFromArray(players, 1).get(0);

        return player;
    }
}
