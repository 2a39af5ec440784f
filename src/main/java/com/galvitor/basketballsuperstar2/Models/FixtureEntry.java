/*
 * Records one scheduled game between two teams, kept as integer team UUIDs, with its fixture type,
 * week, batch, playoff game number and four quarter scores per side. reset sets every score to -1
 * so that isPlayed reports false, and setResult, addScore or removeScore then write scores.
 * Winner, loser and result queries compare the summed totals. Static helpers filter fixture lists
 * by team, week and batch. Team objects are looked up on each call from
 * FSApp.userManager.gameData, and the user-related queries read the user player's team from the
 * same shared manager.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Interfaces.MatchResult;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Instances can be written with Java serialization; teams are held only as UUID ints, so no Team
 * object graph is stored with a fixture.
 */
public class FixtureEntry implements Serializable
{
    /**
     * Chooses the branch in getFixtureTitle, the reward getters and isProfessional, and together
     * with batchNo bounds the run of fixtures that getFixturesByBatch returns.
     */
    public FixtureType fixtureType;
    public int weekNo;
    /**
     * Splits one week's fixtures into groups; a week query without anyWeek keeps only one batch.
     */
    public int batchNo;
    public int playoffGameNo;

    /**
     * Resolved to Team objects through gameData on every getHomeTeam or getAwayTeam call, so they
     * must match UUIDs known to the loaded game data.
     */
    public int homeTeamUUID;
    public int awayTeamUUID;

    // -1 in every quarter means the fixture has not been played yet
    public int homeScoreQ1;
    public int homeScoreQ2;
    public int homeScoreQ3;
    public int homeScoreQ4;
    public int awayScoreQ1;
    public int awayScoreQ2;
    public int awayScoreQ3;
    public int awayScoreQ4;

    public FixtureEntry(FixtureType type, int weekNumber, int batchNumber, int playoffGameNo, int theHomeTeamUUID, int theAwayTeamUUID)
    {
        this.fixtureType = type;
        this.playoffGameNo = playoffGameNo;
        // Setters run before reset, and reset runs last, so every new fixture starts unplayed
        // whatever the caller passes.
        this.setWeekAndBatchNo(weekNumber, batchNumber);

        this.setHomeTeamUUID(theHomeTeamUUID, theAwayTeamUUID);

        this.reset();
    }

    private League getAllStarLeague()
    {
        // Reaches the league through the home team's coach's team rather than through the home
        // team's own conference; used by the all-star title, reward and isProfessional branches.
        return this.getHomeTeam().getCoach().team.getConference().league;
    }

    // Static Methods
    public static FixtureEntry getFixture(ArrayList<FixtureEntry> fixtureEntries, Team team) {
        // Returns the first fixture in list order in which the team is home or away, or null when
        // none matches.
        for (FixtureEntry fixtureEntry : fixtureEntries) {
            if (fixtureEntry.getHomeTeam().getTeamUUID() == team.getTeamUUID() || fixtureEntry.getAwayTeam().getTeamUUID() == team.getTeamUUID()) {
                return fixtureEntry;
            }
        }

        return null;
    }

    /**
     * Keeps fixtures whose week equals weekNo, optionally only unplayed ones. With anyWeek false,
     * the result is further narrowed to one batch by getFixturesByBatch. With anyWeek true, the
     * whole filtered week is returned.
     */
    public static ArrayList<FixtureEntry> getFixtures(ArrayList<FixtureEntry> fixtureEntries, int weekNo, boolean unplayedOnly, boolean anyWeek) {
        ArrayList<FixtureEntry> weekFixtures = new ArrayList<FixtureEntry>();

        // A null input list yields an empty result rather than an exception.
        if (fixtureEntries != null) {
            for (FixtureEntry fixtureEntry : fixtureEntries) {
                if (weekNo == fixtureEntry.getWeekNo()) {
                    if (unplayedOnly) {
                        if (!fixtureEntry.isPlayed()) {
                            weekFixtures.add(fixtureEntry);
                        }
                    } else {
                        weekFixtures.add(fixtureEntry);
                    }
                }
            }
        }
        if (!anyWeek)
            weekFixtures = getFixturesByBatch(weekFixtures);

        return weekFixtures;
    }

