/*
 * Plans and builds the user's 1v1 moments during one match. The constructor reads the fixture's
 * two teams, generates an ability set for every player in both squads keyed by player uuid,
 * creates an event source for the user's role, and precomputes sorted match-progress times at
 * which 1v1s happen. Each later call to getScenarioForEvent picks an event, a teammate and an
 * opponent who played in the given quarter and wraps them in a OneVOneContainer. The user's own
 * player and abilities are read from FSApp.userManager, not from the reports.
 */
package com.galvitor.basketballsuperstar2.Other.domain.onevone;

import android.content.Context;
import android.util.Log;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Models.UserPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.Other.domain.Match.PlayerReport;
import com.galvitor.basketballsuperstar2.Other.domain.onevone.Event.OneVOneEvent;
import com.galvitor.basketballsuperstar2.Other.domain.onevone.Event.OneVOneEventHandler;
import com.galvitor.basketballsuperstar2.Other.enums.RTMatchEventType;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1v1 Handler.
 * Holds the 1v1 state of a match and returns {@link OneVOneContainer} objects for its events.
 */
public class OneVOneHandler {

    /**
     * Ability sets for every player in both match reports, keyed by player uuid; filled once in
     * the constructor and read by getScenarioForEvent.
     */
    Map<Number, UserAbilities> cpuAbilities;

    /**
     * Starts at 0 here; nothing in this class changes it.
     */
    public float ratingAdjuster;

    Team userTeam;
    Team opponentTeam;
    OneVOneEventHandler eventHandler;

    /**
     * Match-progress fractions between 0.12 and 1.00, ascending, one per planned 1v1; empty when
     * the user's team or report is not found or no 1v1 was drawn.
     */
    public ArrayList<Number> user1v1Times;

    public OneVOneHandler(final Context context, final MatchReport matchReport) {

        userTeam = matchReport.fixture.getUserTeam();
        opponentTeam = matchReport.fixture.getUserOpponent();
        cpuAbilities = generateCpuAbilities(context, matchReport);
        ratingAdjuster = 0;

        // Event selection depends on the user's current role, so userManager.userPlayer must be
        // set before construction.
        eventHandler = new OneVOneEventHandler(FSApp.userManager.userPlayer.role);
        user1v1Times = get1v1Times(matchReport);

        Log.d("SB-DEBUG", "user1v1Times:" + user1v1Times);
    }

    private Map<Number, UserAbilities> generateCpuAbilities(final Context context, final MatchReport matchReport) {
        Map<Number, UserAbilities> generated = new HashMap<>();
        Map<Number, UserAbilities> homeGen = generatePlayerAbilities(context, matchReport.hPlayerReports);
        generated.putAll(homeGen);
        Map<Number, UserAbilities> awayGen = generatePlayerAbilities(context, matchReport.aPlayerReports);
        // Away entries are added after home ones, so if a uuid appears in both reports the away
        // set is kept.
        generated.putAll(awayGen);

        return generated;
    }

    private Map<Number, UserAbilities> generatePlayerAbilities(final Context context, final ArrayList<PlayerReport> report) {
        Map<Number, UserAbilities> generated = new HashMap<>();
        for(PlayerReport pr: report) {
            // Abilities are generated from the player's role and reputation, not read from any
            // stored profile.
            UserAbilities ua = UserAbilities.generateUserAbilitiesForRole(context, pr.player.role, pr.player.getReputation());
            generated.put(pr.player.uuid, ua);
        }

        return generated;
    }

    private int get1v1Count(MatchReport matchReport, PlayerReport user) {
        if(user == null || user.getTotalMins() == 0) {
            return 0;
        } else {
            int totalMins = user.getTotalMins();
            // Minutes set an upper limit: 30 or more gives 4, 20 to 29 gives 3, 10 to 19 gives 2,
            // fewer gives 1; for example, 25 minutes yields max 3 and a draw of randomInt(0, 4).
            int max = 1;
            if(totalMins >= 30) {
                max = 4;
            } else if(totalMins >= 20) {
                max = 3;
            } else if(totalMins >= 10) {
                max = 2;
            }
           return HelperMaths.randomInt(0, max + 1);
        }
    }

