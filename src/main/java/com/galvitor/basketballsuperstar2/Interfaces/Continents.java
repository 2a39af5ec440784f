/*
 * Eight continent values, with Asia split into western and eastern.
 */
package com.galvitor.basketballsuperstar2.Interfaces;

public enum Continents {
    WESTERN_ASIA, EASTERN_ASIA, AFRICA, ANTARCTICA, OCEANIA, EUROPE, NORTH_AMERICA, SOUTH_AMERICA
};
