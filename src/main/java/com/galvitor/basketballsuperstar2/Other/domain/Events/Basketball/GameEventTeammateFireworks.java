/*
 * Decides whether a teammate event fires for a user player with reputation of at least 50, from
 * week 20 of the year, and builds it around a teammate from the second half of the
 * reputation-sorted roster. buildEvent makes one coin flip, which decides which of two alternative
 * chat outcomes is flagged. It also attaches a Consequence that suspends the chosen teammate,
 * while the fourth response instead lists a suspension among its ResponseAction effects.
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
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTeammateFireworks {

    public GameEventTeammateFireworks() {
    }

    public static boolean isEventTriggered() {
        boolean result = false;
        if (FSApp.userManager.userPlayer.hasTeam()) {
            int chance = GameGlobals.WEEKS_IN_YEAR * 30;
            // Unlike the sibling events, the roll is stored first and always made for a player
            // with a team, even when reputation or week then rule the event out.
            boolean happening = HelperMaths.oneInXChance(chance);
            // Both floors are inclusive: reputation 50 and week 20 pass, while 49 or week 19 fail.
            result = happening && FSApp.userManager.userPlayer.getReputation() >= 50 && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() >= 20;
        }
        return result;
    }

    //Teammate and team
    public static Event buildEvent(Context context, String fixtureId) {
        // The teammate is drawn once, so the title, the first response's text and its suspension
        // consequence all concern the same player.
        FootyPlayer mate = pickTeammate();

        // The flip feeds the two conditional chat responses with opposite values. When isTrue is
        // true, the flagged chat costs 2 coach happiness and 4 fan happiness for 1 teammate
        // happiness. When it is false, the flagged chat only gains 1 teammate happiness.
        boolean isTrue = HelperMaths.randomBoolean();

        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0135), Arrays.asList(new String[]{mate.getName()}));

        // The first response's pre text is filled with mate.surname, whereas the title uses
        // mate.getName().
        Event startingEvent = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                title,
                new ArrayList<EventResponse>(
                        Arrays.asList(
                                EventResponse.initResponse(
                                        context,
                                        "EventFingerPoint",
                                        LanguageHelper.get(context.getResources().getString(R.string.Evt0135Resp01Pre), Arrays.asList(new String[]{mate.surname})),
                                        context.getResources().getString(R.string.Evt0135Resp01Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 2),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -2)
                                                )
                                        ),
                                        new EventResponse.Consequence() {
                                            // The anonymous Consequence captures mate, so that
                                            // local must stay effectively final. The four-match
                                            // suspension reaches the teammate only when
                                            // executeConsequence runs. The fourth response's
                                            // initSuspendMatches(1), by contrast, is a
                                            // ResponseAction in its list.
                                            @Override
                                            public void executeConsequence() {
                                                mate.addSuspendMatches(4);
                                            }
                                        }
                                ),
                                EventResponse.initConditionalResponse(
                                        context,
                                        isTrue,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0135Resp02Pre),
                                        context.getResources().getString(R.string.Evt0135Resp02Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -2),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -4),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 1)
                                                )
                                        )
                                ),
                                EventResponse.initConditionalResponse(
                                        context,
                                        !isTrue,
                                        "EventChat",
                                        context.getResources().getString(R.string.Evt0135Resp03Pre),
                                        context.getResources().getString(R.string.Evt0135Resp03Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 1)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventSayNothing",
                                        context.getResources().getString(R.string.Evt0135Resp04Pre),
                                        context.getResources().getString(R.string.Evt0135Resp04Post),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 2),
                                                        ResponseAction.initSuspendMatches(1)
                                                )
                                        )
                                )
                        )
                )
        );

        return startingEvent;
    }

    /**
     * The user is removed and the rest are sorted. The slice then runs from size / 2 to the end,
     * because endIndex + startIndex equals size. For example, 9 others give startIndex 4, so
     * indexes 4 to 8, five players, stay in the draw. The middle player of an odd count is
     * therefore included, whereas GameEventTeammateComment's pickTeammate leaves it out.
     */
    public static FootyPlayer pickTeammate() {
        ArrayList<FootyPlayer> mates = FSApp.userManager.userPlayer.team.getPlayers();

        ContainChecker.remove(mates, FSApp.userManager.userPlayer);

        mates = SortHelper.sortFootyPlayerByReputation(mates);
        int startIndex = mates.size() / 2;
        int endIndex = mates.size() - startIndex;
        // The slice is copied out of the backing list before one random player is drawn from it.
        mates = new ArrayList<FootyPlayer>(mates.subList(startIndex, endIndex + startIndex));
        FootyPlayer mate = HelperMaths.pickRandomFromArray(mates, 1).get(0);

        return mate;
    }

    /**
     * Like GameEventTeammateDrug, this event returns false, where the other three return true.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

}
