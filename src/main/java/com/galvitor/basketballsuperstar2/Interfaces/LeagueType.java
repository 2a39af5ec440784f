/*
 * Names four leagues, each with a toString equal to its constant name, an integer index from
 * toIntValue, and a reverse lookup from that string.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

import java.io.Serializable;

public enum LeagueType implements Serializable {

    LEAGUE_NBA {
        public String toString() {
            return "LEAGUE_NBA";
        }
    },
    LEAGUE_NCAA_1 {
        public String toString() {
            return "LEAGUE_NCAA_1";
        }
    },
    LEAGUE_NCAA_2 {
        public String toString() {
            return "LEAGUE_NCAA_2";
        }
    },
    LEAGUE_NCAA_3 {
        public String toString() {
            return "LEAGUE_NCAA_3";
        }
    };

    public int toIntValue() {
        // Every current constant has its own case, so none of them returns the fallback 4.
        int result = 4;
        switch (this) {
            case LEAGUE_NBA:
                result = 0;
                break;
            case LEAGUE_NCAA_1:
                result = 1;
                break;
            case LEAGUE_NCAA_2:
                result = 2;
                break;
            case LEAGUE_NCAA_3:
                result = 3;
                break;
        }

        return result;
    }

    /**
     * Compares type with each constant's toString in turn and returns the first exact,
     * case-sensitive match. Any other string yields null, and a null type throws
     * NullPointerException from compareTo. For example, "LEAGUE_NCAA_2" returns LEAGUE_NCAA_2,
     * while "league_nba" returns null.
     */
    public static LeagueType getLeagueTypeFromString(String type) {
        LeagueType nbaType = LeagueType.LEAGUE_NBA;
        if (type.compareTo(nbaType.toString()) == 0) {
            return nbaType;
        }

        LeagueType ncaaType1 = LeagueType.LEAGUE_NCAA_1;
        if (type.compareTo(ncaaType1.toString()) == 0) {
            return ncaaType1;
        }

        LeagueType ncaaType2 = LeagueType.LEAGUE_NCAA_2;
        if (type.compareTo(ncaaType2.toString()) == 0) {
            return ncaaType2;
        }

        LeagueType ncaaType3 = LeagueType.LEAGUE_NCAA_3;
        if (type.compareTo(ncaaType3.toString()) == 0) {
            return ncaaType3;
        }

        return null;
    }
}
