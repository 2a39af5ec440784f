/*
 * Builds a random event in which a teammate offers the user a bet on one of this week's
 * regular-season fixtures. isEventTriggered decides whether the event may fire, and buildEvent
 * then turns one fixture and one teammate into a prompt with three answers. Backing either team
 * takes the stake at once and schedules a GameEventBetMatchResult event one step later. The
 * scheduled payload carries the chosen team, the stake and both fixture teams. The trigger refuses
 * to fire while such a result is still pending, so only one bet can await its result at a time.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Events.Basketball;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class GameEventBetMatch {

    /**
     * Answers true, unlike GameEventRuleBreach and GameEventTrainWithTeam, which answer false.
     */
    public static boolean isMultipleAllowed() {
        return true;
    }

    public static Event buildEvent(Context context, String eventKey) {
        // The teammate only supplies a name for the prompt. buildEvent does not check hasTeam
        // itself, and pickTeammate reads userPlayer.team, so it relies on isEventTriggered having
        // done that check.
        FootyPlayer userTeammate = pickTeammate();
        FixtureEntry randomFixture = pickFixture();
        // A week with no fixtures produces no event, so callers must handle a null result.
        if (randomFixture == null) {
            return null;
        }

        Team homeTeam = randomFixture.getHomeTeam();
        Team awayTeam = randomFixture.getAwayTeam();

        int whatTheOffer = FSApp.userManager.userPlayer.currentContract.agreedWage;
        // The stake is drawn from randomInt(wage / 2, wage * 2) and then rounded with 2 passed as
        // the digit count. A wage of 10,000 gives the bounds 5,000 and 20,000. Integer division
        // makes a wage of 9,999 start at 4,999.
        int betAmount = (int) Helper.roundDownToMostSignificantDigits(HelperMaths.randomInt(whatTheOffer / 2, whatTheOffer * 2),2);
        String betString = Helper.commasToMoney(context, betAmount);

        // Both team answers debit the stake immediately and schedule GameEventBetMatchResult with
        // delay 1 and the payload "backedUUID|stake|homeUUID|awayUUID", so the result handler can
        // tell which side was backed. The third answer declines and has no actions.
        return new Event(GameGlobals.EVENT_COST_AFFORD_ONLY,
                LanguageHelper.get(context.getResources().getString(R.string.Evt0076), Arrays.asList(
                        new String[] {
                                userTeammate.getName(),
                                homeTeam.getTeamName(),
                                awayTeam.getTeamName()
                        }
                )),
                new ArrayList<>(Arrays.asList(
                        EventResponse.initResponse(context, homeTeam.getLogoPath(true), LanguageHelper.get(context.getResources().getString(R.string.Evt0076Resp01Pre), Arrays.asList(
                                new String[] {
                                        betString,
                                        homeTeam.getTeamName()
                                }
                                )), context.getResources().getString(R.string.Evt0076Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-betAmount)
                                ))
                                , () -> FSApp.userManager.userEvents.addEventScheduled("GameEventBetMatchResult",
                                        String.valueOf(homeTeam.getTeamUUID()) + "|" + String.valueOf(betAmount) + "|" + String.valueOf(homeTeam.getTeamUUID()) + "|"  + String.valueOf(awayTeam.getTeamUUID()),
                                        1
                                )),
                        EventResponse.initResponse(context,awayTeam.getLogoPath(true), LanguageHelper.get(context.getResources().getString(R.string.Evt0076Resp01Pre), Arrays.asList(
                                new String[] {
                                        betString,
                                        awayTeam.getTeamName()
                                }
                                )), context.getResources().getString(R.string.Evt0076Resp01Post),
                                new ArrayList<ResponseAction>(Arrays.asList(
                                        ResponseAction.initMoney(-betAmount)
                                ))
                                , () -> FSApp.userManager.userEvents.addEventScheduled("GameEventBetMatchResult",
                                        String.valueOf(awayTeam.getTeamUUID()) + "|" + String.valueOf(betAmount) + "|" + String.valueOf(homeTeam.getTeamUUID()) + "|"  + String.valueOf(awayTeam.getTeamUUID()),
                                        1
                                )),
                        EventResponse.initResponse(context, "EventNo",
                                context.getResources().getString(R.string.Evt0076Resp03Pre),
                                context.getResources().getString(R.string.Evt0076Resp03Post), new ArrayList<ResponseAction>())
                ))
        );
    }

    public static boolean isEventTriggered() {
        // The conditions short-circuit left to right: the user must have a team, win a
        // one-in-(WEEKS_IN_YEAR × 2) roll, have no bet result already scheduled, and the current
        // week must contain a fixture.
        return FSApp.userManager.userPlayer.hasTeam() && HelperMaths.oneInXChance(GameGlobals.WEEKS_IN_YEAR * 2) && !FSApp.userManager.userEvents.isEventScheduled("GameEventBetMatchResult") && pickFixture() != null;
    }

    private static FixtureEntry pickFixture() {
        // Fixtures come only from the first league of the USA region's regular season and are
        // filtered to the current week of the year.
        ArrayList<FixtureEntry> weekFixtures = FixtureEntry.getFixtures(FSApp.userManager.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagues().get(0).getRegularSeasonFixtures(), FSApp.userManager.userSeason.getCurrentWeekOfYearNo(), true, true);

        if (weekFixtures.size() > 0) {
            // One fixture is chosen at random from that week's list.
            return HelperMaths.pickRandomFromArray(weekFixtures, 1).get(0);
        }
        return null;
    }

    private static FootyPlayer pickTeammate() {
        ArrayList<FootyPlayer> teammates = FSApp.userManager.userPlayer.team.getPlayers();
        // The user is removed from the squad list before the random pick, so the pick comes from
        // the other players.
        ContainChecker.remove(teammates, FSApp.userManager.userPlayer);
        return HelperMaths.pickRandomFromArray(teammates, 1).get(0);
    }

}
