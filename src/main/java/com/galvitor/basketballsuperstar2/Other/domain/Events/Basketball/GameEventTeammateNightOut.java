/*
 * Offers the player a night out with teammates and can set up a romance follow-up.
 * isEventTriggered gates the event on having a team, a one-in-WEEKS_IN_YEAR roll, and no pending
 * "GameEventTeammateNightOutResult" entry. buildEvent rolls the relationship gain, happiness and
 * romance flag once, then builds thirteen activity responses that differ only in key, prompt text
 * and money cost. It narrows that list with pickRandomFromArray and a count of 3, then appends a
 * decline option. When the romance flag was rolled, choosing any activity schedules the follow-up,
 * and the scheduled check in isEventTriggered keeps a new night out from starting while that
 * follow-up is pending.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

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

public class GameEventTeammateNightOut {

    public static boolean isEventTriggered() {
        // The && chain short-circuits, so a player without a team never consumes the random roll
        // or the schedule lookup. The last clause stops a second night out from being offered
        // while the romance follow-up scheduled by a previous one is still queued.
        return FSApp.userManager.userPlayer.hasTeam()
                && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR)
                && !FSApp.userManager.userEvents.isEventScheduled("GameEventTeammateNightOutResult");
    }

    /**
     * Returns true unconditionally, unlike the follow-up class, which returns false for the same
     * query.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * The rolls are made before any response is built, and the lambdas capture them as effectively
     * final values. Whichever activities survive the narrowing, they all carry the same
     * relationship gain and happiness, and they share one romance outcome.
     */
    public static Event buildEvent(final Context context, String eventID) {
        // The gain is the sum of two independent percentChance(0.5f) rolls, so it is 0, 1 or 2.
        // For example, a hit then a miss gives 0 + 1 + 0 = 1.
        int relationshipGain = 0;
        relationshipGain += HelperMaths.percentChance(0.5f) ? 1 : 0;
        relationshipGain += HelperMaths.percentChance(0.5f) ? 1 : 0;
        final int happiness = HelperMaths.randomInt(5,15+1);
        // All three conditions must hold, and they are checked in order: age of at least 17, then
        // a one-in-6 roll, then isSingle. A player aged 16 or one already in a relationship never
        // gets the follow-up, whatever the roll would have been.
        final boolean hasRomance = FSApp.userManager.userPlayer.age >= 17 && HelperMaths.oneInXChance(6) && FSApp.userManager.userRelationships.isSingle();

        // Each of the thirteen activities uses its own Pre string but shares Evt0064Resp01Post.
        // Each applies a money cost, the shared teammate relationship gain and the shared
        // happiness. The costs run from 10 (EventUSFooty) up to 200 (EventHorseRace).
        ArrayList<EventResponse> options = new ArrayList<EventResponse>(Arrays.asList(
                EventResponse.initResponse(context, "EventPool", context.getResources().getString(R.string.Evt0064Resp01Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-30),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    // The same callback body is repeated in every activity, so the follow-up is
                    // scheduled whichever activity is picked. It is scheduled under the follow-up
                    // class's name with an empty string and 0 as the other two arguments.
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventBaseball", context.getResources().getString(R.string.Evt0064Resp02Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-30),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventUSFooty", context.getResources().getString(R.string.Evt0064Resp03Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-10),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventBeer", context.getResources().getString(R.string.Evt0064Resp04Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-80),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventKarting", context.getResources().getString(R.string.Evt0064Resp05Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-60),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventPaintball", context.getResources().getString(R.string.Evt0064Resp06Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-60),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventRestaurant", context.getResources().getString(R.string.Evt0064Resp07Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-100),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventBasketball", context.getResources().getString(R.string.Evt0064Resp08Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-60),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventMusic", context.getResources().getString(R.string.Evt0064Resp09Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-120),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventHorseRace", context.getResources().getString(R.string.Evt0064Resp10Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-200),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventCinema", context.getResources().getString(R.string.Evt0064Resp11Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-30),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventGolf", context.getResources().getString(R.string.Evt0064Resp12Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-80),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                }),
                EventResponse.initResponse(context, "EventClubbing", context.getResources().getString(R.string.Evt0064Resp13Pre), context.getResources().getString(R.string.Evt0064Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initMoney(-70),
                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, relationshipGain),
                        ResponseAction.initHappiness(happiness)
                )), () -> {
                    if(hasRomance) {
                        FSApp.userManager.userEvents.addEventScheduled("GameEventTeammateNightOutResult", "", 0);
                    }
                })
        ));

        // The narrowing is done before the decline option is added, so the decline option is never
        // dropped by the random pick and always comes last in the list.
        options = HelperMaths.pickRandomFromArray(options, 3);

        // Experience stays 0 unless a one-in-4 roll hits, in which case it is drawn with bounds 5
        // and 15+1. The decline option's result text in the next step depends on whether it ended
        // up above zero.
        int expGain = 0;
        if(HelperMaths.oneInXChance(4)) {
            expGain = HelperMaths.randomInt(5,15+1);
        }

        // With expGain 0 the result text is Evt0064Resp02Post, and otherwise it is
        // Evt0064Resp03Post. The teammate relationship change is picked by randomBoolean at build
        // time, giving either -1 or 0. initExp receives 0 when the experience roll missed.
        options.add(EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0064Resp14Pre), context.getResources().getString(expGain > 0 ? R.string.Evt0064Resp03Post : R.string.Evt0064Resp02Post), new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_TEAMMATES, HelperMaths.randomBoolean() ? -1 : 0),
                ResponseAction.initExp(expGain)
        ))));
        // EVENT_COST_ANY is passed here, while the follow-up and TV-ad events in this package pass
        // EVENT_COST_AFFORD_ONLY.
        return new Event(GameGlobals.EVENT_COST_ANY, context.getResources().getString(R.string.Evt0064),
                options);
    }
}
