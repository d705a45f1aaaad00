package com.cymevan.computer;

public final class HermiteCurve {
    private final float start;
    private final float slope;
    private final float cubicTerm;
    private final float quadTerm;

    public HermiteCurve(float startValue, float endValue, float startDuration) {
        // The end tangent is fixed at zero, so evaluate(0) gives startValue, evaluate(1) gives
        // endValue, and the curve arrives flat.
        final float endDuration = 0;
        this.cubicTerm = startDuration + endDuration + 2 * startValue - 2 * endValue;
        this.quadTerm = -2 * startDuration - endDuration - 3 * startValue + 3 * endValue;
        this.slope = startDuration;
        this.start = startValue;
    }

    public final float evaluate(float t) {
        // cubic evaluated in Horner form
        return start + t * (slope + t * (quadTerm + t * (cubicTerm )));
    }
}
