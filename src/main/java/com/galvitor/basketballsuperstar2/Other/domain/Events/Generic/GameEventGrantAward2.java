/*
 * Builds the second-season version of the week-8 award event. It has the same structure as the
 * first-season event, but the amounts are higher and there is a third gamble. buildEvent rolls one
 * regional, one national and one international check up front. Each check becomes a pair of
 * conditional responses with complementary flags. Every failure side pays the shared money1
 * amount, and every success side pays a fixed larger sum. The guaranteed response needs no roll.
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
 * Has no fields. All inputs come from FSApp.userManager and the random helpers at call time.
 */
public class GameEventGrantAward2 {

    /**
     * Matches week 8 of the year after the start year. For example, with a start year of Y, it
     * fires only when the current year is Y + 1 and the week number is 8.
     */
    public static boolean isEventTriggered() {
        return FSApp.userManager.userSeason.getCurrentYear() == GameFactory.getStartYear() + 1
                && FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 8;
    }

    /**
     * Always false, so this event is marked non-repeatable.
     */
    public static boolean isMultipleAllowed() {
        return false;
    }

    /**
     * The three checks are independent draws. The regional pair can fail while the international
     * pair succeeds in the same event.
     */
    public static Event buildEvent(Context context, String medalName) {
        // Shared fallback for all three gambles: 25000, or 30000 after the lucky flip. It stays
        // below the guaranteed 50000, so a failed gamble always pays less than the safe choice.
        int money1 = 25000;
        boolean lucky = HelperMaths.randomBoolean();
        if (lucky) {
            money1 += 5000;
        }
        //first check
        boolean nc1Success = HelperMaths.percentChance(0.9f);
        //second check
        boolean income2Success = HelperMaths.percentChance(0.7f);
        //third check
        boolean income3Success = HelperMaths.percentChance(0.5f);

        // Seven responses in order: the guaranteed 50000, then regional (60000 or money1),
        // national by countryCode (80000 or money1), and international (100000 or money1). Each
        // pair repeats the same Pre text and odds label, and only its flag and Post text differ.
        // Keep the "90%", "70%" and "50%" literals in step with the 0.9f, 0.7f and 0.5f rolls
        // above, since nothing links them.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                context.getResources().getString(R.string.Evt0063b),
                new ArrayList<EventResponse>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventLocal",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp01Pre),
                                        Arrays.asList("100%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(50000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                nc1Success,
                                "EventRegional",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp02Pre),
                                        Arrays.asList("90%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(60000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                !nc1Success,
                                "EventRegional",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp02Pre),
                                        Arrays.asList("90%")),
                                context.getResources().getString(R.string.Evt0063Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money1)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                income2Success,
                                FSApp.userManager.userPlayer.countryCode,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp03Pre),
                                        Arrays.asList("70%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(80000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                !income2Success,
                                FSApp.userManager.userPlayer.countryCode,
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp03Pre),
                                        Arrays.asList("70%")),
                                context.getResources().getString(R.string.Evt0063Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money1)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                income3Success,
                                "EventInternational",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp04Pre),
                                        Arrays.asList("50%")),
                                context.getResources().getString(R.string.Evt0063Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(100000)
                                ))),

                        EventResponse.initConditionalResponse(context,
                                !income3Success,
                                "EventInternational",
                                LanguageHelper.get(context.getResources().getString(R.string.Evt0063Resp04Pre),
                                        Arrays.asList("50%")),
                                context.getResources().getString(R.string.Evt0063Resp02Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(money1)
                                )))
                ))
        );
    }

}
