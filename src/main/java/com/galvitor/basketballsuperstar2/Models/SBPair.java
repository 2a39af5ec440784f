package com.galvitor.basketballsuperstar2.Models;

/**
 * An untyped pair. Callers cast left and right back, and a wrong cast throws ClassCastException.
 */
public class SBPair {
    public Object left;
    public Object right;

    public SBPair(Object left, Object right) {
        this.left = left;
        this.right = right;
    }


    public static SBPair build(Object left, Object right) {
        return new SBPair(left, right);
    }
}
