/*
 * Builds the week-8 award event for the first season. isEventTriggered picks the week,
 * isMultipleAllowed blocks repeats, and buildEvent puts together an Event with one fixed money
 * response and two gambles. Each gamble is rolled once inside buildEvent, before the Event exists.
 * It then becomes a pair of conditional responses: one response gets the roll and its twin gets
 * the negation, and both share the same odds label. The failure side of each pair pays money1
 * rather than the larger prize, so every response in this event adds money.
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
 * Holds no state. Its three static methods form one event definition, with the same shape as the
 * other event classes in this package.
 */
public class GameEventGrantAward1 {

    /**
     * True only when the season year equals the start year and the week number is exactly 8. The
     * two year-two and year-three classes use this same week with the year offset by 1 and 2.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear()
                && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 8;
    }

    /**
     * Always false. Of the classes here, only GameEventInjuryTreatment returns true.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * All random outcomes are drawn before the Event is built, so one call fixes the result of
     * every gamble. Calling it again rerolls them.
     */
    public static Event buildEvent(Context context, String medalName) {
        // Fallback payout for a failed gamble. It is 15000, or 20000 when the lucky flip below
        // returns true, and stays under the guaranteed 30000 either way.
        int money1 = 15000;
        boolean lucky = HelperMaths.randomBoolean();
        if (lucky) {
            money1 += 5000;
        }
        //first check
        boolean nc1Success = HelperMaths.percentChance(0.8f);
        //second check
        boolean income2Success = HelperMaths.percentChance(0.6f);

        // Responses run: guaranteed option, regional pair, then national pair keyed by the
        // player's countryCode. The "80%" and "60%" labels are separate literals, so changing a
        // percentChance argument means editing the matching label as well. Success sides use
        // Resp01Post and failure sides use Resp02Post.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0063a),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventLocal",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp01Pre),
                                        Arrays.asList("100%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(30000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                nc1Success,
                                "EventRegional",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp02Pre),
                                        Arrays.asList("80%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(40000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                !nc1Success,
                                "EventRegional",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp02Pre),
                                        Arrays.asList("80%")),
                                context.getResources().getString(R.string.Evt0063Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money1)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                income2Success,
                                FSApp.userManager.userPlayer.countryCode,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp03Pre),
                                        Arrays.asList("60%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(60000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                !income2Success,
                                FSApp.userManager.userPlayer.countryCode,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp03Pre),
                                        Arrays.asList("60%")),
                                context.getResources().getString(R.string.Evt0063Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money1)
                                )))

                ))
        );
    }
}
