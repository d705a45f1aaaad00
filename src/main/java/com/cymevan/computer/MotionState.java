package com.cymevan.computer;

import com.badlogic.gdx.math.Vector3;

/**
 * Holds the latest accelerometer reading and whether the device counts
 * as tilted.
 */
public final class MotionState {
    /**
     * Both fields are written by TiltAction on each half-second sample.
     */
    public boolean tilted = false;
    final Vector3 gravity = new Vector3();
}
