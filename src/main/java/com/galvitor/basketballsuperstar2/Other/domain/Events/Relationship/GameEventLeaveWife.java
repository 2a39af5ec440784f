/*
 * Builds the event in which the player's living wife has left. It offers four ways to react.
 * isEventTriggered and buildEvent each look up the same wife record on the shared user manager, so
 * the state checked when the event fires is read again when it is built. A single random roll
 * inside buildEvent decides which of two "think" responses gets the available flag. That roll is
 * passed as reconsider to one response and negated for the other. Three of the responses remove
 * the wife relationship and change happiness by different amounts. The reconsider response instead
 * keeps her and calls back into the wife record.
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
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * All members are static, so the event is queried and built without creating an instance.
 */
public class GameEventLeaveWife {

    /**
     * There is no random roll here: the method returns true whenever a wife exists, is alive and
     * reports hasLeftYou. It keeps returning true until something changes that state, such as a
     * remove action or the reconsider callback.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_WIFE);
        return person != null && person.alive && person.hasLeftYou();
    }

    /**
     * Always returns true, unlike GameEventParentsLoan, which returns false.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * Returns null when there is no living wife, so callers must handle a null Event. The guard
     * repeats the trigger check because the wife is fetched again here.
     */
    public static Event buildEvent(final Context context, String storyId) {

        // Declared final so the reconsider response's lambda can capture this exact record and
        // call reconsideredLeaving on it later.
        final RelationshipPerson wife = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_WIFE);

        // The roll is taken once per build and fixed into the event, so the second response
        // receives reconsider and the third receives !reconsider.
        final boolean reconsider = HelperMaths.percentChance(0.25f);

        if(wife != null && wife.alive) {
            // The cost type is EVENT_COST_AFFORD_ONLY, and the wife's title is lower-cased with
            // the UK locale before being inserted into Evt0067. The heartbreak response removes
            // her and adds randomInt(3, 9) happiness. The reconsider response adds 20 happiness
            // and keeps her through the callback. The other think response removes her for -15
            // happiness. The abuse response removes her for -30.
            return new Event(
                    GameGlobals.EVENT_COST_AFFORD_ONLY,

                    LanguageHelper.get(context.getResources().getString(R.string.Evt0067),
                            Arrays.asList(wife.getTitle(context).toLowerCase(Locale.UK))),

                    new ArrayList<EventResponse>(Arrays.asList(

                            //just leaves
                            EventResponse.initResponse(context, "EventHeartbreak",
                                    context.getResources().getString(R.string.Evt0067Resp01Pre),
                                    context.getResources().getString(R.string.Evt0067Resp01Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_WIFE),
                                            ResponseAction.initHappiness(HelperMaths.randomInt(3, 9))
                                    ))
                            ),

                            EventResponse.initConditionalResponse(context, reconsider, "EventThink",
                                    context.getResources().getString(R.string.Evt0067Resp02Pre),
                                    context.getResources().getString(R.string.Evt0067Resp02Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initHappiness(20)
                                    )),
                                    () -> wife.reconsideredLeaving(true)
                            ),

                            EventResponse.initConditionalResponse(context, !reconsider, "EventThink",
                                    context.getResources().getString(R.string.Evt0067Resp03Pre),
                                    context.getResources().getString(R.string.Evt0067Resp03Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_WIFE),
                                            ResponseAction.initHappiness(-15)
                                    ))
                            ),

                            EventResponse.initResponse(context, "EventAbuse",
                                    context.getResources().getString(R.string.Evt0067Resp04Pre),
                                    context.getResources().getString(R.string.Evt0067Resp04Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initRelationshipRemove(RelationshipType.RELATION_WIFE),
                                            ResponseAction.initHappiness(-30)
                                    ))
                            )
                    ))
            );
        } else {
            // Reached when the wife is missing or dead between trigger and build.
            return null;
        }
    }

}
