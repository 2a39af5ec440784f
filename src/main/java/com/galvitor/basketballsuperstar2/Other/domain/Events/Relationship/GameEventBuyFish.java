/*
 * Builds a pet-purchase event offering three goldfish, each at its own random price, plus a
 * decline option, and decides at random whether it should fire. buildEvent draws three prices,
 * applies Helper's two-digit rounding to each, and creates three goldfish relationships. Each fish
 * is placed in the same response as its price, so a purchase deducts that price and adds that
 * fish. Declining grants 10 experience. isEventTriggered pairs a random roll with a check that the
 * player does not already have a goldfish.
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
 * All members are static and no state is kept between calls.
 */
public class GameEventBuyFish {

    /**
     * Builds new prices and fish on every call, so each build offers a different set.
     */
    public static Event buildEvent(Context context, String eventArguments) {

        // The three prices are drawn independently with bounds 50 and 500; nothing stops two fish
        // from sharing a price.
        int randPrice1 = HelperMaths.randomInt(50, 500);
        int randPrice2 = HelperMaths.randomInt(50, 500);
        int randPrice3 = HelperMaths.randomInt(50, 500);

        // After the int cast, each value is used unchanged for both the displayed price and the
        // money action, so what the player sees is what is charged.
        randPrice1 = (int)Helper.roundDownToMostSignificantDigits(randPrice1, 2);
        randPrice2 = (int)Helper.roundDownToMostSignificantDigits(randPrice2, 2);
        randPrice3 = (int)Helper.roundDownToMostSignificantDigits(randPrice3, 2);

        // Requests three fish to match the three indices read below. Each fish's avatar becomes
        // its response icon.
        ArrayList<RelationshipPerson> randomFish = RelationshipPerson.buildWithUniqueAvatars(RelationshipType.RELATION_GOLDFISH, 3);
        // Fish 1 matches randPrice1, fish 2 randPrice2 and fish 3 randPrice3 in the responses
        // below.
        RelationshipPerson fishResp1 = randomFish.get(0);
        RelationshipPerson fishResp2 = randomFish.get(1);
        RelationshipPerson fishResp3 = randomFish.get(2);

        // There are three purchase responses and then a decline. The decline here uses the Resp02
        // strings, while the cat and dog events use Resp04 for theirs. Each purchase formats its
        // price into Resp01Pre, and the minus sign makes the money action a cost, so randPrice3 =
        // 90 gives initMoney(-90).
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0148),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                fishResp1.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0148Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice1))),
                                context.getResources().getString(R.string.Evt0148Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice1),
                                        ResponseAction.initRelationshipAdd(fishResp1)
                                ))),

                        EventResponse.initResponse(
                                context,
                                fishResp2.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0148Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice2))),
                                context.getResources().getString(R.string.Evt0148Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice2),
                                        ResponseAction.initRelationshipAdd(fishResp2)
                                ))),

                        EventResponse.initResponse(
                                context,
                                fishResp3.avatar,
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0148Resp01Pre),
                                        Arrays.asList(Helper.commasToMoney(context, randPrice3))),
                                context.getResources().getString(R.string.Evt0148Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-randPrice3),
                                        ResponseAction.initRelationshipAdd(fishResp3)
                                ))),

                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0148Resp02Pre),
                                context.getResources().getString(R.string.Evt0148Resp02Post),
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
     * Returns false right away when the one-in-(WEEKS_IN_YEAR × 6) roll fails. Otherwise, it
     * returns true only if the player has no goldfish relationship.
     */
    public static boolean isEventTriggered() {

        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 6))
            return !FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_GOLDFISH, true);
        return false;
    }

}