    /**
     * A null team or null list gives an empty list; otherwise every fixture with the team on
     * either side is kept in input order.
     */
    public static ArrayList<FixtureEntry> getFixtures(ArrayList<FixtureEntry> fixtureEntries, Team coach) {
        ArrayList<FixtureEntry> coachFixtures = new ArrayList<FixtureEntry>();

        if (coach == null) {
            return coachFixtures;
        } else {
            if (fixtureEntries != null) {
                for (FixtureEntry fixtureEntry : fixtureEntries) {
                    if (fixtureEntry.getHomeTeam().getTeamUUID() == coach.getTeamUUID() || fixtureEntry.getAwayTeam().getTeamUUID() == coach.getTeamUUID()) {
                        coachFixtures.add(fixtureEntry);
                    }
                }
            }
            return coachFixtures;
        }
    }

    private static ArrayList<FixtureEntry> getFixturesByBatch(ArrayList<FixtureEntry> fixtureEntries) {
        // Lists of zero or one entries are returned as the same instance, without sorting.
        if (fixtureEntries.size() <= 1) {
            return fixtureEntries;
        } else {
            // sort fixtures first then process in same batch
            ArrayList<FixtureEntry> sortedFixtures = SortHelper.sortFixturesByPlayOrder(fixtureEntries);

            // this to get fixtures in the same batch
            int batchNo = fixtureEntries.get(0).getBatchNo();
            // The reference batch and type come from the first element of the unsorted input, not
            // of the sorted copy.
            FixtureType fixtureType = fixtureEntries.get(0).fixtureType;

            // setup an array for week batches
            ArrayList<FixtureEntry> batchFixtures = new ArrayList<FixtureEntry>();

            // Collects from the start of the sorted copy and stops at the first mismatch, so only
            // a leading run is returned. Matching fixtures that appear after a mismatch are
            // excluded.
            for (FixtureEntry fixtureEntry : sortedFixtures) {
                // stop at the first fixture of another batch or fixture type
                if (fixtureEntry.getBatchNo() != batchNo || fixtureEntry.fixtureType != fixtureType) {
                    break;
                }
                batchFixtures.add(fixtureEntry);
            }
            return batchFixtures;
        }
    }

    /**
     * Compares identity fields only, so a played copy and an unplayed copy of the same game
     * compare equal.
     */
    public static boolean isSame(FixtureEntry fixture1, FixtureEntry fixture2) {
        // does not compare scores
        return fixture1.fixtureType == fixture2.fixtureType &&
                fixture1.getWeekNo() == fixture2.getWeekNo() &&
                fixture1.getBatchNo() == fixture2.getBatchNo() &&
                fixture1.getPlayoffGameNo() == fixture2.getPlayoffGameNo() &&
                fixture1.getHomeTeamUUID() == fixture2.getHomeTeamUUID() &&
                fixture1.getAwayTeamUUID() == fixture2.getAwayTeamUUID();
    }

    public static boolean isSameAll(FixtureEntry fixture1, FixtureEntry fixture2) {
        // Also requires all eight quarter scores to be equal, so two copies of one game with
        // different results differ here.
        return fixture1.fixtureType == fixture2.fixtureType &&
                fixture1.getWeekNo() == fixture2.getWeekNo() &&
                fixture1.getBatchNo() == fixture2.getBatchNo() &&
                fixture1.getPlayoffGameNo() == fixture2.getPlayoffGameNo() &&
                fixture1.getHomeTeamUUID() == fixture2.getHomeTeamUUID() &&
                fixture1.getAwayTeamUUID() == fixture2.getAwayTeamUUID() &&
                fixture1.getHomeScoreQ1() == fixture2.getHomeScoreQ1() &&
                fixture1.getHomeScoreQ2() == fixture2.getHomeScoreQ2() &&
                fixture1.getHomeScoreQ3() == fixture2.getHomeScoreQ3() &&
                fixture1.getHomeScoreQ4() == fixture2.getHomeScoreQ4() &&
                fixture1.getAwayScoreQ1() == fixture2.getAwayScoreQ1() &&
                fixture1.getAwayScoreQ2() == fixture2.getAwayScoreQ2() &&
                fixture1.getAwayScoreQ3() == fixture2.getAwayScoreQ3() &&
                fixture1.getAwayScoreQ4() == fixture2.getAwayScoreQ4();
    }

