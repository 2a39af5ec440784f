/*
 * Raises the missed-all-star event for a player in the third NCAA tier, in the week following that
 * league's all-star game. The trigger chain runs from hasTeam, to a league type of LEAGUE_NCAA_3,
 * to the week check, and finally to justMissedOut, which asks AllStarHelper about the near miss.
 * buildEvent reads the league again for its name and builds the three +20 ability responses shared
 * by all the all-star variants. The event does not allow multiples.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.AllStarHelper;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventAllStarMissedNCAA3 {

    public static boolean isMultipleAllowed() {
        return false;
    }

    public static boolean isEventTriggered() {
        // The hasTeam guard must come before the team chain is read. Any league type other than
        // LEAGUE_NCAA_3 ends in false.
        if (FSApp.userManager.userPlayer.hasTeam() && (FSApp.userManager.userPlayer.team.getConference().league.getLeagueType() == LeagueType.LEAGUE_NCAA_3)) {
            int currentWeekNo = FSApp.userManager.userSeason.getCurrentWeekOfYearNo();
            int allStarGameWeekNo = FSApp.userManager.userPlayer.team.getConference().league.getAllStarGameWeekNo();
            // Fires in just one week per season: an all-star week of 15 means week 16 only. The
            // selection check is evaluated only in that week.
            return (currentWeekNo == allStarGameWeekNo + 1 && justMissedOut());
        }
        return false;
    }

    public static Event buildEvent(Context context, String data) {
        // Assumes the player's team is present, which the trigger check has verified.
        League league = FSApp.userManager.userPlayer.team.getConference().league;
        // The headline template receives the league name as its only argument.
        String headline = LanguageHelper.get(context.getResources().getString(R.string.Evt0141), Arrays.asList(league.getName()));
        // The player picks one of three boosts: confidence, composure or determination, each +20.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                headline,
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context,
                                "EventNo",
                                context.getResources().getString(R.string.Evt0141Resp01Pre),
                                context.getResources().getString(R.string.Evt0141Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_CONFIDENCE, 20)
                                ))),
                        EventResponse.initResponse(context,
                                "Clock",
                                context.getResources().getString(R.string.Evt0141Resp02Pre),
                                context.getResources().getString(R.string.Evt0141Resp02Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_COMPOSURE, 20)
                                ))),
                        EventResponse.initResponse(context,
                                "EventBasketball",
                                context.getResources().getString(R.string.Evt0141Resp03Pre),
                                context.getResources().getString(R.string.Evt0141Resp03Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initAbility(GameGlobals.ABILITY_DETERMINATION, 20)
                                )))))
        );
    }

    // Private Methods

    private static boolean justMissedOut() {
        // Returns false for a player unavailable for selection, so only eligible players can count
        // as having just missed out.
        if (!FSApp.userManager.userPlayer.isAvailableForSelection()) {
            return false;
        }
        League league = FSApp.userManager.userPlayer.team.getConference().league;
        return AllStarHelper.didJustMissSelection(league, FSApp.userManager.userPlayer);
    }

}
