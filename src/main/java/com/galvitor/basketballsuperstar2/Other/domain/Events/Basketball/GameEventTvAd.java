/*
 * Offers a paid TV advert to a player with a reputation of at least 90, on a one-in-(WEEKS_IN_YEAR
 * × 5) roll. The fee is based on the wage grid value for the player's reputation plus a random
 * extra, and it is rounded before use. Accepting pays the fee and skips practice for 2. Declining
 * grants 40 experience.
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

public class GameEventTvAd {

    public static boolean isEventTriggered() {
        return FSApp.userManager.userPlayer.getReputation() >= 90 && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 5);
    }

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static Event buildEvent(Context context, String eventID) {

        double value = FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, FSApp.userManager.userPlayer.getReputation());
        // The random extra is drawn between half and double the grid value, using integer
        // truncation. For a grid value of 1000, the extra is drawn with bounds 500 and 2000, so
        // the total starts at 1500 and is at most about 3000.
        int money = (int)value + HelperMaths.randomInt((int)value/2, (int)value*2);
        // The same rounded money value feeds both the text shown in Evt0024 and initMoney, so the
        // fee the player reads is the fee that is paid.
        money = (int) Helper.roundDownToMostSignificantDigits(money, 2);
        String moneyString = Helper.commasToMoney(context, money);
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY, LanguageHelper.get(context.getResources().getString(R.string.Evt0024), Arrays.asList(moneyString)),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context, "EventTvAd", context.getResources().getString(R.string.Evt0024Resp01Pre), context.getResources().getString(R.string.Evt0024Resp01Post), new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initMoney(money),
                                ResponseAction.initPractiseSkip(2)
                        ))),
                        EventResponse.initResponse(context, "EventNo", context.getResources().getString(R.string.Evt0024Resp02Pre), context.getResources().getString(R.string.Evt0024Resp02Post), new ArrayList<ResponseAction>(Arrays.asList(
                                ResponseAction.initExp(40)
                        )))
                )));
    }
}
