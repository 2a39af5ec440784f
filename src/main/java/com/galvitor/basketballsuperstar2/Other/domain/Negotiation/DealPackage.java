/*
 * Works out the value range for one negotiated deal from an initial value, and sets CPU behaviour
 * from its interest level. The constructor fixes the min and max values and draws a randomised CPU
 * ceiling percent. getValueForPercent then turns a percent into an amount inside that range from
 * either side, and incCpuMaxPercent moves the ceiling while keeping it between 0 and 1.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Negotiation;

import android.util.Log;

import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

public class DealPackage {

    public int initialValue, minValue, maxValue;
    public float cpuMaxPercent, handForwardChance;
    public int cpuInterest;

    public DealPackage(int inititialValue, int cpuIntrestRate, float sponsorModifier) {
        this.initialValue = inititialValue;
        this.cpuInterest = cpuIntrestRate;

        // The integer division runs first: an initialValue of 1003 gives 200 * 3 = 600, so the
        // minimum is three fifths of the value with the remainder dropped.
        this.minValue = (this.initialValue / 5) * 3;
        float baseDealMultiplierMaxValue = 6;
        // The maximum is six fifths of the value, scaled by sponsorModifier: 1000 with a modifier
        // of 1.5 gives 200 * 6 * 1.5 = 1800.
        this.maxValue =  Math.round((this.initialValue / 5) * baseDealMultiplierMaxValue * sponsorModifier);
        this.cpuMaxPercent = this.getCpuMaxPercent(this.cpuInterest);
        this.handForwardChance = HelperMaths.map(this.cpuInterest, 0, 9, 0.3f, 0.75f);

        Log.d("SB-DEBUG",this.toString());
    }

    public float getCpuMaxPercent(int cpuInterest) {
        float base = HelperMaths.map(cpuInterest, 0,9,0.2f,0.8f);
        // The base is moved by a random amount of up to 0.1, with its sign taken from
        // oneToMinusOne, so the same interest can give different ceilings.
        base += (HelperMaths.randomFloat(0, 0.1f)) *HelperMaths.oneToMinusOne();
        return base;
    }

    public int getValueForPercent(float percent, boolean playerPerspective){
        double diff = Math.abs(this.maxValue - this.minValue);
        // The player side counts down from max and the CPU side counts up from min: with min 600,
        // max 1200 and percent 0.25 this gives 1050 and 750, and the int cast truncates.
        return (int) ( playerPerspective ? this.maxValue - (diff * percent) : this.minValue + (diff * percent) );
    }

    public void incCpuMaxPercent(float percentAmt) {
        this.cpuMaxPercent += percentAmt;
        // The value is clamped to 0..1 after the amount is added, so repeated increments or
        // negative amounts cannot push it out of the percent range.
        this.cpuMaxPercent = Math.min(this.cpuMaxPercent, 1);
        this.cpuMaxPercent = Math.max(this.cpuMaxPercent, 0);
    }

    @Override
    public String toString() {
        String output = "DealPackage{" +
                "initialValue=" + initialValue +
                ", maxValue=" + maxValue +
                ", minValue=" + minValue +
                ", cpuMaxPercent=" + cpuMaxPercent +
                ", cpuInterest=" + cpuInterest +
                ", handForwardChance=" + handForwardChance + "}";
        return output;
    }
}
