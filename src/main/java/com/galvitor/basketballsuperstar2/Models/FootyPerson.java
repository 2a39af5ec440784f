/*
 * Extends Person with a team reference, a role and a reputation; a null team means a free agent.
 * toClassString writes reputation and role before Person's string, joined by "|", and
 * fromClassString reads those two fields back and passes the rest to Person.
 */
package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.io.Serializable;
import java.util.Locale;

public class FootyPerson extends Person implements Serializable
{
    public Team team;
    public PersonRole role;

    private float reputation;

    public void clearTeam() {
        team = null;
    }

    @Override
    public void fromClassString(String input) {
        // Cuts the prefix at the index Helper.indexOfString gives for "|" and 2, which must cover
        // the two fields written first by toClassString.
        String mainAttributes = input.substring(0, Helper.indexOfString(input, "|", 2));
        input = input.substring(mainAttributes.length() + 1);

        String[] attributes = mainAttributes.split("\\|");
        int counter = 0;
        // Parsed directly, so setReputation's cap is not applied on load.
        this.reputation = Float.parseFloat(attributes[counter++]);
        this.role = PersonRole.roleEnumFromString(attributes[counter++]);

        super.fromClassString(input);
    }

    public float getReputation() {
        return this.reputation;
    }

    public boolean isFreeAgent() {
        return this.team == null;
    }

    public boolean isWithTeam() {
        return !this.isFreeAgent();
    }

    public void newSeason() {
        // override
    }

    public void setPersonRole(PersonRole role) {
        this.role = role;
    }

    public void setReputation(float reputation) {
        // Capped above at MAX_REPUTATION_LEVEL, with no lower bound.
        this.reputation = Math.min(GameGlobals.MAX_REPUTATION_LEVEL, reputation);
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    @Override
    public String toClassString() {
        // have to add delimiters at the end of each variable to tell where one class ends and another begins
        String classString = String.format(Locale.UK, "%.1f|%s|%s", this.reputation, this.role.toString(), super.toClassString());
        return classString;
    }

    public void weeklyProcessing() {
    }
}
