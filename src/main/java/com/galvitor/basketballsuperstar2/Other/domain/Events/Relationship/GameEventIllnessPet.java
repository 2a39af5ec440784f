/*
 * Builds a random vet event for a sick pet, offering four levels of care whose outcome is fixed
 * before any response is built. getSickPet looks for an eligible pet, cat first and then dog, and
 * isEventTriggered combines that lookup with a random roll. buildEvent runs the lookup again,
 * draws three prices and four outcome flags, and turns each care level into a success response and
 * a failure response. All pet data comes from the shared FSApp.userManager relationships, and the
 * pet's rType links every relationship action back to that pet.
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
import java.util.List;
import java.util.Locale;

public class GameEventIllnessPet {
    public static Event buildEvent(Context context, String eventType) {
        RelationshipPerson pet = getSickPet();
        // The pet is looked up here instead of being passed in; a null result or a pet whose alive
        // flag is false makes buildEvent return null, so callers must handle a missing event.
        if(pet == null || !pet.alive)
            return null;

        // With the developer test flag on, the dog relationship is used whatever pet getSickPet
        // chose.
        if(GameGlobals.DEVELOPER_EVENTS_TEST)
            pet = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DOG);

        // Each care level draws its price from its own range, and the ranges given do not overlap,
        // so before rounding the expensive price is above the medium one and the medium price is
        // above the cheap one.
        int expensiveCost = HelperMaths.randomInt(6000, 10000);
        int mediumCost = HelperMaths.randomInt(2500, 5000);
        int cheapCost = HelperMaths.randomInt(500, 1500);

        // The rounded value is stored back into the same variable, so the price shown in the
        // response text and the money taken by initMoney are the same number.
        expensiveCost = (int)Helper.roundDownToMostSignificantDigits(expensiveCost,1);
        mediumCost = (int)Helper.roundDownToMostSignificantDigits(mediumCost,1);
        cheapCost = (int)Helper.roundDownToMostSignificantDigits(cheapCost,1);

        // All four outcomes are drawn here, one independent draw per level, with thresholds
        // falling from 0.85 for the expensive option to 0.40 for doing nothing. Because each draw
        // is separate, the expensive option failing tells nothing about the cheaper ones.
        boolean responseExpensiveSuccess = HelperMaths.percentChance(0.85f);
        boolean responseMediumSuccess = HelperMaths.percentChance(0.70f);
        boolean responseCheapSuccess = HelperMaths.percentChance(0.50f);
        boolean responseNothingSuccess = HelperMaths.percentChance(0.40f);

        boolean showAsConditional = GameGlobals.EVENT_COST_AFFORD_ONLY;

        // The pet's title is lowercased with a fixed UK locale so the result does not change with
        // the device's default locale, then substituted into the event text.
        String eventTypeText = LanguageHelper.get(context.getResources().getString(R.string.Evt0050), Arrays.asList(pet.getTitle(context).toLowerCase(Locale.UK)));

        // The eight slots hold four care levels times two outcomes: each even index is the success
        // variant and the next odd index is the failure variant of the same level. Each pair gets
        // complementary flags (x and !x), so exactly one response in every pair receives true.
        EventResponse[] eventReponses = new EventResponse[8];
        {
            String actionPrefix = context.getResources().getString(R.string.Evt0050Resp01Pre);
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp01Post);
            String actionPreText = LanguageHelper.get(actionPrefix, Arrays.asList(Helper.moneyToShorthand(context, expensiveCost)));

            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initMoney(-expensiveCost),
                    ResponseAction.initHappiness(30),
                    ResponseAction.initRelationshipHappy(pet.rType,2));

            // Success costs the full price, adds 30 happiness and raises the pet's relationship by
            // 2, the largest gain of any level.
            eventReponses[0] = EventResponse.initConditionalResponse(context, responseExpensiveSuccess,
                    "EventVet1",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }
        {
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp02Post);
            // The failure variant repeats the success prefix and price text and differs only in
            // its postfix. It keeps the money charge, so the player pays even when the pet dies.
            String actionPreText = LanguageHelper.get(context.getResources().getString(R.string.Evt0050Resp01Pre), Arrays.asList(Helper.moneyToShorthand(context, expensiveCost)));

            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initMoney(-expensiveCost),
                    ResponseAction.initRelationshipDeath(pet.rType),
                    ResponseAction.initHappiness(-20));
            eventReponses[1] = EventResponse.initConditionalResponse(context, !responseExpensiveSuccess,
                    "EventVet1",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }

        //Medium
        {
            String actionPrefix = context.getResources().getString(R.string.Evt0050Resp02Pre);
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp01Post);
            String actionPreText = LanguageHelper.get(actionPrefix, Arrays.asList(Helper.moneyToShorthand(context, mediumCost)));

            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initMoney(-mediumCost),
                    ResponseAction.initHappiness(25),
                    ResponseAction.initRelationshipHappy(pet.rType,1));
            eventReponses[2] = EventResponse.initConditionalResponse(context, responseMediumSuccess,
                    "EventVet2",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }
        {
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp02Post);
            String actionPreText = LanguageHelper.get(context.getResources().getString(R.string.Evt0050Resp02Pre), Arrays.asList(Helper.moneyToShorthand(context, mediumCost)));

            // The failure penalty grows as spending shrinks: -20 for expensive, -30 for medium,
            // -40 for cheap and -50 when nothing is done.
            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initMoney(-mediumCost),
                    ResponseAction.initRelationshipDeath(pet.rType),
                    ResponseAction.initHappiness(-30));
            eventReponses[3] = EventResponse.initConditionalResponse(context, !responseMediumSuccess,
                    "EventVet2",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }

        //CHEAPER
        {
            String actionPrefix = context.getResources().getString(R.string.Evt0050Resp03Pre);
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp01Post);
            String actionPreText = LanguageHelper.get(actionPrefix, Arrays.asList(Helper.moneyToShorthand(context, cheapCost)));

            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initMoney(-cheapCost),
                    ResponseAction.initHappiness(20),
                    ResponseAction.initRelationshipHappy(pet.rType,1));
            eventReponses[4] = EventResponse.initConditionalResponse(context, responseCheapSuccess,
                    "EventVet3",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }
        {
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp02Post);
            String actionPreText = LanguageHelper.get(context.getResources().getString(R.string.Evt0050Resp03Pre), Arrays.asList(Helper.moneyToShorthand(context, cheapCost)));

            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initMoney(-cheapCost),
                    ResponseAction.initRelationshipDeath(pet.rType),
                    ResponseAction.initHappiness(-40));
            eventReponses[5] = EventResponse.initConditionalResponse(context, !responseCheapSuccess,
                    "EventVet3",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }

        //Do nothing
        {
            // Doing nothing has no money action in either variant; success still adds 15 happiness
            // but leaves the relationship unchanged.
            String actionPreText = context.getResources().getString(R.string.Evt0050Resp04Pre);
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp01Post);

            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initHappiness(15));
            eventReponses[6] = EventResponse.initConditionalResponse(context, responseNothingSuccess,
                    "EventVet4",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }
        {
            String actionPreText = context.getResources().getString(R.string.Evt0050Resp04Pre);
            String actionPostfix = context.getResources().getString(R.string.Evt0050Resp02Post);

            List<ResponseAction> listOfActions = Arrays.asList(
                    ResponseAction.initRelationshipDeath(pet.rType),
                    ResponseAction.initHappiness(-50));
            eventReponses[7] = EventResponse.initConditionalResponse(context, !responseNothingSuccess,
                    "EventVet4",
                    actionPreText,
                    actionPostfix,
                    new ArrayList<>(listOfActions));
        }

        // Arrays.asList wraps the array as a fixed-size list, so it is copied into an ArrayList
        // before being handed to Event.
        List<EventResponse> responses = Arrays.asList(eventReponses);

        return new Event(showAsConditional,
                eventTypeText,
                new ArrayList<>(responses));
    }

    // Returns the cat if it can fall ill, otherwise the dog if it can, otherwise null.
    static public RelationshipPerson getSickPet() {
        RelationshipPerson cat = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_CAT);
        if (cat != null && cat.isIllEligible()) {
            return cat;
        }

        RelationshipPerson dog = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DOG);
        if (dog != null && dog.isIllEligible()) {
            return dog;
        }
        return null;
    }

    static public boolean isEventTriggered() {
        // The random roll is evaluated first and && short-circuits, so the relationship lookups in
        // getSickPet run only when the one-in-(WEEKS_IN_YEAR*10) roll passes.
        boolean predicate = HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*10) && getSickPet() != null;
        return predicate;
    }

    static public boolean isMultipleAllowed() {
        return true;
    }
}
