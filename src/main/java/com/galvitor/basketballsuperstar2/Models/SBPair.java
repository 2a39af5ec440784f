package com.galvitor.basketballsuperstar2.Models;

/**
 * A pair. Callers that use it raw cast left and right back, and a wrong cast throws ClassCastException.
 */
public class SBPair<L, R> {
    public L left;
    public R right;

    public SBPair(L left, R right) {
        this.left = left;
        this.right = right;
    }


    public static <L, R> SBPair<L, R> build(L left, R right) {
        return new SBPair<>(left, right);
    }
}
