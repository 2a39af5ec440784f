/*
 * Builds a random event that offers the user player a sum scaled from the player-wage grid at the
 * player's reputation, with five responses: two money answers under the same "EventMoneyGive" key,
 * a magazine answer worth a quarter of the sum, and two answers with no actions. A coin flip made
 * while building decides which money answer applies, because the two are given opposite
 * conditions. isEventTriggered gates the random appearance on a long-odds roll and the player's
 * age, and isMultipleAllowed returning false marks the event as single.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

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

public class GameEventPlayerAffair {
    public static Event buildEvent(Context context, String data){
        // The (int) cast applies to the grid lookup before it is multiplied by randomInt(6, 13),
        // and Math.max then holds the product at no less than 1000 before the result is rounded
        // down to one significant digit. For example, a lookup of 2,000 and a multiplier of 7 give
        // 14,000, which is above the floor, so only the rounding changes it.
        int money = (int)Helper.roundDownToMostSignificantDigits(Math.max(1000, (int) FSApp.userManager.gridLookupManager.lookupGrid(
                GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation()) * HelperMaths.randomInt(6, 13)), 1);

        // The text is built from the already rounded amount, so the figure shown in the answer is
        // the same one that ResponseAction.initMoney pays.
        String moneyText = Helper.moneyToShorthand(context, money);

        // Integer division by 4 is applied to the rounded sum, and the quarter is then rounded
        // again. For example, 10,000 gives 2,500 before that second rounding.
        int moneyMistress = (int)Helper.roundDownToMostSignificantDigits((money / 4), 1);

        String moneyMistressText = Helper.moneyToShorthand(context, moneyMistress);

        // One flip is shared by both conditional responses: the first gets teammatePays and the
        // second gets its negation, so exactly one of the two conditions is true.
        boolean teammatePays = HelperMaths.randomBoolean();

        // Both money responses use the same key and the same Evt0089Resp01Pre text but different
        // follow-up text and actions. Paying out costs 10 happiness, while refusing costs 2 fan
        // relationship and 50 happiness.
        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0089),
                new ArrayList<>(Arrays.asList(
                        // Give money
                        EventResponse.initConditionalResponse(
                                context,
                                teammatePays,
                                "EventMoneyGive",
                                context.getResources().getString(R.string.Evt0089Resp01Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0089Resp01Post), Arrays.asList(
                                        moneyText)),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(money),
                                        ResponseAction.initHappiness(-10)
                                ))
                        ),
                        // Don't give money
                        EventResponse.initConditionalResponse(
                                context,
                                !teammatePays,
                                "EventMoneyGive",
                                context.getResources().getString(R.string.Evt0089Resp01Pre),
                                context.getResources().getString(R.string.Evt0089Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -2),
                                        ResponseAction.initHappiness(-50)
                                ))
                        ),
                        // Give to magazine
                        EventResponse.initResponse(
                                context,
                                "EventMagazine",
                                context.getResources().getString(R.string.Evt0089Resp03Pre),
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0089Resp03Post), Arrays.asList(
                                        moneyMistressText)),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(moneyMistress),
                                        ResponseAction.initHappiness(-10)
                                ))
                        ),
                        // Chat to mistress
                        EventResponse.initResponse(
                                context,
                                "EventChat",
                                context.getResources().getString(R.string.Evt0089Resp04Pre),
                                context.getResources().getString(R.string.Evt0089Resp04Post),
                                new ArrayList<ResponseAction>()
                        ),
                        // Do nothing
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0089Resp05Pre),
                                context.getResources().getString(R.string.Evt0089Resp05Post),
                                new ArrayList<ResponseAction>()
                        )
                ))
        );

        return event;
    }

    /**
     * oneInXChance is evaluated first, so the roll is used on every call, even when the age check
     * (strictly above 25) then fails.
     */
    public static boolean isEventTriggered(){
        // One in 30 years
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 30) && FSApp.userManager.userPlayer.age > 25;
    }

    /**
     * False means only one instance of this event is allowed.
     */
    public static boolean isMultipleAllowed(){
        return false;
    }
}
