package com.galvitor.basketballsuperstar2.Activities;

/**
 * Scope used when filtering; declaration order fixes each constant's ordinal.
 */
enum FILTER_TYPE {
    //-- constants for type of filtering we are doing
    FILTER_CLUB,
    FILTER_CONFERENCE,
    FILTER_LEAGUE,
    FILTER_WORLD;

}
