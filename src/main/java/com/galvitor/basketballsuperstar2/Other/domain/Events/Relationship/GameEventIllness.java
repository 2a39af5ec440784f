/*
 * Builds the event where a close relative or partner falls ill, letting the player buy one of four
 * treatments, each with its own price and random survival outcome. getSickPerson picks the first
 * eligible person from a fixed order and is shared by the trigger check and buildEvent. buildEvent
 * draws all four prices and all four survival flags up front. It then builds each treatment as a
 * pair of responses with opposite flags, one for survival and one for death. Every action targets
 * the person's relationship type. Several copies of this event may exist.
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

public class GameEventIllness {
    public static Event buildEvent(Context con, String tag){
        RelationshipPerson personGettingSick = getSickPerson();
        // buildEvent draws its own person instead of taking one from the trigger. It returns null
        // when nobody is eligible or the chosen person is not alive.
        if (personGettingSick == null || !personGettingSick.alive) return null;
        // Developer test mode always targets the mum
        if (GameGlobals.DEVELOPER_EVENTS_TEST)
            personGettingSick = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
        // Dearer treatments get higher survival values below: placebo 60000 to 100000, real 25000
        // to 50000, special test 5000 to 15000. Each is then rounded down to one significant
        // digit.
        int moneyNeededPlacebo = HelperMaths.randomInt(60000, 100000);
        int moneyNeededReal = HelperMaths.randomInt(25000, 50000);
        int moneyNeededSpecialTest = HelperMaths.randomInt(5000, 15000);
        moneyNeededPlacebo = (int) Helper.roundDownToMostSignificantDigits(moneyNeededPlacebo, 1);
        moneyNeededReal = (int) Helper.roundDownToMostSignificantDigits(moneyNeededReal, 1);
        moneyNeededSpecialTest = (int) Helper.roundDownToMostSignificantDigits(moneyNeededSpecialTest, 1);
        // The four flags use chances 0.95, 0.8, 0.6 and 0.5 in order of falling price. Voodoo has
        // no cost.
        boolean survivePlacebo = HelperMaths.percentChance(0.95f);
        boolean surviveReal = HelperMaths.percentChance(0.8f);
        boolean surviveSpecialTest = HelperMaths.percentChance(0.6f);
        boolean surviveVoodoo = HelperMaths.percentChance(0.5f);
        boolean enoughMoneyNeeded = GameGlobals.EVENT_COST_AFFORD_ONLY;
        // The person's title is lower-cased with the UK locale and placed into the title string.
        String title = LanguageHelper.get(con.getResources().getString(R.string.Evt0049), Arrays.asList(personGettingSick.getTitle(con).toLowerCase(Locale.UK)));
        EventResponse[] responses = new EventResponse[8];
        // Each treatment has two responses with the same Pre text and opposite flags, so exactly
        // one is active. The survival side applies the cost, a happiness gain (60, 50, 40, 30) and
        // a relationship boost (5, 4, 3, 2).
        responses[0] = EventResponse.initConditionalResponse(con, survivePlacebo, "EventHospital1", LanguageHelper.get(con.getResources().getString(R.string.Evt0049Resp01Pre), Arrays.asList(Helper.moneyToShorthand(con, moneyNeededPlacebo))), con.getResources().getString(R.string.Evt0049Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-moneyNeededPlacebo), ResponseAction.initHappiness(60), ResponseAction.initRelationshipHappy(personGettingSick.rType, 5))));
        // The death side of each pair applies the same cost, a relationship death and a happiness
        // loss that grows as the treatment gets cheaper: -50, -60, -75, -100.
        responses[1] = EventResponse.initConditionalResponse(con, !survivePlacebo, "EventHospital1", LanguageHelper.get(con.getResources().getString(R.string.Evt0049Resp01Pre), Arrays.asList(Helper.moneyToShorthand(con, moneyNeededPlacebo))), con.getResources().getString(R.string.Evt0049Resp02Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-moneyNeededPlacebo), ResponseAction.initRelationshipDeath(personGettingSick.rType), ResponseAction.initHappiness(-50))));
        responses[2] = EventResponse.initConditionalResponse(con, surviveReal, "EventHospital2", LanguageHelper.get(con.getResources().getString(R.string.Evt0049Resp02Pre), Arrays.asList(Helper.moneyToShorthand(con, moneyNeededReal))), con.getResources().getString(R.string.Evt0049Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-moneyNeededReal), ResponseAction.initHappiness(50), ResponseAction.initRelationshipHappy(personGettingSick.rType, 4))));
        responses[3] = EventResponse.initConditionalResponse(con, !surviveReal, "EventHospital2", LanguageHelper.get(con.getResources().getString(R.string.Evt0049Resp02Pre), Arrays.asList(Helper.moneyToShorthand(con, moneyNeededReal))), con.getResources().getString(R.string.Evt0049Resp02Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-moneyNeededReal), ResponseAction.initRelationshipDeath(personGettingSick.rType), ResponseAction.initHappiness(-60))));
        responses[4] = EventResponse.initConditionalResponse(con, surviveSpecialTest, "EventHospital3", LanguageHelper.get(con.getResources().getString(R.string.Evt0049Resp03Pre), Arrays.asList(Helper.moneyToShorthand(con, moneyNeededSpecialTest))), con.getResources().getString(R.string.Evt0049Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-moneyNeededSpecialTest), ResponseAction.initHappiness(40), ResponseAction.initRelationshipHappy(personGettingSick.rType, 3))));
        responses[5] = EventResponse.initConditionalResponse(con, !surviveSpecialTest, "EventHospital3", LanguageHelper.get(con.getResources().getString(R.string.Evt0049Resp03Pre), Arrays.asList(Helper.moneyToShorthand(con, moneyNeededSpecialTest))), con.getResources().getString(R.string.Evt0102Resp03Post), new ArrayList<>(Arrays.asList(ResponseAction.initMoney(-moneyNeededSpecialTest), ResponseAction.initRelationshipDeath(personGettingSick.rType), ResponseAction.initHappiness(-75))));
        // Voodoo has no money action, so it stays available whatever the player's funds.
        responses[6] = EventResponse.initConditionalResponse(con, surviveVoodoo, "EventHospital4", con.getResources().getString(R.string.Evt0049Resp04Pre), con.getResources().getString(R.string.Evt0049Resp01Post), new ArrayList<>(Arrays.asList(ResponseAction.initHappiness(30), ResponseAction.initRelationshipHappy(personGettingSick.rType, 2))));
        responses[7] = EventResponse.initConditionalResponse(con, !surviveVoodoo, "EventHospital4", con.getResources().getString(R.string.Evt0049Resp04Pre), con.getResources().getString(R.string.Evt0049Resp02Post), new ArrayList<>(Arrays.asList(ResponseAction.initRelationshipDeath(personGettingSick.rType), ResponseAction.initHappiness(-100))));

        Event gameEvent = new Event(enoughMoneyNeeded, title, new ArrayList<>(Arrays.asList(responses)));
        return gameEvent;
    }

    /**
     * The order is mum, dad, girlfriend, boyfriend, wife, husband, and the first person who is
     * present and passes isIllEligible is returned. For example, an ineligible mum and an eligible
     * dad give the dad. The method returns null when none qualify.
     */
    public static RelationshipPerson getSickPerson(){
        RelationshipPerson p = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
        if (p != null && p.isIllEligible()) return p;
        p = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);
        if (p != null && p.isIllEligible()) return p;
        p = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_GIRLFRIEND);
        if (p != null && p.isIllEligible()) return p;
        p = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_BOYFRIEND);
        if (p != null && p.isIllEligible()) return p;
        p = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_WIFE);
        if (p != null && p.isIllEligible()) return p;
        p = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_HUSBAND);
        if (p != null && p.isIllEligible()) return p;
        return null;
    }

    public static boolean isEventTriggered(){
        // The one in WEEKS_IN_YEAR*10 roll comes first. getSickPerson runs only when it succeeds,
        // and buildEvent picks the person again later.
        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*10) && getSickPerson() != null)
            return true;
        return false;
    }

    public static boolean isMultipleAllowed(){
        return true;
    }
}
