/*
 * Builds a birthday gift event for the player's dad and decides in which week it fires.
 * isEventTriggered finds the dad among the user's relationships and checks that his birthdayWeek
 * is the season's current week of the year. buildEvent repeats that lookup, derives four gift
 * prices and a happiness multiplier from reputation, and returns an Event with four priced
 * responses, the two dearest also changing the dad relationship. getPerson is the single place
 * naming the relation, and every value comes from the global FSApp.userManager.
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
import java.util.Locale;

public class GameEventBirthdayDad {

    /**
     * Yields null if the dad is absent or not alive; otherwise a new Event is built on every call,
     * with fresh random rolls.
     */
    public static Event buildEvent(Context context, String extra) {
        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(getPerson());
        // Only presence and alive are checked; age is not, here or in isEventTriggered.
        if(person == null || !person.alive) return null;

        float currentReputationLevel = FSApp.userManager.userPlayer.getReputation();
        // Read only for display in the prompt; the gift prices are not limited by it.
        long balance = FSApp.userManager.userFinance.getBalance();

        // Reputation in 0..MAX_REPUTATION_LEVEL is mapped per tier onto 5–100, 150–500, 750–2500
        // and 5000–25000 and truncated by the int cast; at reputation 0 the prices start at the
        // low ends, 5, 150, 750 and 5000.
        int giftSmallAmount = (int)HelperMaths.map(currentReputationLevel, 0f, GameGlobals.MAX_REPUTATION_LEVEL, 5f, 100f);
        int giftAverageAmount = (int)HelperMaths.map(currentReputationLevel, 0f, GameGlobals.MAX_REPUTATION_LEVEL, 150f, 500f);
        int giftLargeAmount = (int)HelperMaths.map(currentReputationLevel, 0f, GameGlobals.MAX_REPUTATION_LEVEL, 750f, 2500f);
        int giftLuxuryAmount = (int)HelperMaths.map(currentReputationLevel, 0f, GameGlobals.MAX_REPUTATION_LEVEL, 5000f, 25000f);
        // Each truncated price goes through the rounding helper with 2 as its digit count and is
        // cast back to int; the rounded figure is what the text shows and what initMoney deducts.
        giftSmallAmount = (int)Helper.roundDownToMostSignificantDigits(giftSmallAmount, 2);
        giftAverageAmount = (int)Helper.roundDownToMostSignificantDigits(giftAverageAmount, 2);
        giftLargeAmount = (int)Helper.roundDownToMostSignificantDigits(giftLargeAmount, 2);
        giftLuxuryAmount = (int)Helper.roundDownToMostSignificantDigits(giftLuxuryAmount, 2);
        // One roll with 0.4f per build decides whether the large gift adds 1 or 0 to the dad
        // relationship.
        Boolean didGetLarge = HelperMaths.percentChance(0.4f);
        // Zero is the luxury relationship gain when the 0.9f chance fails; a pass replaces it with
        // randomInt(1, 3).
        int didGetLuxury = 0;
        if(HelperMaths.percentChance(0.9f)) {
            didGetLuxury = HelperMaths.randomInt(1, 3);
        }

        // Truncated to int, so between its end points of 1 and 11 the multiplier steps in whole
        // numbers; a random base of 5 at multiplier 3 gives 15 happiness.
        int happinessMultiplier = (int)HelperMaths.map(currentReputationLevel, 0f, GameGlobals.MAX_REPUTATION_LEVEL, 1f, 11f);

        // Shares the Evt0045 prompt and response strings with the other birthday events, filled
        // with the dad's lowercased title, age and shorthand balance. The responses are ordered
        // small, average, large, luxury; each chooses one of two resource names at random, deducts
        // its price and adds happiness from a tier base range times the multiplier. Only large and
        // luxury add initRelationshipHappy for the dad, using the values rolled above.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0045),
                        Arrays.asList(
                                person.getTitle(context).toLowerCase(Locale.UK),
                                Helper.commasToLongLongNumber(person.age),
                                Helper.moneyToShorthand(context, balance)
                        )
                ),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                HelperMaths.randomBoolean() ? "EventGiftSmall1" : "EventGiftSmall2",
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0045Resp01Pre),
                                        Arrays.asList(
                                                Helper.moneyToShorthand(context, giftSmallAmount)
                                        )
                                ),
                                context.getResources().getString(R.string.Evt0045Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-giftSmallAmount),
                                        ResponseAction.initHappiness(HelperMaths.randomInt(1, 3) * happinessMultiplier)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                HelperMaths.randomBoolean() ? "EventGiftAverage1" : "EventGiftAverage2",
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0045Resp02Pre),
                                        Arrays.asList(
                                                Helper.moneyToShorthand(context, giftAverageAmount)
                                        )
                                ),
                                context.getResources().getString(R.string.Evt0045Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-giftAverageAmount),
                                        ResponseAction.initHappiness(HelperMaths.randomInt(2, 4) * happinessMultiplier)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                HelperMaths.randomBoolean() ? "EventGiftLarge1" : "EventGiftLarge2",
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0045Resp03Pre),
                                        Arrays.asList(
                                                Helper.moneyToShorthand(context, giftLargeAmount)
                                        )
                                ),
                                context.getResources().getString(R.string.Evt0045Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-giftLargeAmount),
                                        ResponseAction.initHappiness(HelperMaths.randomInt(3, 6) * happinessMultiplier),
                                        ResponseAction.initRelationshipHappy(getPerson(), didGetLarge ? 1 : 0)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                HelperMaths.randomBoolean() ? "EventGiftLuxury1" : "EventGiftLuxury2",
                                LanguageHelper.get(
                                        context.getResources().getString(R.string.Evt0045Resp04Pre),
                                        Arrays.asList(
                                                Helper.moneyToShorthand(context, giftLuxuryAmount)
                                        )
                                ),
                                context.getResources().getString(R.string.Evt0045Resp04Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(-giftLuxuryAmount),
                                        ResponseAction.initHappiness(HelperMaths.randomInt(5, 7) * happinessMultiplier),
                                        ResponseAction.initRelationshipHappy(getPerson(), didGetLuxury)
                                ))
                        )
                ))
        );
    }

    /**
     * Both lookups and both relationship effects use this value, so changing it retargets the
     * whole event.
     */
    public static RelationshipType getPerson() { return RelationshipType.RELATION_DAD; }

    /**
     * True only for a living dad whose birthdayWeek equals the season's current week number; a
     * missing dad gives false.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(getPerson());
        if(person == null || !person.alive) return false;

        // With exact equality the event can match just one week per season-year; a birthdayWeek
        // the season never reports never matches.
        return person.birthdayWeek == FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
    }

    public static boolean isMultipleAllowed() { return true; }
}
