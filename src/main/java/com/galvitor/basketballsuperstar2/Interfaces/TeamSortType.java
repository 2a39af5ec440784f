/*
 * Three sort keys for team lists: position, name and rep.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

public enum TeamSortType {
    SORT_POS,
    SORT_NAME,
    SORT_REP
}
