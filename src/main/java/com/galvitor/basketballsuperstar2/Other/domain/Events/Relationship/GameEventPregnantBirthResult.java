/*
 * Delivers the birth that GameEventPregnantGirlfriend schedules; it is never triggered at random.
 * buildEvent finds the partner and refuses when a child already exists. Otherwise it builds a new
 * child person and one response that raises the player's happiness, lifts the partner's happiness
 * and adds the child.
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

/**
 * This class is fired from other events, not from the game or randomly.
 */
public class GameEventPregnantBirthResult {

    public static boolean isEventTriggered() {
        return false;
    }

    public static Event buildEvent(Context context, String data) {
        // A girlfriend is looked up first, and a wife only when no girlfriend record exists. A
        // girlfriend record that is not alive therefore leads to null even if a wife is present.
        RelationshipPerson partnerRelation = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        if (partnerRelation == null) {
            partnerRelation = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_WIFE);
        }

        if (partnerRelation != null && partnerRelation.alive) {
            // Stop duplicate births
            if (FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_CHILD, true)) {
                // Any existing child ends the event here, before a new child person is built.
                return null;
            }

            // Build the new child
            RelationshipPerson personChild = RelationshipPerson.buildChild();

            // The child is built now but joins the relationships only through the
            // initRelationshipAdd action of the single response. The partner's title is
            // lower-cased with Locale.UK for the Evt0071 text. The happiness change targets the
            // partner's own rType, so it fits either a girlfriend or a wife.
            return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                    LanguageHelper.get(context.getResources().getString(R.string.Evt0071),
                            Arrays.asList(partnerRelation.getTitle(context).toLowerCase(Locale.UK))),
                    new ArrayList<>(Arrays.asList(
                            EventResponse.initResponse(context,
                                    "Relate_Child01",
                                    context.getResources().getString(R.string.Evt0071Resp01Pre),
                                    context.getResources().getString(R.string.Evt0071Resp01Post),
                                    new ArrayList<ResponseAction>(Arrays.asList(
                                            ResponseAction.initHappiness(200),
                                            ResponseAction.initRelationshipHappy(partnerRelation.rType, 20),
                                            ResponseAction.initRelationshipAdd(personChild)
                                    ))
                            )
                    )));
        }

        // Reached when neither relationship exists or the partner found is not alive.
        return null;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