    // Instance methods
    public void addScore(Team scoringTeam, int scoringTeamSalary, int quarter) {
        // Adds the amount to the given quarter of whichever side matches the scoring team. A team
        // on neither side, or a quarter outside 1 to 4, leaves every score unchanged.
        if (scoringTeam.getTeamUUID() == this.homeTeamUUID) {
            switch (quarter) {
                case 1:
                    this.homeScoreQ1 += scoringTeamSalary;
                    break;
                case 2:
                    this.homeScoreQ2 += scoringTeamSalary;
                    break;
                case 3:
                    this.homeScoreQ3 += scoringTeamSalary;
                    break;
                case 4:
                    this.homeScoreQ4 += scoringTeamSalary;
                    break;
            }
        } else if (scoringTeam.getTeamUUID() == this.awayTeamUUID) {
            switch (quarter) {
                case 1:
                    this.awayScoreQ1 += scoringTeamSalary;
                    break;
                case 2:
                    this.awayScoreQ2 += scoringTeamSalary;
                    break;
                case 3:
                    this.awayScoreQ3 += scoringTeamSalary;
                    break;
                case 4:
                    this.awayScoreQ4 += scoringTeamSalary;
                    break;
            }
        }
    }

    public int getAwayScore() {
        // Sums the four quarters; on an unplayed fixture each is -1, so this gives -4.
        return this.awayScoreQ1 + this.awayScoreQ2 + this.awayScoreQ3 + this.awayScoreQ4;
    }

    public int getAwayScoreQ1() {
        return this.awayScoreQ1;
    }

    public int getAwayScoreQ2() {
        return this.awayScoreQ2;
    }

    public int getAwayScoreQ3() {
        return this.awayScoreQ3;
    }

    public int getAwayScoreQ4() {
        return this.awayScoreQ4;
    }

    public Team getAwayTeam() {
        // Looked up from gameData on every call, so nothing is cached on the fixture.
        return FSApp.userManager.gameData.getTeamWithUUID(getAwayTeamUUID());
    }

    public int getAwayTeamUUID() {
        return this.awayTeamUUID;
    }

    public int getBatchNo() {
        return this.batchNo;
    }

    public String getFixtureTitle() {
        // used for displaying in a list
        switch (this.fixtureType) {
            case FIXTURE_TYPE_REGULAR_SEASON:
                return FSApp.appContext.getResources().getString(R.string.Misc_RegularSeason);
            case FIXTURE_TYPE_PLAYOFF:
                return getHomeTeam().getConference().league.playoffHandler.getPlayoffTitle(this);
            case FIXTURE_TYPE_ALL_STAR:
                return String.format("%s %s", getAllStarLeague().getName(), FSApp.appContext.getResources().getString(R.string.Misc_AllStar));
        }
        return "";
    }

    /**
     * Ignores this instance and filters only by batch across all weeks and types, preserving input
     * order.
     */
    public ArrayList<FixtureEntry> getFixtures(ArrayList<FixtureEntry> fixtureEntries, int batchNo) {
        ArrayList<FixtureEntry> batchFixtures = new ArrayList<FixtureEntry>();

        for (FixtureEntry fixtureEntry : fixtureEntries) {
            if (fixtureEntry.getBatchNo() == batchNo) {
                batchFixtures.add(fixtureEntry);
            }
        }
        return batchFixtures;
    }

    public int getHomeScore() {
        return this.homeScoreQ1 + this.homeScoreQ2 + this.homeScoreQ3 + this.homeScoreQ4;
    }

    public int getHomeScoreQ1() {
        return this.homeScoreQ1;
    }

    public int getHomeScoreQ2() {
        return this.homeScoreQ2;
    }

    public int getHomeScoreQ3() {
        return this.homeScoreQ3;
    }

    public int getHomeScoreQ4() {
        return this.homeScoreQ4;
    }

    public Team getHomeTeam() {
        return FSApp.userManager.gameData.getTeamWithUUID(getHomeTeamUUID());
    }

    public int getHomeTeamUUID() {
        return this.homeTeamUUID;
    }

    public int getLoserScore() {
        // Derived from the winner: home 100 and away 95 makes home the winner, so 95 is returned.
        // A tie gives 0.
        int winnerTeamUUID = this.getWinnerTeamUUID();
        if (winnerTeamUUID == this.getHomeTeamUUID()) {
            return this.getAwayScore();
        } else if (winnerTeamUUID == this.getAwayTeamUUID()) {
            return this.getHomeScore();
        } else {
            return 0;
        }
    }

