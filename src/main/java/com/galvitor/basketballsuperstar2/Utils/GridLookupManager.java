/*
 * Builds named tables that map an input band, such as a rating or an age, to an output range,
 * keeps them in one map under GameGlobals grid names, and answers lookups by name. Each private
 * builder gathers rows of inMin, inMax, outMin, outMax and hands them to a GridLookup, whose
 * getValue turns an input into a result. The map starts empty, so buildGrids or initGameGrids must
 * run before lookupGrid returns anything but 0. reset and tidyUp empty the map again, and toString
 * prints every table under a header.
 */
package com.galvitor.basketballsuperstar2.Utils;

import com.galvitor.basketballsuperstar2.Models.GridLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GridLookupManager {
    /**
     * Keyed by the grid name constants and empty until initGameGrids fills it; being public,
     * callers can also read or replace entries directly.
     */
    public HashMap<String, GridLookup> gridDict = new HashMap<String, GridLookup>() {
    };

    /**
     * Bands are contiguous, each row's outMax equalling the next row's outMin, so cost climbs
     * steeply, e.g. the 40 to 50 band spans 4000 to 8000, with the top bands narrowed to 90 to 95
     * and 95 to 99.
     */
    private GridLookup buildAbilityPromoteCost() {

        ArrayList<float[]> gridPoints = new ArrayList<float[]>();
        //inMin, inMax, outMin, outMax
        gridPoints.add(new float[]{0, 10, 50.0f, 250.0f});  //inputMin, inputMax, outputMin, outputMax
        gridPoints.add(new float[]{10, 20, 250.0f, 600.0f});
        gridPoints.add(new float[]{20, 30, 600.0f, 1500.0f});
        gridPoints.add(new float[]{30, 40, 1500.0f, 4000.0f});
        gridPoints.add(new float[]{40, 50, 4000.0f, 8000.0f});
        gridPoints.add(new float[]{50, 60, 8000.0f, 15000.0f});
        gridPoints.add(new float[]{60, 70, 15000.0f, 30000.0f});
        gridPoints.add(new float[]{70, 80, 30000.0f, 80000.0f});
        gridPoints.add(new float[]{80, 90, 80000.0f, 200000.0f});
        gridPoints.add(new float[]{90, 95, 200000.0f, 400000.0f});
        gridPoints.add(new float[]{95, 99, 400000.0f, 1000000.0f});

        return new GridLookup(gridPoints);

    }

    /**
     * Same contiguous layout, but the last band reaches 100 rather than 99, ending at 40000 per
     * week.
     */
    private GridLookup buildEndorseMoneyPerWeek() {
        ArrayList<float[]> gridPoints = new ArrayList<float[]>();
        //inMin, inMax, outMin, outMax
        gridPoints.add(new float[]{0, 10, 100.0f, 250.0f});  //inputMin, inputMax, outputMin, outputMax
        gridPoints.add(new float[]{10, 20, 250.0f, 500.0f});
        gridPoints.add(new float[]{20, 30, 500.0f, 750.0f});
        gridPoints.add(new float[]{30, 40, 750.0f, 1200.0f});
        gridPoints.add(new float[]{40, 50, 1200.0f, 1800.0f});
        gridPoints.add(new float[]{50, 60, 1800.0f, 2600.0f});
        gridPoints.add(new float[]{60, 70, 2600.0f, 4000.0f});
        gridPoints.add(new float[]{70, 80, 4000.0f, 8000.0f});
        gridPoints.add(new float[]{80, 90, 8000.0f, 14000.0f});
        gridPoints.add(new float[]{90, 95, 14000.0f, 25000.0f});
        gridPoints.add(new float[]{95, 100, 25000.0f, 40000.0f});
        return new GridLookup(gridPoints);

    }

    /**
     * Ten-point bands except the last, which covers 90 to 99 and spans 6000000 to 10000000.
     */
    private GridLookup buildInvestCost() {
        ArrayList<float[]> gridPoints = new ArrayList<float[]>();
        //inMin, inMax, outMin, outMax
        gridPoints.add(new float[]{0, 10, 50000.0f, 100000.0f});  //inputMin, inputMax, outputMin, outputMax
        gridPoints.add(new float[]{10, 20, 100000.0f, 200000.0f});
        gridPoints.add(new float[]{20, 30, 200000.0f, 380000.0f});
        gridPoints.add(new float[]{30, 40, 380000.0f, 500000.0f});
        gridPoints.add(new float[]{40, 50, 500000.0f, 800000.0f});
        gridPoints.add(new float[]{50, 60, 800000.0f, 1500000.0f});
        gridPoints.add(new float[]{60, 70, 1500000.0f, 2000000.0f});
        gridPoints.add(new float[]{70, 80, 2000000.0f, 3000000.0f});
        gridPoints.add(new float[]{80, 90, 3000000.0f, 6000000.0f});
        gridPoints.add(new float[]{90, 99, 6000000.0f, 10000000.0f});
        return new GridLookup(gridPoints);

    }

    /**
     * From 80 upward the bands shrink to five points wide, so the wage output rises faster per
     * input point at the top.
     */
    private GridLookup buildPlayerWage() {
        ArrayList<float[]> gridPoints = new ArrayList<float[]>();
        //inMin, inMax, outMin, outMax
        gridPoints.add(new float[]{0, 10, 300.0f, 600.0f});  //inputMin, inputMax, outputMin, outputMax
        gridPoints.add(new float[]{10, 20, 600.0f, 1000.0f});
        gridPoints.add(new float[]{20, 30, 1000.0f, 1500.0f});
        gridPoints.add(new float[]{30, 40, 1500.0f, 2000.0f});
        gridPoints.add(new float[]{40, 50, 2000.0f, 3500.0f});
        gridPoints.add(new float[]{50, 60, 3500.0f, 7500.0f});
        gridPoints.add(new float[]{60, 70, 7500.0f, 15000.0f});
        gridPoints.add(new float[]{70, 80, 15000.0f, 30000.0f});
        gridPoints.add(new float[]{80, 85, 30000.0f, 60000.0f});
        gridPoints.add(new float[]{85, 90, 60000.0f, 120000.0f});
        gridPoints.add(new float[]{90, 95, 120000.0f, 300000.0f});
        gridPoints.add(new float[]{95, 99, 250000.0f, 600000.0f});
        return new GridLookup(gridPoints);

    }

    /**
     * Gives a multiplier by age: flat 0.7 up to 16, rising to 1.0 at 24, flat to 32, then falling
     * to 0.7 at 40 and 0.5 at 50.
     */
    private GridLookup buildRepAgePercentAdjuster() {
        ArrayList<float[]> gridPoints = new ArrayList<float[]>();
        //inMin, inMax, outMin, outMax
        gridPoints.add(new float[]{0, 16, 0.7f, 0.7f});  //inputMin, inputMax, outputMin, outputMax
        gridPoints.add(new float[]{16, 24, 0.7f, 1.0f});
        gridPoints.add(new float[]{24, 32, 1.0f, 1.0f});
        gridPoints.add(new float[]{32, 40, 1.0f, 0.7f});
        gridPoints.add(new float[]{40, 50, 0.7f, 0.5f});
        return new GridLookup(gridPoints);

    }

    /**
     * Gives a chance from 0 to 1: zero up to 32, climbing across 32 to 40, then 1 from 40 to 100.
     */
    private GridLookup buildRetirementChance() {
        ArrayList<float[]> gridPoints = new ArrayList<float[]>();
        //inMin, inMax, outMin, outMax
        gridPoints.add(new float[]{0, 32, 0.0f, 0.0f});  //inputMin, inputMax, outputMin, outputMax
        gridPoints.add(new float[]{32, 40, 0.0f, 1.0f});
        gridPoints.add(new float[]{40, 100, 1.0f, 1.0f});
        return new GridLookup(gridPoints);

    }

    /**
     * Entry point that empties the map and then fills it with freshly built tables.
     */
    public void buildGrids() {
        reset();
        initGameGrids();

    }

    /**
     * Clearing first means a repeated call replaces every table instead of leaving entries from an
     * earlier build.
     */
    public void initGameGrids() {
        gridDict.clear();
        gridDict.put(GameGlobals.GRID_LOOKUP_INVESTMENT_COST, buildInvestCost());
        gridDict.put(GameGlobals.GRID_LOOKUP_ENDORSEMENT_PER_WEEK, buildEndorseMoneyPerWeek());
        gridDict.put(GameGlobals.GRID_LOOKUP_ABILITY_PROMOTE_COST, buildAbilityPromoteCost());
        gridDict.put(GameGlobals.GRID_LOOKUP_PLAYER_WAGE, buildPlayerWage());
        gridDict.put(GameGlobals.GRID_LOOKUP_REP_AGE_PERCENT_ADJ, buildRepAgePercentAdjuster());
        gridDict.put(GameGlobals.GRID_LOOKUP_INVESTMENT_COST, buildInvestCost());
        gridDict.put(GameGlobals.GRID_LOOKUP_RETIREMENT_CHANCE, buildRetirementChance());
    }


    public void load() {
    }


    /**
     * An unknown name, or a call before the grids are built, yields 0, which a caller cannot tell
     * apart from a real 0 such as the retirement chance at age 20, which falls in the 0 to 32 row
     * whose outputs are both 0.0.
     */
    public double lookupGrid(String _grid_name, float _val) {
        GridLookup gl = gridDict.get(_grid_name);
        if (gl == null)
            return 0;
        else
            return gl.getValue(_val);

    }

    /**
     * After this, every lookupGrid call returns 0 until the grids are rebuilt.
     */
    public void reset() {
        gridDict.clear();

    }


    public void save() {
    }

    //tells the object that we are finished with it, so it can free resources etc
    public void tidyUp() {
        // Leaves the map in the same empty state as reset.
        gridDict.clear();

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Entries come out in HashMap order, not insertion order, and the raw Map.Entry type is
        // why key and value are cast below.
        for (Map.Entry m : gridDict.entrySet()) {
            sb.append(GameGlobals.NEW_LINE)
                    .append("----------------")
                    .append(GameGlobals.NEW_LINE)
                    .append((String) m.getKey())
                    .append(GameGlobals.NEW_LINE)
                    .append("----------------");
            sb.append(((GridLookup) m.getValue()).toString());


        }
        return sb.toString();
    }
}
