/*
 * Builds an event in which the user player is offered money for a medal. The amount scales with
 * reputation, and the chosen answer either pays it out or donates it to charity. A 75% roll made
 * while building picks which of two charity answers, both keyed "EventCharity", has its condition
 * set. Only the bonus version also grants an agent sponsor-speed upgrade, +3 fan relationship and
 * an unlocked endorsement slot. The trigger needs reputation of at least 40, which is the lower
 * bound of the range used for the payout.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventSellMedal {
    public static Event buildEvent(Context context, String data){
        // HelperMaths.map receives reputation with a source range of 40 to MAX_REPUTATION_LEVEL
        // and a target range of 10,000 to 200,000. The result is cast to int and rounded down to
        // one significant digit. Because isEventTriggered requires reputation >= 40, the input
        // never starts below the lower bound of the source range.
        int money = (int)Helper.roundDownToMostSignificantDigits((int) HelperMaths.map(FSApp.userManager.userPlayer.getReputation(), 40,
                GameGlobals.MAX_REPUTATION_LEVEL, 10000, 200000),1);

        // Formatted from the rounded amount, so the sum in the title matches what initMoney and
        // initCharity use.
        String moneyText = Helper.moneyToShorthand(context, money);

        // 25% there is a catch
        boolean extraBonus = HelperMaths.percentChance(0.75f);

        // Unlike the other answers, the title itself is formatted with the amount, and all charity
        // answers donate the full sum. The two charity answers share Evt0075Resp02Pre, get
        // opposite conditions from extraBonus, and differ in follow-up text (Resp02Post and
        // Resp04Post) and in their actions.
        Event event = new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0075), Arrays.asList(
                        moneyText)),

                new ArrayList<>(Arrays.asList(
                        // Take the money
                        EventResponse.initResponse(
                                context,
                                "EventMoneyHold",
                                context.getResources().getString(R.string.Evt0075Resp01Pre),
                                context.getResources().getString(R.string.Evt0075Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(money)
                                ))
                        ),
                        // Donate to charity, with bonus
                        EventResponse.initConditionalResponse(
                                context,
                                extraBonus,
                                "EventCharity",
                                context.getResources().getString(R.string.Evt0075Resp02Pre),
                                context.getResources().getString(R.string.Evt0075Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initCharity(money),
                                        ResponseAction.initAgentUpgrade(AgentClause.AGENT_SKILL_SPONSOR_SPEED),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 3),
                                        ResponseAction.initUnlockEndorseSlot()
                                ))
                        ),
                        // Donate to charity, without bonus
                        EventResponse.initConditionalResponse(
                                context,
                                !extraBonus,
                                "EventCharity",
                                context.getResources().getString(R.string.Evt0075Resp02Pre),
                                context.getResources().getString(R.string.Evt0075Resp04Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initCharity(money)
                                ))
                        ),
                        // No
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0075Resp03Pre),
                                context.getResources().getString(R.string.Evt0075Resp03Post),
                                new ArrayList<ResponseAction>()
                        )
                ))
        );

        return event;
    }

    // Trigger event
    public static boolean isEventTriggered(){
        // The roll comes first, so it is used even when reputation is below 40.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 20) &&
                FSApp.userManager.userPlayer.getReputation() >= 40;
    }

    public static boolean isMultipleAllowed(){
        // True here, unlike the other events, so this one is not limited to a single instance.
        return true;
    }
}