    public Team getLoserTeam() {
        // Null on a tie, because getLoserTeamUUID then returns -1.
        int loserTeamUUID = this.getLoserTeamUUID();
        if (loserTeamUUID == this.getHomeTeamUUID()) {
            return this.getHomeTeam();
        } else if (loserTeamUUID == this.getAwayTeamUUID()) {
            return this.getAwayTeam();
        } else {
            return null;
        }
    }

    public int getLoserTeamUUID() {
        // -1 on equal totals, which includes an unplayed fixture where both sides total -4.
        if (this.getHomeScore() < this.getAwayScore()) {
            return this.getHomeTeamUUID();
        } else if (this.getAwayScore() < this.getHomeScore()) {
            return this.getAwayTeamUUID();
        } else {
            return -1;
        }
    }

    public float getMatchRewardCompetition() {
        // Regular season passes the home conference reputation to HelperMaths.map with ranges 0 to
        // 95 and 0.75 to 6. Playoffs scale the user opponent's mapped reputation by round.
        // All-star pays a fixed amount by league type. League types not listed, and unknown
        // fixture types, reach the final return 0.
        switch (this.fixtureType) {
            case FIXTURE_TYPE_REGULAR_SEASON:
                return HelperMaths.map(this.getHomeTeam().getConference().getReputation(), 0, 95, 0.75f, 6f);
            case FIXTURE_TYPE_PLAYOFF:
                float reputationMultiplier = 1;
                // Teams left in the home team's league playoff pick the multiplier: 2 gives 3, 4
                // gives 2, 8 gives 1.5, and any other count keeps 1. With 2 left and a mapped
                // value of 4, the reward is 12.
                int remaining = getHomeTeam().getConference().league.playoffHandler.getTeamsRemaining();
                switch (remaining) {
                    case 2:
                        reputationMultiplier = 3;
                        break;
                    case 4:
                        reputationMultiplier = 2;
                        break;
                    case 8:
                        reputationMultiplier = 1.5f;
                        break;
                }
                return reputationMultiplier * HelperMaths.map(this.getUserOpponent().getReputation(), 0, 94, 0.75f, 6f);
            case FIXTURE_TYPE_ALL_STAR:
                switch (this.getAllStarLeague().getLeagueType()) {
                    case LEAGUE_NBA:
                        // Flat all-star amounts: NBA 100, NCAA 1 50, NCAA 2 35, NCAA 3 20.
                        return 1f * 100;
                    case LEAGUE_NCAA_1:
                        return 0.5f * 100;
                    case LEAGUE_NCAA_2:
                        return 0.35f * 100;
                    case LEAGUE_NCAA_3:
                        return 0.2f * 100;
                }
        }
        return 0;
    }

    public float getMatchRewardOpponent() {
        // Uses the user opponent's reputation with ranges 0 to 94 and 0.75 to 5, for every fixture
        // type.
        return HelperMaths.map(this.getUserOpponent().getReputation(), 0, 94, 0.75f, 5f);
    }

    public int getPlayoffGameNo() {
        return this.playoffGameNo;
    }

    public MatchResult getResultForTeamUUID(int teamUUID) {
        // A win needs a strictly higher total, so a tie counts as lost for both sides, and so does
        // a team not in the fixture.
        if (this.homeTeamUUID == teamUUID) {
            return this.getHomeScore() > this.getAwayScore() ? MatchResult.MATCH_RESULT_WIN : MatchResult.MATCH_RESULT_LOST;
        } else if (this.awayTeamUUID == teamUUID) {
            return this.getAwayScore() > this.getHomeScore() ? MatchResult.MATCH_RESULT_WIN : MatchResult.MATCH_RESULT_LOST;
        }
        return MatchResult.MATCH_RESULT_LOST;
    }

    public int getScoreForQuarter(int quarter, int teamUUID) {
        // Returns one raw quarter value, which is -1 if unplayed. An unknown team or a quarter
        // outside 1 to 4 gives 0.
        if (teamUUID == this.homeTeamUUID) {
            switch (quarter) {
                case 1:
                    return this.homeScoreQ1;
                case 2:
                    return this.homeScoreQ2;
                case 3:
                    return this.homeScoreQ3;
                case 4:
                    return this.homeScoreQ4;
            }
        } else if (teamUUID == this.awayTeamUUID) {
            switch (quarter) {
                case 1:
                    return this.awayScoreQ1;
                case 2:
                    return this.awayScoreQ2;
                case 3:
                    return this.awayScoreQ3;
                case 4:
                    return this.awayScoreQ4;
            }
        }
        return 0;
    }

