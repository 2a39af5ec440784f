/*
 * Tracks one ability's level, its experience toward the next level and a separate practise
 * counter. Each band of ten levels has a fixed experience requirement, and the promote cost is
 * read from a grid lookup. Experience added with addExp only becomes a level when promote is
 * called, which subtracts the current requirement. The batch methods copy level and experience
 * into a fresh instance and repeat top-up-then-promote on that copy, so this object is never
 * changed by them; practiseLevel is not copied.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Abilities;

import android.content.Context;
import android.util.Log;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.io.Serializable;

/**
 * Based off reputation
 * But each Ability like shooting/passing has their own reputation
 *
 * Calculates current Level and Exp
 */
public class AbilityLevel implements Serializable
{
    /**
     * Stores current level
     */
    public int currentLevel;

    /**
     * Stores current Exp
     */
    public int currentExp;

    /**
     * Stores practise level
     */
    public int practiseLevel;

    ////
    // Constructor
    ////
    public AbilityLevel()
    {
        currentLevel = 0;
        currentExp = 0;
        practiseLevel = 0;
    }

    public void debugGetCostAndExp(Context context)
    {
        // Resets this object to level 0 with no experience, then walks it up to the cap, summing
        // each level's requirement and its cost taken before promoting, and logs both totals; the
        // object is left at max level.
        currentLevel = 0;
        currentExp = 0;
        int totalExp = 0;
        int totalCost = 0;
        while (!isLevelMaxed())
        {
            int expRequired = getMaxExpForCurrentLevel();
            totalExp += expRequired;
            addExp(expRequired);

            totalCost += getPromoteCost();
            promote();
        }
        Log.d( this.getClass().getName(), "" + Helper.commasToLongLongNumber(totalExp));
        Log.d( this.getClass().getName(), "" + Helper.commasToMoney(context, totalCost));
    }

    public void debug()
    {

    }

    ////
    // Getters and Setters
    ////

    public void setCurrentLevel(int currentLevel)
    {
        this.currentLevel = currentLevel;
    }

    public void setCurrentExp(int currentExp)
    {
        this.currentExp = currentExp;
    }

    ////
    // Level Manipulations/Calculations
    ////

    /**
     * Adds exp
     * @param exp
     */
    public void addExp(int exp)
    {
        // No cap or sign check: experience can pile up past the requirement, and each promote call
        // still takes only one level.
        currentExp += exp;
    }

    /**
     * Promote level
     */
    public void promote()
    {
        // One call advances at most one level and keeps the surplus, e.g. level 9 with 6 exp
        // (requirement 4) becomes level 10 with 2 exp.
        if (isPromotionAvailable())
        {
            currentExp -= getMaxExpForCurrentLevel();
            currentLevel++;
            // At the cap the bar is shown full: exp equals the new level's requirement, so
            // getExpAsPercentage gives 1 and getExpRequiredForPromotion gives 0.
            if (currentLevel == GameGlobals.MAX_REPUTATION_LEVEL)
            {
                currentExp = getMaxExpForCurrentLevel();
            }
        }
    }

    /**
     * Efficient Cost
     */
    @SuppressWarnings("UnusedReturnValue")
    public int gatBatchPromoteCost(int targetLevel)
    {
        int higherCost = 0;
        if (currentLevel >= targetLevel)
        {
            return 0;
        }

        AbilityLevel abilityLevelClone = new AbilityLevel();
        abilityLevelClone.setCurrentLevel(currentLevel);
        abilityLevelClone.setCurrentExp(currentExp);

        // Each pass adds the cost at the copy's current level, then tops up exactly the missing
        // exp so promote succeeds, e.g. level 8 to 10 sums the costs at 8 and 9.
        while (abilityLevelClone.currentLevel != targetLevel)
        {
            higherCost += abilityLevelClone.getPromoteCost();
            abilityLevelClone.addExp(abilityLevelClone.getExpRequiredForPromotion());
            abilityLevelClone.promote();
        }

        return higherCost;
    }

    /**
     * Efficient Exp
     */
    public int gatBatchExpCost(int targetLevel)
    {
        int totalExpCost = 0;
        if (currentLevel >= targetLevel)
        {
            return 0;
        }

        AbilityLevel abilityLevelClone = new AbilityLevel();
        abilityLevelClone.setCurrentLevel(currentLevel);
        abilityLevelClone.setCurrentExp(currentExp);

        while (abilityLevelClone.currentLevel != targetLevel)
        {
            // Only the first level is reduced by existing exp, since promote leaves the copy at 0
            // afterwards, e.g. level 9 with 1 exp to level 11 gives 3 + 8 = 11.
            totalExpCost += abilityLevelClone.getExpRequiredForPromotion();
            abilityLevelClone.addExp(abilityLevelClone.getExpRequiredForPromotion());
            abilityLevelClone.promote();
        }

        return totalExpCost;
    }

