/*
 * Decides when an event about women's basketball fires and builds it. Every response pays the same
 * reputation-scaled sum, so the choice only changes relationships and abilities. isEventTriggered
 * needs a one-in-(ten years of weeks) draw and a reputation above 75, with no team check.
 * buildEvent maps the user's reputation to a sum, rounds it twice, and shows it comma-formatted.
 * One random boolean, drawn at build time, decides whether the coach reacts to both the acceptance
 * and the refusal responses.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import static com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse.initResponse;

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
import java.util.List;

public class GameEventWomensBasketball {

    public static Event buildEvent(Context context, String desc) {
        List<String> params = null;

        float reputationLevel = FSApp.userManager.userPlayer.getReputation();

        // The arguments give source range 0 to MAX_REPUTATION_LEVEL and target range 500 to 50000,
        // and the int cast truncates the result. Only reputations above 75 get this far, because
        // of isEventTriggered.
        int money = (int) HelperMaths.map(reputationLevel, 0, GameGlobals.MAX_REPUTATION_LEVEL, 500, 50000);
        money = Helper.roundMoney(money);
        // After roundMoney, the amount is rounded down to one significant digit. The
        // comma-formatted form of that final value is the only text parameter, and initMoney in
        // every response pays the same value.
        money = (int) Helper.roundDownToMostSignificantDigits(money, 1);
        String moneyCommaString = Helper.commasToMoney(context, money);
        params = new ArrayList<>(Arrays.asList(moneyCommaString));

        // One draw sets the coach change in two responses. When it is true, "EventYes" gives coach
        // +1 and "EventNo" gives coach -1; when it is false, both give 0.
        boolean randomBool = HelperMaths.randomBoolean();

        // Beyond the shared money, "EventYes" adds fans +1 and "EventPopular" adds fans +1 with +5
        // confidence and +5 leadership. "EventSayNothing" gives the money alone. "EventNo" gives
        // the largest confidence gain, +6, at the cost of fans -1.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0054),params),
                new ArrayList<EventResponse>(Arrays.asList(
                        initResponse(context,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0054Resp01a),
                                context.getResources().getString(R.string.Evt0054Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH,randomBool? 1: 0)))),
                        initResponse(context,
                                "EventPopular",
                                context.getResources().getString(R.string.Evt0054Resp02a),
                                context.getResources().getString(R.string.Evt0054Resp02b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, 1),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 5),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 5)))),
                        initResponse(context,
                                "EventSayNothing",
                                context.getResources().getString(R.string.Evt0054Resp03a),
                                context.getResources().getString(R.string.Evt0054Resp03b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money)))),
                        initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0054Resp04a),
                                context.getResources().getString(R.string.Evt0054Resp04b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 6),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,-1),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH,randomBool? -1: 0))))
                )));

    }

    /**
     * Unlike the other events here, this one has no hasTeam() check. The WEEKS_IN_YEAR*10 draw is
     * made first, and reputation is compared as a float, strictly above 75, so 75.5 passes.
     */
    public static boolean isEventTriggered() {
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*10) && FSApp.userManager.userPlayer.getReputation() > 75;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

}
