/*
 * Builds the third-season version of the week-8 award event. The guaranteed option moves up to the
 * regional tier at 80000, and the two gambles are national and international. Both are rolled
 * inside buildEvent before the Event is built. Each roll feeds a pair of conditional responses
 * with complementary flags. The failure sides pay money1, and the success sides pay 100000 or
 * 120000.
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
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Has no fields. Every value is read or rolled inside the static methods.
 */
public class GameEventGrantAward3 {

    /**
     * Matches week 8 of start year + 2. For example, start year Y fires only in year Y + 2.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear() + 2
                && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 8;
    }

    /**
     * Always false, so this event is marked non-repeatable.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * Two independent rolls, each shared only within its own pair. Rebuilding the event draws new
     * outcomes.
     */
    public static Event buildEvent(Context context, String medalName) {
        // Fallback payout for both gambles: 40000, or 50000 when the lucky flip is true. Here the
        // bonus is 10000 rather than the 5000 used in the earlier years.
        int money1 = 40000;
        boolean lucky = HelperMaths.randomBoolean();
        if (lucky) {
            money1 += 10000;
        }
        //first check
        boolean nc1Success = HelperMaths.percentChance(0.8f);
        //second check
        boolean income2Success = HelperMaths.percentChance(0.6f);

        // The guaranteed first response reuses the regional Resp02Pre text with a "100%" label.
        // The national pair uses Resp03Pre at "80%", and the international pair uses Resp04Pre at
        // "60%". The labels are plain literals, so edit them together with the 0.8f and 0.6f
        // rolls. In every pair the success response pays the prize (100000 or 120000), and the
        // failure response pays money1 with Resp02Post.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0063c),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventRegional",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp02Pre),
                                        Arrays.asList("100%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(80000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                nc1Success,
                                FSApp.userManager.userPlayer.countryCode,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp03Pre),
                                        Arrays.asList("80%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(100000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                !nc1Success,
                                FSApp.userManager.userPlayer.countryCode,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp03Pre),
                                        Arrays.asList("80%")),
                                context.getResources().getString(R.string.Evt0063Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money1)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                income2Success,
                                "EventInternational",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp04Pre),
                                        Arrays.asList("60%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(120000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                !income2Success,
                                "EventInternational",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp04Pre),
                                        Arrays.asList("60%")),
                                context.getResources().getString(R.string.Evt0063Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money1)
                                )))
                ))
        );
    }
}
