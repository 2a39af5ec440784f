/*
 * Random and numeric helpers for the game. Every random call goes through one shared
 * SplittableRandom via randomInt and randomFloat, and both have an exclusive upper bound. The list
 * pickers, chance tests and weighted choice are built on those two calls, and map rescales a value
 * from one range to another with clamping.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.graphics.Point;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SplittableRandom;

public class HelperMaths {

    private static SplittableRandom myRandom = new SplittableRandom();

    public static <T> T getRandomElement(ArrayList<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The index comes from randomInt(0, size), so any element can be chosen and size itself is
        // never returned.
        return list.get(randomInt(0, list.size()));
    }

    public static double log2(double val) {
        // Change of base: log2(8) = ln 8 / ln 2 = 3.
        return Math.log(val) / Math.log(2);
    }

    /**
     * Linear rescale clamped to the output range, e.g. map(5, 0, 10, 100, 200) = 100 + 100 * 0.5 =
     * 150, and map(2, 0, 10, 100, 0) = 80.
     */
    public static float map(float value, float istart, float istop, float ostart, float ostop) {
        if(value < istart) {
            return ostart;
        } else if (value > istop) {
            return ostop;
        }

        if(ostart == ostop) {
            return ostart;
        }

        float result = ostart + (ostop - ostart) * ((value - istart) / (istop - istart));
        // Clamps in whichever direction the output ends run, so a reversed output range is bounded
        // too.
        result = ostart < ostop ? Math.min(ostop, Math.max(ostart, result)) : Math.min(ostart, Math.max(ostop, result));
        return result;
    }

    /**
     * True with odds of one in percentage: the draw is in [0, percentage) and only percentage/2
     * wins, so 4 wins only on a draw of 2.
     */
    public static boolean oneInXChance(int percentage) {
        if (percentage<=1) {
            return true;
        }
        int num = randomInt(0, percentage);
        return (num==percentage/2);
    }

    public static float oneToMinusOne() {
        return randomFloat(0,2)-1;
    }

    /**
     * chance is a fraction from 0 to 1, not a percent: 0.25 is true about a quarter of the time.
     */
    public static  boolean percentChance(float chance) {
        return randomFloat0to1() <= chance;
    }

    public static <T> T pickRandomFromArray(List<T> list) {
        return list.get(randomInt(0,list.size()));
    }

    public static <T> ArrayList<T> pickRandomFromArray(ArrayList<T> array, int count) {
        if (array==null || array.isEmpty() || count <=0) {
            return new ArrayList<>();
        }
        List<T> newArray = new ArrayList<>();
        // Shuffles the caller's list in place. The result holds its first count items, or every
        // item when count exceeds the size.
        Collections.shuffle(array);
        for (int i=0; i<count; i++) {
            if (i<array.size()) {
                newArray.add(array.get(i));
            }
        }
        return new ArrayList<>(newArray);
    }

    public static int pickRandomIntFromArray(ArrayList<Integer> array) {
        ArrayList<Integer> result = pickRandomIntFromArray(array, 1);
        // A null or empty input gives 1.
        return (result.size()==0) ? 1 : result.get(0);
    }

    public static ArrayList<Integer> pickRandomIntFromArray(ArrayList<Integer> array, int count) {
        ArrayList<Integer> newArray = new ArrayList<>();
        if (array==null || array.size()==0) {
            return newArray;
        }
        // Shuffles a copy, so the caller's list keeps its order.
        ArrayList<Integer> arrayCopy = new ArrayList<>();
        arrayCopy.addAll(array);
        Collections.shuffle(arrayCopy);
        int counter = 0;
        while (counter<Math.min(arrayCopy.size(),count)) {
            newArray.add(arrayCopy.get(counter));
            counter++;
        }
        return newArray;
    }

    static public <T> T pickWeightedRandom(List<T> list, List<Float> weights) {
        return list.get(pickWeightedRandomIndx(weights));
    }

    /**
     * Walks a running sum until it passes a draw in [0, total). With weights [1, 3] and a draw of
     * 2.5, the sum goes 1 then 4, so index 1 is returned. All-zero weights run past the end and
     * are clamped to the last index.
     */
    static public int pickWeightedRandomIndx(List<Float> weights) {
        float totalWeight = 0;
        for (Float pick : weights) {
            totalWeight += pick;
        }
        float distribution = HelperMaths.randomFloat(0,totalWeight);
        float counter = 0;
        int index = 0;
        for (Float pick : weights) {
            counter += pick;
            if (distribution < counter) {
                break;
            }
            index++;
        }
        return Math.min(index, weights.size()-1);
    }

    public static boolean randomBoolean() {
        return randomFloat0to1()<0.5f;
    }

    public static float randomFloat(float min, float max) {
        // Equal bounds return min directly, because nextDouble and nextInt need the origin below
        // the bound and would otherwise throw.
        if (min==max) {
            return min;
        }
        return (float)myRandom.nextDouble(min,max);
    }

    public static float randomFloat0to1() {
        return randomFloat(0,1);
    }

    public static int randomInt(int min, int max) {
        if (min==max) {
            return min;
        }
        return myRandom.nextInt(min, max);
    }

    /**
     * x is in [0, width) and y is in [0, height).
     */
    public Point randomPointInSize(Size size) {
        return new Point(HelperMaths.randomInt(0,size.getWidth()),
                randomInt(0, size.getHeight()));
    }

}
