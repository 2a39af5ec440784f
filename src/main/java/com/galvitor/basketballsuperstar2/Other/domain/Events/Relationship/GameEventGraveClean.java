/*
 * Offers a one-off choice about tending a dead parent's grave once that mum or dad has reached ten
 * years past their death age. isEventTriggered and buildEvent each read the mum and dad from
 * FSApp.userManager.userRelationships and apply the same test, so buildEvent is meant to follow a
 * true result from isEventTriggered. buildEvent picks the mum's or the dad's builder and passes
 * whether the other parent is alive. Each builder assembles an Event of six responses in three
 * pairs: full grave work at 8000, a stone repair at 750, and declining. In each pair, the second
 * copy adds an effect on the living parent's relationship happiness.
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
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static methods with no fields, so every call reads the current relationship data
 * afresh.
 */
public class GameEventGraveClean {

    /**
     * Returns a fixed false, while the leave-relationship events beside it return true.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * True when either parent exists, is not alive and has an age of at least deathAge + 10. For
     * example, a mum with deathAge 70 qualifies at age 80 but not at 79. Checking the mum first
     * does not change the result, because the two tests are combined by OR.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson relationMum = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
        RelationshipPerson relationDad = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);
        if(relationMum != null && !relationMum.alive && relationMum.age >= relationMum.deathAge+10) {
            return true;
        }
        // The null check comes first and short-circuits, so a missing dad yields false instead of
        // throwing.
        return relationDad != null && !relationDad.alive && relationDad.age >= relationDad.deathAge + 10;
    }

    /**
     * A missing parent relationship is treated as not alive. Call this only
     * after isEventTriggered has returned true.
     */
    public static Event buildEvent(Context context, String eventId) {
        // Fetches both parents again instead of reusing what isEventTriggered saw, so the two
        // methods agree only if the relationships are unchanged between the calls.
        RelationshipPerson relationMum = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
        RelationshipPerson relationDad = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);
        // Price of the full grave response. It is passed negated to ResponseAction.initMoney and
        // formatted by Helper.moneyToShorthand into the Evt0047Resp01Pre prompt.
        int cost = 8000;
        // Price of the stone repair response, used the same way with the Evt0047Resp03Pre prompt.
        int repairCost = 750;

        // the mum's grave takes priority when both qualify
        if(relationMum != null && !relationMum.alive && relationMum.age >= relationMum.deathAge+10) {
           // The last argument is true only when a dad relationship exists and is alive. That is
           // the flag value under which the copies that also change RELATION_DAD happiness have a
           // true condition.
           return mumPassedEvent(context, relationMum, cost, repairCost, relationDad != null && relationDad.alive);
        } else {
            // Reached whenever the mum does not qualify, so after a true isEventTriggered the dad
            // must be the one who qualifies. The flag here is whether a living mum exists.
            return dadPassedEvent(context, relationDad, cost, repairCost, relationMum != null && relationMum.alive);
        }
    }

    /**
     * Builds the mum's version. Each of the three choices appears twice with complementary
     * conditions, so for any canAffordOrOther value exactly one copy of each choice has a true
     * condition. With false, those copies only move money and happiness, and declining has no
     * actions. With true, they use a different Post text and also move RELATION_DAD happiness by
     * +3, +1 or -1. Example: with a living dad, choosing the grave work gives money -8000,
     * happiness +60 and dad +3.
     */
    public static Event mumPassedEvent(Context context, final RelationshipPerson person, final int cost, final int repairCost, boolean canAffordOrOther) {
        // Uses GameGlobals.EVENT_COST_AFFORD_ONLY and the Evt0047 title. Wrapping the response
        // array in a new ArrayList gives the Event a resizable list rather than the fixed-size
        // Arrays.asList view.
        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0047),
                new ArrayList<>(Arrays.asList(new EventResponse[]{
                        EventResponse.initConditionalResponse(context,
                                !canAffordOrOther,
                                "Grave1",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, cost))),
                                context.getResources().getString(R.string.Evt0047Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-cost),
                                        ResponseAction.initHappiness(60)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                canAffordOrOther,
                                "Grave1",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, cost))),
                                context.getResources().getString(R.string.Evt0047Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-cost),
                                        ResponseAction.initHappiness(60),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, 3)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                !canAffordOrOther,
                                "EventStoneRepair",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, repairCost))),
                                context.getResources().getString(R.string.Evt0047Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-repairCost),
                                        ResponseAction.initHappiness(10)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                canAffordOrOther,
                                "EventStoneRepair",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, repairCost))),
                                context.getResources().getString(R.string.Evt0047Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-repairCost),
                                        ResponseAction.initHappiness(10),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, 1)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                !canAffordOrOther,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0047Resp05Pre),
                                context.getResources().getString(R.string.Evt0047Resp05Post),
                                new ArrayList<ResponseAction>()
                        ),
                        EventResponse.initConditionalResponse(context,
                                canAffordOrOther,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0047Resp05Pre),
                                context.getResources().getString(R.string.Evt0047Resp06Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, -1)
                                ))
                        )
                })));
        // No check of the player's money is made here; the costs exist only as money actions on
        // the responses.
        return event;
    }

    /**
     * Same layout as mumPassedEvent with the parents swapped: the Evt0048 title and Post texts,
     * the "Grave2" key, and RELATION_MUM as the parent whose happiness moves by +3, +1 or -1.
     * Several strings are shared with the mum version (Evt0047Resp01Pre, Resp03Pre, Resp03Post,
     * Resp05Pre, Resp05Post), so editing them changes both events.
     */
    public static Event dadPassedEvent(Context context, final RelationshipPerson person, final int cost, final int repairCost, boolean canAffordOrOther) {
        // Prices come in as parameters, so the 8000 and 750 from buildEvent reach both the money
        // actions and the shorthand text in the prompts.
        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0048),
                new ArrayList<>(Arrays.asList(new EventResponse[]{
                        EventResponse.initConditionalResponse(context,
                                !canAffordOrOther,
                                "Grave2",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, cost))),
                                context.getResources().getString(R.string.Evt0048Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-cost),
                                        ResponseAction.initHappiness(60)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                canAffordOrOther,
                                "Grave2",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, cost))),
                                context.getResources().getString(R.string.Evt0048Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-cost),
                                        ResponseAction.initHappiness(60),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, 3)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                !canAffordOrOther,
                                "EventStoneRepair",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, repairCost))),
                                context.getResources().getString(R.string.Evt0047Resp03Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-repairCost),
                                        ResponseAction.initHappiness(10)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                canAffordOrOther,
                                "EventStoneRepair",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0047Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, repairCost))),
                                context.getResources().getString(R.string.Evt0048Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-repairCost),
                                        ResponseAction.initHappiness(10),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, 1)
                                ))
                        ),
                        EventResponse.initConditionalResponse(context,
                                !canAffordOrOther,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0047Resp05Pre),
                                context.getResources().getString(R.string.Evt0047Resp05Post),
                                new ArrayList<ResponseAction>()
                        ),
                        EventResponse.initConditionalResponse(context,
                                canAffordOrOther,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0047Resp05Pre),
                                context.getResources().getString(R.string.Evt0048Resp06Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, -1)
                                ))
                        )
                })));
        // Like the mum version, this builder never returns null.
        return event;
    }
}
