/*
 * Builds the husband's birthday gift event from the live state in FSApp.userManager.
 * isEventTriggered decides whether the event fires this week, and buildEvent assembles it from the
 * husband record, the player's reputation and the bank balance. buildEvent scales four gift prices
 * and a player-happiness multiplier by reputation, then formats a title and per-option texts from
 * string resources. It wraps four responses of rising price into one Event. Every random roll is
 * made while building, not when the player picks a response.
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

public class GameEventBirthdayHusband {

    /**
     * The single relationship slot this event reads: the trigger, buildEvent and both
     * relationship-happiness actions all go through it, so changing it retargets the whole event.
     */
    public static RelationshipType getPerson() {
        return RelationshipType.RELATION_HUSBAND;
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * True only when a husband record exists, is alive, and his birthdayWeek equals the season's
     * current week-of-year number. The short-circuit && turns a missing record into false instead
     * of a null dereference.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(getPerson());
        return person != null && person.alive && person.birthdayWeek == FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
    }

    /**
     * Returns null when there is no living husband, so callers must handle a null Event. Otherwise
     * the event has four options, in the order small, average, large, luxury.
     */
    public static Event buildEvent(Context paramContext, String meta) {

        Event ret = null;

        RelationshipPerson husband = FSApp.userManager.userRelationships.getRelationship(getPerson());
        // Repeats the trigger's null and alive checks but not the week check, so a call outside
        // the birthday week still builds an event while he is alive.
        if (husband != null && husband.alive) {
            float playerRep = FSApp.userManager.userPlayer.getReputation();
            long currentBalance = FSApp.userManager.userFinance.getBalance();

            //Gift costs scaled by reputation
            int small = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,5,100);
            // Each tier maps reputation over 0..MAX_REPUTATION_LEVEL onto its own band: small
            // 5–100, average 150–500, large 750–2500 and luxury 5000–25000. The int cast drops any
            // fraction.
            int average = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,150,500);
            int large = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,750,2500);
            int luxury = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,5000,25000);

            //Round costs down to two significant digits
            small = (int) Helper.roundDownToMostSignificantDigits(small,2);
            // Per the comment above, a cost of 2345 would become 2300 and 487 would become 480,
            // while a two-digit cost such as 57 stays 57.
            average = (int) Helper.roundDownToMostSignificantDigits(average,2);
            large = (int) Helper.roundDownToMostSignificantDigits(large,2);
            luxury = (int) Helper.roundDownToMostSignificantDigits(luxury,2);


            //Extra relationship happiness for the husband from the large and luxury gifts
            int husbandLargeHappy = HelperMaths.percentChance(0.4f) ? 1 : 0;
            // Both bonuses are rolled once per event. The large one is 1 or 0 from
            // percentChance(0.4f), and the luxury one is randomInt(1,3) or 0 from
            // percentChance(0.9f), so either can end up as zero.
            int husbandLuxuryHappy = HelperMaths.percentChance(0.9f) ? HelperMaths.randomInt(1,3) : 0;

            //Player happiness multiplier, scaled by reputation
            int happyGiftOccassion = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,1,11);



            //Build event
            EventResponse respSmall, respAverage, respLarge, respLuxury;
            // These three locals are reassigned for every tier before use, so each response gets a
            // freshly built action list.
            ArrayList<ResponseAction> respActions;
            String imageFile;
            List<String> stringFormat;

            // The title placeholders go in this order: the lower-cased relationship title, the age
            // with comma grouping, and the balance in shorthand. Locale.UK keeps the lowercasing
            // independent of the device locale. The balance only feeds this text.
            stringFormat = Arrays.asList(
                    husband.getTitle(paramContext).toLowerCase(Locale.UK),
                   Helper.commasToLongLongNumber(husband.age),
                   Helper.moneyToShorthand(paramContext,currentBalance));
            // Evt0045 is the same title resource the mum and wife events format; only the
            // substituted values differ.
            String eventName = paramContext.getResources().getString(R.string.Evt0045);
            String title =  LanguageHelper.get(eventName,stringFormat);

            //Create a small gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftSmall1" : "EventGiftSmall2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,small));
            // Only the "Pre" text is formatted, with this tier's price; the "Post" text is used as
            // stored.
            String respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp01Pre),stringFormat);
            String respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp01Post);
            // The money action is the negated price. Happiness is a randomInt roll times
            // happyGiftOccassion, the truncated 1..11 reputation multiplier, so a roll of 2 at
            // multiplier 6 gives 12.
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-small),
                    ResponseAction.initHappiness(HelperMaths.randomInt(1,3) * happyGiftOccassion)));
            // The small gift is the only tier here built without an incLeaveWeeks argument.
            respSmall = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions);

            //Create an average gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftAverage1" : "EventGiftAverage2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,average));
            respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp02Pre),stringFormat);
            respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp02Post);
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-average),
                    ResponseAction.initHappiness(HelperMaths.randomInt(2,4) * happyGiftOccassion)));
            // husband.incLeaveWeeks runs now, during building, with randomInt(0,5) and an empty
            // string, and its result becomes initResponse's extra argument. The large and luxury
            // tiers do the same with the 5..15 and 15..30 ranges, so all three calls happen before
            // any choice.
            respAverage = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions,
                    husband.incLeaveWeeks(HelperMaths.randomInt(0,5),""));

            //Create a large gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftLarge1" : "EventGiftLarge2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,large));
            respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp03Pre),stringFormat);
            respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp03Post);
            // The relationship action always carries husbandLargeHappy, even when that roll came
            // out 0.
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-large),
                    ResponseAction.initHappiness(HelperMaths.randomInt(3,6) * happyGiftOccassion),
                    ResponseAction.initRelationshipHappy(getPerson(),husbandLargeHappy)));
            respLarge = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions,
                    husband.incLeaveWeeks(HelperMaths.randomInt(5,15),""));


            //Create a luxury gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftLuxury1" : "EventGiftLuxury2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,luxury));
            respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp04Pre),stringFormat);
            respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp04Post);
            // The luxury tier has the highest happiness roll (5..7 times the multiplier) and adds
            // the luxury relationship bonus.
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-luxury),
                    ResponseAction.initHappiness(HelperMaths.randomInt(5,7) * happyGiftOccassion),
                    ResponseAction.initRelationshipHappy(getPerson(),husbandLuxuryHappy)));
            respLuxury = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions,
                    husband.incLeaveWeeks(HelperMaths.randomInt(15,30),""));


            List<EventResponse>  responses = Arrays.asList(respSmall,respAverage,respLarge,respLuxury);
            // Arrays.asList gives a fixed-size list, so it is copied into a growable ArrayList.
            // The order here is the order the options reach Event.
            ArrayList<EventResponse> options = new ArrayList<>(responses);
            // GameGlobals.EVENT_COST_ANY is passed through unchanged as Event's first argument.
            boolean isFree = GameGlobals.EVENT_COST_ANY;
            ret = new Event(isFree,title,options);
        }


        // Still null here when the living-husband check failed.
        return ret;
    }
}
