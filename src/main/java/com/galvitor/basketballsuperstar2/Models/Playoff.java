/*
 * Represents one two-team playoff series whose games are produced once, at construction, by the
 * fixture generator for a given week range. Series state is never stored separately: score,
 * winner, loser and the finished check are all recomputed from which fixtures are played and who
 * won them. The two teams are read back from the first fixture. A series ends as soon as either
 * team reaches four wins, after which removeUndeededFixtures can drop the games that no longer
 * need playing.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Utils.FixtureGenerator;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class Playoff implements Serializable {
    /**
     * Generated games of the series, kept in the order the generator returns them because the
     * constructor passes false for week ordering; PlayoffSplit and PlayoffHandler read this list
     * directly.
     */
    ArrayList<FixtureEntry> fixtures;

    public Playoff(int startWeekNo, int endWeekNo, Team teamA, Team teamB) {
        this.fixtures = generateFixturesForTeams(
                new ArrayList<>(Arrays.asList(teamA.getTeamUUID(), teamB.getTeamUUID())),
                startWeekNo, endWeekNo,
                false
        );
    }

    private ArrayList<FixtureEntry> generateFixturesForTeams(ArrayList<Integer> teamUUIDList, int startWeekNo, int endWeekNo, boolean orderByWeekNo) {
        ArrayList<FixtureEntry> fixtures = FixtureGenerator.generateSeasonFixtures(
                FixtureType.FIXTURE_TYPE_PLAYOFF,
                startWeekNo, endWeekNo,
                true, teamUUIDList, 7
        );
        return orderByWeekNo ? SortHelper.sortFixtureEntryByWeekNo(fixtures) : fixtures;
    }

    // MARK: - GET
    private SBPair getPlayoffScore() {
        // Wins for the home and away team of the first fixture, in that order.
        int scoreA = 0;
        int scoreB = 0;
        ArrayList<Team> teams = getTeams();
        Team teamA = teams.get(0);
        Team teamB = teams.get(1);
        scoreA = getScoreForTeam(teamA);
        scoreB = getScoreForTeam(teamB);
        return SBPair.build(scoreA, scoreB);
    }

    private ArrayList<Team> getTeams() {
        // Team order is home then away of the first fixture, so it need not match the
        // constructor's argument order.
        FixtureEntry fe = this.fixtures.get(0);
        return new ArrayList<Team>(Arrays.asList(fe.getHomeTeam(), fe.getAwayTeam()));
    }

    // MARK: - LOGIC 
    public boolean containsFixture(FixtureEntry fixture) {
        for (FixtureEntry fe : this.fixtures) {
            if (FixtureEntry.isSame(fe, fixture)) {
                return true;
            }
        }
        return false;
    }

    public Team getLoser() {
        ArrayList<Team> teams = this.getTeams();
        int scoreA = this.getScoreForTeam(teams.get(0));
        int scoreB = this.getScoreForTeam(teams.get(1));
        // A tie, including 0-0 before any game, returns the first team as loser; getWinner mirrors
        // this so the two never return the same team.
        if (scoreA > scoreB) {
            return teams.get(1);
        }
        return teams.get(0);
    }

    public int getScoreForTeam(Team team) {
        int score = 0;
        for (FixtureEntry fe : this.fixtures) {
            if (fe.isPlayed()) {
                // Teams are matched by UUID; each played game adds one win to its winner.
                if (fe.getWinnerTeam().getTeamUUID() == team.getTeamUUID()) {
                    score += 1;
                }
            }
        }
        return score;
    }

    public Team getWinner() {
        ArrayList<Team> teams = this.getTeams();
        int scoreA = this.getScoreForTeam(teams.get(0));
        int scoreB = this.getScoreForTeam(teams.get(1));
        if (scoreA > scoreB) {
            return teams.get(0);
        }
        return teams.get(1);
    }

    public boolean involvesTeam(Team team) {
        FixtureEntry fe = this.fixtures.get(0);
        return fe.involvesTeam(team);
    }

    public boolean isFinished() {
        SBPair playoffScore = getPlayoffScore();
        int scoreA = (int)playoffScore.left;
        int scoreB = (int)playoffScore.right;
        // Either side reaching four wins ends the series, e.g. at 4-2 or 4-3.
        return scoreA == 4 || scoreB == 4;
    }

    public void removeUndeededFixtures() {
        // Until someone has four wins every unplayed game may still be needed, so nothing is
        // removed.
        if (!isFinished()) {
            return;
        }
        // Games are collected first and removed after the loop, since removing inside the for-each
        // would throw ConcurrentModificationException.
        ArrayList<FixtureEntry> tbRemoved = new ArrayList<>();
        for (FixtureEntry fe : fixtures) {
            if (!fe.isPlayed()) {
                tbRemoved.add(fe);
            }
        }
        fixtures.removeAll(tbRemoved);
    }
}
