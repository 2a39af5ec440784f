/*
 * Decides whether a teammate remark event fires and builds it, aimed at a user player who sits in
 * the second half of his team's reputation-sorted roster. isEventTriggered combines a random roll
 * with isUserWeak. buildEvent calls pickTeammate, which draws from the first half of the other
 * players in that same sorted order, so the user and the teammate come from opposite halves.
 * buildEvent also makes one coin flip, which decides which of two alternative chat outcomes is
 * flagged. The injury response carries a Consequence that adds injury weeks to the chosen teammate
 * when it is executed.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTeammateComment {

    public GameEventTeammateComment() {
    }

    /**
     * A team is required first. Because of the &&, isUserWeak, which sorts the roster, is
     * evaluated only when the roll succeeds.
     */
    public static boolean isEventTriggered() {
        boolean result = false;
        if (FSApp.userManager.userPlayer.hasTeam()) {
            // The multiplier is 20 here, against 25 and 30 in the sibling events, so the value
            // passed to oneInXChance is the smallest of the set.
            int chance = GameGlobals.WEEKS_IN_YEAR * 20;
            result = HelperMaths.oneInXChance(chance) && isUserWeak();
        }
        return result;
    }

    //Teammate and team
    public static Event buildEvent(Context context, String fixtureId) {
        FootyPlayer mate = pickTeammate();
        Team team = FSApp.userManager.userPlayer.team;
        // The single flip feeds both conditional responses with opposite values, so exactly one of
        // the pair gets true. When isTrue is true, the flagged chat costs 2 teammate happiness.
        // When it is false, the flagged chat gains 3 coach happiness, 2 teammate happiness, 10
        // leadership and 20 composure. Both share the Resp03Pre text.
        boolean isTrue = HelperMaths.randomBoolean();

        // The template receives two values: the teammate's name first, then the team's name.
        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0139), Arrays.asList(new String[]{mate.getName(), team.getTeamName()}));

        // This event passes EVENT_COST_AFFORD_ONLY, where GameEventTeammateBustUp passes
        // EVENT_COST_ANY.
        Event startingEvent = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                title,
                new ArrayList<EventResponse>(
                        Arrays.asList(
                                EventResponse.initResponse(
                                        context,
                                        "EventPunch",
                                        context.getResources().getString(R.string.Evt0139Resp01Pre),
                                        context.getResources().getString(R.string.Evt0139Resp01Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -1),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -2),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 2),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 10)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventInjury",
                                        context.getResources().getString(R.string.Evt0139Resp02Pre),
                                        context.getResources().getString(R.string.Evt0139Resp02Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -2),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -1),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 4)
                                                )
                                        ),
                                        new EventResponse.Consequence() {
                                            // The anonymous Consequence captures mate, which is
                                            // why that local must stay effectively final. The two
                                            // injury weeks are added to the teammate only when
                                            // executeConsequence runs, not while the Event is
                                            // built.
                                            @Override
                                            public void executeConsequence() {
                                                mate.addInjuryWeeks(2);
                                            }
                                        }
                                ),
                                EventResponse.initConditionalResponse(
                                        context,
                                        isTrue,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0139Resp03Pre),
                                        context.getResources().getString(R.string.Evt0139Resp03Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -2)
                                                )
                                        )
                                ),
                                EventResponse.initConditionalResponse(
                                        context,
                                        !isTrue,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0139Resp03Pre),
                                        context.getResources().getString(R.string.Evt0139Resp05Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 3),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 2),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 10),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_COMPOSURE, 20)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0139Resp04Pre),
                                        context.getResources().getString(R.string.Evt0139Resp04Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_COMPOSURE, 5)
                                                )
                                        )
                                )
                        )
                )
        );

        return startingEvent;
    }

    /**
     * The whole roster, user included, is sorted by reputation, and the method reports true when
     * the user's index is at or past the midpoint. For example, with 12 players the midpoint is 12
     * / 2 = 6, so indexes 6 to 11 count. With 11 players the midpoint is 5, so the middle player
     * counts too. An index of -1 leaves the result false.
     */
    public static boolean isUserWeak() {
        boolean result = false;

        ArrayList<FootyPlayer> mates = FSApp.userManager.userPlayer.team.getPlayers();

        // The sorted list replaces mates, so the index below is measured in reputation order
        // rather than roster order.
        mates = SortHelper.sortFootyPlayerByReputation(mates);

        int index = ContainChecker.getPlayerIndex(mates, FSApp.userManager.userPlayer);

        if (index != -1) {
            if (index >= mates.size() / 2) {
                result = true;
            }
        }

        return result;
    }

    /**
     * The user is removed, the rest are sorted by reputation, and only indexes 0 to size / 2 - 1
     * are kept for the draw. For example, with 11 other players endIndex is 5, so one of the first
     * five is picked, and the middle player of an odd count is left out.
     */
    public static FootyPlayer pickTeammate() {
        ArrayList<FootyPlayer> mates = FSApp.userManager.userPlayer.team.getPlayers();

        ContainChecker.remove(mates, FSApp.userManager.userPlayer);

        mates = SortHelper.sortFootyPlayerByReputation(mates);
        int endIndex = mates.size() / 2;
        // subList returns a view backed by mates. Copying it into a new ArrayList gives the random
        // pick a list of its own.
        mates = new ArrayList<FootyPlayer>(mates.subList(0, endIndex));

        FootyPlayer mate = HelperMaths.pickRandomFromArray(mates, 1).get(0);

        return mate;
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

}
