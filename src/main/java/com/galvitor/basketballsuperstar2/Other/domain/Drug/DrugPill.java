/*
 * Holds one reward pill's effects: a practice experience amount, a match experience bonus and how
 * many weeks the pill stays active. The match bonus is read through getMatchExpPercent, which
 * scales it by the weeks left, and weeklyProcessing counts those weeks down.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Drug;

import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.io.Serializable;

public class DrugPill implements Serializable
{
    public String image;
    public int practiseExp;
    /**
     * The base match bonus is package-private, so other classes get only the value scaled by the
     * weeks left.
     */
    float matchExpPercent;
    public int weeksInSystem;

    public DrugPill(String image, int practiseExp, float matchExpPercent, int weeksInSystem)
    {
        this.image = image;
        this.practiseExp = practiseExp;
        this.matchExpPercent = matchExpPercent;
        this.weeksInSystem = weeksInSystem;
    }

    public static DrugPill buildPill(int tier, int practiseExp, float matchExpPercent, int weeksInSystem)
    {
        // The image key is built from the tier, so tier 3 gives "RewardPill3".
        return new DrugPill("RewardPill" + tier, practiseExp, matchExpPercent, weeksInSystem);
    }

    public float getMatchExpPercent()
    {
        //scale the match exp bonus by how many of the 4 weeks remain in the system
        return HelperMaths.map(weeksInSystem, 0, 4, 0, matchExpPercent);
    }

    public void weeklyProcessing()
    {
        // Counts down one week and clamps at zero, so extra calls on a finished pill leave it at
        // 0.
        weeksInSystem = Math.max(0, weeksInSystem - 1);
    }
}
