/*
 * Offers a high-reputation player on a team a paid music-video appearance whose fee comes from the
 * player-wage lookup grid, then schedules one of two follow-up events by name. Both accepting
 * responses pay the same fee and skip one practice. They differ only in whether they queue
 * GameEventMusicVideoResult1 or GameEventMusicVideoResult2. Declining gives 50 experience and
 * schedules nothing.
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

public class GameEventMusicVideo
{
    public static boolean isMultipleAllowed()
    {
        return false;
    }

    /**
     * hasTeam is checked first, so the random roll only happens for players on a team. Reputation
     * must also be at least 86.
     */
    public static boolean isEventTriggered()
    {
        // One in 6 years if in team
        return FSApp.userManager.userPlayer.hasTeam() && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 6) && FSApp.userManager.userPlayer.getReputation() >= 86;
    }

    public static Event buildEvent(Context context, String team)
    {
        float modRep = FSApp.userManager.userPlayer.getReputation();
        // The fee is half the grid wage, with the wage cast to int before halving, trimmed to two
        // leading digits and floored at 1,000. For example, a wage of 123,456 gives 61,728, which
        // is trimmed to 61,000. A wage of 1,500 gives 750, which the floor lifts to 1,000.
        double wage = FSApp.userManager.gridLookupManager.lookupGrid(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, modRep);

        // Minimum fee of 1000
        int wageRoundedTemp = Math.max(1000, (int)Helper.roundDownToMostSignificantDigits((int)wage / 2, 2));


        String feeStr = Helper.commasToMoney(context, wageRoundedTemp);
        // The fee string is substituted into Evt0013. The same wageRoundedTemp is paid by both
        // accepting responses.
        return new Event(GameGlobals.EVENT_COST_ANY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0013), Arrays.asList(feeStr)),
                new ArrayList<EventResponse>(Arrays.asList
                        (
                                EventResponse.initResponse(context,
                                        "EventBaby",
                                        context.getResources().getString(R.string.Evt0013Resp01a),
                                        context.getResources().getString(R.string.Evt0013Resp01b),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                                ResponseAction.initMoney(wageRoundedTemp),
                                        ResponseAction.initPractiseSkip(1))),
                                        () ->
                                        {
                                            // The delay is a fixed 4, in the units
                                            // addEventScheduled takes, which GameEventMemorabilia
                                            // fills with multiples of WEEKS_IN_YEAR. The result
                                            // therefore follows soon after the choice.
                                            int timeScheduled = 4;
                                            FSApp.userManager.userEvents.addEventScheduled("GameEventMusicVideoResult1", "", timeScheduled);
                                        }
                                ),
                                EventResponse.initResponse(context,
                                        "EventVideo",
                                        context.getResources().getString(R.string.Evt0013Resp02a),
                                        context.getResources().getString(R.string.Evt0013Resp02b),
                                        new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(wageRoundedTemp),
                                        ResponseAction.initPractiseSkip(1))),
                                        () ->
                                        {
                                            int timeSchedule = 4;
                                            // The string must match GameEventMusicVideoResult2,
                                            // whose own trigger always returns false, so this
                                            // schedule is its only way in.
                                            FSApp.userManager.userEvents.addEventScheduled("GameEventMusicVideoResult2", "", timeSchedule);
                                        }
                                ),
                                EventResponse.initResponse(context,
                                        "EventNo",
                                        context.getResources().getString(R.string.Evt0013Resp03a),
                                        context.getResources().getString(R.string.Evt0013Resp03b),
                                        new ArrayList<ResponseAction>(Arrays.asList(ResponseAction.initExp(50)))
                                )
                        )));
    }
}