    /**
     * How many levels can be promoted given cost and exp
     *
     * TODO: Test
     */
    @SuppressWarnings("UnusedReturnValue")
    public int getBatchMaxPromoteLevel(long money, int exp)
    {
        if (isLevelMaxed())
        {
            return currentLevel;
        }

        int newLevel = currentLevel;

        AbilityLevel clonedAbilityLevel = new AbilityLevel();
        clonedAbilityLevel.setCurrentLevel(currentLevel);
        clonedAbilityLevel.setCurrentExp(currentExp);

        while (clonedAbilityLevel.currentLevel != GameGlobals.MAX_REPUTATION_LEVEL)
        {
            // Both budgets are charged before promoting, and the loop breaks as soon as either
            // goes negative, so a level is counted only if fully paid; a balance of exactly 0
            // still counts. Example: level 0, no exp, exp budget 9 gives level 2 (9-4=5, 5-4=1,
            // 1-4 fails).
            money -= clonedAbilityLevel.getPromoteCost();
            exp -= clonedAbilityLevel.getExpRequiredForPromotion();
            if (money < 0 || exp < 0)
            {
                break;
            }
            clonedAbilityLevel.addExp(clonedAbilityLevel.getExpRequiredForPromotion());
            clonedAbilityLevel.promote();
            newLevel = clonedAbilityLevel.currentLevel;
        }

        return newLevel;
    }

    /**
     * Gets percentage of current exp
     * @return
     */
    public float getExpAsPercentage()
    {
        return getExpAsPercentage(currentExp);
    }

    /**
     * Gets percentage of exp
     * @return
     */
    public float getExpAsPercentage(int expNumber)
    {
        // Clamped to 0..1, e.g. 6 exp at level 25 (requirement 12) gives 0.5; no table entry is 0,
        // so the division is defined.
        return Math.max(0, Math.min(1, expNumber / (float) getMaxExpForCurrentLevel()));
    }

    /**
     * How much exp required for next promotion
     * @return
     */
    public int getExpRequiredForPromotion()
    {
        // Zero or negative once exp reaches or exceeds the requirement.
        return getMaxExpForCurrentLevel() - currentExp;
    }

    /**
     * Get Exp Required for current level
     * @return
     */
    public int getMaxExpForCurrentLevel()
    {
        return getMaxExpForLevel(currentLevel);
    }

    /**
     * Get Max Exp Given level
     * @param level
     * @return
     */
    public int getMaxExpForLevel(int level)
    {
        // Negative levels fall into the first band, and every level from 90 up needs 150.
        int returnVal;
        // 0 to 9
        if (level < 10)
        {
            returnVal = 4;
        }
        // 10 to 19
        else if (level < 20)
        {
            returnVal = 8;
        }
        // 20 to 29
        else if (level < 30)
        {
            returnVal = 12;
        }
        // 30 to 39
        else if (level < 40)
        {
            returnVal = 20;
        }
        // 40 to 49
        else if (level < 50)
        {
            returnVal = 30;
        }
        // 50 to 59
        else if (level < 60)
        {
            returnVal = 50;
        }
        // 60 to 69
        else if (level < 70)
        {
            returnVal = 75;
        }
        // 70 to 79
        else if (level < 80)
        {
            returnVal = 100;
        }
        // 80 to 89
        else if (level < 90)
        {
            returnVal = 125;
        }
        else
        {
            returnVal = 150;
        }

        return returnVal;
    }

    /**
     * Get promote cost for current level
     * @return
     */
    public int getPromoteCost()
    {
        return getPromoteCost(currentLevel);
    }

    /**
     * Calculate cost to level up
     * @return
     */
    public int getPromoteCost(int level)
    {
        // Needs FSApp.userManager and its gridLookupManager set up; the grid value for this level
        // is narrowed to int and passed with 2 to Helper.roundDownToMostSignificantDigits.
        return (int) Helper.roundDownToMostSignificantDigits((int) FSApp.userManager.gridLookupManager.lookupGrid( GameGlobals.GRID_LOOKUP_ABILITY_PROMOTE_COST,level), 2);
    }

    /**
     * Check if level is at max
     * @return
     */
    public boolean isLevelMaxed()
    {
        // Exact equality is enough because promote stops on reaching the cap.
        return currentLevel == GameGlobals.MAX_REPUTATION_LEVEL;
    }

    /**
     * Check if practise exceeds max
     * @return
     */
    public boolean isPractiseMaxed()
    {
        // Uses >= so a counter pushed past the cap still reads as maxed.
        return practiseLevel >= GameGlobals.PRACTISE_STARS_MAX;
    }

    /**
     * Checks if level promotion is available
     * @return
     */
    public boolean isPromotionAvailable()
    {
        if (isLevelMaxed()) return false;
        return currentExp >= getMaxExpForCurrentLevel();
    }

    public void practiseReset()
    {
        practiseLevel = 0;
    }

    public void practisePromote()
    {
        // Not bounded here; isPractiseMaxed is this class's only check against PRACTISE_STARS_MAX.
        practiseLevel++;
    }
}
