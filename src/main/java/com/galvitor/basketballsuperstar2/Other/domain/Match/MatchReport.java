/*
 * Turns a fixture's per-quarter team scores into per-player box scores for both teams. For each
 * team, it picks starters and bench players and assigns them minutes from MatchMinuteFactory. It
 * then splits each quarter's score into rebounds, assists and shots among the players who were on
 * court in that quarter. Technical fouls and injuries are rolled next. When the caller flags the
 * user's team, ratings, a captain and one game MVP are also set. getReportForPlayer later finds a
 * player's report by team side, or by conference for all-star games.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Match;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class MatchReport {

    public FixtureEntry fixture;
    public ArrayList<PlayerReport> hPlayerReports;
    public ArrayList<PlayerReport> aPlayerReports;

    private MatchReport(FixtureEntry fixture) {
        this.fixture = fixture;
        this.hPlayerReports = new ArrayList<>();
        this.aPlayerReports = new ArrayList<>();
    }

    /**
     * The second argument is true for every fixture type except all-star. userTeam later decides
     * whether ratings, captain and MVP are filled in.
     */
    public static MatchReport generateMatchReport(FixtureEntry fixture, boolean userTeam) {
        MatchReport matchReport = new MatchReport(fixture);
        matchReport.generateMatchReport(userTeam, fixture.fixtureType != FixtureType.FIXTURE_TYPE_ALL_STAR);
        return matchReport;
    }

    /**
     * Reports are ordered starters first, then bench, and report i takes slot i of each quarter's
     * split. Starters therefore land on the heaviest-weighted slots. The list must have no more
     * than 12 entries, because each split has 12 slots. totalMins is not read here.
     */
    private ArrayList<PlayerReport> generatePlayMins(int totalMins, ArrayList<FootyPlayer> startingPlayers, ArrayList<FootyPlayer> benchPlayers, boolean isProQ1) {
        ArrayList<PlayerReport> playersReports = new ArrayList<>();

        for (FootyPlayer player : startingPlayers) {
            PlayerReport report = new PlayerReport(player, true);
            playersReports.add(report);
        }
        for (FootyPlayer player : benchPlayers) {
            PlayerReport report = new PlayerReport(player, false);
            playersReports.add(report);
        }

        for(int q=1; q<=4; q++) {
            ArrayList<Integer> minsPicks = MatchMinuteFactory.sharedInstance.pickMinsForQuarter(q, isProQ1);
            for (int i=0; i<playersReports.size(); i++) {
                int min = minsPicks.get(i);
                playersReports.get(i).addMins(min, q);
            }
        }
        return playersReports;

    }

    private ArrayList<PlayerReport> getAllPlayedReports(ArrayList<PlayerReport> allReports) {
        ArrayList<PlayerReport> playedReports = new ArrayList<>();

        for (PlayerReport report : allReports) {
            if (report.getTotalMins() > 0) {
                playedReports.add(report);
            }
        }

        return playedReports;
    }

    /**
     * Returns how many points one score is worth. When only 1 or 2 points remain, the score is
     * forced to exactly that value. Otherwise free, 2-point and 3-point scores are chosen by
     * weight. So a score never exceeds what remains, and a team's shots sum exactly to its quarter
     * score. For example, 4 remaining can go 3 then 1, or 2 then 2.
     */
    private int getMethodsForScore(int scoreForQuarter, ArrayList<Float> shootingPercentages) {
        if (scoreForQuarter <= 1) {
            return 1; // Score is 1 so it was a free throw
        }

        if (scoreForQuarter <= 2) {
            return 2; // Score is 2 so it was a 2-point shot
        }

        // Pick weighted random to decide what type of score it was - 1, 2 or 3
        return HelperMaths.pickWeightedRandomIndx(shootingPercentages) + 1;
    }

    /**
     * Splits players into one list per quarter, keeping only those with minutes in that quarter. A
     * player can appear in several lists, and an empty list means nobody played that quarter.
     */
    private ArrayList<ArrayList<PlayerReport>> getPlayedReportsPerQuarter(ArrayList<PlayerReport> allPlayedReports) {
        ArrayList<PlayerReport> playedReportsQ1 = new ArrayList<>();
        ArrayList<PlayerReport> playedReportsQ2 = new ArrayList<>();
        ArrayList<PlayerReport> playedReportsQ3 = new ArrayList<>();
        ArrayList<PlayerReport> playedReportsQ4 = new ArrayList<>();

        for (int i=0; i<allPlayedReports.size(); i++) {
            PlayerReport report = allPlayedReports.get(i);

            if (report.getQuarterMins(1) > 0) {
                playedReportsQ1.add(report);
            }
            if (report.getQuarterMins(2) > 0) {
                playedReportsQ2.add(report);
            }
            if (report.getQuarterMins(3) > 0) {
                playedReportsQ3.add(report);
            }
            if (report.getQuarterMins(4) > 0) {
                playedReportsQ4.add(report);
            }
        }

        return new ArrayList<>(Arrays.asList(playedReportsQ1, playedReportsQ2, playedReportsQ3, playedReportsQ4));
    }

    /**
     * Adds four parts. The first is a reputation part, from 0.1 for the first player in the sorted
     * list down to 0 at the end. The other three are rebound, assist and point parts, each
     * reaching 0.4, 0.4 and 0.5 at the average total. The sum is rescaled from 0..1 to -3..3,
     * shifted by 7, and clamped to 0..10. Players with no minutes get 0.
     */
    private float getPlayerRating(PlayerReport playerReport, ArrayList<FootyPlayer> playedPlayersSortedByRep) {
        if (playerReport.getTotalMins() <= 0) {
            return 0;
        }

        boolean isPro = fixture.isProfessional();
        // College averages are scaled by this ratio, so college games are judged against smaller
        // totals.
        float succesMulti = GameGlobals.POINTS_PER_QUARTER_COLLEGE_AVG / GameGlobals.POINTS_PER_QUARTER_PRO_AVG;
        float averageRebounds = isPro ? 16 : (16 * succesMulti);
        float averageAssists = isPro ? 14 : (14 * succesMulti);
        float averagePoints = isPro ? 40 : (40 * succesMulti);

        int indx = playedPlayersSortedByRep.indexOf(playerReport.player);
        float repRating = HelperMaths.map(indx, 0, playedPlayersSortedByRep.size(), 0.1f, 0);
        float reboundsRating = HelperMaths.map(playerReport.getTotalRebounds(), 0, averageRebounds, 0, 0.4f);
        float assistsRating = HelperMaths.map(playerReport.getTotalAssists(), 0, averageAssists, 0, 0.4f);
        float pointsRating = HelperMaths.map(playerReport.getTotalPoints(), 0, averagePoints, 0, 0.5f);

        float rating = repRating + reboundsRating + assistsRating + pointsRating;
        float mappedRating = HelperMaths.map(rating, 0, 1, -3, 3) + (6+1);

        mappedRating = Math.min(10, mappedRating);
        mappedRating = Math.max(0, mappedRating);


        return mappedRating;
    }

    /**
     * Weight is total match minutes times reputation. The callers pass only players with minutes
     * in the quarter, so every report gets a weight. Weight index i therefore matches report index
     * i, which the pickers rely on. A zero reputation gives a zero weight.
     */
    private ArrayList<Float> getWeightingBasedMinsPlayedAndPlayerReputation(ArrayList<PlayerReport> playerReports) {
        ArrayList<Float> minsPlayedAndRepWeighting = new ArrayList<>();
        for (PlayerReport report : playerReports) {
            if (report.getTotalMins() > 0) { // If they played any mins
                minsPlayedAndRepWeighting.add(report.getTotalMins() * report.player.getReputation());
            }
        }
        return minsPlayedAndRepWeighting;
    }

    private void injectAssists(ArrayList<PlayerReport> playedReports, int pointsScored, int quarter, ArrayList<Float> playerRepAndMinsPlayedWeighting) {
        // Between 15% and 23% of the quarter's points, truncated. For example, 25 points at 0.2
        // gives 5 assists. A point guard can add up to 3 in one pick, so the total may overshoot
        // by 2 before the loop ends.
        int assistPointsScored = (int)(pointsScored * HelperMaths.randomFloat(0.15f, 0.23f));

        while (assistPointsScored > 0) {
            int indx = HelperMaths.pickWeightedRandomIndx(playerRepAndMinsPlayedWeighting);
            PlayerReport playerReport = playedReports.get(indx);

            int assist = 0;
            switch (playerReport.player.role) {
                case CO:
                case SG:
                case SF:
                case PF:
                case CE:
                    assist = 1;
                    break;
                case PG:
                    assist = HelperMaths.randomInt(1, 3);
                    break;
            }

            playerReport.addAssists(assist, quarter);
            assistPointsScored -= assist;
        }
    }

    /**
     * Compares by reference, so the captain must be the same object as a report's player. The team
     * argument is not read.
     */
    private void injectCaptain(Team team, ArrayList<PlayerReport> playedReports, FootyPlayer captain) {
        for (PlayerReport report : playedReports) {
            if (report.player == captain) {
                report.captain = true;
            }
        }
    }

    /**
     * Marks the first report returned by the rating-and-points sort across both full rosters,
     * including players who did not play. This is called only when ratings were set, which needs
     * userTeam to be true.
     */
    private void injectGameMVP(ArrayList<PlayerReport> team1Reports, ArrayList<PlayerReport> team2Reports) {
        ArrayList<PlayerReport> allReports = new ArrayList<>();
        allReports.addAll(team1Reports); allReports.addAll(team2Reports);
        ArrayList<PlayerReport> sortedReports = SortHelper.sortPlayerReportsByRatingAndPoints(allReports);

        sortedReports.get(0).gameMVP = true;
    }

    private void injectPlayerInjuries(ArrayList<PlayerReport> playedReports) {
        // One base chance is drawn per team per match. Each player's chance then runs from a sixth
        // of it at 0 minutes to the full value at 30 minutes.
        float injuryChanceFor30Mins = HelperMaths.randomFloat(GameGlobals.INJURY_CHANCE_MIN, GameGlobals.INJURY_CHANCE_MAX);
        for (PlayerReport report : playedReports) {
            float playerInjuryChance = HelperMaths.map(report.getTotalMins(), 0, 30, injuryChanceFor30Mins / 6, injuryChanceFor30Mins);
            float random = HelperMaths.randomFloat0to1();
            if (random < playerInjuryChance) {
                // The boot check runs only after the roll has hit. didStopInjury is therefore
                // asked once per would-be injury of the user's player.
                if (report.player instanceof UserPlayer && FSApp.userManager.userEquipment.hasBoot() && FSApp.userManager.userEquipment.userBoot.didStopInjury()) {
                    continue;
                }
                report.injured = true;
            }
        }
    }

    private void injectPoints(ArrayList<PlayerReport> playedReports, int pointsScored, int quarter, ArrayList<Float> playerRepAndMinsPlayedWeighting) {
        // Weights for free throws, 2-pointers and 3-pointers, in the order that getMethodsForScore
        // adds 1 to.
        ArrayList<Float> shootingPercentages = new ArrayList<>(Arrays.asList(GameGlobals.PERCENT_FREE_PER_GAME_AVG, GameGlobals.PERCENT_2_PER_GAME_AVG, GameGlobals.PERCENT_3_PRE_GAME_AVG));

        while (pointsScored > 0) {
            int indx = HelperMaths.pickWeightedRandomIndx(playerRepAndMinsPlayedWeighting);
            PlayerReport playerReport = playedReports.get(indx);
            int methods = getMethodsForScore(pointsScored, shootingPercentages);
            playerReport.addShot(methods, quarter);
            pointsScored -= methods;
        }
    }

    /**
     * Players are ranked by reputation among those who played, so a player's reputation part
     * depends on his position in this list.
     */
    private void injectRatings(ArrayList<PlayerReport> playedReports) {
        ArrayList<FootyPlayer> payersForSorting = new ArrayList<>();
        for (PlayerReport report : playedReports) {
            payersForSorting.add(report.player);
        }

        ArrayList<FootyPlayer> sortedPlayers = SortHelper.sortFootyPlayerByReputation(payersForSorting);
        for (PlayerReport report : playedReports) {
            float rating = getPlayerRating(report, sortedPlayers);
            report.rating = rating;
        }
    }

    private void injectRebounds(ArrayList<PlayerReport> playedPlayerReports, int pointsScored, int quarter, ArrayList<Float> playerRepAndMinsPlayedWeighting) {
        // Between 30% and 45% of the quarter's points, truncated. Power forwards and centres may
        // take up to 3 in one pick, so the total can overshoot by 2.
        int points = (int)(pointsScored * (HelperMaths.randomFloat(0.3f, 0.45f)));

        while (points > 0) {
            int indx = HelperMaths.pickWeightedRandomIndx(playerRepAndMinsPlayedWeighting);
            PlayerReport playerReport = playedPlayerReports.get(indx);

            int reboundMethods = 0;
            switch (playerReport.player.role) {
                case CO:
                case PG:
                case SF:
                case SG:
                    reboundMethods = 1;
                    break;
                case PF:
                case CE:
                    reboundMethods = HelperMaths.randomInt(1, 3);
                    break;
            }

            playerReport.addRebounds(reboundMethods, quarter);
            points -= reboundMethods;
        }
    }

    private void injectTechnicalFouls(ArrayList<PlayerReport> playedReports) {
        float foulChanceFor30Mins = HelperMaths.randomFloat(GameGlobals.TECHNICAL_FOUL_MIN, GameGlobals.TECHNICAL_FOUL_MAX);

        for (PlayerReport report : playedReports) {
            // The chance runs from a third of the team's drawn value at 0 minutes to the full
            // value at 30 minutes.
            float playerInjuryChance = HelperMaths.map(report.getTotalMins(), 0, 30, foulChanceFor30Mins / 3, foulChanceFor30Mins);
            float random = HelperMaths.randomFloat0to1();
            if (random < playerInjuryChance) {
                report.technicalFoul = true;
            }
        }
    }

    /**
     * Builds the home list first, then the away list. The MVP is picked only across both when
     * userTeam is true.
     */
    public void generateMatchReport(boolean userTeam, boolean isPro) {
        hPlayerReports = generatePlayerReportsForFixture(fixture, fixture.getHomeTeam(), userTeam, isPro);
        aPlayerReports = generatePlayerReportsForFixture(fixture, fixture.getAwayTeam(), userTeam, isPro);

        if (userTeam) {
            injectGameMVP(hPlayerReports, aPlayerReports);
        }
    }

    /**
     * Each quarter's score is split in this order: rebounds, then assists, then shots, among that
     * quarter's players. Fouls and injuries use the whole match's minutes. The returned list also
     * keeps players with zero minutes. isProQ1 receives the userTeam flag from generateMatchReport
     * and gates ratings and captain.
     */
    public ArrayList<PlayerReport> generatePlayerReportsForFixture(FixtureEntry fixture, Team team, boolean isProQ1, boolean isPro) {
        ArrayList<FootyPlayer> startingPlayers = team.pickStartingPlayers(true);
        ArrayList<FootyPlayer> benchPlayers = team.pickBenchPlayers(startingPlayers, true, isPro);

        boolean isProfessional = fixture.isProfessional();
        // Minutes use fixture.isProfessional(), not the isPro argument, which only reaches
        // pickBenchPlayers.
        ArrayList<PlayerReport> allPlayerReportsForTeam =
                generatePlayMins(isProfessional ? GameGlobals.QUARTER_MINS_NBA : GameGlobals.QUARTER_MINS_COLLEGE, startingPlayers, benchPlayers, isProfessional);
        ArrayList<PlayerReport> allPlayedReportsForTeam = getAllPlayedReports(allPlayerReportsForTeam);
        ArrayList<ArrayList<PlayerReport>> playedReportsPerQuarter = getPlayedReportsPerQuarter(allPlayedReportsForTeam);

        for (int q=1; q<=4; q++) {
            ArrayList<PlayerReport> playerReportsForQuarter = playedReportsPerQuarter.get(q - 1);
            ArrayList<Float> playerRepAndMinsPlayedWeighting = getWeightingBasedMinsPlayedAndPlayerReputation(playerReportsForQuarter);
            int scoreForQuarter = fixture.getScoreForQuarter(q, team.getTeamUUID());
            injectRebounds(playerReportsForQuarter, scoreForQuarter, q, playerRepAndMinsPlayedWeighting);
            injectAssists(playerReportsForQuarter, scoreForQuarter, q, playerRepAndMinsPlayedWeighting);
            injectPoints(playerReportsForQuarter, scoreForQuarter, q, playerRepAndMinsPlayedWeighting);
        }

        injectTechnicalFouls(allPlayedReportsForTeam);
        injectPlayerInjuries(allPlayedReportsForTeam);

        if (isProQ1) {
            injectRatings(allPlayedReportsForTeam);
            injectCaptain(team, allPlayedReportsForTeam, team.pickCaptain(startingPlayers));
        }

        return allPlayerReportsForTeam;
    }

    /**
     * For all-star fixtures, home holds eastern-conference players and away holds the rest. A
     * player without a conference gets null. Otherwise the player's team UUID picks the side. Null
     * is returned when neither side matches or the player is not in that side's list.
     */
    public PlayerReport getReportForPlayer(FootyPlayer player) {
        if (fixture.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR) {
            if (player.team.getConference() == null) {
                return null;
            }

            if (player.team.getConference().eastern) {
                for (PlayerReport report : hPlayerReports) {
                    if (report.player.uuid == player.uuid) {
                        return report;
                    }
                }
            } else {
                for (PlayerReport report : aPlayerReports) {
                    if (report.player.uuid == player.uuid) {
                        return report;
                    }
                }
            }

        } else {
            if (player.team.getTeamUUID() == fixture.getHomeTeamUUID()) {
                for (PlayerReport report : hPlayerReports) {
                    if (report.player.uuid == player.uuid) {
                        return report;
                    }
                }
            } else if (player.team.getTeamUUID() == fixture.getAwayTeamUUID()) {
                for (PlayerReport report : aPlayerReports) {
                    if (report.player.uuid == player.uuid) {
                        return report;
                    }
                }
            }
        }

        return null;
    }

}
