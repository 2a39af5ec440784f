/*
 * Match states Q1 to Q4 in declared order, then finished.
 */
package com.galvitor.basketballsuperstar2.Other.enums;

public enum RTMatchState
{
    RT_MATCH_STATE_Q1,
    RT_MATCH_STATE_Q2,
    RT_MATCH_STATE_Q3,
    RT_MATCH_STATE_Q4,
    RT_MATCH_STATE_FINISHED
}
