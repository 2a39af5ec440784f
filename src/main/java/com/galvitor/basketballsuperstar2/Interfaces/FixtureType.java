/*
 * Marks a fixture as regular season, playoff or all-star. Each constant's toString returns its own
 * constant name, which matches the default enum name.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

import java.io.Serializable;

public enum FixtureType implements Serializable {

    FIXTURE_TYPE_REGULAR_SEASON {
        public String toString() {
            return "FIXTURE_TYPE_REGULAR_SEASON";
        }
    },
    FIXTURE_TYPE_PLAYOFF {
        public String toString() {
            return "FIXTURE_TYPE_PLAYOFF";
        }
    },
    FIXTURE_TYPE_ALL_STAR {
        public String toString() {
            return "FIXTURE_TYPE_ALL_STAR";
        }
    };

}
