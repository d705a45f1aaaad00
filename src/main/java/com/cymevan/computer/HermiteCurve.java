/*
 * Cubic Hermite curve over t from 0 to 1 that starts at startValue with startSlope and ends at
 * endValue with slope 0, so evaluate(0) is startValue and evaluate(1) is endValue.
 */
package com.cymevan.computer;

public final class HermiteCurve {
    private final float start;
    private final float slope;
    private final float cubicTerm;
    private final float quadTerm;

    public HermiteCurve(float startValue, float endValue, float startSlope) {
        final float endSlope = 0;
        // With start 0, end 1 and slope 0, the terms are cubic -2 and quad 3, so evaluate(0.5)
        // gives 0.5.
        this.cubicTerm = startSlope + endSlope + 2 * startValue - 2 * endValue;
        this.quadTerm = -2 * startSlope - endSlope - 3 * startValue + 3 * endValue;
        this.slope = startSlope;
        this.start = startValue;
    }

    public final float evaluate(float t) {
        // cubic evaluated in Horner form
        return start + t * (slope + t * (quadTerm + t * (cubicTerm )));
    }
}
