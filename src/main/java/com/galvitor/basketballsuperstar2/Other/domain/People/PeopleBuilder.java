/*
 * Static factories that create coaches and players named from the shared name builder for a given
 * country, plus a helper that picks a nationality weighted toward the team's country. All three
 * reach shared state through FSApp.userManager, which must be set up before any of them is called.
 */
package com.galvitor.basketballsuperstar2.Other.domain.People;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.CoachPerson;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

public class PeopleBuilder {

    public static CoachPerson generateCoach(String countryCode, float coachOverall){
        CoachPerson coach = new CoachPerson();
        // First name and surname come from separate calls, so if a country has no cached list,
        // either part can come from another random country.
        coach.setName(FSApp.userManager.nameBuilder.getMaleFirstNameFromCountry(countryCode), FSApp.userManager.nameBuilder.getSurnameFromCountry(countryCode));
        // The coach's age is drawn at random between 40 and 65; the other fields are copied from
        // the arguments or fixed to the coach role.
        coach.setAge(HelperMaths.randomInt(40,65));
        coach.setCountryCode(countryCode);
        coach.setReputation(coachOverall);
        coach.setPersonRole(PersonRole.CO);
        return coach;
    }

    public static FootyPlayer generatePlayer(String countryCode, int age, float overallRating, PersonRole position){
        FootyPlayer player = new FootyPlayer();
        player.setName(FSApp.userManager.nameBuilder.getMaleFirstNameFromCountry(countryCode), FSApp.userManager.nameBuilder.getSurnameFromCountry(countryCode));
        player.setAge(age);
        player.setCountryCode(countryCode);
        player.setReputation(overallRating);
        player.setPersonRole(position);
        return player;
    }

    public static String getWeightedNationality(String teamCountryCode){
        String nationalityCode = "";
        // This value is the probability passed to percentChance of keeping the team's country; the
        // empty initial code is always replaced by one of the two branches.
        float roll = 0.75f;
        if (HelperMaths.percentChance(roll))
            nationalityCode = teamCountryCode; // 75% chance of a player from the team's country
        else
            nationalityCode = FSApp.userManager.countryFactory.getRandomCountry().code; // otherwise a random country
        return nationalityCode;
    }
}
