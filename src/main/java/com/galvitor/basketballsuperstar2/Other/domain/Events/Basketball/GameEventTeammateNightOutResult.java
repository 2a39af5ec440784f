/*
 * Builds the romance follow-up to a teammate night out. isEventTriggered always returns false, so
 * this event is never picked by its own roll and depends on the schedule entry that
 * GameEventTeammateNightOut adds under this name. buildEvent creates four candidates, two from
 * buildGirlfreind and two from buildBoyfriend, and keeps the first two returned by
 * pickRandomFromArray. It rolls one success flag and gives each kept candidate a success and a
 * failure response. A decline option that grants experience comes last.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventTeammateNightOutResult {

    public static boolean isEventTriggered() {
        return false;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(final Context context, String eventID) {

        // Two candidates of each kind go in, so the two that are kept can be both female, both
        // male, or one of each.
        ArrayList<RelationshipPerson> lovers = new ArrayList<RelationshipPerson>(Arrays.asList(
                RelationshipPerson.buildGirlfreind(),
                RelationshipPerson.buildGirlfreind(),
                RelationshipPerson.buildBoyfriend(),
                RelationshipPerson.buildBoyfriend()
        ));
        // get(0) and get(1) below need the picked list to hold at least two people; a shorter
        // result would throw IndexOutOfBoundsException.
        lovers = HelperMaths.pickRandomFromArray(lovers, 2);
        final RelationshipPerson lover1 = lovers.get(0);
        final RelationshipPerson lover2 = lovers.get(1);

        // The flag is rolled once and shared by both candidates, so they either both accept or
        // both refuse.
        final boolean success = HelperMaths.percentChance(0.66f);

        // Each candidate gets a pair of conditional responses, one guarded by success and one by
        // !success, so exactly one response of each pair has a true condition. The prompt is
        // Resp01Pre for a male candidate and Resp02Pre otherwise. Only the success response adds
        // the person as a relationship and grants happiness, drawn with bounds 10 and 20+1; the
        // failure response has an empty action list.
        ArrayList<EventResponse> options = new ArrayList<EventResponse>(Arrays.asList(
                EventResponse.initConditionalResponse(context, success, lover1.avatar, lover1.isMale() ? context.getResources().getString(R.string.Evt0065Resp01Pre) : context.getResources().getString(R.string.Evt0065Resp02Pre), context.getResources().getString(R.string.Evt0065Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initRelationshipAdd(lover1),
                        ResponseAction.initHappiness(HelperMaths.randomInt(10,20+1))
                ))),
                EventResponse.initConditionalResponse(context, !success, lover1.avatar, lover1.isMale() ? context.getResources().getString(R.string.Evt0065Resp01Pre) : context.getResources().getString(R.string.Evt0065Resp02Pre), context.getResources().getString(R.string.Evt0065Resp02Post), new ArrayList<ResponseAction>(Arrays.asList(
                )))
        ));

        options.addAll(new ArrayList<EventResponse>(Arrays.asList(
                EventResponse.initConditionalResponse(context, success, lover2.avatar, lover2.isMale() ? context.getResources().getString(R.string.Evt0065Resp01Pre) : context.getResources().getString(R.string.Evt0065Resp02Pre), context.getResources().getString(R.string.Evt0065Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                        ResponseAction.initRelationshipAdd(lover2),
                        ResponseAction.initHappiness(HelperMaths.randomInt(10,20+1))
                ))),
                EventResponse.initConditionalResponse(context, !success, lover2.avatar, lover2.isMale() ? context.getResources().getString(R.string.Evt0065Resp01Pre) : context.getResources().getString(R.string.Evt0065Resp02Pre), context.getResources().getString(R.string.Evt0065Resp02Post), new ArrayList<ResponseAction>(Arrays.asList(
                )))
        )));

        // The decline option grants experience drawn with bounds 2 and 10+1, and it does not
        // depend on the success roll.
        options.add(EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0065Resp03Pre), context.getResources().getString(R.string.Evt0065Resp03Post), new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initExp(HelperMaths.randomInt(2,10+1))
        ))));


        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, context.getResources().getString(R.string.Evt0065),
                options);
    }
}
