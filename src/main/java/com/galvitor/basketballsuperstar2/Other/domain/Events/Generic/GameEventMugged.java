/*
 * Models the user player being mugged, which can only happen once a motor car lifestyle is bought.
 * buildEvent sets a stolen amount from reputation and makes three independent random draws. Each
 * draw chooses between an unharmed and a harmed outcome for one response pair that shares a key
 * and opening text. A final unconditional response deducts the stolen cash.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleType;
import com.galvitor.basketballsuperstar2.Other.domain.People.Relationship.RelationshipType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventMugged {
    public static boolean isEventTriggered() {
        // The random draw comes first, so it is made on every call even when no motor car
        // lifestyle is bought; the odds are one in WEEKS_IN_YEAR*30.
        if(HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR*30)
               && FSApp.userManager.userPlayer.isLifestyleBought(LifestyleType.LIFE_MOTOR_CAR)) {
            return true;
        }

        return false;
    }

    /**
     * Constant false for this event, independent of player state.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(final Context context, String data) {

        // Reputation is cast to int and passed with its range 0 to MAX_REPUTATION_LEVEL and the
        // target range 100 to 2000, which bound the stolen amount before rounding.
        int moneyValue = (int) HelperMaths.map((int) FSApp.userManager.userPlayer.getReputation(), 0, GameGlobals.MAX_REPUTATION_LEVEL, 100, 2000);
        moneyValue = Helper.roundMoney(moneyValue);

        // Formatted once; the wallet response's opening text shows this string while its action
        // deducts the unformatted moneyValue.
        final String moneyText = Helper.commasToMoney(context, moneyValue);

        // Knife, punch and chase outcomes come from three separate draws at one in 3, 4 and 6, so
        // any combination of harmed and unharmed can occur in one event.
        final boolean hasBeenKnifed = HelperMaths.oneInXChance(3);
        final boolean hasBeenPunched = HelperMaths.oneInXChance(4);
        final boolean chasedAndCaught = HelperMaths.oneInXChance(6);
        // Defined as the negation so the two chase responses get opposite flags, as the knife and
        // punch pairs do with an inline !.
        final boolean chasedButGotAway = !chasedAndCaught;

        // In each pair the a-text is shared and only the b or c ending differs. The harmed
        // variants carry the penalty: a week of injury for the knife and for being caught, and one
        // point less fan happiness for the punch. The wallet response passes the negated amount to
        // initMoney.
        final Event ev = new Event(
            GameGlobals.EVENT_COST_ANY,
            context.getResources().getString(R.string.Evt0011),
            new ArrayList<EventResponse>(Arrays.asList(new EventResponse[]{
                EventResponse.initConditionalResponse(context,
                        !hasBeenKnifed, "EventKnife", context.getResources().getString(R.string.Evt0011Resp01a),
                        context.getResources().getString(R.string.Evt0011Resp01b),
                        new ArrayList<ResponseAction>()),
                EventResponse.initConditionalResponse(context,
                    hasBeenKnifed, "EventKnife", context.getResources().getString(R.string.Evt0011Resp01a),
                    context.getResources().getString(R.string.Evt0011Resp01c),
                    new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                        ResponseAction.initInjuryWeeks(1),
                    }))),
                EventResponse.initConditionalResponse(context,
                        !hasBeenPunched, "EventPunch", context.getResources().getString(R.string.Evt0011Resp02a),
                        context.getResources().getString(R.string.Evt0011Resp02b),
                        new ArrayList<ResponseAction>()),
                EventResponse.initConditionalResponse(context,
                        hasBeenPunched, "EventPunch", context.getResources().getString(R.string.Evt0011Resp02a),
                        context.getResources().getString(R.string.Evt0011Resp02c),
                        new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                ResponseAction.initRelationshipHappy(RelationshipType.RELATION_FANS, -1),
                        }))),
                EventResponse.initConditionalResponse(context,
                        chasedButGotAway, "EventRun", context.getResources().getString(R.string.Evt0011Resp03a),
                        context.getResources().getString(R.string.Evt0011Resp03b),
                        new ArrayList<ResponseAction>()),
                EventResponse.initConditionalResponse(context,
                        chasedAndCaught, "EventRun", context.getResources().getString(R.string.Evt0011Resp03a),
                        context.getResources().getString(R.string.Evt0011Resp03c),
                        new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                ResponseAction.initInjuryWeeks(1),
                        }))),
                EventResponse.initResponse(context,
                        "EventWallet", LanguageHelper.get(context.getResources().getString(R.string.Evt0011Resp04a),
                                Arrays.asList(moneyText)),
                        context.getResources().getString(R.string.Evt0011Resp04b),
                        new ArrayList<ResponseAction>(Arrays.asList(new ResponseAction[]{
                                ResponseAction.initMoney(-moneyValue),
                        }))),
        }))
        );

        return ev;
    }
}
