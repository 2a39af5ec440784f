/*
 * Generates a random boot for a tier and prices it from its own rolls. The constructor rolls a
 * match count, draws ability keys from the combined basketball and physical pools, rolls one bonus
 * for each key, then rolls the injury reduction and two experience percentages, and finally prices
 * the boot through getQualityPercent and calcCost. abilityKeys and abilityBonuses are parallel
 * lists that getBonusForAbility reads together. didStopInjury makes a fresh roll against
 * injuryReduction on each call.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Equipment;

import android.content.Context;

import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;
import java.util.Arrays;

public class EquipmentBoot
{
    /**
     * These are fixed scales for quality scoring: 5 × 20 = 100 is the bonus total that counts as
     * full bonus quality, and MAX_ABILITIES is also the exact key count for tier 4.
     */
    private int MAX_BONUS_PER_ABILITY = 20, MIN_BONUS_PER_ABILITY = 4, MAX_ABILITIES = 5;
    /**
     * These bounds are the span that getQualityPercent maps onto 0 to 1, and they match the
     * multiples of ten rolled in the constructor.
     */
    private int MIN_MATCHES = 10, MAX_MATCHES = 60;

    public String image;
    /**
     * This list has the same length and order as abilityBonuses, so the bonus at index i belongs
     * to the key at index i.
     */
    public ArrayList<String> abilityKeys;   //keys for the abilities
    public ArrayList<Integer> abilityBonuses;
    public int matches;
    public int injuryReduction;   //percentage of injury occuring
    public int cost;
    public float winExpPercent, lossExpPercent;
    public Context context;

    /**
     * Field order matters here. context must be set before addAbilities reads it, abilityKeys must
     * exist before addBonusesForAbilities sizes its list, and every rolled field must be set
     * before calcCost reads them through getQualityPercent.
     */
    public EquipmentBoot(Context context, String image, int tier)
    {
        this.context = context;
        this.image = image;
        matches = HelperMaths.randomInt(1, 7)*10;     //10 to 60 matches, pick in multiples of 10
        abilityKeys = addAbilities(tier);
        abilityBonuses = addBonusesForAbilities(tier);
        injuryReduction = calcInjuryReductionPercent(tier);
        winExpPercent = getExpPercent(tier);
        // The win and loss percentages are rolled separately, so one boot can have two different
        // values.
        lossExpPercent = getExpPercent(tier);
        cost = calcCost(true);
    }

    /**
     * Puts basketball keys and then physical keys into one pool and draws a tier-dependent number
     * of keys through pickRandomFromArray.
     */
    public ArrayList<String> addAbilities(int tier)
    {
        //list of physical stats and basketball, to be filled up
        ArrayList<String> physicalAbilities = new ArrayList<>();
        //add basketball + then physical abilities
        physicalAbilities.addAll(UserAbilities.listOfBasketballAbilityKeys(context, false));
        physicalAbilities.addAll(UserAbilities.listOfPhysicalAbilityKeys(context, false));

        //depending on the tier of the equipment depends how many stats they affect
        switch(tier)
        {
            case 1:
                return HelperMaths.pickRandomFromArray(physicalAbilities, HelperMaths.randomInt(2, 4));
            case 2:
                return HelperMaths.pickRandomFromArray(physicalAbilities, HelperMaths.randomInt(3, 5));
            case 3:
                return HelperMaths.pickRandomFromArray(physicalAbilities, HelperMaths.randomInt(4, 6));
            case 4:
                return HelperMaths.pickRandomFromArray(physicalAbilities, MAX_ABILITIES);
            default:
                // Tier 0, negative tiers and any tier above 4 all land here.
                return HelperMaths.pickRandomFromArray(physicalAbilities, HelperMaths.randomInt(1, 3));
        }
    }

    /**
     * Add the bonuses for the abilities
     */
    public ArrayList<Integer> addBonusesForAbilities(int tier)
    {
        // Adds one bonus for each key so the two lists stay aligned, and an empty key list gives
        // an empty bonus list.
        ArrayList<Integer> bonuses = new ArrayList<>();

        for(int i = 0; i < abilityKeys.size(); i++)
        {
            switch(tier)    //1-4
            {
                case 1:
                    bonuses.add(HelperMaths.randomInt(5, 11));
                    break;
                case 2:
                    bonuses.add(HelperMaths.randomInt(10, 16));
                    break;
                case 3:
                    bonuses.add(HelperMaths.randomInt(15, 26));
                    break;
                case 4:
                    bonuses.add(HelperMaths.randomInt(25, 41));
                    break;
                default:
                    bonuses.add(HelperMaths.randomInt(1, 6));
                    break;
            }
        }
        return bonuses;
    }

    public int calcCost(boolean addRandomisation)
    {
        float qualityPercent = getQualityPercent();

        // Quality is mapped from the 0.15 to 1 band onto a 100 to 500000 price band and then cut
        // to an int.
        int cost = (int)HelperMaths.map(qualityPercent, 0.15f, 1, 100, 500000);    //map quality to a new value

        if(addRandomisation)
        {
            //make sure to keep randomisation to a cap
            int MAX_RANDOM_AMOUNT = cost/4;

            // The swing is capped at a quarter of the base by integer division, so a base of 40000
            // can move by up to 10000 either way.
            cost += HelperMaths.randomInt(-MAX_RANDOM_AMOUNT, MAX_RANDOM_AMOUNT);
        }

        return (int)Helper.roundDownToMostSignificantDigits(cost, 2);      //round cost down to most significant digits
    }

    /**
     * Picks one value from a small list chosen by tier, and any tier other than 1, 2 or 3 uses the
     * 5 or 10 list.
     */
    public int calcInjuryReductionPercent(int tier)
    {
        int injuryReduction;

        switch (tier)
        {
            case 2:
                injuryReduction = (Integer) HelperMaths.pickRandomFromArray(new ArrayList(Arrays.asList(25, 30, 35)));
                break;
            case 3:
                injuryReduction = (Integer) HelperMaths.pickRandomFromArray(new ArrayList(Arrays.asList(40, 45, 50)));
                break;
            case 1:
                injuryReduction = (Integer) HelperMaths.pickRandomFromArray(new ArrayList(Arrays.asList(15, 20)));
                break;
            default:
                injuryReduction = (Integer) HelperMaths.pickRandomFromArray(new ArrayList(Arrays.asList(5, 10)));
                break;
        }

        return injuryReduction;
    }

    public boolean didStopInjury()
    {
        // Turns the stored whole-number percentage into the value that percentChance takes.
        float injuryReductionPercent = injuryReduction/ GameGlobals.MAX_PERCENTAGE;
        return HelperMaths.percentChance(injuryReductionPercent);
    }

    /**
     * Finds the key's position in abilityKeys and returns the bonus at the same index. A key that
     * is not present gives 0, and a repeated key gives the bonus of its first occurrence.
     */
    public int getBonusForAbility(String abilityKey)
    {
        //see if boot has ability, then returns the bonus
        int indexOfAbility = abilityKeys.indexOf(abilityKey);

        if(indexOfAbility == -1)
            return 0;

        return abilityBonuses.get(indexOfAbility);
    }

    public float getExpPercent(int tier)
    {
        int range;

        switch (tier)
        {
            case 4:
                range = HelperMaths.randomInt(21, 36);    //between 2.1 and 3.5
                break;
            case 3:
                range = HelperMaths.randomInt(15, 21);    //between 1.5 and 2.0
                break;
            case 2:
                range = HelperMaths.randomInt(10, 15);    //between 1.0 and 1.4
                break;
            case 1:
                range = HelperMaths.randomInt(5, 10);    //between 0.5 and 0.9
                break;
            default:
                range = HelperMaths.randomInt(0, 5);    //between 0 and 0.4
                break;
        }

        // The whole-number roll becomes tenths, so 25 becomes 2.5.
        return range*0.1f;   //convert range to float
    }

    /**
     * Averages six fractions, each mapped from its stat's span onto 0 to 1. The exp value is
     * counted three times, so it carries half the weight of the result.
     */
    public float getQualityPercent()
    {
        int maxStatBonuses = MAX_ABILITIES*MAX_BONUS_PER_ABILITY;  //max total of all ability bonuses
        int totalBonuses = 0;

        for (int bonus: abilityBonuses)
            totalBonuses += bonus;

        float bonusPercent = HelperMaths.map(totalBonuses, 1, maxStatBonuses, 0, 1);

        // Injury reduction is scaled over 5 to 50, the smallest and largest values that
        // calcInjuryReductionPercent can return.
        float injuryReductionPercent = HelperMaths.map(injuryReduction, 5, 50, 0, 1);

        //matches played
        float matchesPercent = HelperMaths.map(matches, MIN_MATCHES, MAX_MATCHES, 0, 1);

        //exp percent
        float expAmount = (winExpPercent + lossExpPercent)/2f;
        // The average of the win and loss percentages is scaled over 0 to 3.
        float expPercent = HelperMaths.map(expAmount, 0, 3, 0, 1);

        //Gather all the values together, exp counts three times
        float valuePercent = bonusPercent + matchesPercent + injuryReductionPercent + expPercent + expPercent + expPercent;

        // For example, bonus 0.5, matches 0.2, injury 0.4 and exp 0.5 give (0.5 + 0.2 + 0.4 + 1.5)
        // / 6 ≈ 0.43.
        return valuePercent/6;     //scale by no. of values
    }
}
