/*
 * Builds a lifestyle event in which a teammate tries to take the player's 4x4, and says when it
 * may fire. isEventTriggered gates the event, buildEvent assembles the text and responses, and
 * pickTeammate supplies the teammate named in them. The outcome is fixed at build time by two
 * random draws, which enable one punch response and one run response. A final response that gives
 * the vehicle up is always offered. Everything reads shared state through FSApp, so the user
 * player and their team must exist before any call.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Lifestyle;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleType;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static members, so the event system uses it through class-level calls and keeps no
 * per-instance state.
 */
public class GameEventLife4x4Steal {

    /**
     * Single source of the lifestyle type, reused by the lookup, the bought check and both remove
     * actions, so they always refer to the same item.
     */
    public static LifestyleType getLifestyleItem()      { return LifestyleType.LIFE_MOTOR_4X4; }

    /**
     * The eventKey argument is not read, and the returned Event fixes every response's outcome
     * before it is shown.
     */
    public static Event buildEvent(Context context, String eventKey) {
        LifestyleItem lifestyleItem = FSApp.dataManager.lifestyleHandler.getLifestyleForKey(getLifestyleItem());
        // A missing catalogue entry yields no event, so callers must accept null and skip it.
        if (lifestyleItem == null) {
            return null;
        }

        // Picked before the text is built because its first name and surname fill the event text,
        // and its surname fills two outcome messages.
        FootyPlayer teammate = pickTeammate();
        // Each of the three punch responses is enabled only when this draw equals its own value,
        // 0, 1 or 2, so no two of them can be enabled together. The second one also passes
        // teammate.addInjuryWeeks(2, ""), and Java evaluates that call while the list is built,
        // before any choice is made. The third one carries its own two-week injury action.
        int punchResponse = HelperMaths.randomInt(0,3);
        // Exactly one run response is enabled. True allows the one that only costs 3 teammate
        // happiness, and false allows the one that also removes the vehicle.
        boolean stealResponse = HelperMaths.randomBoolean();

        // Create event
        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0114), Arrays.asList(new String[] {teammate.getName(), teammate.surname})),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initConditionalResponse(context,  punchResponse == 0, "EventPunch",
                                context.getResources().getString(R.string.Evt0114Resp01Pre),
                                context.getResources().getString(R.string.Evt0114Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 4)))),

                        EventResponse.initConditionalResponse(context,  punchResponse == 1, "EventPunch",
                                context.getResources().getString(R.string.Evt0114Resp02Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0114Resp02Post), Arrays.asList(new String[]{teammate.surname})),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 4))),
                                teammate.addInjuryWeeks(2, "")),

                        EventResponse.initConditionalResponse(context,  punchResponse == 2, "EventPunch",
                                context.getResources().getString(R.string.Evt0114Resp03Pre),
                                context.getResources().getString(R.string.Evt0114Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, 4),
                                        ResponseAction.initInjuryWeeks(2)
                                ))),

                        EventResponse.initConditionalResponse(context, stealResponse, "EventRun",
                                context.getResources().getString(R.string.Evt0114Resp04Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0114Resp04Post), Arrays.asList(new String[]{teammate.surname, teammate.surname})),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -3)))),

                        EventResponse.initConditionalResponse(context, !stealResponse, "EventRun",
                                context.getResources().getString(R.string.Evt0114Resp05Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0114Resp05Post), Arrays.asList(new String[]{teammate.surname, teammate.surname})),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initLifeStyleRemove(getLifestyleItem()), ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, -3)))),

                        EventResponse.initResponse(context, lifestyleItem.icon,
                                context.getResources().getString(R.string.Evt0114Resp06Pre),
                                context.getResources().getString(R.string.Evt0114Resp06Post),
                                new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initLifeStyleRemove(getLifestyleItem()))))

                ))
        );

        // The sixth response is unconditional and only removes the item, so a choice always exists
        // even when the draws disable the others.
        return event;
    }

    /**
     * The && chain short-circuits, so the random roll only runs once the player has a team, owns
     * the 4x4 and has reputation of at least 85.0. Reputation 84.9 fails before any roll.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.hasTeam() &&
                FSApp.userManager.userPlayer.isLifestyleBought(getLifestyleItem()) &&
                FSApp.userManager.userPlayer.getReputation() >= 85.0f &&
                HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 10);
    }

    /**
     * False tells the event system this event should not stack with another copy of itself.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * Requires the team to have at least one player other than the user, or get(0) has nothing to
     * return.
     */
    public static FootyPlayer pickTeammate() {
        ArrayList<FootyPlayer> teammates = FSApp.userManager.userPlayer.team.getPlayers();
        // Removes the user so the player is never picked as their own teammate.
        ContainChecker.remove(teammates, FSApp.userManager.userPlayer);
        return HelperMaths.pickRandomFromArray(teammates, 1).get(0);
    }

}
