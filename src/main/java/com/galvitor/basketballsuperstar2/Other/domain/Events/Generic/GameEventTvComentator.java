/*
 * Offers a TV commentary slot paid at half the wage-grid value for the player's reputation, and
 * the prompt shows that pay. Accepting adds the pay and one practice skip; declining gives 20
 * experience. isEventTriggered makes the event possible only for high-reputation players.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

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

public class GameEventTvComentator {

    public static Event buildEvent(Context context, String taskParam) {
        // Pay is half a week's wage
        int tvComentatorPay = (int)FSApp.userManager.gridLookupManager.lookupGrid(
                GameGlobals.GRID_LOOKUP_PLAYER_WAGE,
                FSApp.userManager.userPlayer.getReputation());
        // Integer division comes first: a wage of 5001 halves to 2500, which the two-digit
        // round-down receives. The same rounded value fills the prompt and the money action, so
        // the two always agree.
        tvComentatorPay = (int)Helper.roundDownToMostSignificantDigits(tvComentatorPay / 2, 2);
        String tvComentatorPayStr = Helper.commasToMoney(context, tvComentatorPay);

        // These responses pass the Resp01a/Resp01b and Resp02a/Resp02b string pairs in the slots
        // where the other events pass Pre and Post strings.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0030),
                        Arrays.asList(tvComentatorPayStr)),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "EventTv",
                                context.getResources().getString(R.string.Evt0030Resp01a),
                                context.getResources().getString(R.string.Evt0030Resp01b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(tvComentatorPay),
                                        ResponseAction.initPractiseSkip(1)
                                ))),
                        EventResponse.initResponse(context, "EventNo",
                                context.getResources().getString(R.string.Evt0030Resp02a),
                                context.getResources().getString(R.string.Evt0030Resp02b),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initExp(20)
                                )))
                )));
    }

    public static boolean isEventTriggered() {
        // Reputation must exceed 85 before the one-in-(WEEKS_IN_YEAR * 8) draw is taken; per call,
        // this draw has a higher chance than the tax-dodge, threat or trainer draws.
        return (FSApp.userManager.userPlayer.getReputation() > 85) &&
                HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 8);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
