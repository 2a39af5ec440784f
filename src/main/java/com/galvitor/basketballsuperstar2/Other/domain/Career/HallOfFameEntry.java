/*
 * Plain data record for one hall-of-fame player; HallOfFameHandler keeps a list of these and
 * serializes it with Gson, so the field names become keys in the saved JSON.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Career;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;

public class HallOfFameEntry {
    public String playerName, countryCode;
    public PersonRole position;
    public String teamName;
    public float reputation;

    public HallOfFameEntry(String playerName, String countryCode, PersonRole position, String teamName, float reputation) {
        this.playerName = playerName;
        this.countryCode = countryCode;
        this.position = position;
        this.teamName = teamName;
        this.reputation = reputation;
    }
}
