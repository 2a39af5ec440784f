/*
 * A two-valued match outcome: win or lost.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

import java.io.Serializable;

public enum MatchResult implements Serializable {

    MATCH_RESULT_WIN,
    MATCH_RESULT_LOST

}
