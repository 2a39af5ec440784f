/*
 * Builds a pet-purchase event that offers three dogs, each at its own random price, plus a decline
 * option, and decides at random whether the event should fire. buildEvent draws three prices,
 * rounds each with Helper's two-digit rounding, and creates three dog relationships. Price i and
 * dog i go into the same response, so choosing that response deducts exactly the listed price and
 * adds exactly the listed dog. The fourth response declines and grants 10 experience.
 * isEventTriggered combines a random roll with a check that the player owns no dog yet.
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

/**
 * Has no state of its own; all three methods are static and independent of one another.
 */
public class GameEventBuyDog {

    /**
     * Each call draws fresh prices and builds fresh dogs, so repeated builds present different
     * offers.
     */
    public static Event buildEvent(Context context, String eventArguments) {

        // The three prices are independent draws with bounds 300 and 2000, so duplicates between
        // dogs are possible.
        int randPrice1 = HelperMaths.randomInt(300, 2000);
        int randPrice2 = HelperMaths.randomInt(300, 2000);
        int randPrice3 = HelperMaths.randomInt(300, 2000);

        // The int cast is applied once here, so the same rounded value is shown in the text and
        // charged by the money action.
        randPrice1 = (int)Helper.roundDownToMostSignificantDigits(randPrice1, 2);
        randPrice2 = (int)Helper.roundDownToMostSignificantDigits(randPrice2, 2);
        randPrice3 = (int)Helper.roundDownToMostSignificantDigits(randPrice3, 2);

        // Exactly three dogs are requested because indices 0 to 2 are read next. Each dog's avatar
        // also serves as its response's icon.
        ArrayList<RelationshipPerson> randomDogs = RelationshipPerson.buildWithUniqueAvatars(RelationshipType.RELATION_DOG, 3);
        // Dog 1 pairs with randPrice1, dog 2 with randPrice2 and dog 3 with randPrice3 in the
        // responses that follow.
        RelationshipPerson dogResp1 = randomDogs.get(0);
        RelationshipPerson dogResp2 = randomDogs.get(1);
        RelationshipPerson dogResp3 = randomDogs.get(2);

        // The purchase responses come first and the decline comes last. Each purchase fills the
        // shared Resp01Pre text with its money-formatted price. The negated price makes the money
        // action a deduction, so randPrice2 = 1200 yields initMoney(-1200).
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0055),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                dogResp1.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0055Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice1))),
                                context.getResources().getString(R.string.Evt0055Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice1),
                                        ResponseAction.initRelationshipAdd(dogResp1)
                                ))),

                        EventResponse.initResponse(
                                context,
                                dogResp2.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0055Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice2))),
                                context.getResources().getString(R.string.Evt0055Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice2),
                                        ResponseAction.initRelationshipAdd(dogResp2)
                                ))),

                        EventResponse.initResponse(
                                context,
                                dogResp3.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0055Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice3))),
                                context.getResources().getString(R.string.Evt0055Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice3),
                                        ResponseAction.initRelationshipAdd(dogResp3)
                                ))),

                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0055Resp04Pre),
                                context.getResources().getString(R.string.Evt0055Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initExp(10)
                                )))
                ))
        );
    }

    /**
     * Returns true on every call.
     */
    public static boolean isMultipleAllowed() {

        return true;
    }

    /**
     * The one-in-(WEEKS_IN_YEAR × 6) roll is checked first, and relationships are read only when
     * it succeeds. A failed roll returns false. A successful roll returns true only if the player
     * has no dog relationship.
     */
    public static boolean isEventTriggered() {

        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 6))
            return !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_DOG, true);
        return false;
    }

}
