package com.cymevan.computer;

/**
 * Holds the latest accelerometer reading and whether the device counts
 * as tilted.
 */
public final class MotionState {
    /**
     * Both fields are written by TiltAction on each half-second sample.
     */
    public boolean tilted = false;
    final com.badlogic.gdx.math.aj gravity = new com.badlogic.gdx.math.aj();
}
