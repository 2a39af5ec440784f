/*
 * Builds the event in which a new boyfriend appears and the player chooses between keeping the
 * current one and switching. buildEvent reads the current boyfriend from FSApp.userManager and
 * uses getNew to build a rival with a different avatar. It also uses pickLifeToDestroy to find a
 * cheap owned lifestyle item that switching may cost. isEventTriggered gates the event on a random
 * roll plus the state of the current boyfriend.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipPerson;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameEventNewBoyfriend {
    public static Event buildEvent(Context context, String eventType) {
        RelationshipPerson currentBoyfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);
        RelationshipPerson newBoyfriend = getNew(currentBoyfriend);

        // Both labels read as a weekly gain; for example, happiness 3 gives "+3 " followed by the
        // short per-week string. Each label is substituted into its response's prefix.
        String currentBoyfriendHappiness = "+" + currentBoyfriend.happiness + " " + context.getResources().getString(R.string.MiscPerWeekShort);
        String newBoyfriendHappiness = "+" + newBoyfriend.happiness +" "+ context.getResources().getString(R.string.MiscPerWeekShort);

        // predicateDestroy is forced to false below when no item was picked, so it can only be
        // true if pickLifeToDestroy found something to lose.
        boolean predicateDestroy = HelperMaths.percentChance(0.33f);
        LifestyleItem itemDestroyed = pickLifeToDestroy();
        // The relationship bonus for staying with the current boyfriend is 0 or 1, decided by a
        // coin flip.
        int happinessBonus = 0;
        if(HelperMaths.randomBoolean())
            ++happinessBonus;

        if(itemDestroyed == null)
            predicateDestroy = false;

        boolean showAsConditional = GameGlobals.EVENT_COST_AFFORD_ONLY;

        String eventTypeText = context.getResources().getString(R.string.Evt0085);
        // The second and third responses get complementary flags (!predicateDestroy and
        // predicateDestroy), so exactly one switching outcome carries true. Both replace the
        // boyfriend, but only the third can also remove a lifestyle item. The ternary for the
        // third response leaves out the lifestyle action when itemDestroyed is null, so
        // itemDestroyed.key is never read in that case, and the flag there is always false.
        List<EventResponse>  responses =
                Arrays.asList(EventResponse.initResponse(context,
                        currentBoyfriend.avatar,
                        LanguageHelper.get(context.getResources().getString(R.string.Evt0085Resp01Pre),Arrays.asList(currentBoyfriendHappiness)),
                        context.getResources().getString(R.string.Evt0085Resp01Post),
                        new ArrayList<>(Arrays.asList(
                                ResponseAction.initHappiness(20),
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, happinessBonus)))),
                        EventResponse.initConditionalResponse(context,
                                !predicateDestroy,
                                newBoyfriend.avatar,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0085Resp02Pre),Arrays.asList(newBoyfriendHappiness)),
                                context.getResources().getString(R.string.Evt0085Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                        ResponseAction.initRelationshipAdd(newBoyfriend)))),
                        (itemDestroyed == null ? EventResponse.initConditionalResponse(context,
                                predicateDestroy,
                                newBoyfriend.avatar,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0085Resp03Pre),Arrays.asList(newBoyfriendHappiness)),
                                context.getResources().getString(R.string.Evt0085Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                        ResponseAction.initRelationshipAdd(newBoyfriend)))) :
                                EventResponse.initConditionalResponse(context,
                                predicateDestroy,
                                newBoyfriend.avatar,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0085Resp03Pre),Arrays.asList(newBoyfriendHappiness)),
                                context.getResources().getString(R.string.Evt0085Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_BOYFRIEND),
                                        ResponseAction.initRelationshipAdd(newBoyfriend),
                                        ResponseAction.initLifeStyleRemove(itemDestroyed.key))))));
        return new Event(showAsConditional,
                eventTypeText,
                new ArrayList<>(responses));
    }

    // Builds boyfriends until one has a different avatar from the current one.
    static public RelationshipPerson getNew(RelationshipPerson currentBoyfriend) {
        while(true) {
            // The comparison calls equals on currentBoyfriend.avatar, so that avatar must be
            // non-null; each retry builds a fresh candidate.
            RelationshipPerson candidate = RelationshipPerson.buildBoyfriend();
            if(!currentBoyfriend.avatar.equals(candidate.avatar))
                return candidate;
        }
    }

    static public boolean isEventTriggered() {
        // The roll is checked first, so a failed roll returns before the relationship lookup.
        boolean predicate = HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*4);
        if(!predicate)
            return false;

        RelationshipPerson boyfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);
        // The boyfriend must exist, be alive and have more than 12 total weeks. At exactly 12
        // weeks the event is still blocked; at 13 it may fire.
        if(boyfriend == null || !boyfriend.alive || boyfriend.totalWeeks <= 12)
            return false;
        return true;
    }

    static public boolean isMultipleAllowed() {
        return true;
    }

    // Picks a random owned lifestyle item costing up to 1000, or null if there is none.
    static public LifestyleItem pickLifeToDestroy() {

        ArrayList<LifestyleItem> lifestyles =  FSApp.userManager.userPlayer.getLifeStyleItemsMinCost(0,1000, false, true);
        if (lifestyles == null || lifestyles.size() == 0)
            return null;

        // The list is known to be non-empty at this point, and one item is requested, so index 0
        // holds the single random pick.
        List<LifestyleItem> result = HelperMaths.pickRandomFromArray(lifestyles, 1);
        return result.get(0);
    }
}
