/*
 * Offers the player a swap from a long-standing girlfriend to a freshly generated one. Sometimes
 * the swap also costs a lifestyle item. isEventTriggered combines a rare random roll with a check
 * that the girlfriend is alive and has been together more than 12 weeks. buildEvent calls getNew
 * to generate a girlfriend whose avatar differs from the current one, and pickLifeToDestroy to
 * choose a candidate lifestyle item. Three inputs decide whether the plain swap or the
 * swap-with-loss response is flagged available: a 0.33f roll, whether an item was found, and the
 * result of combining the two. The first response keeps the current girlfriend.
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

public class GameEventNewGirlfriend {

    /**
     * The cheap roll runs first, so the relationship lookup happens only on the rare weeks the
     * roll succeeds.
     */
    public static boolean isEventTriggered() {
        if(HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*4)) {
            RelationshipPerson girlfriend = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
            return girlfriend != null && girlfriend.alive && girlfriend.totalWeeks > 12;
        } else {
            return false;
        }
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * Unlike the other builders this never returns null. existing must be non-null, because getNew
     * and the happiness strings both dereference it. The trigger's girlfriend check is the only
     * guard.
     */
    public static Event buildEvent(final Context context, String storyId) {
        final RelationshipPerson existing = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        final RelationshipPerson newGF = getNew(existing);
        // Display strings take the form "+" plus the weekly happiness plus the short per-week
        // label. For example, happiness 3 gives "+3 " followed by MiscPerWeekShort.
        final String existingHappy = "+"+existing.happiness+" "+context.getResources().getString(R.string.MiscPerWeekShort);
        final String newHappy = "+"+newGF.happiness+" "+context.getResources().getString(R.string.MiscPerWeekShort);

        final boolean losesPartner = HelperMaths.percentChance(0.33f);

        // The item is picked before it is known whether it will be lost, because its existence
        // feeds lifeGone below.
        final LifestyleItem lifeDestroyed = pickLifeToDestroy();

        // Coin flip that makes keeping the girlfriend raise her relationship happiness by 1
        // instead of 0.
        final boolean doWithIt = HelperMaths.randomBoolean();

        // lifeGone is true only when an item exists and losesPartner succeeded. If no item exists,
        // the plain swap is offered even when the roll succeeded.
        final boolean lifeGone;
        if(lifeDestroyed == null) {
            lifeGone = false;
        } else {
            lifeGone = losesPartner;
        }

        // The second response, flagged !lifeGone, replaces the girlfriend with newGF. The third,
        // flagged lifeGone, does the same and, when lifeDestroyed is set, also removes that item
        // by its key. The first response always gives +20 happiness.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,

                context.getResources().getString(R.string.Evt0084),

                new ArrayList<EventResponse>(Arrays.asList(

                        //things stay the same
                        EventResponse.initResponse(context, existing.avatar,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0084Resp01Pre),
                                        Arrays.asList(existingHappy)),
                                context.getResources().getString(R.string.Evt0084Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initHappiness(20),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, doWithIt ? 1 : 0)
                                ))
                        ),

                        //get new DTF girl
                        EventResponse.initConditionalResponse(context, !lifeGone, newGF.avatar,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0084Resp02Pre),
                                        Arrays.asList(newHappy)),
                                context.getResources().getString(R.string.Evt0084Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND),
                                        ResponseAction.initRelationshipAdd(newGF)
                                ))
                        ),

                        //modern woman, needs other stuff in the picture
                        EventResponse.initConditionalResponse(context, lifeGone, newGF.avatar,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0084Resp03Pre),
                                        Arrays.asList(newHappy)),
                                context.getResources().getString(R.string.Evt0084Resp03Post),
                                lifeDestroyed == null
                                        ? new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND),
                                                ResponseAction.initRelationshipAdd(newGF)
                                        ))
                                        : new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initRelationshipRemove(RelationshipType.RELATION_GIRLFRIEND),
                                                ResponseAction.initRelationshipAdd(newGF),
                                                ResponseAction.initLifeStyleRemove(lifeDestroyed.key)
                                        ))
                        )
                ))

        );
    }

    /**
     * Keeps generating girlfriends until the avatar differs from old's, comparing with equals on
     * old.avatar, so that field must be non-null. The loop has no attempt limit and relies on the
     * generator eventually producing another avatar.
     */
    public static RelationshipPerson getNew(RelationshipPerson old) {
        RelationshipPerson newGF;
        do {
            newGF = RelationshipPerson.buildGirlfreind();
        } while(old.avatar.equals(newGF.avatar));
        return newGF;
    }

    /**
     * Asks the player for lifestyle items using getLifeStyleItemsMinCost(0, 1000, false, true). It
     * returns null when the result is null or empty, which makes buildEvent fall back to the plain
     * swap.
     */
    public static LifestyleItem pickLifeToDestroy() {
        ArrayList<LifestyleItem> items = FSApp.userManager.userPlayer.getLifeStyleItemsMinCost(0, 1000, false, true);
        if(items != null && items.size()!=0) {
            // pickRandomFromArray returns a list, so asking for one entry and taking index 0
            // yields a single random item.
            return HelperMaths.pickRandomFromArray(items, 1).get(0);
        } else {
            return null;
        }
    }

}
