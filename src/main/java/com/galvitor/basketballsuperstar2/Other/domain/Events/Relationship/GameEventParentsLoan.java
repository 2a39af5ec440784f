/*
 * Offers the player a sum of money when both mum and dad are no longer alive. The amount scales
 * with reputation. isEventTriggered rolls one in WEEKS_IN_YEAR*5 and then checks both parents.
 * buildEvent derives the amount and a repayment figure, then offers three responses. The first
 * adds the amount. The second carries no actions. The third adds the repayment figure. A coin flip
 * decides which of the last two is flagged available. isMultipleAllowed returns false, unlike the
 * other three events.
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

public class GameEventParentsLoan {

    /**
     * mum and dad are dereferenced without a null check, so both relationships must exist whenever
     * this runs past the roll.
     */
    public static boolean isEventTriggered() {
        if(HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*5)) {
            RelationshipPerson mum = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_MUM);
            RelationshipPerson dad = FSApp.userManager.userRelationships.getRelationship(RelationshipType.RELATION_DAD);
            return !mum.alive && !dad.alive;
        } else {
            return false;
        }
    }

    /**
     * The only one of these four events that returns false here.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * The amount comes from mapping reputation from the range 0 to MAX_REPUTATION_LEVEL onto 2500
     * to 100000. It is then truncated to int and rounded down to two significant digits before it
     * appears in the text.
     */
    public static Event buildEvent(final Context context, String storyId) {
        //amount is based on rep
        int amount = (int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(),
                0, GameGlobals.MAX_REPUTATION_LEVEL,
                2500, 100000);

        //round to 2 sig digits
        amount = (int) Helper.roundDownToMostSignificantDigits(amount, 2);

        // The coin flip makes the no-action response available when false and the repayment
        // response available when true.
        final boolean repay = HelperMaths.randomBoolean();
        // The repayment is amount multiplied by randomInt(2, 5). The product can gain a third
        // significant digit, for example 99000 × 3 = 297000, which is why it is rounded again
        // below.
        final int repayAmnt = amount * HelperMaths.randomInt(2,5);

        int amountRepay = repayAmnt;
        amountRepay = (int) Helper.roundDownToMostSignificantDigits(amountRepay, 2);

        // The amount and the rounded repayment are both shown through moneyToShorthand. The
        // repayment response adds exactly the figure shown in its text, amountRepay.
        return new Event(

                GameGlobals.EVENT_COST_ANY,

                LanguageHelper.get(context.getResources().getString(R.string.Evt0144),
                        Arrays.asList(Helper.moneyToShorthand(context, amount))),

                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context, "EventMoneyHold",
                                context.getResources().getString(R.string.Evt0144Resp01Pre),
                                context.getResources().getString(R.string.Evt0144Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(amount)
                                ))
                        ),

                        EventResponse.initConditionalResponse(context, !repay, "EventMoneyGive",
                                context.getResources().getString(R.string.Evt0144Resp02Pre),
                                context.getResources().getString(R.string.Evt0144Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        //none
                                ))
                        ),

                        EventResponse.initConditionalResponse(context, repay, "EventMoneyGive",
                                context.getResources().getString(R.string.Evt0144Resp02Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0144Resp03Post),
                                        Arrays.asList(Helper.moneyToShorthand(context, amountRepay))),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(amountRepay)
                                ))
                        )
                ))
        );
    }

}