    public int getScoreForTeam(Team team) {
        return this.getScoreForTeamUUID(team.getTeamUUID());
    }

    public int getScoreForTeamUUID(int teamUUID) {
        // Total for the matching side; 0 for a team in neither side.
        if (teamUUID == this.homeTeamUUID) {
            return this.getHomeScore();
        } else if (teamUUID == this.awayTeamUUID) {
            return this.getAwayScore();
        }
        return 0;
    }

    public int getScoreToQuarter(int quarter, int teamUUID) {
        // Cumulative up to and including the quarter: home quarters of 20, 25, 18 and 30 give 63
        // for quarter 3. An unknown team or quarter gives 0.
        if (teamUUID == this.homeTeamUUID) {
            switch (quarter) {
                case 1:
                    return this.homeScoreQ1;
                case 2:
                    return this.homeScoreQ1 + this.homeScoreQ2;
                case 3:
                    return this.homeScoreQ1 + this.homeScoreQ2 + this.homeScoreQ3;
                case 4:
                    return this.homeScoreQ1 + this.homeScoreQ2 + this.homeScoreQ3 + this.homeScoreQ4;
            }
        } else if (teamUUID == this.awayTeamUUID) {
            switch (quarter) {
                case 1:
                    return this.awayScoreQ1;
                case 2:
                    return this.awayScoreQ1 + this.awayScoreQ2;
                case 3:
                    return this.awayScoreQ1 + this.awayScoreQ2 + this.awayScoreQ3;
                case 4:
                    return this.awayScoreQ1 + this.awayScoreQ2 + this.awayScoreQ3 + this.awayScoreQ4;
            }
        }
        return 0;
    }

    public Team getUserAllStarOpponent() {
        // the eastern side plays at home in all star games
        if (this.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
            // A user on an eastern conference team gets the away side as opponent, anyone else the
            // home side. Non-all-star fixtures give null.
            return FSApp.userManager.userPlayer.team.getConference().eastern ? this.getAwayTeam() : this.getHomeTeam();
        } else {
            return null;
        }
    }

    public Team getUserAllStarTeam() {
        if (this.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
            // Mirror of getUserAllStarOpponent: eastern means home, otherwise away.
            return FSApp.userManager.userPlayer.team.getConference().eastern ? this.getHomeTeam() : this.getAwayTeam();
        } else {
            return null;
        }
    }

    public Team getUserOpponent() {
        // A fixture with the user's team is resolved by UUID first. An all-star game without it
        // falls back to the conference rule. Anything else gives null.
        if (this.involvesUserTeam()) {
            return this.getHomeTeam().getTeamUUID() == FSApp.userManager.userPlayer.team.getTeamUUID() ? this.getAwayTeam() : this.getHomeTeam();
        } else if (fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
            return getUserAllStarOpponent();
        } else {
            return null;
        }
    }

    public Team getUserTeam() {
        // Same order as getUserOpponent, returning the user's own side instead of the other one.
        if (this.involvesUserTeam()) {
            return this.getHomeTeam().getTeamUUID() == FSApp.userManager.userPlayer.team.getTeamUUID() ? this.getHomeTeam() : this.getAwayTeam();
        } else if (fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
            return getUserAllStarTeam();
        } else {
            return null;
        }
    }

    public int getWeekNo() {
        return this.weekNo;
    }

    public int getWinnerScore() {
        // Winner's total, or 0 on a tie.
        int winnerTeamUUID = this.getWinnerTeamUUID();
        if (winnerTeamUUID == this.getHomeTeamUUID()) {
            return this.getHomeScore();
        } else if (winnerTeamUUID == this.getAwayTeamUUID()) {
            return this.getAwayScore();
        } else {
            return 0;
        }
    }

    public Team getWinnerTeam() {
        // Null on a tie.
        int winnerTeamUUID = this.getWinnerTeamUUID();
        if (winnerTeamUUID == this.getHomeTeamUUID()) {
            return this.getHomeTeam();
        } else if (winnerTeamUUID == this.getAwayTeamUUID()) {
            return this.getAwayTeam();
        } else {
            return null;
        }
    }

