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

public class GameEventDeathWife {

    public static boolean isEventTriggered() {
        RelationshipPerson relationshipPerson = FSApp.userManager.userRelationships.getRelationship(getPerson());
        return relationshipPerson != null && relationshipPerson.hasDied();
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    public static RelationshipType getPerson() {
        return RelationshipType.RELATION_WIFE;
    }

    public static Event buildEvent(Context mContext, String anInsertNumber) {
        RelationshipPerson relationshipPerson = FSApp.userManager.userRelationships.getRelationship(getPerson());
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(mContext.getResources().getString(R.string.Evt0061), Arrays.asList(relationshipPerson.getTitle(mContext).toLowerCase(Locale.UK))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(mContext, "RewardDeath", mContext.getResources().getString(R.string.Evt0061Resp01Pre), mContext.getResources().getString(R.string.Evt0061Resp04Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipDeath(relationshipPerson.rType),
                                        ResponseAction.initHappiness(-25)
                                ))
                        )
                ))
        );
    }
}
