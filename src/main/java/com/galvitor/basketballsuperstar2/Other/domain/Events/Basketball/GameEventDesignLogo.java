/*
 * Builds an event offering the user player an upgrade of the agent's sponsor-speed clause for a
 * fee, and decides when that offer may appear. buildEvent prices the fee from the agent's current
 * promotion cost and pairs it with a yes response that pays and upgrades and a no response with no
 * actions. isEventTriggered gates the event on a random weekly roll, on the clause not being maxed
 * and on reputation, and isMultipleAllowed returns false.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventDesignLogo {

    public static Event buildEvent(final Context context, String menuContext) {
        // The fee is half the agent's promotion cost for this clause, passed through the rounding
        // helper with 2 as its digit count and then cast to int; for example a cost of 25,340
        // halves to 12,670 before that rounding. The event text and the yes response both use this
        // one value, so the shown fee and the charged fee always agree.
        int sponsorUpgradeFee = (int) Helper.roundDownToMostSignificantDigits(FSApp.userManager.userPlayer.userAgent.getPromotionCost(AgentClause.AGENT_SKILL_SPONSOR_SPEED)/2, 2);
        // The fee appears in the event text in shorthand money form. The yes response subtracts it
        // with a negative money action and then upgrades the sponsor-speed clause, while the no
        // response carries an empty action list.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, LanguageHelper.get(context.getResources().getString(R.string.Evt0129), Arrays.asList(Helper.moneyToShorthand(context, sponsorUpgradeFee))),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,"EventYes",
                                context.getResources().getString(R.string.Evt0129Resp01a),
                                context.getResources().getString(R.string.Evt0129Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-sponsorUpgradeFee),
                                        ResponseAction.initAgentUpgrade(AgentClause.AGENT_SKILL_SPONSOR_SPEED))
                                )),
                        EventResponse.initResponse(context,"EventNo",
                                context.getResources().getString(R.string.Evt0129Resp02a),
                                context.getResources().getString(R.string.Evt0129Resp02b),
                                new ArrayList<ResponseAction>()))));
    }

    public static boolean isEventTriggered() {
        // All three conditions must hold: a one in (WEEKS_IN_YEAR * 5) roll, the sponsor-speed
        // clause not at its maximum, and reputation of at least 80. The roll is evaluated first,
        // so it is drawn on every check even when the later conditions fail.
        return (HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5) && !FSApp.userManager.userPlayer.userAgent.isMaxed(AgentClause.AGENT_SKILL_SPONSOR_SPEED) && FSApp.userManager.userPlayer.getReputation() >= 80);
    }
    public static boolean isMultipleAllowed() {return false;}

}
