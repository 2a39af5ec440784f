/*
 * Runs a whole playoff bracket from east and west team lists: a first round of series per
 * conference, later rounds built from the winners, then one final between the two conference
 * champions. weeklyProcessing drives it each week and advances only when every series in the
 * current round is finished. Each round's week window comes from totalRounds and currentRound.
 * Finished rounds' fixtures move into legacyFixtures so getAllFixtures, titles and running scores
 * still see the whole history. On completion the champion is recorded in the user's stats, with
 * rewards if the user's team won.
 */
package com.galvitor.basketballsuperstar2.Models;

import android.util.Log;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatChampion;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayoffHandler implements Serializable {
    /**
     * Fixtures of rounds already replaced, kept so lookups over past games still find them.
     */
    ArrayList<FixtureEntry> legacyFixtures;
    /**
     * Current conference round; set to null once the final has been built.
     */
    PlayoffSplit playoffSplit;
    /**
     * Null until the conference rounds are done; afterwards it is the only active series.
     */
    Playoff finalPlayoff;
    /**
     * Set after the final result is recorded so weeklyProcessing does not record the champion
     * again.
     */
    boolean finished;
    int startWeekNo;
    int endWeekNo;
    int totalRounds;
    int currentRound;

    public PlayoffHandler(int startWeekNo, int endWeekNo, ArrayList<Team> easternTeams, ArrayList<Team> westernTeams) {
        this.startWeekNo = startWeekNo;
        this.endWeekNo = endWeekNo;
        // Rounds needed to reduce all teams to one, rounded up: 8 + 8 teams gives log2(16) = 4
        // rounds, 32 + 32 gives 6. Only 4 and 6 have week windows, so other sizes reach the exit
        // in getFixtureStartAndEndWeekNo.
        this.totalRounds = (int)Math.ceil(HelperMaths.log2(easternTeams.size() + westernTeams.size()));
        this.currentRound = 1;
        this.legacyFixtures = new ArrayList<>();
        this.finished = false;
        // Both conferences play round 1 in the same week window.
        SBPair fixtureStartEndWeekNo = getFixtureStartAndEndWeekNo(startWeekNo, endWeekNo, totalRounds, currentRound);
        ArrayList<Playoff> eastPlayoffs = buildInitialPlayoffs((int)fixtureStartEndWeekNo.left, (int)fixtureStartEndWeekNo.right, easternTeams);
        ArrayList<Playoff> westPlayoffs = buildInitialPlayoffs((int)fixtureStartEndWeekNo.left, (int)fixtureStartEndWeekNo.right, westernTeams);
        this.playoffSplit = new PlayoffSplit(eastPlayoffs, westPlayoffs);
        this.finalPlayoff = null;
    }

    // MARK: - Creating Playoffs
    private Playoff buildFinalPlayoffForStartWeekNo(int startWeekNo, int endWeekNo, Team teamEast, Team teamWest) {
        return new Playoff(startWeekNo, endWeekNo, teamEast, teamWest);
    }

    private ArrayList<Playoff> buildInitialPlayoffs(int startWeekNo, int endWeekNo, ArrayList<Team> teams) {
        int teamCount = teams.size();
        int halfCount = teamCount / 2;
        // Sorting before halving puts the teams at one end of the reputation order into topHalf
        // and the rest into bottomHalf; shuffling each half then pairs every top team with a
        // random bottom team.
        ArrayList<Team> teamsSorted = SortHelper.sortTeamsByReputation(teams);
        List<Team> topHalf = teamsSorted.subList(0, halfCount);
        // Ending at halfCount*2 leaves out the last team when the count is odd: 9 teams give 4
        // series and the ninth team plays none.
        List<Team> bottomHalf = teamsSorted.subList(halfCount, halfCount*2);

        topHalf = Helper.shuffleNSArray(topHalf);
        bottomHalf = Helper.shuffleNSArray(bottomHalf);

        ArrayList<Playoff> playoffs = new ArrayList<>();
        for (int i = 0; i < halfCount; i++) {
            Playoff one = new Playoff(startWeekNo, endWeekNo, topHalf.get(i), bottomHalf.get(i));
            playoffs.add(one);
        }
        return playoffs;
    }

    private ArrayList<Playoff> buildNextPlayoffs(int startWeekNo, int endWeekNo, ArrayList<Team> teams) {
        ArrayList<Playoff> playoffs = new ArrayList<>();
        // Pairs neighbouring winners, 0 with 1 and 2 with 3, so the bracket follows the order of
        // the previous round's series; an odd count would throw on i+1.
        for (int i = 0; i < teams.size(); i+=2) {
            playoffs.add(new Playoff(startWeekNo, endWeekNo, teams.get(i), teams.get(i+1)));
        }
        return playoffs;
    }

    /**
     Returns the week #s for that round's fixtures.
     */
    private SBPair getFixtureStartAndEndWeekNo(int startWeekNo, int endWeekNo, int totalRounds, int currentRound) {
        // Four-round brackets use four-week windows for rounds 1 to 3 and give the final
        // everything up to endWeekNo; six-round brackets start with two weeks, then three-week
        // windows. Example: startWeekNo 30 with 4 rounds puts round 2 in weeks 34 to 37.
        if (totalRounds == 4) {
            if (currentRound == 1) {
                return SBPair.build(startWeekNo, startWeekNo+3);
            } else if (currentRound == 2) {
                return SBPair.build(startWeekNo+4, startWeekNo+7);
            } else if (currentRound == 3) {
                return SBPair.build(startWeekNo+8, startWeekNo+11);
            } else if (currentRound == 4) {
                return SBPair.build(startWeekNo+12, endWeekNo);
            }
        } else if (totalRounds == 6) {
            switch (currentRound) {
                case 1:
                    return SBPair.build(startWeekNo, startWeekNo+1);
                case 2:
                    return SBPair.build(startWeekNo+2, startWeekNo+4);
                case 3:
                    return SBPair.build(startWeekNo+5, startWeekNo+7);
                case 4:
                    return SBPair.build(startWeekNo+8, startWeekNo+10);
                case 5:
                    return SBPair.build(startWeekNo+11, startWeekNo+13);
                case 6:
                    return SBPair.build(startWeekNo+14, endWeekNo);
            }
        }
        // Any other round count, or a round past the table, logs and ends the process, so callers
        // never receive the null below.
        Log.i("", "getFixtureStartAndEndWeekNo - totalRounds != 4 or 6 - " + totalRounds);
        System.exit(0);
        return null;
    }

    private ArrayList<FixtureEntry> getPlayoffFixturesInvolvingTeamA(Team teamA, Team teamB) {
        ArrayList<FixtureEntry> playoffGames = new ArrayList<>();
        // Searches past and current rounds alike, so every meeting of the two teams is included,
        // in week order.
        for (FixtureEntry fixtureEntry : getAllFixtures()) {
            if (fixtureEntry.involvesTeamUUID(teamA.getTeamUUID()) && fixtureEntry.involvesTeamUUID(teamB.getTeamUUID())) {
                playoffGames.add(fixtureEntry);
            }
        }
        return playoffGames;
    }

    private int getRoundTeamCountForFxiture(FixtureEntry fixture) {
        int roundTeamCount;
        int teamUUIDA = fixture.getHomeTeam().getTeamUUID();
        int teamUUIDB = fixture.getAwayTeam().getTeamUUID();
        ArrayList<FixtureEntry> allFixtures = getAllFixtures();
        // Picks the batch-0 fixture between the two teams; since the list is week-sorted, the
        // latest one is kept if there are several.
        FixtureEntry firstGameOfPlayoffs = null;
        for (FixtureEntry fe : allFixtures) {
            if (fe.getBatchNo() == 0) {
                if (fe.involvesTeamUUID(teamUUIDA) && fe.involvesTeamUUID(teamUUIDB)) {
                    firstGameOfPlayoffs = fe;
                }
            }
        }
        int gamesPerRound = 0;
        // Counts batch-0 fixtures in that same week; each holds two teams, so 4 such fixtures mean
        // an 8-team round.
        for (FixtureEntry fe : allFixtures) {
            if (fe.getBatchNo() == 0) {
                if (fe.getWeekNo() == firstGameOfPlayoffs.getWeekNo()) {
                    gamesPerRound += 1;
                }
            }
        }
        roundTeamCount = 2 * gamesPerRound;
        return roundTeamCount;
    }

    private ArrayList<Team> getWinnersFromPlayoffs(ArrayList<Playoff> playoffs) {
        ArrayList<Team> teams = new ArrayList<>();
        for (Playoff playoff : playoffs) {
            teams.add(playoff.getWinner());
        }
        return teams;
    }

    private boolean isCurrentRoundFinished() {
        // True only when every conference series (if a split exists) and the final (if one exists)
        // have reached four wins; with neither present it is true.
        if (playoffSplit != null) {
            for (Playoff po : this.playoffSplit.playoffsEast) {
                if (!po.isFinished()) {
                    return false;
                }
            }
            for (Playoff po : this.playoffSplit.playoffsWest) {
                if (!po.isFinished()) {
                    return false;
                }
            }
        }
        if (this.finalPlayoff != null) {
            return this.finalPlayoff.isFinished();
        }
        return true;
    }

    private boolean isFinal() {
        // True in the conference-final round, with one series per side and no final yet, which
        // tells weeklyProcessing to build the final next.
        if (this.finalPlayoff == null) {
            if (this.playoffSplit.playoffsEast.size() == 1 && this.playoffSplit.playoffsWest.size() == 1) {
                return true;
            }
        }
        return false;
    }

    // MARK: - MESSAGES
    private void msgFinalMatchUp(League league, Team teamA, Team teamB) {
        // Localised final description filled with the league name and both team names.
        FSApp.userManager.userMessages.addMessage(league.getLogoPath(),
                LanguageHelper.get(FSApp.appContext.getString(R.string.Playoff_FinalDesc), Arrays.asList(league.getName(), teamA.getTeamName(), teamB.getTeamName()))
        );
    }

    private void msgFinalResult(League league, Playoff theFinal) {
        Team winner = theFinal.getWinner();
        Team loser = theFinal.getLoser();
        // Score is written winner first, e.g. 4-2.
        String score = String.format("%s-%s", theFinal.getScoreForTeam(winner), theFinal.getScoreForTeam(loser));
        FSApp.userManager.userMessages.addMessage(league.getLogoPath(),
                LanguageHelper.get(FSApp.appContext.getString(R.string.Playoff_FinalWinnerDesc), Arrays.asList(winner.getTeamName(), league.getName(), loser.getTeamName(), score))
        );
    }

    // MARK: - GET
    public ArrayList<FixtureEntry> getAllFixtures() {
        // Legacy fixtures first, then the current split, then the final, all re-sorted by week
        // into one new list per call.
        ArrayList<FixtureEntry> allFixtures = new ArrayList<>();
        allFixtures.addAll(this.legacyFixtures);
        if (this.playoffSplit != null) {
            allFixtures.addAll(playoffSplit.getAllFixtures(false));
        }
        if (this.finalPlayoff != null) {
            allFixtures.addAll(finalPlayoff.fixtures);
        }
        return SortHelper.sortFixtureEntryByWeekNo(allFixtures);
    }

    public SBPair getPlayoffScoreForFixture(FixtureEntry fixture, boolean includesSelf) {
        int countTeamA = 0;
        int countTeamB = 0;
        // Home and away of the given fixture define the matchup; all their meetings are gathered.
        ArrayList<FixtureEntry> matchupGames = getPlayoffFixturesInvolvingTeamA(
                fixture.getHomeTeam(),
                fixture.getAwayTeam()
        );
        ArrayList<FixtureEntry> matchupGamesSorted = SortHelper.sortFixtureEntryByWeekNo(matchupGames);
        for (FixtureEntry fe : matchupGamesSorted) {
            // Without self, the tally stops before the given fixture, matched by reference, giving
            // the score going into that game.
            if (includesSelf == false) {
                if (fe == fixture) {
                    break;
                }
            }
            if (fe.isPlayed()) {
                // Wins are credited by comparing with the given fixture's home team, so games
                // where the teams swap home and away still count for the right side; any other
                // winner counts for B.
                if (fe.getWinnerTeamUUID() == fixture.getHomeTeamUUID()) {
                    countTeamA += 1;
                } else {
                    countTeamB += 1;
                }
            } else {
                // Stops at the first unplayed game, so only the run of played games from the start
                // of the matchup is counted.
                break;
            }
            // With self included the tally stops right after the given fixture. Example: game 1
            // won by the home team, game 2 by the away team, asking about game 3 without self
            // gives 1-1.
            if (FixtureEntry.isSame(fe, fixture)) {
                break;
            }
        }
        return SBPair.build(countTeamA, countTeamB);
    }

    public String getPlayoffTitle(FixtureEntry fixture) {
        // The round is identified by how many teams played in it rather than by currentRound, so
        // titles also work for fixtures of past rounds.
        int roundTeamCount = getRoundTeamCountForFxiture(fixture);
        String playoffFinalsTitle;
        int playoffGameNo = fixture.getPlayoffGameNo();
        League league = fixture.getHomeTeam().getConference().league;
        // Leagues other than the three NCAA types and the NBA get an empty title.
        switch (league.getLeagueType()) {
            default:
                return "";
            case LEAGUE_NCAA_1:
            case LEAGUE_NCAA_2:
            case LEAGUE_NCAA_3:
                // For NCAA, the first round is 64 teams but the starting playoff handler starts at round 3 (16 teams)
                if (roundTeamCount == 2) {
                    // Finals
                    return String.format("%s %s %s %d",  league.getName(),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Championship"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                } else if (roundTeamCount == 4) {
                    // semi final
                    return String.format("%s %s %d",
                            ResourceUtil.getString(FSApp.appContext, "Misc_ConferenceFinal"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                } else if (roundTeamCount == 8) {
                    return String.format("%s %s %d",
                            ResourceUtil.getString(FSApp.appContext, "Misc_ConferenceSemiFinal"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                } else if (roundTeamCount == 16) {
                    return String.format("%s %s %s 3 %s %d",
                            league.getName(),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Playoff"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Round"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                } else if (roundTeamCount == 32) {
                    return String.format("%s %s %s 2 %s %d",
                            league.getName(),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Playoff"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Round"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                } else if (roundTeamCount == 64) {
                    return String.format("%s %s %s 1 %s %d",
                            league.getName(),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Playoff"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Round"),
                            ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                }
                // Team counts not listed above fall through to an empty title.
                return "";
            case LEAGUE_NBA:
                // Same labels as the NCAA branch for 2, 4 and 8 teams; counts without a case
                // return an empty title.
                switch (roundTeamCount) {
                    case 2:
                        playoffFinalsTitle = String.format("%s %s %s %d", league.getName(),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Championship"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);

                        return playoffFinalsTitle;
                    case 4:
                        playoffFinalsTitle = String.format("%s %s %d",
                                ResourceUtil.getString(FSApp.appContext, "Misc_ConferenceFinal"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);

                        return playoffFinalsTitle;
                    case 8:
                        playoffFinalsTitle = String.format("%s %s %d",
                                ResourceUtil.getString(FSApp.appContext, "Misc_ConferenceSemiFinal"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                        return playoffFinalsTitle;
                    case 16:
                        playoffFinalsTitle = String.format("%s %s %s 1 %s %d",
                                league.getName(),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Playoff"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Round"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                        return playoffFinalsTitle;
                    case 32:
                        playoffFinalsTitle = String.format("%s %s %s 2 %s %d",
                                league.getName(),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Playoff"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Round"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                        return playoffFinalsTitle;
                    case 64:
                        playoffFinalsTitle = String.format("%s %s %s 1 %s %d",
                                league.getName(),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Playoff"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Round"),
                                ResourceUtil.getString(FSApp.appContext, "Misc_Game"), playoffGameNo);
                        return playoffFinalsTitle;
                    default:
                        return "";
                }
        }
    }

    public int getTeamsRemaining() {
        if (this.finalPlayoff != null) {
            return 2;
        }
        // Two teams per active series: 4 east and 4 west series give 16.
        return (this.playoffSplit.playoffsEast.size() + this.playoffSplit.playoffsWest.size()) * 2;
    }

    public Team getWinner() {
        if (this.finalPlayoff != null) {
            // Null until the final exists and one side has four wins in it.
            if (this.finalPlayoff.isFinished()) {
                return this.finalPlayoff.getWinner();
            }
        }
        return null;
    }

    public boolean isFinalFinished() {
        if (this.finalPlayoff == null) {
            return false;
        } else {
            return this.finalPlayoff.isFinished();
        }
    }

    public void removeUnneededFixtures(FixtureEntry fixture) {
        Playoff playoff;
        // Once the final exists it is the only active series, so the fixture itself is not used.
        if (this.finalPlayoff != null) {
            playoff = this.finalPlayoff;
        } else {
            // Otherwise the series is looked up in the current round through the home team and its
            // conference's eastern flag.
            playoff = this.playoffSplit.getPlayoffForTeam(fixture.getHomeTeam(), fixture.getHomeTeam().getConference().eastern);
        }
        playoff.removeUndeededFixtures();
    }

    // MARK: - WEEKLY PROCESS
    public void weeklyProcessing(League league) {
        // After the champion is recorded nothing more happens for this handler.
        if (this.finished) {
            return;
        }
        // Nothing changes while any series in the round is still undecided.
        if (isCurrentRoundFinished()) {
            if (isFinal()) {
                // Winners are read before playoffSplit is cleared; each side has exactly one
                // series at this point, so index 0 is its champion.
                Team winnerEast = getWinnersFromPlayoffs(this.playoffSplit.playoffsEast).get(0);
                Team winnerWest = getWinnersFromPlayoffs(this.playoffSplit.playoffsWest).get(0);
                // Keeps the conference-round games reachable through getAllFixtures after the
                // split is dropped.
                this.legacyFixtures.addAll(this.playoffSplit.getAllFixtures(false));
                this.playoffSplit = null;
                // The final takes the next round number, so with 4 rounds it gets the window from
                // startWeekNo+12 to endWeekNo.
                this.currentRound += 1;
                SBPair fixtureStartEndWeekNo = getFixtureStartAndEndWeekNo(this.startWeekNo, this.endWeekNo, this.totalRounds, this.currentRound);
                this.finalPlayoff = buildFinalPlayoffForStartWeekNo(
                        ((Integer) fixtureStartEndWeekNo.left),
                        ((Integer) fixtureStartEndWeekNo.right),
                        winnerEast, winnerWest
                );
                msgFinalMatchUp(league, winnerEast, winnerWest);
            } else if (isFinalFinished()) {
                // Final done: the result message goes out, then a champion stat with winner, loser
                // and current year.
                msgFinalResult(league, this.finalPlayoff);
                Team winner = finalPlayoff.getWinner();
                FSApp.userManager.userStats.addChampion(
                        new StatChampion(
                                league.getLeagueType(), winner.getTeamUUID(),
                                finalPlayoff.getLoser().getTeamUUID(),
                                FSApp.userManager.userSeason.getCurrentYear()
                        )
                );
                // Compared by reference with the user's player's team, so rewards apply only when
                // it is that same Team object.
                if (winner == FSApp.userManager.userPlayer.team) {
                    FSApp.userManager.userFinance.addEntry(
                            GameGlobals.FINANCE_AGENT_WIN_CHAMPIONSHIP,
                            FSApp.userManager.userPlayer.currentContract.getAgentValue(AgentClause.AGENT_SKILL_WIN_CHAMPIONSHIP)
                    );
                    FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_WIN_CHAMPIONSHIP);
                    FSApp.userManager.userStats.wonTrophy(league.getName());
                }
                this.finished = true;
            } else {
                // An earlier round finished: each side's winners are paired for the next round in
                // the next week window.
                this.currentRound += 1;
                SBPair fixtureStartEndWeekNo = getFixtureStartAndEndWeekNo(this.startWeekNo, this.endWeekNo, this.totalRounds, this.currentRound);
                ArrayList<Playoff> eastPlayoffs = buildNextPlayoffs(
                        ((Integer) fixtureStartEndWeekNo.left),
                        ((Integer) fixtureStartEndWeekNo.right),
                        getWinnersFromPlayoffs(this.playoffSplit.playoffsEast)
                );
                ArrayList<Playoff> westPlayoffs = buildNextPlayoffs(
                        ((Integer) fixtureStartEndWeekNo.left),
                        ((Integer) fixtureStartEndWeekNo.right),
                        getWinnersFromPlayoffs(this.playoffSplit.playoffsWest)
                );
                // The old round's fixtures move to legacyFixtures before the split is replaced, or
                // they would vanish from getAllFixtures.
                this.legacyFixtures.addAll(this.playoffSplit.getAllFixtures(false));
                this.playoffSplit = new PlayoffSplit(eastPlayoffs, westPlayoffs);
            }
        }
    }
}
