/*
 * Decides whether a teammate bust-up event fires and, when it does, builds the Event the user
 * answers. isEventTriggered rolls the odds only for a user player who has a team. buildEvent then
 * calls pickTeammate to put a random teammate's name in the title, and assembles three fixed
 * responses, each pairing two text resources with a list of ResponseAction effects. Every method
 * reads shared state through FSApp.userManager.userPlayer, so the user player and his team must
 * exist before buildEvent or pickTeammate is called.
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

public class GameEventTeammateBustUp {

    public GameEventTeammateBustUp() {
    }

    /**
     * A player without a team always gets false, and the random roll is skipped entirely, so no
     * odds are spent on him.
     */
    public static boolean isEventTriggered() {
        boolean result = false;
        if (FSApp.userManager.userPlayer.hasTeam()) {
            // The value handed to oneInXChance scales with WEEKS_IN_YEAR; a year of 52 weeks, for
            // example, would give 52 * 25 = 1300. The sibling events use multipliers 20 and 30 in
            // the same pattern.
            int chance = GameGlobals.WEEKS_IN_YEAR * 25;
            result = HelperMaths.oneInXChance(chance);
        }
        return result;
    }

    //Teammate and team
    public static Event buildEvent(Context context, String fixtureId) {
        FootyPlayer mate = pickTeammate();

        // The Evt0130 template is filled through LanguageHelper.get, with the chosen teammate's
        // name as its only value.
        String title = LanguageHelper.get(context.getResources().getString(R.string.Evt0130), Arrays.asList(new String[]{mate.getName()}));

        // Responses are passed in this order. "EventPunch" drops the manager by 1 and costs 2
        // coach happiness, but gains 1 teammate happiness and 5 each of leadership, confidence and
        // determination. "EventInjury" costs 1 coach happiness for 5 confidence and 5
        // determination. "EventNo" gains 2 coach happiness, 1 teammate happiness and 2
        // determination.
        Event startingEvent = new Event(
                GameGlobals.EVENT_COST_ANY,
                title,
                new ArrayList<EventResponse>(
                        Arrays.asList(
                                EventResponse.initResponse(
                                        context,
                                        "EventPunch",
                                        context.getResources().getString(R.string.Evt0130Resp01a),
                                        context.getResources().getString(R.string.Evt0130Resp01b),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initManagerDrop(1),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -2),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 1),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 5),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 5),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 5)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventInjury",
                                        context.getResources().getString(R.string.Evt0130Resp02a),
                                        context.getResources().getString(R.string.Evt0130Resp02b),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, -1),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 5),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 5)
                                                )
                                        )
                                ),
                                EventResponse.initResponse(
                                        context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0130Resp03a),
                                        context.getResources().getString(R.string.Evt0130Resp03b),
                                        new ArrayList<ResponseAction>(
                                                Arrays.asList(
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH, 2),
                                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 1),
                                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 2)
                                                )
                                        )
                                )
                        )
                )
        );

        return startingEvent;
    }

    /**
     * Unlike the sibling events, no reputation slice is taken here: any player on the roster other
     * than the user can be drawn.
     */
    public static FootyPlayer pickTeammate() {
        ArrayList<FootyPlayer> mates = FSApp.userManager.userPlayer.team.getPlayers();

        // The user player is removed before the draw, so the event cannot name him as his own
        // teammate.
        ContainChecker.remove(mates, FSApp.userManager.userPlayer);

        // One random element is requested, and the first entry of the returned list is used.
        FootyPlayer mate = HelperMaths.pickRandomFromArray(mates, 1).get(0);

        return mate;
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

}
