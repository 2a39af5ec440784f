/*
 * Builds the mum's birthday gift event from the relationship, reputation and balance data in
 * FSApp.userManager. isEventTriggered checks that she is alive and that this is her birthday week,
 * and buildEvent turns her record into an Event offering four gifts of rising price. Each gift
 * subtracts its price and adds player happiness scaled by reputation. The two dearer gifts may
 * also raise her relationship happiness. Unlike the husband and wife events, no response here
 * carries a leave-weeks argument.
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

public class GameEventBirthdayMum {

    /**
     * Selects the mum relationship slot; getRelationship lookups and the initRelationshipHappy
     * actions both depend on it.
     */
    public static RelationshipType getPerson() {
        return RelationshipType.RELATION_MUM;
    }

    public static boolean isMultipleAllowed() {
        return true;
    }

    /**
     * Evaluates to false for a missing or dead record thanks to the && short-circuit; otherwise it
     * compares birthdayWeek with the season's current week-of-year number.
     */
    public static boolean isEventTriggered() {
        RelationshipPerson person = FSApp.userManager.userRelationships.getRelationship(getPerson());
        return person != null && person.alive && person.birthdayWeek == FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
    }

    /**
     * Yields null if she is absent or not alive; callers must check for that before showing
     * anything.
     */
    public static Event buildEvent(Context paramContext, String meta) {

        Event ret = null;

        RelationshipPerson mum = FSApp.userManager.userRelationships.getRelationship(getPerson());

        // Checks only presence and life, not the birthday week, so a direct call builds the event
        // in any week.
        if (mum != null && mum.alive) {
            float playerRep = FSApp.userManager.userPlayer.getReputation();
            long currentBalance = FSApp.userManager.userFinance.getBalance();

            //Gift costs scaled by reputation
            int small = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,5,100);
            // Same reputation bands as the other birthday events: small 5–100, average 150–500,
            // large 750–2500, luxury 5000–25000. The int cast truncates toward zero.
            int average = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,150,500);
            int large = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,750,2500);
            int luxury = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,5000,25000);

            //Round costs down to two significant digits
            small = (int) Helper.roundDownToMostSignificantDigits(small,2);
            // Following the comment above, a luxury cost of 13750 would drop to 13000, and 100
            // stays 100.
            average = (int) Helper.roundDownToMostSignificantDigits(average,2);
            large = (int) Helper.roundDownToMostSignificantDigits(large,2);
            luxury = (int) Helper.roundDownToMostSignificantDigits(luxury,2);


            //Extra relationship happiness for the mum from the large and luxury gifts
            int mumLargeHappy = HelperMaths.percentChance(0.4f) ? 1 : 0;
            // Rolled once, before any response is built: percentChance(0.4f) gives 1 or 0 for the
            // large gift, and percentChance(0.9f) gives randomInt(1,3) or 0 for the luxury gift.
            int mumLuxuryHappy = HelperMaths.percentChance(0.9f) ? HelperMaths.randomInt(1,3) : 0;

            //Player happiness multiplier, scaled by reputation
            int happyGiftOccassion = (int) HelperMaths.map(playerRep,0,GameGlobals.MAX_REPUTATION_LEVEL,1,11);

            //Build event
            EventResponse respSmall, respAverage, respLarge, respLuxury;
            // The shared locals are reassigned for each tier, so no tier's action list aliases
            // another's.
            ArrayList<ResponseAction> respActions;
            String imageFile;
            List<String> stringFormat;

            // Fills the Evt0045 title with three values in this order: her lower-cased title, her
            // comma-grouped age, and the shorthand balance. Locale.UK fixes the casing rules
            // regardless of the device locale.
            stringFormat = Arrays.asList(
                    mum.getTitle(paramContext).toLowerCase(Locale.UK),
                    Helper.commasToLongLongNumber(mum.age),
                    Helper.moneyToShorthand(paramContext,currentBalance));
            String eventName = paramContext.getResources().getString(R.string.Evt0045);
            String title =  LanguageHelper.get(eventName,stringFormat);

            //Create a small gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftSmall1" : "EventGiftSmall2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,small));
            // The tier's shorthand price goes only into the "Pre" text; the "Post" text is taken
            // as stored.
            String respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp01Pre),stringFormat);
            String respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp01Post);
            // Example: with happyGiftOccassion 4 and a roll of 3, this option adds 12 happiness
            // and costs the negated small price.
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-small),
                    ResponseAction.initHappiness(HelperMaths.randomInt(1,3) * happyGiftOccassion)));
            respSmall = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions);

            //Create an average gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftAverage1" : "EventGiftAverage2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,average));
            respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp02Pre),stringFormat);
            respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp02Post);
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-average),
                    ResponseAction.initHappiness(HelperMaths.randomInt(2,4) * happyGiftOccassion)));
            // Built with the five-argument initResponse, like every tier in this file.
            respAverage = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions);

            //Create a large gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftLarge1" : "EventGiftLarge2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,large));
            respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp03Pre),stringFormat);
            respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp03Post);
            // The relationship action is added even when mumLargeHappy rolled 0, in which case it
            // carries 0.
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-large),
                    ResponseAction.initHappiness(HelperMaths.randomInt(3,6) * happyGiftOccassion),
                    ResponseAction.initRelationshipHappy(getPerson(),mumLargeHappy)));
            respLarge = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions);


            //Create a luxury gift response
            imageFile = HelperMaths.randomBoolean() ? "EventGiftLuxury1" : "EventGiftLuxury2";
            stringFormat = Arrays.asList(Helper.moneyToShorthand(paramContext,luxury));
            respTxtPre = LanguageHelper.get(paramContext.getResources().getString(R.string.Evt0045Resp04Pre),stringFormat);
            respTxtPost = paramContext.getResources().getString(R.string.Evt0045Resp04Post);
            // Highest-value tier: the happiness roll is 5..7 times the multiplier, plus the mum's
            // luxury relationship bonus.
            respActions = new ArrayList<>(Arrays.asList(
                    ResponseAction.initMoney(-luxury),
                    ResponseAction.initHappiness(HelperMaths.randomInt(5,7) * happyGiftOccassion),
                    ResponseAction.initRelationshipHappy(getPerson(),mumLuxuryHappy)));
            respLuxury = EventResponse.initResponse(paramContext,imageFile,respTxtPre,respTxtPost,respActions);



            boolean isFree = GameGlobals.EVENT_COST_ANY;
            // The fixed-size Arrays.asList result is copied into an ArrayList. Option order is
            // small, average, large, luxury, and GameGlobals.EVENT_COST_ANY goes in unchanged as
            // the first argument.
            ret = new Event(isFree,title,new ArrayList<EventResponse>(Arrays.asList(
                    respSmall,respAverage,respLarge,respLuxury)));
        }


        // Null when the presence or alive check failed.
        return ret;
    }
}