    private ArrayList<Number> get1v1Times(MatchReport matchReport) {
        ArrayList<PlayerReport> userTeamReports = getUserTeamReports(matchReport);
        if(userTeamReports == null) return new ArrayList<>();

        PlayerReport user = getUserReport(userTeamReports);
        if(user == null) return new ArrayList<>();

        int total1v1s = get1v1Count(matchReport, user);
        if(total1v1s == 0) return new ArrayList<>();

        // 1v1 times
        ArrayList<List<Number>> arrayOfQuarterTimestamps = new ArrayList<>();

        // Q1
        if(user.statsQ1.mins > 0) {
            // Each entry is a window of match progress for one quarter the user played in;
            // quarters with zero minutes get no window, so no 1v1 lands there.
            arrayOfQuarterTimestamps.add(Arrays.asList(0.12f, 0.25f));
        }

        // Q2
        if(user.statsQ2.mins > 0) {
            arrayOfQuarterTimestamps.add(Arrays.asList(0.26f, 0.50f));
        }

        // Q3
        if(user.statsQ3.mins > 0) {
            arrayOfQuarterTimestamps.add(Arrays.asList(0.51f, 0.75f));
        }

        // Q4
        if(user.statsQ4.mins > 0) {
            arrayOfQuarterTimestamps.add(Arrays.asList(0.76f, 1.00f));
        }

        // Randomly generate timestamps for as many times as required.
        ArrayList<Number> timeStamps = new ArrayList<>();
        // For each 1v1 a quarter window is chosen at random, with replacement, then a float within
        // it, so two 1v1s may fall in the same quarter.
        for (int i = 0; i < total1v1s; i++) {
            List<Number> randomInsideArray = HelperMaths.pickRandomFromArray(arrayOfQuarterTimestamps);
            Number stamp1 = randomInsideArray.get(0);
            Number stamp2 = randomInsideArray.get(1);
            float random = HelperMaths.randomFloat(stamp1.floatValue(), stamp2.floatValue());
            timeStamps.add(random);
        }

        // Out ordered by time asc.
        timeStamps.sort(Comparator.comparing(s -> s.floatValue()));

        return timeStamps;
    }

    private PlayerReport getEligibleOpponent(ArrayList<PlayerReport> playerReports, int quarter) {
        ArrayList<PlayerReport> eligible = new ArrayList<>();
        for (final PlayerReport report : playerReports) {
            if(report.getQuarterMins(quarter) > 0) {
                eligible.add(report);
            }
        }
        return HelperMaths.pickRandomFromArray(eligible);
    }

    private PlayerReport getEligibleTeamMate(ArrayList<PlayerReport> playerReports, int quarter) {
        ArrayList<PlayerReport> eligible = new ArrayList<>();
        for (final PlayerReport report : playerReports) {
            // Teammates need minutes in the quarter and a role different from the user's, which
            // also leaves out the user's own report.
            if(report.getQuarterMins(quarter) > 0
                    && report.player.role != FSApp.userManager.userPlayer.role) {
                eligible.add(report);
            }
        }

        return HelperMaths.pickRandomFromArray(eligible);
    }

    private PlayerReport getUserReport(ArrayList<PlayerReport> playerReports) {
        for(PlayerReport player: playerReports) {
            // Matched by reference against the user manager's player object, not by uuid.
            if(player.player == FSApp.userManager.userPlayer) {
                return player;
            }
        }

        return null;
    }

    private ArrayList<PlayerReport> getUserTeamReports(MatchReport matchReport) {
        // Picks the home or away reports by comparing the fixture's team uuids with the user's
        // team uuid; null when neither matches, which get1v1Times turns into an empty list.
        if(matchReport.fixture.getHomeTeamUUID() == FSApp.userManager.userPlayer.team.getTeamUUID()) {
            return matchReport.hPlayerReports;
        } else if(matchReport.fixture.getAwayTeamUUID() == FSApp.userManager.userPlayer.team.getTeamUUID()) {
            return matchReport.aPlayerReports;
        } else {
            return null;
        }
    }

    public OneVOneContainer getScenarioForEvent(final Context context, final RTMatchEventType eventType, final ArrayList<PlayerReport> oppTeamReports, final ArrayList<PlayerReport> playerTeamReports, final int quarter) {

        // 1. Get the event
        OneVOneEvent event = eventHandler.getEvent(eventType);

        // 2. Get User Data
        UserPlayer us = FSApp.userManager.userPlayer;
        UserAbilities us_abilities = FSApp.userManager.userPlayer.abilities;

        // 3. Get the teammate
        PlayerReport teammate = getEligibleTeamMate(playerTeamReports, quarter);

        // 4. Get the opponent
        PlayerReport opponent = getEligibleOpponent(oppTeamReports, quarter);
        UserAbilities opponent_abillities = cpuAbilities.get(opponent.player.uuid);
        // A player carrying GameGlobals.PLAYER_TEMP_UUID gets a fresh ability set from role and
        // reputation in place of the map entry built in the constructor.
        if(opponent.player.uuid == GameGlobals.PLAYER_TEMP_UUID) {
            Log.d("SB-DEBUG", "Building Youth abilities for 1v1.");
            opponent_abillities = UserAbilities.generateUserAbilitiesForRole(context, opponent.player.role, opponent.player.getReputation());
        }

        return new OneVOneContainer(event, us, us_abilities, teammate.player, opponent.player, opponent_abillities);
    }
}
