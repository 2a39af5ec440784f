/*
 * Builds the event for the player's father dying, choosing between two layouts by whether the
 * mother is still around. buildEvent reads both parents from FSApp.userManager. With no living
 * mother, buildNoMumEvent offers three ways to split an inheritance between money and charity;
 * otherwise buildWithMumEvent offers four ways to handle a payment involving the mother. Every
 * response includes the dad's relationship death and a 20-point happiness loss, so any option
 * taken ends that relationship.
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

public class GameEventDeathDad{

    public static Event buildEvent(Context c, String extra){
        // oDad is passed on without a null check and its age is read in both builders, so
        // buildEvent relies on isEventTriggered having found the dad first.
        RelationshipPerson oDad = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);

        RelationshipPerson o = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
        if(o==null || o.alive==false){
            // Mum's either dead or not available
            return buildNoMumEvent(c, extra, oDad);
        }else{
            // Mum's alive!
            return buildWithMumEvent(c, extra, o, oDad);
        }
    }

    /**
     * Expects a non-null oDad; buildEvent has already decided the mother's state before calling
     * this.
     */
    public static Event buildNoMumEvent(Context c, String extra, RelationshipPerson oDad){
        // The age is turned into text by concatenation so it can go into the Evt0060 template next
        // to the stake.
        String dadAge = "" + oDad.age;
        int stake = 200000;
        // The stake starts at 200000 and a coin flip lowers it to 150000. The same stake drives
        // every response, so for 150000 the split below gives 75000 money and 75000 charity.
        if(HelperMaths.randomBoolean())stake = 150000;
        String stakeS = Helper.moneyToShorthand(c, stake);
        EventResponse[] responses = new EventResponse[3];

        ArrayList<ResponseAction> responseActions;

        // Respond 1
        String r1 = c.getResources().getString(R.string.Evt0058Resp01Pre);
        String r1Post = c.getResources().getString(R.string.Evt0058Resp01Post);
        // Keeps the whole stake as money, with no fan or partner gains.
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initHappiness(-20), ResponseAction.initRelationshipDeath(RelationshipType.RELATION_DAD),
                ResponseAction.initMoney(stake)));
        responses[0] = EventResponse.initResponse(c,
                "EventMoneyHold", r1, r1Post, responseActions);

        // Respond 2
        String r2 = c.getResources().getString(R.string.Evt0058Resp02Pre);
        String r2Post = c.getResources().getString(R.string.Evt0058Resp02Post);
        // Half goes to money and half to charity, and the integer division is exact for both
        // possible stakes. Fans gain 2, boyfriend and girlfriend 1, husband and wife 3.
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initHappiness(-20), ResponseAction.initRelationshipDeath(RelationshipType.RELATION_DAD),
                ResponseAction.initMoney(stake / 2),
                ResponseAction.initCharity(stake / 2),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 2),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, 1),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 3),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 1),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 3)));
        responses[1] = EventResponse.initResponse(c,
                "EventCharity", r2, r2Post, responseActions);

        // Respond 3
        String r3 = c.getResources().getString(R.string.Evt0058Resp03Pre);
        String r3Post = c.getResources().getString(R.string.Evt0058Resp03Post);
        // Gives the whole stake to charity, doubles each relationship gain of the split option,
        // and also unlocks an endorsement slot.
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initCharity(stake), ResponseAction.initHappiness(-20),
                ResponseAction.initRelationshipDeath(RelationshipType.RELATION_DAD),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 4),
                ResponseAction.initUnlockEndorseSlot(),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_BOYFRIEND, 2),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_HUSBAND, 6),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_GIRLFRIEND, 2),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_WIFE, 6)));
        responses[2] = EventResponse.initResponse(c,
                "EventCharity", r3, r3Post, responseActions);

        // Both dad layouts use EVENT_COST_ANY, where the other events in these files use
        // EVENT_COST_AFFORD_ONLY.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(c.getResources().getString(R.string.Evt0060),
                        Arrays.asList(dadAge, stakeS)),
                new ArrayList<EventResponse>(Arrays.asList(responses)));
    }

    public static Event buildWithMumEvent(Context c, String extra, RelationshipPerson oMum, RelationshipPerson oDad){
        String dadAge = "" + oDad.age;
        int amount = 30000;
        // The amount is 30000 or 40000 by coin flip. The options then give all of it for mum +8,
        // pay nothing for mum +3, keep half, or keep three quarters at mum -1.
        if(HelperMaths.randomBoolean())amount = 40000;
        String amountS = Helper.moneyToShorthand(c, amount);
        EventResponse[] responses = new EventResponse[4];

        ArrayList<ResponseAction> responseActions;

        // Respond 1
        String r1 = c.getResources().getString(R.string.Evt0059Resp01Pre);
        String r1Post = c.getResources().getString(R.string.Evt0059Resp01Post);
        // Paying is a negative money change of the full amount, the only option here that costs
        // money.
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initHappiness(-20), ResponseAction.initRelationshipDeath(RelationshipType.RELATION_DAD),
                ResponseAction.initMoney(-amount),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, 8)));
        responses[0] = EventResponse.initResponse(c, "EventMoneyGive", r1, r1Post, responseActions);

        // Respond 2
        String r2 = c.getResources().getString(R.string.Evt0059Resp02Pre);
        String r2Post = c.getResources().getString(R.string.Evt0059Resp02Post);
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initHappiness(-20), ResponseAction.initRelationshipDeath(RelationshipType.RELATION_DAD),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, 3)));
        responses[1] = EventResponse.initResponse(c, "EventCoffin", r2, r2Post, responseActions);

        // Respond 3
        String r3 = c.getResources().getString(R.string.Evt0059Resp03Pre);
        String r3Post = c.getResources().getString(R.string.Evt0059Resp03Post);
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initHappiness(-20), ResponseAction.initRelationshipDeath(RelationshipType.RELATION_DAD),
                ResponseAction.initMoney(amount / 2)));
        responses[2] = EventResponse.initResponse(c, "EventMoneyHold", r3, r3Post, responseActions);

        // Respond 4
        String r4 = c.getResources().getString(R.string.Evt0059Resp04Pre);
        String r4Post = c.getResources().getString(R.string.Evt0059Resp04Post);
        // amount / 4 * 3 divides first, which is exact for both amounts: 30000 gives 7500 * 3 =
        // 22500 and 40000 gives 10000 * 3 = 30000.
        responseActions = new ArrayList<ResponseAction>(Arrays.asList(
                ResponseAction.initHappiness(-20), ResponseAction.initRelationshipDeath(RelationshipType.RELATION_DAD),
                ResponseAction.initMoney(amount / 4 * 3),
                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_MUM, -1)));
        responses[3] = EventResponse.initResponse(c, "EventMoneyHold", r4, r4Post, responseActions);

        // The Evt0059 template gets the dad's age and the formatted amount, in that order.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(c.getResources().getString(R.string.Evt0059),
                        Arrays.asList(dadAge, amountS)),
                new ArrayList<EventResponse>(Arrays.asList(responses)));
    }

    public static boolean isEventTriggered(){
        RelationshipPerson o = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);
        // Returns true only when a dad relationship exists and hasDied() reports true.
        if(o==null){
            return false;
        }else if(o.hasDied()){
            return true;
        }else{
            return false;
        }
    }

    // Only allow 1 of this event
    public static boolean isMultipleAllowed(){
        return false;
    }

}
