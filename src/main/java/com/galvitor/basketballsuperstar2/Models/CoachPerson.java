/*
 * Coach record that extends the player model with a season tally of matches won and lost.
 * toClassString puts the two tallies in front of the base class string, and fromClassString peels
 * them off before handing the rest to the base parser, so both methods must keep the same field
 * order. Reputation comes from the original value, coaches never retire, and each new season
 * clears the tallies after the base season rollover.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

public class CoachPerson extends FootyPlayer {
    public CoachPerson() {
        super();
    }

    public int statMatchWon;
    public int statMatchLost;

    @Override
    public void clearStats() {
        statMatchWon = statMatchLost = 0;
    }

    @Override
    public void fromClassString(String aString) {
        // The first two fields belong to the coach, the rest to the base player record
        String splitStr = aString.substring(0, Helper.indexOfString(aString, "|", 2));
        // Starts one character past the cut point, skipping the delimiter after the coach fields,
        // so the base parser receives only its own record.
        String recStr = aString.substring(splitStr.length() + 1);
        String[] separated = splitStr.split("\\|");

        statMatchWon = Integer.parseInt(separated[0]);
        statMatchLost = Integer.parseInt(separated[1]);

        super.fromClassString(recStr);
    }

    @Override
    public float getReputation() {
        return getOriginalReputation();
    }

    public float getWinPercent() {
        int games = statMatchWon + statMatchLost;

        if (games == 0) {
            return 0f;
        }

        // E.g. 6 wins and 2 losses give 6 / 8 = 0.75.
        return (float) statMatchWon / (float) games;
    }

    @Override
    public boolean isRetired() {
        return false;
    }

    @Override
    public void newSeason() {
        super.newSeason();
        clearStats();
    }

    @Override
    public String toClassString() {
        String retStr = "";
        retStr += statMatchWon + GameGlobals.PERSIST_DELIMITER;
        retStr += statMatchLost + GameGlobals.PERSIST_DELIMITER;

        retStr += super.toClassString();
        return retStr;
    }

    @Override
    public void weeklyProcessing() {
        super.weeklyProcessing();
    }
}
