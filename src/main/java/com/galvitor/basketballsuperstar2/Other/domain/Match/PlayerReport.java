/*
 * Accumulates one player's match numbers quarter by quarter. The add methods route through
 * getQuarter to one of four stats containers, and the getters sum those containers back up, either
 * over all four quarters or cumulatively up to a chosen quarter. Match totals are just the
 * cumulative sum to quarter 4, so quarter figures and totals always agree.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Match;

import com.galvitor.basketballsuperstar2.Models.FootyPlayer;

/**
 * One player's line in a match: flags, rating, and a stats container per quarter. Quarters are
 * numbered 1 to 4; the "ToQuarter" sums run from quarter 1 up to and including the one given, so
 * quarter 0 gives 0 and quarter 4 gives the match total.
 */
public class PlayerReport {

    public FootyPlayer player;
    public float rating;
    public boolean captain;
    public boolean gameMVP;
    public boolean injured;
    public boolean started;
    public boolean technicalFoul;

    public MatchStatsContainer statsQ1 = new MatchStatsContainer();
    public MatchStatsContainer statsQ2 = new MatchStatsContainer();
    public MatchStatsContainer statsQ3 = new MatchStatsContainer();
    public MatchStatsContainer statsQ4 = new MatchStatsContainer();

    public PlayerReport(FootyPlayer player, boolean started) {
        this.player = player;
        this.started = started;
    }

    /**
     * The container for quarter 1 to 4; any other number gives null.
     */
    private MatchStatsContainer getQuarter(int quarter) {
        // The add methods and getQuarterMins use this result directly, so a quarter outside 1 to 4
        // makes them throw NullPointerException.
        switch (quarter) {
            case 1: return statsQ1;
            case 2: return statsQ2;
            case 3: return statsQ3;
            case 4: return statsQ4;
        }
        return null;
    }

    public void addAssists(int assists, int quarter) {
        getQuarter(quarter).addAssists(assists);
    }

    public void addMins(int mins, int quarter) {
        getQuarter(quarter).addMins(mins);
    }

    public void addRebounds(int rebounds, int quarter) {
        getQuarter(quarter).addRebounds(rebounds);
    }

    /**
     * Records one made shot worth points (1, 2 or 3); any other value adds nothing.
     */
    public void addShot(int points, int quarter) {
        getQuarter(quarter).addPoints(points);
    }

    public int get1PointCount() {
        // Sums each quarter's shot1 counter directly; unlike the ToQuarter getters, these always
        // cover the whole match.
        return statsQ1.shot1 + statsQ2.shot1 + statsQ3.shot1 + statsQ4.shot1;
    }

    public int get2PointCount() {
        return statsQ1.shot2 + statsQ2.shot2 + statsQ3.shot2 + statsQ4.shot2;
    }

    public int get3PointCount() {
        return statsQ1.shot3 + statsQ2.shot3 + statsQ3.shot3 + statsQ4.shot3;
    }

    public int getAssistsToQuarter(int quarter) {
        int total = 0;
        // Math.min caps the loop at quarter 4, so asking for quarter 6 gives the match total
        // instead of reaching a missing container. For example, 5 assists in Q1 and 3 in Q2 give 8
        // for quarter 2.
        for (int q = 1; q <= Math.min(quarter, 4); q++) total += getQuarter(q).assists;
        return total;
    }

    public int getMinsToQuarter(int quarter) {
        int total = 0;
        for (int q = 1; q <= Math.min(quarter, 4); q++) total += getQuarter(q).mins;
        return total;
    }

    public int getPointsToQuarter(int quarter) {
        int total = 0;
        // Points come from each container's getPoints rather than from a stored field.
        for (int q = 1; q <= Math.min(quarter, 4); q++) total += getQuarter(q).getPoints();
        return total;
    }

    public int getReboundsToQuarter(int quarter) {
        int total = 0;
        for (int q = 1; q <= Math.min(quarter, 4); q++) total += getQuarter(q).rebounds;
        return total;
    }

    public int getQuarterMins(int quarter) {
        // Unlike the cumulative getters, this is not clamped, so quarter 0 or 5 throws.
        return getQuarter(quarter).mins;
    }

    public int getTotalAssists() {
        // Reuses the cumulative sum with quarter 4, which covers every container.
        return getAssistsToQuarter(4);
    }

    public int getTotalMins() {
        return getMinsToQuarter(4);
    }

    public int getTotalPoints() {
        return getPointsToQuarter(4);
    }

    public int getTotalRebounds() {
        return getReboundsToQuarter(4);
    }
}
