/*
 * Plain public-field holder for one team entry: league type, team name, conference name as text,
 * country code and the collage flag, all set by the constructor.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Interfaces.LeagueType;

public class LoaderTeam {
    public LeagueType leagueType;
    public String name;
    public String conference;
    public String countryCode;
    public boolean collage;

    public LoaderTeam(LeagueType leagueType, String name, String conference, String countryCode, boolean collage) {
        this.leagueType = leagueType;
        this.name = name;
        this.conference = conference;
        this.countryCode = countryCode;
        this.collage = collage;
    }
}
