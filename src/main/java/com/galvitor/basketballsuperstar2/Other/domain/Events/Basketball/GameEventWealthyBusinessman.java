/*
 * Offers the user a one-off sum scaled to their reputation; if they accept, one of two outcomes
 * applies, chosen by a coin flip made while the event is built. isEventTriggered requires a team,
 * a random weekly draw and a reputation of at least 85. buildEvent reads the same reputation to
 * size the sum and formats it in shorthand for the text. It then builds three responses, two of
 * them conditional on opposite values of one random boolean.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import static com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse.initConditionalResponse;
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

public class GameEventWealthyBusinessman {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context context, String desc) {
        List<String> params = null;
        // Reputation is cast to int and passed with source range 80 to MAX_REPUTATION_LEVEL and
        // target range 250000 to 1000000. The trigger demands 85 or more, so inputs always start
        // above the lower source bound. The result is truncated to int before rounding.
        int money = (int) HelperMaths.map((int)FSApp.userManager.userPlayer.getReputation(), 80, GameGlobals.MAX_REPUTATION_LEVEL, 250000, 1000000);
        money = Helper.roundMoney(money);
        // The same rounded money value feeds both the shorthand text and initMoney below, so the
        // amount shown is the amount paid.
        params = new ArrayList<>(Arrays.asList(Helper.moneyToShorthand(context, money)));
        // This value is drawn once per build. The two conditional "EventYes" responses receive
        // randomBool and !randomBool, so exactly one of them has a true condition. Both use the
        // Evt0127Resp01a text but have different outcome text. The randomBool branch adds a
        // manager drop of 2, coach -3 and fans -1 on top of the money.
        boolean randomBool = HelperMaths.randomBoolean();
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0127),params),
                new ArrayList<EventResponse>(Arrays.asList(
                        initConditionalResponse(context,
                                randomBool,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0127Resp01a),
                                context.getResources().getString(R.string.Evt0127Resp01c),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money),
                                        ResponseAction.initManagerDrop(2),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_COACH,-3),
                                        ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS,-1)))),
                        initConditionalResponse(context,
                                !randomBool,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0127Resp01a),
                                context.getResources().getString(R.string.Evt0127Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money)))),
                        initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0127Resp02a),
                                context.getResources().getString(R.string.Evt0127Resp02b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION,10))))

                )));

    }

    /**
     * Through && short-circuiting, hasTeam() is checked before the random draw and the reputation
     * test comes last. Reputation must be at least 85.
     */
    public static boolean isEventTriggered() {
        // One in (six years' worth of weeks) chance
        return FSApp.userManager.userPlayer.hasTeam() &&
               HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*6) &&
               FSApp.userManager.userPlayer.getReputation() >= 85;
    }

}
