/*
 * Simulates a basketball fixture quarter by quarter and then applies the result to teams, players
 * and the user's career records. playFixture rates both sides from their starters and first five
 * bench players, draws a combined score for each quarter and splits it between home and away by
 * comparing the ratings. It then breaks any tie, stores the result on the fixture and builds a
 * MatchReport. performPostProcessing runs either straight away or later through the caller,
 * depending on the postProcess flag. It updates team records and player stats, fouls, injuries and
 * suspensions, and, for the user's player only, finance, stats and achievements, all through the
 * shared FSApp.userManager.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Match;

import android.content.Context;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats.StatEntryDouble;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatchSimulator {

    /**
     * Splits a quarter's points to the home team, with a 40-60 share driven by the team averages.
     * Near-even shares are pushed out to at least 48/52.
     */
    private static int getHomeTeamScore(int max, float ourAvg, float theirAvg)
    {
        // A positive diff means the home side rates higher; mapping it from the -15..15 range onto
        // 0.4..0.6 gives the chance that each point goes home, e.g. diff 3 maps to 0.5 + 3/15 *
        // 0.1 = 0.52.
        float diff = ourAvg - theirAvg;
        float mod = HelperMaths.map(diff, -15f, 15f, 0.4f, 0.6f);
        // A diff of 1 maps to about 0.507 and is pushed to 0.52, so a slight edge always counts as
        // at least 52%; equal averages map to exactly 0.5, which neither branch touches.
        if (mod > 0.5f && mod <= 0.52f) {
            mod = 0.52f;
        } else if (mod < 0.5f && mod >= 0.48f) {
            mod = 0.48f;
        }
        int fin = 0;
        // Each of the quarter's max points is an independent draw against mod, so the home share
        // varies around max * mod; max 0 gives 0, and the result never exceeds max, so the away
        // share, max minus this, is never negative.
        for (int i = 0; i < max; i++)
            if (HelperMaths.randomFloat0to1() < mod)
                fin++;
        return fin;
    }


    /**
     * Returns players from the set that participated in at least some amount of min.
     */
    private static ArrayList<PlayerReport> getParticipatedPlayers(ArrayList<PlayerReport> aThis)
    {
        ArrayList<PlayerReport> p = new ArrayList<>();
        for (PlayerReport pr : aThis)
            if (pr.getTotalMins() > 0)
                p.add(pr);
        return p;
    }


    private static ArrayList<FootyPlayer> getPlayersFromReports(ArrayList<PlayerReport> aThis)
    {
        ArrayList<FootyPlayer> p = new ArrayList<>();
        for (PlayerReport pr : aThis)
            p.add(pr.player);
        return p;
    }


    /**
     * Returns the combined points scored by both teams in a single quarter.
     */
    private static int getQuarterScoring(boolean isPro, boolean isAllStar)
    {
        // x picks one of five bands: up to 0.05 gives the lowest, 0.05 to 0.20 the next, 0.20 to
        // 0.80 the middle, 0.80 to 0.95 the next, and anything above that the highest. Each band
        // is a range of multiples of the per-quarter average.
        float x = HelperMaths.randomFloat0to1();
        // Raising x to at least 0.5 means an all-star quarter can never fall in the two lowest
        // bands.
        if (isAllStar)
            x = Math.max(0.5f, x);
        float pointsPerQuarterAvg = (isPro) ? GameGlobals.POINTS_PER_QUARTER_PRO_AVG : GameGlobals.POINTS_PER_QUARTER_COLLEGE_AVG;
        float qScore;
        if (x <= 0.05f) {
            qScore = HelperMaths.randomFloat(0.5f * pointsPerQuarterAvg, 0.9f * pointsPerQuarterAvg);
        } else if (x <= 0.20f) {
            qScore = HelperMaths.randomFloat(0.7f * pointsPerQuarterAvg, 1.1f * pointsPerQuarterAvg);
        } else if (x <= 0.80f) {
            qScore = HelperMaths.randomFloat(0.8f * pointsPerQuarterAvg, 1.2f * pointsPerQuarterAvg);
        }
        else if (x <= 0.95f) {
            qScore = HelperMaths.randomFloat(0.9f * pointsPerQuarterAvg, 1.3f * pointsPerQuarterAvg);
        } else {
            qScore = HelperMaths.randomFloat(1.1f * pointsPerQuarterAvg, 1.5f * pointsPerQuarterAvg);
        }
        // The band value is doubled to give the combined total for both teams. For example, with
        // an average of 25 and x = 0.5, a draw of 24 from 20..30 becomes 48; an all-star game
        // scales that by 1.4 to 67.2, which is truncated to 67.
        qScore *= 2.0f;
        if (isAllStar) {
            qScore *= 1.4f;
        }
        return (int) qScore;
    }


    /**
     * Gets the players of the provided team and determines a starting average for the FixtureEntry simulation.
     */
    private static float getTeamPlayerAvg(Team team)
    {
        // Both picks pass true flags whose meaning lives in Team; the bench pick is given the
        // starters, presumably so it can leave them out.
        ArrayList<FootyPlayer> startingPlayers = team.pickStartingPlayers(true);
        ArrayList<FootyPlayer> benchPlayers = team.pickBenchPlayers(startingPlayers, true, true);
        ArrayList<FootyPlayer> players = new ArrayList<>();
        players.addAll(startingPlayers);
        // Only the first five bench entries are averaged, so a bench list shorter than five throws
        // IndexOutOfBoundsException here.
        for (int i = 0; i < 5; i++) {
            players.add(benchPlayers.get(i));
        }

        return Helper.getAveragePlayerRep(players);
    }


    /**
     * Applies a finished report's result to both teams, to every player's stats, and to the user's
     * records.
     */
    public static void performPostProcessing(MatchReport report)
    {
        // Only fixtures that involve the user's team pass real participants to matchPlayed; other
        // fixtures still record the result, but with an empty player list.
        boolean userInvolved = report.fixture.involvesUserTeam();
        ArrayList<PlayerReport> homeParticipantReports = (userInvolved) ? getParticipatedPlayers(report.hPlayerReports) : new ArrayList<PlayerReport>();
        ArrayList<PlayerReport> awayParticipantReports = (userInvolved) ? getParticipatedPlayers(report.aPlayerReports) : new ArrayList<PlayerReport>();
        report.fixture.getHomeTeam().matchPlayed(report.fixture.getResultForTeamUUID(report.fixture.getHomeTeamUUID()), getPlayersFromReports(homeParticipantReports));
        report.fixture.getAwayTeam().matchPlayed(report.fixture.getResultForTeamUUID(report.fixture.getAwayTeamUUID()), getPlayersFromReports(awayParticipantReports));

        // Runs after both teams' matchPlayed calls, so team records already include this result
        // when player stats are tallied.
        processReport(report);

        if (report.fixture.fixtureType == FixtureType.FIXTURE_TYPE_PLAYOFF) {
            // The playoff handler is reached through the home team's league, and receives the
            // fixture once its result has been set.
            report.fixture.getHomeTeam().getConference().league.playoffHandler.removeUnneededFixtures(report.fixture);
        }
    }


    /**
     * Simulates the fixture and builds its match report.
     *
     * @param context used for context.
     * @param postProcess true to skip performPostProcessing() here so it can be run manually afterwards.
     * @return the generated match report.
     */
    public static MatchReport playFixture(Context context, FixtureEntry fixture, boolean postProcess)
    {
        // The ratings come from each team's players as picked now, so the result depends on the
        // current squads and pick rules.
        float hTeamAvg = getTeamPlayerAvg(fixture.getHomeTeam());
        float aTeamAvg = getTeamPlayerAvg(fixture.getAwayTeam());

        if (fixture.fixtureType == FixtureType.FIXTURE_TYPE_REGULAR_SEASON) {
            // Only regular-season fixtures give the home side a random boost of 0 to 3% of its own
            // average, e.g. 70 can become up to 72.1, which moves its per-point share toward 0.6.
            hTeamAvg += (hTeamAvg * HelperMaths.randomFloat(0f, 0.03f));
        }

        boolean isPro_lt = fixture.isProfessional();
        boolean isAllStar_lt = fixture.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR;

        // Each quarter's combined score is split between the home and away teams.
        int qTotal1 = getQuarterScoring(isPro_lt, isAllStar_lt);
        // Each quarter's away score is what remains of the combined total, so the two scores
        // always add up to that quarter's total.
        int hScoreQ1 = getHomeTeamScore(qTotal1, hTeamAvg, aTeamAvg);
        int aScoreQ1 = qTotal1 - hScoreQ1;
        int qTotal2 = getQuarterScoring(isPro_lt, isAllStar_lt);
        int hScoreQ2 = getHomeTeamScore(qTotal2, hTeamAvg, aTeamAvg);
        int aScoreQ2 = qTotal2 - hScoreQ2;
        int qTotal3 = getQuarterScoring(isPro_lt, isAllStar_lt);
        int hScoreQ3 = getHomeTeamScore(qTotal3, hTeamAvg, aTeamAvg);
        int aScoreQ3 = qTotal3 - hScoreQ3;
        int qTotal4 = getQuarterScoring(isPro_lt, isAllStar_lt);
        int hScoreQ4 = getHomeTeamScore(qTotal4, hTeamAvg, aTeamAvg);
        int aScoreQ4 = qTotal4 - hScoreQ4;

        int hFinalScore = hScoreQ1 + hScoreQ2 + hScoreQ3 + hScoreQ4;
        int aFinalScore = aScoreQ1 + aScoreQ2 + aScoreQ3 + aScoreQ4;

        // Break a tie by adjusting the home team's last quarter.
        if (hFinalScore == aFinalScore) {
            // Only the home fourth quarter changes, by -3..0 or 1..4, and the totals are not
            // recomputed afterwards; the adjusted value is what setResult receives.
            hScoreQ4 += (HelperMaths.randomBoolean()) ? HelperMaths.randomInt(-3, 0) : HelperMaths.randomInt(1, 4);
        }

        // The result must be stored on the fixture before the report is generated, because
        // generateMatchReport is given only the fixture and the flag.
        fixture.setResult(hScoreQ1, hScoreQ2, hScoreQ3, hScoreQ4, aScoreQ1, aScoreQ2, aScoreQ3, aScoreQ4);


        // The same flag is passed to report generation, so the report is built knowing whether
        // post-processing is deferred.
        MatchReport report = MatchReport.generateMatchReport(fixture, postProcess);
        if (!postProcess) {
            performPostProcessing(report);
        }
        return report;
    }


    /**
     * Plays each of the given fixtures.
     *
     * @param context used for context
     * @param fixtures the fixtures to play.
     * @param postProcess see playFixture().
     * @return the generated match reports.
     */
    public static ArrayList<MatchReport> playFixtures(Context context, ArrayList<FixtureEntry> fixtures, boolean postProcess)
    {
        ArrayList<MatchReport> reports = new ArrayList<>();
        // Fixtures are played one after another, so each report's position matches its fixture's
        // position in the input list, and the changes from earlier fixtures' post-processing are
        // in place before later fixtures are rated.
        for (FixtureEntry fixture : fixtures) {
            reports.add(playFixture(context, fixture, postProcess));
        }
        return reports;
    }


    /**
     * Walks every player report from both teams and applies appearances, fouls, injuries and stat
     * totals to each player; the user's player also gets bonuses, career stats and achievements.
     */
    private static void processReport(MatchReport report)
    {
        // Home reports come first, then away; a new list is built so the report's own lists are
        // not changed.
        ArrayList<PlayerReport> players = new ArrayList<>(report.hPlayerReports);
        players.addAll(report.aPlayerReports);
        UserPlayer userP;
        for (PlayerReport j : players) {
            userP = null;
            // The user's player is found by identity against userManager.userPlayer, and userP is
            // reset on each pass so the user branches run only for that one report.
            if (j.player == FSApp.userManager.userPlayer)
                userP = (UserPlayer)j.player;

            /*** CHECK IF APPEARANCE OCCURRED ***/
            if (j.getTotalMins() > 0) {
                // An appearance counts only when the player has at least one minute; benched
                // players who don't play gain neither an appearance nor minutes.
                j.player.statApps++;
                j.player.statTotalMins += j.getTotalMins();
            }

            /***CHECK SUSPENSION RELATED EVENTS ***/
            if (j.technicalFoul) {
                j.player.addTechnicalFoul();
                // When the limit is reached, the foul count is cleared before a one-match
                // suspension is added, so counting starts over for the next suspension.
                if (j.player.isTechnicalFoulLimitReached()) {
                    j.player.clearTechnicalFoul();
                    if (userP != null) {
                        userP.addSuspendMatchesWithMsg(1);
                    } else {
                        j.player.addSuspendMatches(1);
                    }
                }
            }

            /***CHECK INJURY RELATED EVENTS ***/
            if (j.injured) {
                // Every range is drawn up front even though only one is used; a pick from the
                // first two ranges, 2 to 6 weeks, carries 77% of the weight, and the six weights
                // add up to 1.0.
                List<Integer> values = Arrays.asList(
                        HelperMaths.randomInt(2, 4),
                        HelperMaths.randomInt(4, 6),
                        HelperMaths.randomInt(6, 8),
                        HelperMaths.randomInt(8, 10),
                        HelperMaths.randomInt(10, 12),
                        HelperMaths.randomInt(12, 15)
                );
                List<Float> weights = Arrays.asList(
                        0.45f,
                        0.32f,
                        0.12f,
                        0.07f,
                        0.03f,
                        0.01f
                );
                int weeks = HelperMaths.pickWeightedRandom(values, weights);

                if (userP != null) {
                    // Within the first two seasons of the save, counted from the start year, the
                    // user's injuries are capped at 4 weeks.
                    if (FSApp.userManager.userSeason.getCurrentYear() <= GameFactory.getStartYear() + 1)
                        weeks = Math.min(4, weeks);
                    userP.addInjuryWeeksWithMsg(weeks);
                } else {
                    j.player.addInjuryWeeks(weeks);
                }
            }

            /*** TALLY STATS AND HISTORY INFO ***/
            j.player.statTotalPoint1 += j.statsQ1.shot1 + j.statsQ2.shot1 + j.statsQ3.shot1 + j.statsQ4.shot1;
            // The statTotalPoint fields add up shot counts by point value, not points; for
            // example, three 2-point shots add 3 to statTotalPoint2.
            j.player.statTotalPoint2 += j.statsQ1.shot2 + j.statsQ2.shot2 + j.statsQ3.shot2 + j.statsQ4.shot2;
            j.player.statTotalPoint3 += j.statsQ1.shot3 + j.statsQ2.shot3 + j.statsQ3.shot3 + j.statsQ4.shot3;
            j.player.statTotalRebounds += j.getTotalRebounds();
            j.player.statTotalAssists += j.getTotalAssists();

            if (userP != null) {
                // An all-star game bumps the user's all-star counters and then skips to the next
                // player, so none of the bonuses or career stats below apply; the per-player
                // tallies above have already been added.
                if (report.fixture.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
                    // User involved in All-Star game.
                    FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_ALLSTAR_APPS, 1);
                    // The all-star appearance counter goes up even with zero minutes, but the
                    // achievement needs at least one minute played.
                    if (j.getTotalMins() > 0) {
                        FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PLAY_ALL_STAR_GAME);
                    }
                    if (j.gameMVP) {
                        FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_ALLSTAR_MVP_AWARDS, 1);
                    }
                    continue;
                }

                // The contract is read once and used for every bonus below; each bonus amount
                // comes from the matching agent clause.
                ContractOffer currentContr = FSApp.userManager.userPlayer.currentContract;

                // APPEARED? GET APPEAR BONUS...
                if (j.getTotalMins() > 0) {
                    // Everything in this block, from the appearance bonus and the running rating
                    // average to team history and league achievements, needs at least one minute
                    // played.
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_APPEAR_BONUS, currentContr.getAgentValue(AgentClause.AGENT_SKILL_APPEAR_BONUS));
                    FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_APPS_TOTAL, 1);
                    StatEntryDouble avgRObj = FSApp.userManager.userStats.getDoubleEntry(GameGlobals.STATS_BBALL_AVG_RATING);
                    int totalApps = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_APPS_TOTAL);
                    // The running mean is rebuilt from the count, which has just been raised: an
                    // old average of 7.0 over 3 games and a rating of 8 give (7.0 * 3 + 8) / 4 =
                    // 7.25; with no entry yet, the first rating becomes the average.
                    float newAvg = ((avgRObj == null) ? 0f : ((float) avgRObj.value.doubleValue() * (totalApps - 1))) + j.rating;
                    newAvg /= totalApps;
                    FSApp.userManager.userStats.setDoubleEntry(GameGlobals.STATS_BBALL_AVG_RATING, newAvg);
                    if (j.started) {
                        FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_GAMES_STARTED, 1);
                    }
                    // Games won and lost are counted here only when the user played.
                    if (report.fixture.getUserTeam().getTeamUUID() == report.fixture.getWinnerTeam().getTeamUUID()) {
                        FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_GAMES_WON, 1);
                    } else {
                        FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_GAMES_LOST, 1);
                    }
                    FSApp.userManager.userStats.incTeamHistoryApp();
                    FSApp.userManager.userStats.incTeamHistoryPoints(j.getTotalPoints());
                    FSApp.userManager.userStats.incTeamHistoryAssists(j.getTotalAssists());
                    FSApp.userManager.userStats.incTeamHistoryRebounds(j.getTotalRebounds());

                    switch (report.fixture.getUserTeam().getConference().league.getLeagueType()) {
                        case LEAGUE_NBA:
                            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PLAY_NBA);
                            break;
                        case LEAGUE_NCAA_1:
                            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PLAY_NCAA1);
                            break;
                        case LEAGUE_NCAA_2:
                            FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_PLAY_NCAA2);
                            break;
                    }
                }

                // WON? GET WIN BONUS...
                if (report.fixture.getWinnerTeamUUID() == FSApp.userManager.userPlayer.team.getTeamUUID()) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_WIN_BONUS, currentContr.getAgentValue(AgentClause.AGENT_SKILL_WIN_BONUS));
                }

                // CAPTAIN? GET CAPTAIN BONUS...
                if (j.captain) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_CAPTAIN_BONUS, currentContr.getAgentValue(AgentClause.AGENT_SKILL_CAPTAIN_BONUS));
                    FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CAPTAIN_TEAM);
                    FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_CAPTAIN, 1);
                }

                // TECH FOUL? LOG IT.
                if (j.technicalFoul) FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_TECH_FOUL, 1);

                // MVP? HANDLE BONUS, PROGRESS ACHIEVE
                if (j.gameMVP) {
                    FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_GAME_MVP_BONUS, currentContr.getAgentValue(AgentClause.AGENT_SKILL_GAME_MVP_BONUS));
                    FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_GAME_MVP_AWARDS, 1);

                    int won = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_GAME_MVP_AWARDS);
                    // Every threshold at or below the new total is passed on each MVP award, so a
                    // count of 30 calls achievementGained for 10 and 25 every time.
                    if (won >=10) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_MVP_10);
                    if (won >=25) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_MVP_25);
                    if (won >=50) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_MVP_50);
                    if (won >=100) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_MVP_100);
                    if (won >=200) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_MVP_200);
                    if (won >=500) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_MVP_500);
                    if (won >=1000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_GAME_MVP_1000);
                }

                // LOG POINTS TOTAL
                FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_POINTS_TOTAL, j.getTotalPoints());
                // Shot counts go into separate counters by point value, while the line above adds
                // up the points themselves.
                FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_1_POINT, j.get1PointCount());
                FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_2_POINT, j.get2PointCount());
                FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_3_POINT, j.get3PointCount());
                // Every points milestone at or below the career total is checked on each game,
                // e.g. a total of 520 triggers the 100 and 500 achievements again.
                int total = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_POINTS_TOTAL);
                if (total >= 100) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_100_POINTS);
                if (total >= 500) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_500_POINTS);
                if (total >= 1000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_1000_POINTS);
                if (total >= 5000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_5000_POINTS);
                if (total >= 10000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_10000_POINTS);
                if (total >= 20000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_20000_POINTS);
                if (total >= 30000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_30000_POINTS);
                if (total >= 40000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_40000_POINTS);
                if (total >= 50000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_SCORE_50000_POINTS);


                // LOG REBOUNDS TOTAL
                FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_REBOUNDS,  j.getTotalRebounds());
                // The rebound milestones use the same cumulative pattern, checked against the
                // total after this game's rebounds are added.
                total = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_REBOUNDS);
                if (total >= 50) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_50_REBOUNDS);
                if (total >= 250) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_250_REBOUNDS);
                if (total >= 500) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_500_REBOUNDS);
                if (total >= 2500) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_2500_REBOUNDS);
                if (total >= 5000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_5000_REBOUNDS);
                if (total >= 10000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_10000_REBOUNDS);
                if (total >= 15000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_15000_REBOUNDS);
                if (total >= 20000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_20000_REBOUNDS);
                if (total >= 25000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_25000_REBOUNDS);


                // LOG ASSISTS TOTAL
                FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_ASSISTS, j.getTotalAssists());
                // The assist milestones mirror the rebound milestones, from 50 up to 25000.
                total = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_ASSISTS);
                if (total >= 50) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_50_ASSISTS);
                if (total >= 250) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_250_ASSISTS);
                if (total >= 500) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_500_ASSISTS);
                if (total >= 2500) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_2500_ASSISTS);
                if (total >= 5000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_5000_ASSISTS);
                if (total >= 10000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_10000_ASSISTS);
                if (total >= 15000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_15000_ASSISTS);
                if (total >= 20000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_20000_ASSISTS);
                if (total >= 25000) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_25000_ASSISTS);
            }
        }
    }
}
