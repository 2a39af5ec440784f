/*
 * Builds an event offering a fixed payment to players with reputation of 90 or more. Two accepting
 * responses both pay the fee and skip one practice but differ in ability gains; the first gives
 * twice the confidence and more leadership than the second. A third response declines with no
 * effects.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventSportEventTalk {
    public static boolean isEventTriggered() {
        // Rolls a one-in-(WEEKS_IN_YEAR × 8) chance and, only if that succeeds, requires
        // reputation of 90 or more. This is the highest reputation threshold among these events'
        // trigger checks.
        return HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 8) &&
                FSApp.userManager.userPlayer.getReputation() >= 90;
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context context, String code) {
        int payment = 50000;
        // Rounding 50000 to one significant digit leaves it at 50000, since every digit after the
        // leading 5 is already zero. The call only has an effect if the amount is edited to a
        // value with non-zero trailing digits.
        payment = (int)Helper.roundDownToMostSignificantDigits(payment, 1);

        // Both EventYes responses carry identical money and practice-skip actions, so the choice
        // between them trades only ability: 50 confidence and 20 leadership against 25 and 15.
        // Both also share the same EventYes code, so only their text and gains tell them apart.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0124), Arrays.asList(Helper.moneyToShorthand(context, payment))),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(
                                context,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0124Resp01Pre),
                                context.getResources().getString(R.string.Evt0124Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 50),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 20),
                                        ResponseAction.initPractiseSkip(1),
                                        ResponseAction.initMoney(payment)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventYes",
                                context.getResources().getString(R.string.Evt0124Resp02Pre),
                                context.getResources().getString(R.string.Evt0124Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 25),
                                        ResponseAction.initAbility(GameGlobals.ABILITY_LEADERSHIP, 15),
                                        ResponseAction.initPractiseSkip(1),
                                        ResponseAction.initMoney(payment)
                                ))
                        ),
                        EventResponse.initResponse(
                                context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0124Resp03Pre),
                                context.getResources().getString(R.string.Evt0124Resp03Post),
                                new ArrayList<>()
                        )
                ))
        );
    }
}
