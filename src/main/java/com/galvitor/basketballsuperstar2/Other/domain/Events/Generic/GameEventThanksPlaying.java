/*
 * Gives a one-off thank-you at the start of the second in-game year and offers a choice between a
 * fixed cash reward and a fixed experience reward. buildEvent ignores taskParam and reads no
 * player state. isEventTriggered decides the timing from the season calendar alone.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Generic;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventThanksPlaying {

    public static Event buildEvent(Context context, String taskParam) {
        // These values are fixed and not scaled by wage or reputation; the cash appears in
        // shorthand form in the first response's text.
        int moneyReward = 25000;
        int expReward = 20;
        // The experience response's label is filled with expReward + 60, which is 80, while its
        // action grants expReward, which is 20.
        return new Event(
                GameGlobals.EVENT_COST_ANY,
                context.getResources().getString(R.string.Evt0012),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, "Money",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0012Resp01Pre),
                                        Arrays.asList(Helper.moneyToShorthand(context, moneyReward))),
                                context.getResources().getString(R.string.Evt0012Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(moneyReward)
                                ))),
                        EventResponse.initResponse(context, "RewardExp",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0012Resp02Pre),
                                        Arrays.asList(Helper.commasToLongLongNumber(expReward + 60))),
                                context.getResources().getString(R.string.Evt0012Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initExp(expReward)
                                )))
                )));
    }

    public static boolean isEventTriggered() {
        // Both conditions must hold: with a start year Y it fires only in year Y + 1 during week
        // 1. The year is checked first, so the week is read only in that year.
        return (FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear() + 1)
                && (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 1);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }
}
