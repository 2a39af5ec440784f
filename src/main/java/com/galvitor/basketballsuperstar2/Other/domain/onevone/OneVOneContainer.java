/*
 * Bundles everything one 1v1 needs: the event, the user player with abilities, a teammate, and the
 * CPU opponent with abilities. Its static methods decide an outcome: getPlayerScore totals a
 * side's ability levels for the event's keys plus equipment bonuses, and didWinWithPlayerAbilities
 * weighs the two totals in a random draw.
 */
package com.galvitor.basketballsuperstar2.Other.domain.onevone;

import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEquipment;
import com.galvitor.basketballsuperstar2.Other.domain.onevone.Event.OneVOneEvent;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;

public class OneVOneContainer {

    public OneVOneEvent event;

    // User Data
    public FootyPlayer userPlayer;
    public UserAbilities userAbilities;

    // Teammate
    public FootyPlayer teammate;

    // CPU
    public FootyPlayer cpuPlayer;
    public UserAbilities cpuAbilities;

    public OneVOneContainer(OneVOneEvent event, FootyPlayer userPlayer, UserAbilities userAbilities, FootyPlayer teammate, FootyPlayer cpuPlayer, UserAbilities cpuAbilities) {
        this.event = event;
        this.userPlayer = userPlayer;
        this.userAbilities = userAbilities;
        this.teammate = teammate;
        this.cpuPlayer = cpuPlayer;
        this.cpuAbilities = cpuAbilities;
    }

    /*-------------------------------
    |
    | WIN / LOSE 1v1
    |
    -------------------------------*/

    public static boolean didWinWithPlayerAbilities(UserAbilities ua, ArrayList<String> uaKeys, UserEquipment equip1, int equipmentBonus, UserAbilities ca, ArrayList<String> caKeys, UserEquipment equip2, int equipmentBonus2) {

        float ourPlayerFactor = getPlayerScore(ua, uaKeys, equip1, equipmentBonus);
        float opponentFactor = getPlayerScore(ca, caKeys, equip2, equipmentBonus2);

        // The draw runs over the combined score, so each side's chance grows with its share; with
        // scores 6 and 4, fullSum is 10 and the user wins when the drawn value is at most 6.
        int fullSum = (int)(ourPlayerFactor + opponentFactor);

        int randomFactor = HelperMaths.randomInt(0, fullSum);
        return randomFactor <= ourPlayerFactor;
    }

    public static int getPlayerScore(UserAbilities ua, ArrayList<String> uaKeys, UserEquipment equip1, int equipmentBonus) {
        int abilitySum = 0;
        for (String key : uaKeys) {
            abilitySum+= ua.getAbility(key).currentLevel;

            if(equip1 != null)
                abilitySum += equip1.getBonusForAbility(key);
        }

        // The per-key equipment bonus is added once per key inside the loop, while this flat bonus
        // is added once; with no keys the score is just this bonus.
        abilitySum+= equipmentBonus;

        return abilitySum;
    }

}
