/*
 * Builds a gift event with four responses: a cash response, a picture response with no actions,
 * and two charity responses that exclude each other, chosen by how many endorsement slots are
 * unlocked. A random base value is rounded for display, then shifted randomly to give the amount
 * actually paid or donated. isEventTriggered limits the event to players aged 22 or under, with a
 * one in WEEKS_IN_YEAR * 5 chance.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameEventChampGift {
    public static Event buildEvent(Context context, String jsonInput) {
        String title;
        String fixed;
        String flexible;
        String task;

        // The base is drawn between 5000 and 10000, then rounded down to two significant digits.
        int fixedValue = (int) Helper.roundDownToMostSignificantDigits(HelperMaths.randomInt(5000, 10000), 2);

        // The text shows fixedValue, but every action below uses flexibleValue. For a base of 8000
        // the shift is up to 1600, giving between 6400 and 9600 before rounding.
        String money = Helper.commasToMoney(context, fixedValue);
        // Vary the gift by up to a fifth either way
        int flexibleValue = (int) Helper.roundDownToMostSignificantDigits((int) (fixedValue + HelperMaths.oneToMinusOne() * (fixedValue / 5.0F)), 2);

        title = context.getResources().getString(R.string.Evt0028);

        ArrayList<EventResponse> options = new ArrayList<>();
        List<String> search;

        // Fewer than four unlocked slots selects the charity variant. Exactly one of the two
        // conditional responses below receives true.
        boolean isCharitySpace = FSApp.userManager.userEndorsements.slotsUnlocked < 4;

        fixed = context.getResources().getString(R.string.Evt0028Resp01a);
        search = new ArrayList<>(Arrays.asList(money));
        fixed = LanguageHelper.get(fixed, search);
        flexible = context.getResources().getString(R.string.Evt0028Resp01b);

        ArrayList<ResponseAction> results = new ArrayList<>();
        results.add(ResponseAction.initMoney(flexibleValue));

        options.add(EventResponse.initResponse(context, "EventMoneyHold", fixed, flexible, results));

        fixed = context.getResources().getString(R.string.Evt0028Resp02a);
        flexible = context.getResources().getString(R.string.Evt0028Resp02b);

        results = new ArrayList<>();

        // The results list is empty, so this response changes nothing through actions.
        options.add(EventResponse.initResponse(context, "EventSignedPicture", fixed, flexible, results));

        task = context.getResources().getString(R.string.Evt0028Resp03a);
        fixed = context.getResources().getString(R.string.Evt0028Resp03c);

        results = new ArrayList<>();
        results.add(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2));
        // Only the variant offered while fewer than four slots are unlocked also unlocks an
        // endorsement slot, on top of the fan boost and the donation.
        results.add(ResponseAction.initUnlockEndorseSlot());
        results.add(ResponseAction.initCharity(flexibleValue));

        // Both charity variants share the task text from Resp03a. Only their follow-up text and
        // the slot unlock differ.
        options.add(EventResponse.initConditionalResponse(context, isCharitySpace, "EventCharity", task, fixed, results));

        results = new ArrayList<>();
        results.add(ResponseAction.initCharity(flexibleValue));
        results.add(ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2));
        fixed = context.getResources().getString(R.string.Evt0028Resp03b);

        options.add(EventResponse.initConditionalResponse(context, !isCharitySpace, "EventCharity", task, fixed, results));

        return new Event(GameGlobals.EVENT_COST_ANY, title, options);
    }

    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.age <= 22 && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5);
    }

    public static boolean isMultipleAllowed(){return false;}
}
