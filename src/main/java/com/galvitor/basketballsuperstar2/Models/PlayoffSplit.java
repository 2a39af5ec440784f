/*
 * Holds the current round's series for each conference side and offers two lookups over them: all
 * their fixtures, east first then west and optionally sorted by week, and the series a given team
 * is in on one side.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Utils.SortHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class PlayoffSplit implements Serializable {
    ArrayList<Playoff> playoffsEast;
    ArrayList<Playoff> playoffsWest;

    public PlayoffSplit(ArrayList<Playoff> playoffsEast, ArrayList<Playoff> playoffsWest) {
        this.playoffsEast = playoffsEast;
        this.playoffsWest = playoffsWest;
    }

    public ArrayList<FixtureEntry> getAllFixtures(boolean orderByWeekNo) {
        ArrayList<FixtureEntry> allFixtures = new ArrayList<>();
        for (Playoff po : this.playoffsEast) {
            allFixtures.addAll(po.fixtures);
        }
        for (Playoff po : this.playoffsWest) {
            allFixtures.addAll(po.fixtures);
        }
        return orderByWeekNo ? SortHelper.sortFixtureEntryByWeekNo(allFixtures) : allFixtures;
    }

    public Playoff getPlayoffForTeam(Team team, boolean eastern) {
        // Only the chosen side is searched; returns null if the team has no series there.
        ArrayList<Playoff> whichPlayoffs = eastern ? this.playoffsEast : this.playoffsWest;
        for (Playoff po : whichPlayoffs) {
            if (po.involvesTeam(team)) {
                return po;
            }
        }
        return null;
    }
}