    public int getWinnerTeamUUID() {
        // -1 on equal totals, including an unplayed fixture.
        if (this.getHomeScore() > this.getAwayScore()) {
            return this.getHomeTeamUUID();
        } else if (this.getAwayScore() > this.getHomeScore()) {
            return this.getAwayTeamUUID();
        } else {
            return -1;
        }
    }

    public boolean involvesTeam(Team team) {
        return involvesTeamUUID(team.getTeamUUID());
    }

    public boolean involvesTeamUUID(int teamUUID) {
        return this.getHomeTeamUUID() == teamUUID || this.getAwayTeamUUID() == teamUUID;
    }

    public boolean involvesUserTeam() {
        // A free agent has a null team; returning early avoids passing that null to involvesTeam,
        // which dereferences it.
        if (FSApp.userManager.userPlayer.isFreeAgent()) {
            return false;
        } else {
            return this.involvesTeam(FSApp.userManager.userPlayer.team);
        }
    }

    public boolean isAwayWin() {
        // False on a tie, because the winner UUID is then -1.
        return this.awayTeamUUID == this.getWinnerTeamUUID();
    }

    public boolean isHomeWin() {
        return this.homeTeamUUID == this.getWinnerTeamUUID();
    }

    public boolean isPlayed() {
        // Only the home first quarter is checked, so reset makes it false and any setResult with a
        // non-negative home first quarter makes it true.
        return this.homeScoreQ1 >= 0;
    }

    public boolean isProfessional() {
        if (this.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
            // All-star fixtures take the league through getAllStarLeague; others take the home
            // team's conference league.
            return this.getAllStarLeague().isProfessional();
        } else {
            return this.getHomeTeam().getConference().league.isProfessional();
        }
    }

    public void removeScore(Team scoringTeam, int scoringTeamSalary, int quarter) {
        // Exact inverse of addScore for the same side and quarter rules.
        if (scoringTeam.getTeamUUID() == this.homeTeamUUID) {
            switch (quarter) {
                case 1:
                    this.homeScoreQ1 -= scoringTeamSalary;
                    break;
                case 2:
                    this.homeScoreQ2 -= scoringTeamSalary;
                    break;
                case 3:
                    this.homeScoreQ3 -= scoringTeamSalary;
                    break;
                case 4:
                    this.homeScoreQ4 -= scoringTeamSalary;
                    break;
            }
        } else if (scoringTeam.getTeamUUID() == this.awayTeamUUID) {
            switch (quarter) {
                case 1:
                    this.awayScoreQ1 -= scoringTeamSalary;
                    break;
                case 2:
                    this.awayScoreQ2 -= scoringTeamSalary;
                    break;
                case 3:
                    this.awayScoreQ3 -= scoringTeamSalary;
                    break;
                case 4:
                    this.awayScoreQ4 -= scoringTeamSalary;
                    break;
            }
        }
    }

    public void reset() {
        // -1 is the unplayed marker read by isPlayed; each side then totals -4, so there is no
        // winner.
        this.homeScoreQ1 = -1;
        this.homeScoreQ2 = -1;
        this.homeScoreQ3 = -1;
        this.homeScoreQ4 = -1;
        this.awayScoreQ1 = -1;
        this.awayScoreQ2 = -1;
        this.awayScoreQ3 = -1;
        this.awayScoreQ4 = -1;
    }

    public void setHomeTeamUUID(int homeTeamUUID, int awayTeamUUID) {
        // Sets both sides together, so home and away are always assigned as a pair.
        this.homeTeamUUID = homeTeamUUID;
        this.awayTeamUUID = awayTeamUUID;
    }

    public void setResult(int homeScoreQ1, int homeScoreQ2, int homeScoreQ3, int homeScoreQ4, int awayScoreQ1, int awayScoreQ2, int awayScoreQ3, int awayScoreQ4) {
        // Writes the eight values as given, with no range check, overwriting any earlier result.
        this.homeScoreQ1 = homeScoreQ1;
        this.homeScoreQ2 = homeScoreQ2;
        this.homeScoreQ3 = homeScoreQ3;
        this.homeScoreQ4 = homeScoreQ4;
        this.awayScoreQ1 = awayScoreQ1;
        this.awayScoreQ2 = awayScoreQ2;
        this.awayScoreQ3 = awayScoreQ3;
        this.awayScoreQ4 = awayScoreQ4;
    }

    public void setWeekAndBatchNo(int weekNo, int batchNo) {
        this.weekNo = weekNo;
        this.batchNo = batchNo;
    }
}
