/*
 * Builds a one-at-a-time teammate event naming a player from the tail quarter of the
 * reputation-sorted roster, with four responses. isEventTriggered adds a reputation window of 25
 * to 80 to the usual team check and roll. buildEvent derives a rounded money amount from the wage
 * grid. That amount is both shown, in shorthand, in the second response's text and granted by that
 * response's money action. isMultipleAllowed returns false, so this event is flagged differently
 * from the three before it.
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

public class GameEventTeammateDrug {

    public GameEventTeammateDrug() {
    }

    public static boolean isEventTriggered() {
        boolean result = false;
        if (FSApp.userManager.userPlayer.hasTeam()) {
            int chance = GameGlobals.WEEKS_IN_YEAR * 30;
            // Both bounds are inclusive: reputation 25 and 80 qualify, while 24 and 81 do not. The
            // roll is evaluated first, so reputation is read only when the roll succeeds.
            result = HelperMaths.oneInXChance(chance) && FSApp.userManager.userPlayer.getReputation() >= 25 && FSApp.userManager.userPlayer.getReputation() <= 80;
        }
        return result;
    }

    //Teammate and team
    public static Event buildEvent(Context context, String fixtureId) {
        FootyPlayer mate = pickTeamMateDrugPlayer();

        int playerWage = (int) FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // The amount is kept at 1000 or more even when the grid gives less; a grid value of 400
        // becomes 1000.
        playerWage = Math.max(1000, playerWage);
        // The 1 is the digit count passed to the rounding helper. The rounded value is stored back
        // into playerWage, so the shorthand text and the money action below use the same number.
        playerWage = (int) Helper.roundDownToMostSignificantDigits(playerWage, 1);

        String offerText = Helper.moneyToShorthand(context, playerWage);

        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0131), Arrays.asList(new String[]{mate.getName()}));

        // The money response passes a positive amount to initMoney, where GameEventTeammateDebt
        // passes negative ones. The first response's extra argument, mate.addSuspendMatches(6,
        // ""), is a call evaluated while this Event is being built, and initResponse receives its
        // return value.
        Event startingEvent = new Event(
                GameGlobals.EVENT_COST_ANY,
                title,
                new ArrayList<EventResponse>(
                        Arrays.asList(
                                EventResponse.initResponse(
                                        context,
                                        "Relate_Coach01",
                                        context.getResources().getString(R.string.Evt0131Resp01a),
                                        context.getResources().getString(R.string.Evt0131Resp01b),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 5),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 4),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -1)
                                                )
                                        ),
                                        mate.addSuspendMatches(6, "")
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventMoneyGive",
                                        context.getResources().getString(R.string.Evt0131Resp02a),
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0131Resp02b), Arrays.asList(new String[]{offerText})),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initMoney(playerWage)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0131Resp03a),
                                        context.getResources().getString(R.string.Evt0131Resp03b),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 10),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 4)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventSayNothing",
                                        context.getResources().getString(R.string.Evt0131Resp04a),
                                        context.getResources().getString(R.string.Evt0131Resp04b),
                                        new ArrayList<ResponseAction>(
                                        )
                                )
                        )
                )
        );

        return startingEvent;
    }

    /**
     * The slicing is the same as in GameEventTeammateDebt. Integer division can keep more than a
     * quarter: 7 others give 7 / 4 * 3 = 3, so indexes 3 to 6, four players, stay in the draw.
     */
    public static FootyPlayer pickTeamMateDrugPlayer() {
        ArrayList<FootyPlayer> mates = FSApp.userManager.userPlayer.team.getPlayers();

        ContainChecker.remove(mates, FSApp.userManager.userPlayer);

        mates = SortHelper.sortFootyPlayerByReputation(mates);
        int startIndex = mates.size() / 4 * 3;
        int endIndex = mates.size() - startIndex;
        // The slice always ends at mates.size(), because endIndex + startIndex equals it. It is
        // copied into a new list before the random pick.
        mates = new ArrayList<FootyPlayer>(mates.subList(startIndex, endIndex + startIndex));
        FootyPlayer mate = HelperMaths.pickRandomFromArray(mates, 1).get(0);

        return mate;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

}
