/*
 * Builds the list of FixtureEntry values for a league season or a playoff series from a list of
 * team ids. generateSeasonFixtures copies the teams, shuffles them for a season, pads an odd count
 * with a bye, and then walks every round of every leg. For each round it works out the week and
 * the batch, and pairs the teams with the circle method. Fixtures come out in round order, so
 * along the list the week numbers never go down, and within a week the batch numbers only rise.
 */
package com.galvitor.basketballsuperstar2.Utils;

import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds round-robin schedules. Every pair of teams meets meetingCount times, home and away in
 * turn, and the rounds are spread evenly over the weeks from startWeekNo to endWeekNo inclusive.
 * Rounds that share a week get batch numbers 0, 1, 2 ... within that week, so each batch holds at
 * most one game per team and the week is played batch by batch.
 */
public class FixtureGenerator {

    /**
     * Marks the free slot when the team count is odd; the team drawn against it rests that round.
     */
    private static final int BYE = Integer.MIN_VALUE;

    /**
     * Home team of a playoff series game, by game index: the first team named hosts games 1, 2, 5
     * and 7, the second team games 3, 4 and 6.
     */
    private static final boolean[] PLAYOFF_FIRST_TEAM_HOME = {true, true, false, false, true, false, true};

    /**
     * isPlayoff keeps the given team order and numbers each fixture's playoffGameNo from 1;
     * otherwise the team order is shuffled so each season's schedule differs, and playoffGameNo is 0.
     */
    public static ArrayList<FixtureEntry> generateSeasonFixtures(FixtureType fixtureType,
                                                                 int startWeekNo,
                                                                 int endWeekNo,
                                                                 boolean isPlayoff,
                                                                 ArrayList<Integer> teamUUIDs,
                                                                 int meetingCount) {
        ArrayList<FixtureEntry> fixtures = new ArrayList<>();

        // Works on a copy, so the shuffle and the added bye never change the caller's list.
        ArrayList<Integer> teams = new ArrayList<>(teamUUIDs);
        // Fewer than two teams, or a non-positive meeting count, gives an empty list and no
        // further work.
        if (teams.size() < 2 || meetingCount <= 0) {
            return fixtures;
        }

        if (!isPlayoff) {
            Collections.shuffle(teams);
        }

        // Pads the count to an even number. For example, 5 teams become 6 slots, which gives 5
        // rounds per leg, and each real team rests once per leg.
        if (teams.size() % 2 == 1) {
            teams.add(BYE);
        }

        int teamCount = teams.size();
        int roundsPerLeg = teamCount - 1;
        // For example, 6 slots and a meetingCount of 2 give 5 rounds per leg and 10 rounds in all.
        int totalRounds = roundsPerLeg * meetingCount;
        // When endWeekNo is before startWeekNo the week count is clamped to 1. Every round then
        // lands in startWeekNo, as consecutive batches.
        int weekCount = Math.max(1, endWeekNo - startWeekNo + 1);

        // Sentinel, so that the first round opens its week at batch 0.
        int lastWeekNo = Integer.MIN_VALUE;
        int batchNo = 0;

        for (int round = 0; round < totalRounds; round++) {
            int leg = round / roundsPerLeg;
            int legRound = round % roundsPerLeg;

            // Spread the rounds evenly: round r of R goes to week start + floor(r * W / R)
            int weekNo = startWeekNo + (int) ((long) round * weekCount / totalRounds);
            // The long cast keeps round * weekCount from overflowing. Example with 10 rounds over
            // 4 weeks: the offsets floor(r*4/10) are 0,0,0,1,1,2,2,2,3,3. The batches are
            // therefore 0,1,2,0,1,0,1,2,0,1.
            if (weekNo == lastWeekNo) {
                batchNo++;
            } else {
                batchNo = 0;
                lastWeekNo = weekNo;
            }

            // Circle method: the first team stays put while the others rotate one place a round
            ArrayList<Integer> order = new ArrayList<>();
            // Slot 0 is fixed and slots 1..n-1 are rotated by legRound. With [A,B,C,D] the orders
            // are A,B,C,D, then A,C,D,B, then A,D,B,C.
            order.add(teams.get(0));
            for (int i = 0; i < roundsPerLeg; i++) {
                order.add(teams.get(1 + ((i + legRound) % roundsPerLeg)));
            }

            // Pairs slots from the outside in: i with teamCount-1-i. For the orders above this
            // gives A-D and B-C, then A-B and C-D, then A-C and D-B. Every pair meets exactly once
            // per leg.
            for (int i = 0; i < teamCount / 2; i++) {
                int teamA = order.get(i);
                int teamB = order.get(teamCount - 1 - i);
                // A pairing with the bye produces no fixture. The other team simply has no game in
                // that round.
                if (teamA == BYE || teamB == BYE) {
                    continue;
                }

                // Regular-season example: legRound 1, i 0 and leg 0 give false == true, which is
                // false, so teamB hosts. In leg 1 the same pairing gives false == false, so teamA
                // hosts and the venue swaps.
                boolean aHome;
                if (isPlayoff) {
                    // In a playoff the host depends only on the round index, and the pattern
                    // repeats after seven rounds. With two teams there is one game per round, so
                    // round 0 is game 1.
                    aHome = PLAYOFF_FIRST_TEAM_HOME[round % PLAYOFF_FIRST_TEAM_HOME.length];
                } else {
                    // Alternate within a leg, then swap every pairing in the next leg
                    aHome = ((legRound + i) % 2 == 0) == (leg % 2 == 0);
                }

                // Playoff games are numbered from 1 in round order. For two teams meeting 7 times,
                // the games are numbered 1 to 7.
                int playoffGameNo = isPlayoff ? round + 1 : 0;
                // The host's id is passed before the visiting team's id.
                fixtures.add(new FixtureEntry(fixtureType, weekNo, batchNo, playoffGameNo,
                        aHome ? teamA : teamB, aHome ? teamB : teamA));
            }
        }

        return fixtures;
    }
}
