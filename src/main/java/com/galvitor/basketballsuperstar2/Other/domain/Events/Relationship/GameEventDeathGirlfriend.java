/*
 * Turns a dead girlfriend into an event with a single response. isEventTriggered and buildEvent
 * both look up the relationship type returned by getPerson in the shared FSApp.userManager
 * relationships. The only response removes her and lowers happiness by 10.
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

public class GameEventDeathGirlfriend {

    /**
     * Returns false when no girlfriend is recorded, so a missing relationship never fires the
     * event.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson relationshipPerson = FSApp.userManager.userRelationships.getRelationship(getPerson());
        return relationshipPerson != null && relationshipPerson.hasDied();
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    public static RelationshipType getPerson() {
        return RelationshipType.RELATION_GIRLFRIEND;
    }

    public static Event buildEvent(Context mContext, String anInsertNumber) {
        // There is no null check here, so a girlfriend must exist, which isEventTriggered
        // requires; without one, getTitle below throws NullPointerException.
        RelationshipPerson relationshipPerson = FSApp.userManager.userRelationships.getRelationship(getPerson());

        // The title is lower-cased with UK rules so the prompt does not change with the device
        // locale. The sole RewardDeath response ends with Resp02Post, applies the death for rType
        // and changes happiness by -10.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(mContext.getResources().getString(R.string.Evt0061), Arrays.asList(relationshipPerson.getTitle(mContext).toLowerCase(Locale.UK))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(mContext, "RewardDeath", mContext.getResources().getString(R.string.Evt0061Resp01Pre), mContext.getResources().getString(R.string.Evt0061Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipDeath(relationshipPerson.rType),
                                        ResponseAction.initHappiness(-10)
                                ))
                        )
                ))
        );
    }
}
