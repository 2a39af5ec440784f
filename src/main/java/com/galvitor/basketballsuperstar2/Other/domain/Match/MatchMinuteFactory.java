/*
 * Builds one shared instance that precomputes random per-quarter minute splits for a twelve-player
 * rotation and hands them out on request. The constructor fills four pools of 30 splits each: pro
 * or college, first quarter or later quarters. Each split comes from generateMinArray.
 * pickMinsForQuarter then returns a random split from the pool that matches its arguments. The
 * instance lives in a static field until closeFactory clears it.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Match;

import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class MatchMinuteFactory {

    /**
     * Built once, when the class is initialised. MatchReport reads it for every quarter it
     * simulates.
     */
    public static MatchMinuteFactory sharedInstance = new MatchMinuteFactory();
    ArrayList<ArrayList<Integer>> proQ1MinArrays;
    ArrayList<ArrayList<Integer>> proQ234MinArrays;
    ArrayList<ArrayList<Integer>> collegeQ1MinArrays;
    ArrayList<ArrayList<Integer>> collegeQ234MinArrays;

    private final static int MIN_ARRAY_COUNT = 30;

    private MatchMinuteFactory() {
        proQ1MinArrays = generateMinArrays(MIN_ARRAY_COUNT, true, true);
        proQ234MinArrays = generateMinArrays(MIN_ARRAY_COUNT, true, false);
        collegeQ1MinArrays = generateMinArrays(MIN_ARRAY_COUNT, false, true);
        collegeQ234MinArrays = generateMinArrays(MIN_ARRAY_COUNT, false, false);
    }

    /**
     * After this call, any later use of sharedInstance, such as from MatchReport.generatePlayMins,
     * dereferences null. Call it only once no more reports will be generated.
     */
    public static void closeFactory() {
        sharedInstance = null;
    }

    /**
     * Hands out a quarter's total player-minutes (quarter length times starting roster size) one
     * minute at a time to 12 slots chosen by weight. A pick that lands on a slot already at the
     * cap is redrawn without using up a minute. One cap is drawn per split and shared by every
     * slot.
     */
    private ArrayList<Integer> generateMinArray(boolean isPro, boolean q1) {
        // The first five slots carry the heaviest weights, so the first five entries in the
        // caller's list get the most minutes. These weights are most lopsided in the first
        // quarter.
        Float[] minsDistro = {0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.12f, 0.12f, 0.08f, 0.06f, 0.02f, 0.01f, 0.005f};
        Float[] minsDistro234 = {0.13f, 0.13f, 0.13f, 0.13f, 0.13f, 0.12f, 0.12f, 0.08f, 0.06f, 0.04f, 0.03f, 0.02f};
        Float[] choiceWeight = (q1 ? minsDistro : minsDistro234) ;
        int totalMinsToDistribute = isPro ? GameGlobals.QUARTER_MINS_NBA * GameGlobals.STARTING_ROSTER_SIZE
                                            : GameGlobals.QUARTER_MINS_COLLEGE * GameGlobals.STARTING_ROSTER_SIZE;
        int maxMinsPlayer = isPro ? GameGlobals.QUARTER_MINS_NBA - HelperMaths.randomInt(GameGlobals.QUARTER_MINS_NBA / 4, GameGlobals.QUARTER_MINS_NBA / 3)
                                    : GameGlobals.QUARTER_MINS_COLLEGE - HelperMaths.randomInt(GameGlobals.QUARTER_MINS_COLLEGE / 4, GameGlobals.QUARTER_MINS_COLLEGE / 3);
        int[] minsForPlayers = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        while (totalMinsToDistribute > 0) {
            int indx = HelperMaths.pickWeightedRandomIndx(Arrays.asList(choiceWeight));
            int min = minsForPlayers[indx];
            if (min < maxMinsPlayer) {
                min++;
                totalMinsToDistribute--;
                minsForPlayers[indx] = min;
            }
        }

         ArrayList<Integer> minsList = new ArrayList<>();
        for (int i=0;i<12;i++) {
            minsList.add(minsForPlayers[i]);
        }
        return minsList;
    }

    private ArrayList<ArrayList<Integer>> generateMinArrays(int count, boolean isPro, boolean q1) {
        ArrayList<ArrayList<Integer>> arrays = new ArrayList<>();
        for (int i=0;i<count;i++) {
            arrays.add(generateMinArray(isPro, q1));
        }
        return arrays;
    }

    /**
     * Any quarter other than 1 uses the later-quarter pool, including values outside 1 to 4.
     */
    public ArrayList<Integer> pickMinsForQuarter(int quarter, boolean isPro) {
        if (isPro) {
            ArrayList<ArrayList<Integer>> minsArrayList = (quarter == 1) ? proQ1MinArrays : proQ234MinArrays;
            return HelperMaths.pickRandomFromArray(minsArrayList);
        } else {
            ArrayList<ArrayList<Integer>> minsArrayList = (quarter == 1) ? collegeQ1MinArrays : collegeQ234MinArrays;
            return HelperMaths.pickRandomFromArray(minsArrayList);
        }
    }

}
