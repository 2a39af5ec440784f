/*
 * Settles a bet the user placed on a match, turning a pipe-separated data string into a won or
 * lost event. buildEvent parses the selected team, the stake and the home and away team IDs, then
 * finds the match through getFixture. It compares the fixture's winner ID with the selected team
 * to pick the matching headline and response. isEventTriggered never returns true, so the event
 * depends entirely on the data string handed to buildEvent. Repeats are allowed, so several bets
 * can each produce their own event.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventBetMatchResult {

    public static boolean isMultipleAllowed() {
        return true;
    }

    public static boolean isEventTriggered() {
        return false;
    }

    public static Event buildEvent(Context context, String data) {
        // The pipe is escaped because String.split takes a regular expression, where a bare "|"
        // would split between every character. The fields are, in order: selected team, stake,
        // home team and away team.
        String[] dataSplit = data.split("\\|");

        int teamSelected = Integer.parseInt(dataSplit[0]);
        int possibleWinnings = Integer.parseInt(dataSplit[1]);

        int teamHome = Integer.parseInt(dataSplit[2]);
        int teamAway = Integer.parseInt(dataSplit[3]);

        // getFixture returns null when no fixture in the searched week has this exact home and
        // away pair.
        FixtureEntry fixture = getFixture(teamHome, teamAway);

        Team home = fixture.getHomeTeam();
        Team away = fixture.getAwayTeam();

        // Any selected ID that is not the home ID is treated as backing the away team.
        Team selectedTeam = (teamHome == teamSelected) ? home : away;
        Team selectedTeamOpponent = (teamHome == teamSelected) ? away : home;

        // The payout is twice the stake field. For example, data "5|100|5|9" backs home team 5 for
        // 100, so a win pays 200.
        possibleWinnings = possibleWinnings * 2;

        boolean winner;
        // A win requires the fixture's winner ID to equal the selected team ID exactly; anything
        // else counts as a loss.
        if (fixture.getWinnerTeamUUID() == teamSelected) {
            winner = true;
        } else {
            winner = false;
        }

        String headline;
        if (winner) {
            headline = LanguageHelper.get(context.getResources().getString(R.string.Evt0137a), Arrays.asList(
                    selectedTeam.getTeamName(), selectedTeamOpponent.getTeamName()));
        } else {
            headline = LanguageHelper.get(context.getResources().getString(R.string.Evt0137b), Arrays.asList(
                    selectedTeam.getTeamName(), selectedTeamOpponent.getTeamName()));
        }

        // Exactly one of the two responses has its condition true. Only the winning response
        // carries a money action; the losing one has an empty action list.
        return new Event(
                GameGlobals.EVENT_COST_AFFORD_ONLY,
                headline,
                new ArrayList<>(Arrays.asList(
                        EventResponse.initConditionalResponse(context,
                                winner,
                                "EventMoneyHold",
                                context.getResources().getString(R.string.Evt0137Resp01Pre),
                                context.getResources().getString(R.string.Evt0137Resp01Post),
                                new ArrayList<>(Arrays.asList(
                                        ResponseAction.initMoney(possibleWinnings)
                                ))),
                        EventResponse.initConditionalResponse(context,
                                !winner,
                                "EventMoneyLoss",
                                context.getResources().getString(R.string.Evt0137Resp02Pre),
                                context.getResources().getString(R.string.Evt0137Resp02Post),
                                new ArrayList<>())
                ))
        );
    }


    private static FixtureEntry getFixture(int teamHome, int teamAway) {
        // Only the first league of the USA region is searched.
        League league = FSApp.userManager.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagues().get(0);

        // Looks at fixtures from the week before the current one and returns the first fixture
        // whose home and away IDs both match.
        for (FixtureEntry fixtureEntry : FixtureEntry.getFixtures(league.getAllFixtures(), FSApp.userManager.userSeason.getCurrentWeekOfYearNo() - 1, false, true)) {
            if (fixtureEntry.getHomeTeamUUID() == teamHome && fixtureEntry.getAwayTeamUUID() == teamAway) {
                return fixtureEntry;
            }
        }
        return null;
    }

}
