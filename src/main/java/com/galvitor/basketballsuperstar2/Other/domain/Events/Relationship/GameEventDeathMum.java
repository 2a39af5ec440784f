/*
 * Builds the event for the player's mother dying, with two variants chosen by whether the father
 * is still alive. A living father gets the cheaper Evt0057 event, in which some choices pay him or
 * keep part of a 30k or 40k sum. Otherwise Evt0058 offers a 150k or 200k sum to keep, split with
 * charity or donate in full. Every response records the mother's death and takes 20 happiness, so
 * the choice only changes the money, charity and relationship effects.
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
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventDeathMum {

    /**
     * The mother is looked up directly by RELATION_MUM rather than through a getPerson method.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson relationshipPerson = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
        return relationshipPerson != null && relationshipPerson.hasDied();
    }
    /**
     * Returns false, unlike the partner and pet deaths, so this event is not allowed to repeat.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }
    /**
     * The mother is fetched without a null check; both builders read her age, so calling this
     * without a mother throws NullPointerException.
     */
    public static Event buildEvent(Context mContext, String anInsertNumber) {
        RelationshipPerson relationshipPersonDad = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);
        RelationshipPerson relationshipPersonMum = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);

        // The father counts as present only if he exists and his alive field is true. A recorded
        // but dead father takes the no-dad branch, the same as having none.
        if(relationshipPersonDad != null && relationshipPersonDad.alive) {
            return buildWithDadEvent(mContext, anInsertNumber, relationshipPersonMum, relationshipPersonDad);
        } else {
            return buildNoDadEvent(mContext, anInsertNumber, relationshipPersonMum);
        }
    }

    /**
     * Every response keeps its happiness penalty at -20 and calls initRelationshipDeath, so the
     * mother is removed whichever option is picked.
     */
    public static Event buildNoDadEvent(Context mContext, String anInsertNumber, RelationshipPerson relationshipPersonMum) {
        // The age is turned into text by string concatenation so it can be inserted into the
        // prompt with the price.
        String age = relationshipPersonMum.age + "";
        // A coin flip picks one of two sums, and the same priceInt feeds both the displayed
        // shorthand and every money or charity action, so text and effect match.
        int priceInt = HelperMaths.randomBoolean() ? 150000 : 200000;
        String price = Helper.moneyToShorthand(mContext, priceInt);

        // Each response is stronger than the last. The first keeps all of priceInt. The second
        // splits it evenly: at 150000 that is +75000 money and 75000 charity, plus small boosts to
        // fans and partners. The third donates all of it, gives fans +4, doubles the partner
        // boosts and unlocks an endorsement slot. EVENT_COST_ANY is used here, where the partner
        // deaths use EVENT_COST_AFFORD_ONLY.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(mContext.getResources().getString(R.string.Evt0058), Arrays.asList(age, price)),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(mContext, "EventMoneyHold", mContext.getResources().getString(R.string.Evt0058Resp01Pre), mContext.getResources().getString(R.string.Evt0058Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initHappiness(-20),
                                        ResponseAction.initRelationshipDeath(RelationshipType.RELATION_MUM),
                                        ResponseAction.initMoney(priceInt)
                                ))
                        ),
                        EventResponse.initResponse(mContext, "EventCharity", mContext.getResources().getString(R.string.Evt0058Resp02Pre), mContext.getResources().getString(R.string.Evt0058Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initHappiness(-20),
                                        ResponseAction.initRelationshipDeath(RelationshipType.RELATION_MUM),
                                        ResponseAction.initMoney(priceInt / 2),
                                        ResponseAction.initCharity(priceInt / 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, 1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 3)
                                ))
                        ),
                        EventResponse.initResponse(mContext, "EventCharity", mContext.getResources().getString(R.string.Evt0058Resp03Pre), mContext.getResources().getString(R.string.Evt0058Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initCharity(priceInt),
                                        ResponseAction.initHappiness(-20),
                                        ResponseAction.initRelationshipDeath(RelationshipType.RELATION_MUM),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 4),
                                        ResponseAction.initUnlockEndorseSlot(),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 6),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 6)
                                ))
                        )
                ))
        );
    }

    /**
     * The mother and father are passed in already looked up and, for the father, checked as alive;
     * relationshipPersonDad is not read here because the actions refer to RELATION_DAD by type.
     */
    public static Event buildWithDadEvent(Context mContext, String anInsertNumber, RelationshipPerson relationshipPersonMum, RelationshipPerson relationshipPersonDad) {
        String age = relationshipPersonMum.age + "";
        // The sums here are far smaller than in the no-dad variant, and both can be divided
        // exactly by 2 and 4.
        int priceInt = HelperMaths.randomBoolean() ? 40000 : 30000;
        String price = Helper.moneyToShorthand(mContext, priceInt);

        // Four responses trade money against the father's mood. Giving priceInt away costs, for
        // example, 40000 and earns him +8. The coffin option moves no money and gives +3. Keeping
        // half adds 20000 at that price. Keeping three quarters divides before multiplying, 40000
        // / 4 * 3 = 30000 or 30000 / 4 * 3 = 22500, and gives him -1.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(mContext.getResources().getString(R.string.Evt0057), Arrays.asList(age, price)),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(mContext, "EventMoneyGive", mContext.getResources().getString(R.string.Evt0057Resp01Pre), mContext.getResources().getString(R.string.Evt0057Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initHappiness(-20),
                                        ResponseAction.initRelationshipDeath(RelationshipType.RELATION_MUM),
                                        ResponseAction.initMoney(-priceInt),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, 8)
                                ))
                        ),
                        EventResponse.initResponse(mContext, "EventCoffin", mContext.getResources().getString(R.string.Evt0057Resp02Pre), mContext.getResources().getString(R.string.Evt0057Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initHappiness(-20),
                                        ResponseAction.initRelationshipDeath(RelationshipType.RELATION_MUM),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, 3)
                                ))
                        ),
                        EventResponse.initResponse(mContext, "EventMoneyHold", mContext.getResources().getString(R.string.Evt0057Resp03Pre), mContext.getResources().getString(R.string.Evt0057Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initHappiness(-20),
                                        ResponseAction.initRelationshipDeath(RelationshipType.RELATION_MUM),
                                        ResponseAction.initMoney(priceInt / 2)
                                ))
                        ),
                        EventResponse.initResponse(mContext, "EventMoneyHold", mContext.getResources().getString(R.string.Evt0057Resp04Pre), mContext.getResources().getString(R.string.Evt0057Resp04Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initHappiness(-20),
                                        ResponseAction.initRelationshipDeath(RelationshipType.RELATION_MUM),
                                        ResponseAction.initMoney(priceInt / 4 * 3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_DAD, -1)
                                ))
                        )
                ))
        );
    }
}
