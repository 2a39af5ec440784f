/*
 * Plays one regular-season fixture from a fresh game through MatchSimulator. It checks that the
 * player reports add up to the fixture's quarter scores, then that post-processing writes player
 * stats and the home team's conference entry. The game is set up with newGame, refreshCachedData
 * and newSeason, in that order, before fixtures are read for a team. A second test calls
 * FixtureGenerator directly with hand-picked UUID lists. It checks home-and-away round-robin
 * schedules and who hosts each game of a seven-game playoff series.
 */
package com.galvitor.basketballsuperstar2.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.ConferenceEntry;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchSimulator;
import com.galvitor.basketballsuperstar2.Other.domain.Match.PlayerReport;
import com.galvitor.basketballsuperstar2.Utils.FixtureGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** How a simulated match is shared out among the players and lands in the table, and the season schedule. */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {

    @Test
    public void aSimulatedMatchIsSharedOutByQuarterAndLandsInTheTable() {
        Context app = RuntimeEnvironment.getApplication();
        FSApp.userManager.gameData.newGame(app);
        FSApp.userManager.gameData.refreshCachedData();
        // Creates the season's fixtures that getFixturesForTeam reads.
        FSApp.userManager.gameData.newSeason();
        Team home = FSApp.userManager.gameData.allTeams.get(0);
        FixtureEntry fixture = FSApp.userManager.gameData.getFixturesForTeam(home).get(0);
        assertEquals(FixtureType.FIXTURE_TYPE_REGULAR_SEASON, fixture.fixtureType);

        MatchReport report = MatchSimulator.playFixture(app, fixture, true);
        // A finished match must never end level.
        assertNotEquals(fixture.getHomeScore(), fixture.getAwayScore());
        for (Team team : Arrays.asList(fixture.getHomeTeam(), fixture.getAwayTeam())) {
            List<PlayerReport> reports = team == fixture.getHomeTeam() ? report.hPlayerReports : report.aPlayerReports;
            for (int quarter = 1; quarter <= 4; quarter++) {
                int points = 0;
                for (PlayerReport player : reports) {
                    // A player's points in one quarter are the running total to that quarter minus
                    // the total to the quarter before. Quarter 0 serves as the base for quarter 1.
                    points += player.getPointsToQuarter(quarter) - player.getPointsToQuarter(quarter - 1);
                }
                assertEquals(fixture.getScoreForQuarter(quarter, team.getTeamUUID()), points);
            }
            for (PlayerReport player : reports) {
                assertEquals(player.getPointsToQuarter(4), player.getTotalPoints());
                // Counts weighted 1, 2 and 3 give the total. For example, 4, 3 and 2 make 4 + 6 +
                // 6 = 16.
                assertEquals(player.get1PointCount() + 2 * player.get2PointCount() + 3 * player.get3PointCount(), player.getTotalPoints());
                assertEquals(player.getMinsToQuarter(4), player.getTotalMins());
            }
        }

        MatchSimulator.performPostProcessing(report);
        for (PlayerReport player : report.hPlayerReports) {
            // Only players who got minutes gain an appearance, one per match.
            assertEquals(player.getTotalMins() > 0 ? 1 : 0, player.player.statApps);
            assertEquals(player.getTotalPoints(), player.player.statTotalPoint1 + 2 * player.player.statTotalPoint2 + 3 * player.player.statTotalPoint3);
        }
        Team homeTeam = fixture.getHomeTeam();
        ConferenceEntry entry = homeTeam.getConference().getConferenceEntryForTeam(homeTeam);
        assertEquals(1, entry.getGamesPlayed());
        assertEquals(fixture.isHomeWin() ? 1 : 0, entry.wonHome);
        assertEquals(fixture.isHomeWin() ? 0 : 1, entry.lostHome);
        // The entry starts clean, so the streak is +1 after a home win and -1 after a home loss.
        assertEquals(fixture.isHomeWin() ? 1 : -1, entry.streak);
    }

    /** Every ordered pair once (home then away), in the weeks given, no team twice in a week's batch. */
    private static void assertRoundRobin(List<Integer> teams, int startWeek, int endWeek) {
        ArrayList<FixtureEntry> fixtures = FixtureGenerator.generateSeasonFixtures(
                FixtureType.FIXTURE_TYPE_REGULAR_SEASON, startWeek, endWeek, false, new ArrayList<>(teams), 2);
        // Every ordered pair plays once: 6 teams make 6 × 5 = 30 fixtures, and 5 teams make 20.
        assertEquals(teams.size() * (teams.size() - 1), fixtures.size());
        Set<String> pairs = new HashSet<>();
        Set<String> inBatch = new HashSet<>();
        Set<Integer> batches = new HashSet<>();
        for (FixtureEntry fixture : fixtures) {
            assertTrue(fixture.getWeekNo() >= startWeek && fixture.getWeekNo() <= endWeek);
            // Set.add returns false on a repeat, so a pair scheduled twice fails here.
            assertTrue(pairs.add(fixture.getHomeTeamUUID() + ">" + fixture.getAwayTeamUUID()));
            // Keys are week/batch/team, so a team appearing twice in one batch fails the adds
            // below.
            String batch = fixture.getWeekNo() + "/" + fixture.getBatchNo() + "/";
            assertTrue(inBatch.add(batch + fixture.getHomeTeamUUID()));
            assertTrue(inBatch.add(batch + fixture.getAwayTeamUUID()));
            batches.add(fixture.getBatchNo());
        }
        // More than one batch number must appear, which means rounds share weeks.
        assertTrue(batches.size() > 1);
    }

    @Test
    public void theSeasonIsARoundRobinHomeAndAwayAndAPlayoffSeriesAlternatesHosts() {
        // More rounds than weeks, so weeks hold several batches; an odd count leaves a team out each round.
        assertRoundRobin(Arrays.asList(3, 8, 11, 20, 21, 40), 10, 14);
        assertRoundRobin(Arrays.asList(5, 6, 7, 9, 12), 0, 3);

        ArrayList<FixtureEntry> series = FixtureGenerator.generateSeasonFixtures(
                FixtureType.FIXTURE_TYPE_PLAYOFF, 30, 36, true, new ArrayList<>(Arrays.asList(4, 9)), 7);
        assertEquals(7, series.size());
        for (int game = 1; game <= 7; game++) {
            FixtureEntry fixture = series.get(game - 1);
            assertEquals(game, fixture.getPlayoffGameNo());
            // Game n falls in week 29 + n: game 1 in week 30, game 7 in week 36.
            assertEquals(29 + game, fixture.getWeekNo());
            // The first team hosts games 1, 2, 5 and 7, and the second hosts 3, 4 and 6.
            boolean firstTeamHosts = game == 1 || game == 2 || game == 5 || game == 7;
            assertEquals(firstTeamHosts ? 4 : 9, fixture.getHomeTeamUUID());
        }
    }
}
