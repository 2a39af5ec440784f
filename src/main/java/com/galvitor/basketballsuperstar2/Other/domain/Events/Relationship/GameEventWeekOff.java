/*
 * Builds a random week-off event where the player either spends the time on basketball for
 * experience or spends it with a family member or partner who exists and is alive.
 * isEventTriggered gates the event on the user player not being injured and on a
 * HelperMaths.oneInXChance roll. buildEvent then assembles the Event from string resources,
 * looking up six relationship slots through FSApp.userManager.userRelationships. Each of the six
 * relationship options carries the same two actions, a happiness change for that person and
 * initPractiseSkip(1), so only the first option grants experience. Both methods read shared global
 * state through FSApp.userManager instead of taking it as parameters.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventWeekOff {

    /**
     * The injury check runs first, and because && short-circuits, the random roll is only made for
     * an uninjured player; the odds argument is twice GameGlobals.WEEKS_IN_YEAR.
     */
    public static boolean isEventTriggered() {
        return !(FSApp.userManager.userPlayer.isInjured()) &&
                HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 2);
    }



    public static Event buildEvent(final Context context, String extra) {
        // Each lookup may give null when the player has nobody in that slot, so every response
        // below checks for null before reading alive or avatar.
        RelationshipPerson mum = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
        RelationshipPerson dad = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);
        RelationshipPerson girlfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        RelationshipPerson boyfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);

        RelationshipPerson wife = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_WIFE);
        RelationshipPerson husband = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_HUSBAND);
        // Maps reputation from the range 0 to MAX_REPUTATION_LEVEL onto 5 to 20 for the experience
        // reward; the int cast truncates, so a mapped value of 12.5 becomes 12 points.
        int expPoints = (int)HelperMaths.map(FSApp.userManager.userPlayer.getReputation(),0,GameGlobals.MAX_REPUTATION_LEVEL,5,20);

        // Drawn once and passed to every relationship response, so whichever person the player
        // picks gets the same happiness amount in this event.
        int scaling = HelperMaths.randomInt(1,3);

        // Response order is fixed: the unconditional basketball option comes first, then mum, dad,
        // girlfriend, boyfriend, wife and husband. Each relationship option is built with
        // initConditionalResponse, and its condition is that the person exists and is alive. The
        // null check in each avatar ternary means a missing person never causes a
        // NullPointerException while the list is built.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0040),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventBasketball",
                                context.getResources().getString(R.string.Evt0040Resp01Pre),
                                context.getResources().getString(R.string.Evt0040Resp01Post),
                                new ArrayList<>(Arrays.asList(ResponseAction.initExp(expPoints)))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                mum != null && mum.alive,
                                mum == null ? "" : mum.avatar,
                                context.getResources().getString(R.string.Evt0040Resp02Pre),
                                context.getResources().getString(R.string.Evt0040Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM,scaling),
                                        ResponseAction.initPractiseSkip(1)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                dad != null && dad.alive,
                                dad == null ? "" : dad.avatar,
                                context.getResources().getString(R.string.Evt0040Resp03Pre),
                                context.getResources().getString(R.string.Evt0040Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD,scaling),
                                        ResponseAction.initPractiseSkip(1)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                girlfriend != null && girlfriend.alive,
                                girlfriend == null ? "" : girlfriend.avatar,
                                context.getResources().getString(R.string.Evt0040Resp04Pre),
                                context.getResources().getString(R.string.Evt0040Resp04Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND,scaling),
                                        ResponseAction.initPractiseSkip(1)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                boyfriend != null && boyfriend.alive,
                                boyfriend == null ? "" : boyfriend.avatar,
                                context.getResources().getString(R.string.Evt0040Resp05Pre),
                                context.getResources().getString(R.string.Evt0040Resp05Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND,scaling),
                                        ResponseAction.initPractiseSkip(1)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                wife != null && wife.alive,
                                wife == null ? "" : wife.avatar,
                                context.getResources().getString(R.string.Evt0040Resp06Pre),
                                context.getResources().getString(R.string.Evt0040Resp06Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE,scaling),
                                        ResponseAction.initPractiseSkip(1)
                                ))
                        ),
                        EventResponse.initConditionalResponse(
                                context,
                                husband != null && husband.alive,
                                husband == null ? "" : husband.avatar,
                                context.getResources().getString(R.string.Evt0040Resp07Pre),
                                context.getResources().getString(R.string.Evt0040Resp06Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND,scaling),
                                        ResponseAction.initPractiseSkip(1)
                                ))
                        )
                ))
        );
    }

    /**
     * Returns a constant true, whereas both court events in this package return false from the
     * same method.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }
}
