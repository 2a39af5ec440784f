/*
 * Handles the death of a pet, checking the dog, then the cat, then the goldfish. isEventTriggered
 * fires if any of the three exists and has died. buildEvent repeats the checks in the same order
 * and uses the first match, so one event covers at most one pet. A bigger animal means a bigger
 * loss: a dog costs 15 happiness, a cat 10 and a goldfish 5.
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
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class GameEventDeathPet {

    /**
     * Each pet is looked up on its own, and a missing one simply falls through to the next check.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson relationshipPerson = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DOG);
        if (relationshipPerson != null && relationshipPerson.hasDied()) {
            return true;
        }

        relationshipPerson = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_CAT);
        if (relationshipPerson != null && relationshipPerson.hasDied()) {
            return true;
        }

        relationshipPerson = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GOLDFISH);
        if (relationshipPerson != null && relationshipPerson.hasDied()) {
            return true;
        }

        // Reached only when none of the three pets has died, including when the player owns no
        // pets.
        return false;
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * All three pets are fetched first so the checks below can fall back in order.
     */
    public static Event buildEvent(Context mContext, String anInsertNumber) {
        RelationshipPerson relationshipPersonDog = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DOG);
        RelationshipPerson relationshipPersonCat = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_CAT);
        RelationshipPerson relationshipPersonFish = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GOLDFISH);
        RelationshipPerson relationshipPersonToUse = null;

        // This stays 0 only if no pet has died; the event then has no pet to name.
        int happinessLoss = 0;

        // The if/else order sets priority: when both the dog and the cat have died, this event
        // uses the dog and -15. The cat is left for another occurrence, which isMultipleAllowed
        // returning true permits.
        if (relationshipPersonDog != null && relationshipPersonDog.hasDied()) {
            happinessLoss = -15;
            relationshipPersonToUse = relationshipPersonDog;
        } else if (relationshipPersonCat != null && relationshipPersonCat.hasDied()) {
            happinessLoss = -10;
            relationshipPersonToUse = relationshipPersonCat;
        } else if (relationshipPersonFish != null && relationshipPersonFish.hasDied()) {
            happinessLoss = -5;
            relationshipPersonToUse = relationshipPersonFish;
        }

        // When the developer test flag is on, the cat replaces whatever pet was chosen, even one
        // that has not died. happinessLoss keeps the value from the chain above, which is 0 if no
        // pet died.
        if (GameGlobals.DEVELOPER_EVENTS_TEST) {
            relationshipPersonToUse = relationshipPersonCat;
        }

        // relationshipPersonToUse is dereferenced without a check, so this line throws
        // NullPointerException when it is null. The response uses the shared Evt0061 prompt with
        // the Resp01Post ending and records the death for that pet's rType.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(mContext.getResources().getString(R.string.Evt0061), Arrays.asList(relationshipPersonToUse.getTitle(mContext).toLowerCase(Locale.UK))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(mContext, "RewardDeath", mContext.getResources().getString(R.string.Evt0061Resp01Pre), mContext.getResources().getString(R.string.Evt0061Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipDeath(relationshipPersonToUse.rType),
                                        ResponseAction.initHappiness(happinessLoss)
                                ))
                        )
                ))
        );
    }
}
