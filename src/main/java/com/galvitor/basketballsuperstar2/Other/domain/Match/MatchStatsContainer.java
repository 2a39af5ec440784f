package com.galvitor.basketballsuperstar2.Other.domain.Match;

/**
 * A simple class that holds a player's shot, assist, rebound and minute counts in a match.
 */
public class MatchStatsContainer
{
    /** Shot counts by point value. */
    public int shot1, shot2, shot3;

    /** Assists. */
    public int assists;

    /** Rebounds. */
    public int rebounds;

    /** Played minutes. */
    public int mins;

    /**
     * Every counter starts at zero.
     */
    public MatchStatsContainer()
    {
        reset();
    }

    public void addAssists(int n)
    {
        assists+=n;
    }

    public void addMin()
    {
        mins++;
    }

    public void addMins(int mins) { this.mins += mins; }

    /**
     * Point values other than 1, 2 or 3 are ignored.
     */
    public void addPoints(int pType)
    {
        switch (pType) {
            case 1: shot1++; break;
            case 2: shot2++; break;
            case 3: shot3++; break;
        }
    }

    public void addRebounds(int n)
    {
        rebounds+=n;
    }

    public int getPoints()
    {
        // Weighted by shot value, e.g. 2 ones, 3 twos and 1 three give 2 + 6 + 3 = 11.
        return shot1+shot2*2+shot3*3;
    }

    public void reset()
    {
        shot1 = shot2 = shot3 = 0;
        assists = 0;
        rebounds = 0;
        mins = 0;
    }
}
