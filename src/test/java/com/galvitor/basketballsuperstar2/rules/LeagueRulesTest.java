package com.galvitor.basketballsuperstar2.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.ConferenceEntry;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Footy.MetaData.LoadedGameData;
import com.galvitor.basketballsuperstar2.Other.domain.Negotiation.DealPackage;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The world the leagues are built from, the standings order and the wage a deal comes to. */
@RunWith(RobolectricTestRunner.class)
public class LeagueRulesTest {

    @Test
    public void theWorldHasLeaguesOfConferencesAndSquadsWithACoach() {
        LoadedGameData world = new LoadedGameData();
        world.load(false);
        int teamsInConferences = 0;
        assertFalse(world.allRegions.isEmpty());
        for (Region region : world.allRegions.values()) {
            assertFalse(region.getLeagues().isEmpty());
            for (League league : region.getLeagues()) {
                ArrayList<Conference> conferences = league.getConferences();
                assertFalse(conferences.isEmpty());
                int eastern = Math.max(1, conferences.size() / 2);
                for (int i = 0; i < conferences.size(); i++) {
                    assertEquals(i < eastern, conferences.get(i).eastern);
                    assertFalse(conferences.get(i).teamUUIDs.isEmpty());
                    teamsInConferences += conferences.get(i).teamUUIDs.size();
                }
                Team east = world.allStarTeams.get(league.allStarEastTeamUUID - GameGlobals.ALL_STAR_UUID_OFFSET);
                Team west = world.allStarTeams.get(league.allStarWestTeamUUID - GameGlobals.ALL_STAR_UUID_OFFSET);
                assertEquals(league.allStarEastTeamUUID, east.getTeamUUID());
                assertEquals(league.allStarWestTeamUUID, west.getTeamUUID());
                assertTrue(east.playerUUIDs.isEmpty());
                assertEquals(east.coachUUID, world.allManagers.get(east.coachUUID).uuid);
            }
        }
        assertEquals(world.allTeams.size(), teamsInConferences);

        List<PersonRole> squadRoles = Arrays.asList(PersonRole.PG, PersonRole.PG, PersonRole.SG, PersonRole.SG,
                PersonRole.SG, PersonRole.SF, PersonRole.SF, PersonRole.PF, PersonRole.PF, PersonRole.PF,
                PersonRole.CE, PersonRole.CE);
        for (int i = 0; i < world.allTeams.size(); i++) {
            Team team = world.allTeams.get(i);
            assertEquals(i, team.getTeamUUID());
            assertEquals(team.coachUUID, world.allManagers.get(team.coachUUID).uuid);
            ArrayList<PersonRole> roles = new ArrayList<>();
            for (int uuid : team.playerUUIDs) {
                assertEquals(uuid, world.allPlayers.get(uuid).uuid);
                roles.add(world.allPlayers.get(uuid).role);
            }
            roles.sort(null);
            assertEquals(squadRoles, roles);
        }
    }

    @Test
    public void madeUpNamesChangeOnlyTheProTeamsNicknames() {
        LoadedGameData real = new LoadedGameData();
        real.load(true);
        LoadedGameData madeUp = new LoadedGameData();
        madeUp.load(false);
        assertEquals(real.allTeams.size(), madeUp.allTeams.size());
        int renamed = 0;
        for (Region region : madeUp.allRegions.values()) {
            for (League league : region.getLeagues()) {
                boolean pro = league.getLeagueType() == LeagueType.LEAGUE_NBA;
                assertEquals(League.getLeagueName(league.getLeagueType(), false), league.getName());
                for (Conference conference : league.getConferences()) {
                    for (int uuid : conference.teamUUIDs) {
                        String given = real.allTeams.get(uuid).getTeamName();
                        String made = madeUp.allTeams.get(uuid).getTeamName();
                        if (!pro) {
                            assertEquals(given, made);
                            continue;
                        }
                        assertEquals(given.substring(0, given.lastIndexOf(' ')), made.substring(0, made.lastIndexOf(' ')));
                        if (!given.equals(made)) renamed++;
                    }
                }
            }
        }
        assertTrue(renamed > 0);
    }

    @Test
    public void standingsRankWinsThenWinShareThenHomeWinsThenStreakThenName() {
        FSApp.userManager.gameData.newGame(RuntimeEnvironment.getApplication());
        ArrayList<Team> teams = FSApp.userManager.gameData.allTeams;
        ConferenceEntry threeWins = entry(teams.get(0), "WWWL");
        ConferenceEntry twoOfTwo = entry(teams.get(1), "WW");
        ConferenceEntry twoOfThree = entry(teams.get(2), "LWW");
        ConferenceEntry twoOfThreeEndingInLoss = entry(teams.get(3), "WWL");
        // The same record: the name decides.
        boolean firstNameFirst = teams.get(4).getTeamName().compareTo(teams.get(5).getTeamName()) < 0;
        ConferenceEntry tieA = entry(teams.get(firstNameFirst ? 4 : 5), "L");
        ConferenceEntry tieB = entry(teams.get(firstNameFirst ? 5 : 4), "L");

        ArrayList<ConferenceEntry> sorted = SortHelper.sortConferenceEntries(new ArrayList<>(
                Arrays.asList(tieB, twoOfThreeEndingInLoss, tieA, twoOfThree, twoOfTwo, threeWins)));
        assertEquals(Arrays.asList(threeWins, twoOfTwo, twoOfThree, twoOfThreeEndingInLoss, tieA, tieB), sorted);
        assertEquals(2, twoOfThree.streak);
        assertEquals(-1, twoOfThreeEndingInLoss.streak);
        assertEquals(".667", twoOfThree.getWinPercentAsString());

        // The same record and streak: more home wins rank higher.
        ConferenceEntry oneHomeWin = entry(teams.get(6), "LW");
        oneHomeWin.wonHomeGame();
        ConferenceEntry noHomeWin = entry(teams.get(7), "LWW");
        sorted = SortHelper.sortConferenceEntries(new ArrayList<>(Arrays.asList(noHomeWin, oneHomeWin)));
        assertEquals(Arrays.asList(oneHomeWin, noHomeWin), sorted);
    }

    /** A team's run of away games, W for a win and L for a loss. */
    private static ConferenceEntry entry(Team team, String results) {
        ConferenceEntry entry = new ConferenceEntry(team.getTeamUUID());
        for (char result : results.toCharArray()) {
            if (result == 'W') entry.wonAwayGame();
            else entry.lostAwayGame();
        }
        return entry;
    }

    @Test
    public void aDealRunsFromThreeFifthsToSixFifthsOfTheWage() {
        DealPackage keen = new DealPackage(1004, 9, 1.5f);
        assertEquals(600, keen.minValue);
        assertEquals(1800, keen.maxValue);
        // The team's side counts up from the minimum, the player's down from the maximum.
        assertEquals(900, keen.getValueForPercent(0.25f, false));
        assertEquals(1500, keen.getValueForPercent(0.25f, true));
        DealPackage cool = new DealPackage(1004, 0, 1f);
        assertEquals(1200, cool.maxValue);
        // A keener team moves its hand forward more often.
        assertEquals(0.75f, keen.handForwardChance, 0.001f);
        assertEquals(0.3f, cool.handForwardChance, 0.001f);
        assertNotEquals(keen.cpuMaxPercent, cool.cpuMaxPercent, 0.3f);
    }
}
