/*
 * Builds the dog show event, offered only while the player has a dog. It pays prize money
 * according to a weighted random placing. isEventTriggered rolls a long-odds chance and checks for
 * the dog. buildEvent repeats the dog check and returns null without one, then draws the prizes,
 * the plain placing and a separate groomer placing. The responses come in two groups of four, each
 * guarded by one placing value, so within each group exactly one outcome is active. Several copies
 * of this event are allowed.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Relationship;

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

public class GameEventDogShow {
    public static Event buildEvent(Context con, String tag){
        // This repeats the trigger's dog check, so a direct call without a dog yields null rather
        // than an event.
        if (!FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_DOG, true)) {
            return null;
        }
        int winnerPrize = Helper.roundMoney(HelperMaths.randomInt(800, 3000));
        // Second and third prizes come from integer division of the winner prize before rounding.
        // For example, a winner prize of 2000 gives 1000 and 500.
        int secondPrize = Helper.roundMoney(winnerPrize/2) ;
        int thirdPrize = Helper.roundMoney(winnerPrize/4);
        // This is the fee paid on the groomer route, charged as negative money in responses 5 to 8
        // whatever the placing.
        int participantPrize = Helper.roundMoney(HelperMaths.randomInt(100, 350));

        // Placing: 1st, 2nd, 3rd or 0 for no placing
        int placing = HelperMaths.pickWeightedRandom(new ArrayList<>(Arrays.asList(1,2,3,0)), new ArrayList<>(Arrays.asList(0.2f, 0.15f, 0.10f, 0.55f)));
        // The groomer placing uses weights 0.25, 0.2, 0.2 and 0.35. That gives it a 0.65 total
        // weight of placing, against 0.45 for the plain entry above. Both weight lists sum to 1.0.
        int groomerCity = HelperMaths.pickWeightedRandom(new ArrayList<>(Arrays.asList(1,2,3,0)), new ArrayList<>(Arrays.asList(0.25f, 0.2f, 0.20f, 0.35f)));

        boolean enoughMoneyNeeded = GameGlobals.EVENT_COST_AFFORD_ONLY;
        // The title shows the winner prize, formatted with commas.
        String title = LanguageHelper.get(con.getResources().getString(R.string.Evt0102), Arrays.asList(Helper.commasToMoney(con, winnerPrize)));
        EventResponse[] responses = new EventResponse[9];
        // This decline option is unconditional and carries no actions.
        responses[0] = EventResponse.initResponse(con, "EventNo", con.getResources().getString(R.string.Evt0102Resp01Pre), con.getResources().getString(R.string.Evt0102Resp01Post), new ArrayList<>());
        // Responses 1 to 4 share the Resp02Pre text. Each is guarded by one value of placing (1,
        // 2, 3, 0), so only one is active. Placing 0 pays nothing.
        responses[1] = EventResponse.initConditionalResponse(con, placing == 1, "EventYes", con.getResources().getString(R.string.Evt0102Resp02Pre), con.getResources().getString(R.string.Evt0102Resp02Post),  new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(winnerPrize), })));
        responses[2] = EventResponse.initConditionalResponse(con, placing == 2, "EventYes", con.getResources().getString(R.string.Evt0102Resp02Pre), con.getResources().getString(R.string.Evt0102Resp03Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(secondPrize)})));
        responses[3] = EventResponse.initConditionalResponse(con, placing == 3, "EventYes", con.getResources().getString(R.string.Evt0102Resp02Pre), con.getResources().getString(R.string.Evt0102Resp04Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(thirdPrize)})));
        responses[4] = EventResponse.initConditionalResponse(con, placing == 0, "EventYes", con.getResources().getString(R.string.Evt0102Resp02Pre), con.getResources().getString(R.string.Evt0102Resp05Post), new ArrayList<>());
        // Responses 5 to 8 share the Resp06Pre text formatted with the fee. Each is guarded by one
        // groomerCity value and applies the fee plus the matching prize. Value 0 applies only the
        // fee.
        responses[5] = EventResponse.initConditionalResponse(con, groomerCity == 1, "EventPetGroom", LanguageHelper.get(con.getResources().getString(R.string.Evt0102Resp06Pre), Arrays.asList(Helper.moneyToShorthand(con, participantPrize))), con.getResources().getString(R.string.Evt0102Resp02Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(-participantPrize), ResponseAction.initMoney(winnerPrize)})));
        responses[6] = EventResponse.initConditionalResponse(con, groomerCity == 2, "EventPetGroom", LanguageHelper.get(con.getResources().getString(R.string.Evt0102Resp06Pre), Arrays.asList(Helper.moneyToShorthand(con, participantPrize))), con.getResources().getString(R.string.Evt0102Resp03Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(-participantPrize), ResponseAction.initMoney(secondPrize)})));
        responses[7] = EventResponse.initConditionalResponse(con, groomerCity == 3, "EventPetGroom", LanguageHelper.get(con.getResources().getString(R.string.Evt0102Resp06Pre), Arrays.asList(Helper.moneyToShorthand(con, participantPrize))), con.getResources().getString(R.string.Evt0102Resp04Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(-participantPrize), ResponseAction.initMoney(thirdPrize)})));
        responses[8] = EventResponse.initConditionalResponse(con, groomerCity == 0, "EventPetGroom", LanguageHelper.get(con.getResources().getString(R.string.Evt0102Resp06Pre), Arrays.asList(Helper.moneyToShorthand(con, participantPrize))), con.getResources().getString(R.string.Evt0102Resp05Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(-participantPrize)})));

        Event gameEvent = new Event(enoughMoneyNeeded, title, new ArrayList<>(Arrays.asList(responses)));
        return gameEvent;
    }

    public static boolean isEventTriggered(){
        // The chance roll is evaluated before the dog check, so the roll happens even when there
        // is no dog. The odds are one in WEEKS_IN_YEAR*12.
        if (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*12) && FSApp.userManager.userRelationships.hasRelationship(RelationshipType.RELATION_DOG, true))
            return true;
        return false;
    }

    public static boolean isMultipleAllowed(){
        return true;
    }
}
