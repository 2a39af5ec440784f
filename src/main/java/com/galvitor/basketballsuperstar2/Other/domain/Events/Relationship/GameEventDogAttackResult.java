/*
 * Builds the choice event that follows a dog attack, with costs scaled to the player's reputation
 * and random flags that pick which outcome each choice leads to. buildEvent reads the reputation
 * from the shared user manager and derives a vet bill, a legal bill and a fine from it. It then
 * pairs choices so that one random flag decides which of two outcomes stands behind the same
 * choice text. The random trigger check always reports false, and only one copy of this event is
 * allowed at a time.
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

public class GameEventDogAttackResult {
    public static Event buildEvent(Context con, String tag){
        float reputation = FSApp.userManager.userPlayer.getReputation();

        // The reputation is mapped from the 0 to MAX_REPUTATION_LEVEL range onto 500 to 20000 and
        // truncated to an int. That is multiplied by a random factor from randomInt(2, 5) and
        // rounded down to two significant digits. For example, a mapped value of 1234 times 3
        // gives 3702 before rounding.
        int vetCost = (int) Helper.roundDownToMostSignificantDigits((int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, 500, 20000) * HelperMaths.randomInt(2, 5), 2);
        // Integer division, so an odd vet cost loses its half unit before this value is rounded
        // again to two significant digits.
        int legalCost = (int) Helper.roundDownToMostSignificantDigits(vetCost / 2, 2);
        int privateFine = (int) Helper.roundDownToMostSignificantDigits((int) HelperMaths.map(reputation, 0, GameGlobals.MAX_REPUTATION_LEVEL, 500, 2500), 2);
        // These two rolls are made once per build and decide which member of each paired response
        // below is switched on.
        boolean court = HelperMaths.oneInXChance(2);
        boolean getDogPutDown = HelperMaths.oneInXChance(4);

        boolean enoughMoneyNeeded = GameGlobals.EVENT_COST_ANY;
        String title = con.getResources().getString(R.string.Evt0107);
        EventResponse[] responses = new EventResponse[5];
        responses[0] = EventResponse.initResponse(con, "EventMoneyGive", LanguageHelper.get(con.getResources().getString(R.string.Evt0107Resp01Pre), Arrays.asList(Helper.commasToMoney(con, vetCost))), con.getResources().getString(R.string.Evt0107Resp01Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(-vetCost)})));
        // Responses 1 and 2 share the Resp02Pre text and the legal cost but get opposite flags
        // (!court and court), so exactly one of them is active. Only the court branch also applies
        // the fine.
        responses[1] = EventResponse.initConditionalResponse(con, !court, "EventMoneyGive", LanguageHelper.get(con.getResources().getString(R.string.Evt0107Resp02Pre), Arrays.asList(Helper.commasToMoney(con, legalCost))), con.getResources().getString(R.string.Evt0107Resp02Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(-legalCost)})));
        // Here the fine is passed as a positive privateFine, while responses 3 and 4 pass it
        // negated.
        responses[2] = EventResponse.initConditionalResponse(con, court, "EventMoneyGive", LanguageHelper.get(con.getResources().getString(R.string.Evt0107Resp02Pre), Arrays.asList(Helper.commasToMoney(con, legalCost))), con.getResources().getString(R.string.Evt0107Resp05Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initMoney(-legalCost), ResponseAction.initFine(privateFine)})));
        // Responses 3 and 4 share the Resp03Pre text and take opposite getDogPutDown flags. Only
        // this one also removes the dog relationship.
        responses[3] = EventResponse.initConditionalResponse(con, getDogPutDown, "EventNo", con.getResources().getString(R.string.Evt0107Resp03Pre), con.getResources().getString(R.string.Evt0107Resp04Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initFine(-privateFine), ResponseAction.initRelationshipRemove(RelationshipType.RELATION_DOG)})));
        responses[4] = EventResponse.initConditionalResponse(con, !getDogPutDown, "EventNo", con.getResources().getString(R.string.Evt0107Resp03Pre), con.getResources().getString(R.string.Evt0107Resp03Post), new ArrayList<>(Arrays.asList(new ResponseAction[]{ResponseAction.initFine(-privateFine)})));

        Event gameEvent = new Event(enoughMoneyNeeded, title, new ArrayList<>(Arrays.asList(responses)));
        return gameEvent;
    }

    public static boolean isEventTriggered(){
        return false;
    }

    public static boolean isMultipleAllowed(){
        return false;
    }


}
