/*
 * Builds a pet-purchase event that offers three cats, each at its own random price, plus a decline
 * option, and decides at random whether the event should fire. buildEvent draws three prices and
 * passes each through Helper's two-digit rounding. It then creates three cat relationships and
 * pairs price i with cat i inside a single response. Picking a cat applies a money action of minus
 * that price and a relationship-add action for that same cat. The decline response grants 10
 * experience. isEventTriggered gates the event on a random roll and on the player not already
 * having a cat.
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
 * Every member is static and no fields are kept, so each call works only from its arguments, the
 * random helpers and the global user manager.
 */
public class GameEventBuyCat {

    /**
     * Builds a new set of prices and cats on every call, so two builds of this event show
     * different offers.
     */
    public static Event buildEvent(Context context, String eventArguments) {

        // Each price is drawn on its own with bounds 150 and 1000, so two cats can end up at the
        // same price.
        int randPrice1 = HelperMaths.randomInt(150, 1000);
        int randPrice2 = HelperMaths.randomInt(150, 1000);
        int randPrice3 = HelperMaths.randomInt(150, 1000);

        // The rounded result is cast back to int and that single value feeds both the displayed
        // money text and the money action, so the price shown and the amount charged are the same
        // number.
        randPrice1 = (int)Helper.roundDownToMostSignificantDigits(randPrice1, 2);
        randPrice2 = (int)Helper.roundDownToMostSignificantDigits(randPrice2, 2);
        randPrice3 = (int)Helper.roundDownToMostSignificantDigits(randPrice3, 2);

        // Asks for exactly three cats because indices 0 to 2 are read next. Each cat's avatar also
        // becomes the icon of its purchase response.
        ArrayList<RelationshipPerson> randomCats = RelationshipPerson.buildWithUniqueAvatars(RelationshipType.RELATION_CAT, 3);
        // Cat 1 goes with randPrice1, cat 2 with randPrice2 and cat 3 with randPrice3 in the
        // responses below.
        RelationshipPerson catResp1 = randomCats.get(0);
        RelationshipPerson catResp2 = randomCats.get(1);
        RelationshipPerson catResp3 = randomCats.get(2);

        // Four responses in fixed order: the three purchases, then the decline. Every purchase
        // formats its price into the shared Resp01Pre template through LanguageHelper.get and
        // Helper.commasToMoney. Negating the price turns the money action into a cost, so
        // randPrice1 = 400 gives initMoney(-400).
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0056),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                catResp1.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0056Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice1))),
                                context.getResources().getString(R.string.Evt0056Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice1),
                                        ResponseAction.initRelationshipAdd(catResp1)
                                ))),

                        EventResponse.initResponse(
                                context,
                                catResp2.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0056Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice2))),
                                context.getResources().getString(R.string.Evt0056Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice2),
                                        ResponseAction.initRelationshipAdd(catResp2)
                                ))),

                        EventResponse.initResponse(
                                context,
                                catResp3.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0056Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice3))),
                                context.getResources().getString(R.string.Evt0056Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice3),
                                        ResponseAction.initRelationshipAdd(catResp3)
                                ))),

                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0056Resp04Pre),
                                context.getResources().getString(R.string.Evt0056Resp04Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initExp(10)
                                )))
                ))
        );
    }

    /**
     * Returns true on every call, with no dependence on game state.
     */
    public static boolean isMultipleAllowed() {

        return true;
    }

    /**
     * Rolls a one-in-(WEEKS_IN_YEAR × 6) chance before anything else. If the roll fails, it
     * returns false without reading relationships. If it succeeds, the result is true only when
     * the player has no cat relationship, so a cat owner never gets this offer.
     */
    public static boolean isEventTriggered() {

        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 6))
            return !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_CAT, true);
        return false;
    }

}
