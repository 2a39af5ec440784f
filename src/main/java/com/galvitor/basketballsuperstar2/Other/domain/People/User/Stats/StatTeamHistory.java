/*
 * Accumulates per-team career totals: the counters start at zero, each add method increases one of
 * them by its argument, and addAppearance counts one game.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People.User.Stats;

/**
 * The user's record at one team, from the year they joined it: appearances, points, rebounds and
 * assists.
 */
public class StatTeamHistory {
    public int teamUUID;
    public int year;
    public int apps;
    public int points;
    public int rebounds;
    public int assists;

    /**
     * Only the team and starting year are set; the counters stay at zero, so a new entry reads as
     * no games played.
     */
    public StatTeamHistory(int teamUUID, int year) {
        this.teamUUID = teamUUID;
        this.year = year;
    }

    public void addAppearance() {
        apps++;
    }

    public void addAssists(int value) {
        assists += value;
    }

    public void addPoints(int value) {
        points += value;
    }

    public void addRebounds(int value) {
        rebounds += value;
    }
}
