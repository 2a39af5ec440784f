/*
 * Holds a country's name, code and continent in public mutable fields that the constructor sets,
 * with no validation or derived values.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Interfaces.Continents;

/**
 * One country: its three-letter code (which also names its flag), its English name and its
 * continent.
 */
public class Country {
    public String name;
    public String code;
    public Continents continent;

    public Country(String name, String code, Continents continent) {
        this.name = name;
        this.code = code;
        this.continent = continent;
    }
}
