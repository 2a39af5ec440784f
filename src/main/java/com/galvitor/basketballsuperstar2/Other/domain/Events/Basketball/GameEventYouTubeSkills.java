/*
 * Decides when a skills-video event fires for an uninjured user with a reputation of at least 80,
 * and builds it with random outcomes. buildEvent draws a coin flip and a follower count once. Two
 * conditional "EventYes" responses on opposite flip values share those draws, so only one yes
 * outcome applies, and an "EventNo" response carries no actions. The text is a fixed string with
 * no parameters, and the cost type differs from the other events in this package.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import static com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse.initConditionalResponse;
import static com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse.initResponse;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventYouTubeSkills {

    public static Event buildEvent(Context context, String desc) {

        // randomBool chooses which conditional "EventYes" response applies, because the two are
        // built with randomBool and !randomBool. The true branch is the fuller outcome and is the
        // only one that unlocks an endorsement slot.
        boolean randomBool = HelperMaths.randomBoolean();
        // The follower count is drawn once and shared. The true branch grants this many followers
        // and the false branch grants half, by integer division, so 150001 gives 75000.
        int facebook = HelperMaths.randomInt(100000,250000);

        // EVENT_COST_AFFORD_ONLY is passed here, where the other events in this package pass
        // EVENT_COST_ANY. The Evt0136 string goes in directly, without LanguageHelper parameters.
        // Both yes branches add one practise skip and fans +10.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0136),
                new ArrayList<EventResponse>(Arrays.asList(
                        initConditionalResponse(context,
                                randomBool,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0136Resp01Pre),
                                context.getResources().getString(R.string.Evt0136Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initPractiseSkip(1),
                                        ResponseAction.initUnlockEndorseSlot(),
                                        ResponseAction.initSocialMediaFollowers(facebook),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,10)))),
                        initConditionalResponse(context,
                                !randomBool,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0136Resp02Pre),
                                context.getResources().getString(R.string.Evt0136Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initPractiseSkip(1),
                                        ResponseAction.initSocialMediaFollowers(facebook/2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,10)))),
                        initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0136Resp03Pre),
                                context.getResources().getString(R.string.Evt0136Resp03Post),
                                new ArrayList<ResponseAction>() )
                )));

    }

    /**
     * isInjured() is tested first, so an injured player never reaches the random draw. Reputation
     * must be 80 or more.
     */
    public static boolean isEventTriggered() {
        return !FSApp.userManager.userPlayer.isInjured() &&
               HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*10) &&
                FSApp.userManager.userPlayer.getReputation() >= 80;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

}
