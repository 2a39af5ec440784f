/*
 * Records a bet on one fixture by storing the fixture's identifying values rather than the entry
 * itself. The matching FixtureEntry is located lazily in the shared game data and then cached. A
 * bet is a chosen side plus an amount, and a positive amount is what marks a bet as placed. didWin
 * resolves the bet against the located fixture's winner.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Gamble;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.FixtureEntry;
import com.galvitor.basketballsuperstar2.Models.Team;

import java.util.ArrayList;

public class GambleFixture {

    /**
     * Set to false on construction and not changed anywhere in this class.
     */
    public boolean completed;

    public int weekNo;
    public int batchNo;
    public int playoffGameNo;
    public int homeTeamUUID;
    public int awayTeamUUID;

    public boolean hWin;
    public int betAmt;

    public FixtureEntry fixture;

    /**
     * Copies only the identifying values of the given fixture, leaves the cached entry null so it
     * is found later, and starts with no bet.
     */
    public GambleFixture(FixtureEntry fixture) {
        this.weekNo = fixture.getWeekNo();
        this.batchNo = fixture.getBatchNo();
        this.playoffGameNo = fixture.getPlayoffGameNo();
        this.homeTeamUUID = fixture.getHomeTeamUUID();
        this.awayTeamUUID = fixture.getAwayTeamUUID();

        this.fixture = null;

        this.completed = false;
        removeBet();
    }

    /**
     * Searches the home team's conference fixtures for an entry matching a probe built from the
     * stored values. The probe is always typed as a regular-season fixture. Returns null if
     * nothing matches.
     */
    public FixtureEntry findFixture() {
        Team homeTeam = FSApp.userManager.gameData.getTeamWithUUID(homeTeamUUID);

        ArrayList<FixtureEntry> confFixtures = FSApp.userManager.gameData.getFixturesForConference(homeTeam.getConference(), false, false);

        FixtureEntry fixtureNew = new FixtureEntry(FixtureType.FIXTURE_TYPE_REGULAR_SEASON, weekNo, batchNo, playoffGameNo, homeTeamUUID, awayTeamUUID);

        for (FixtureEntry f : confFixtures) {
            if (FixtureEntry.isSame(fixtureNew, f)) {
                return f;
            }
        }
        return null;
    }

    public FixtureEntry getFixture() {
        // A null search result is not cached, so each later call repeats the search.
        if (fixture == null) {
            fixture = findFixture();
        }
        return fixture;
    }

    public boolean didWin() {
        // With no bet placed, this returns false without looking up the fixture.
        if (!isBetPlaced()) return false;

        FixtureEntry fixture = getFixture();

        // The bet wins when the recorded winner is the side that was backed. If the winner matches
        // neither team, for example when no winner is recorded yet, the result is false. A null
        // fixture would throw here.
        if ((fixture.getWinnerTeamUUID() == fixture.getHomeTeamUUID() && hWin == true) ||
                (fixture.getWinnerTeamUUID() == fixture.getAwayTeamUUID() && hWin == false)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isBetPlaced() {
        // Zero and negative amounts both count as no bet.
        return (betAmt > 0);
    }

    public void placeBet(boolean hWin, int betAmt) {
        // Overwrites any earlier bet, and no bounds are checked on betAmt.
        this.hWin = hWin;
        this.betAmt = betAmt;
    }

    public void removeBet() {
        // Resets to the no-bet state that isBetPlaced recognises.
        this.hWin = false;
        this.betAmt = 0;
    }

}
