package com.cymevan.computer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Peripheral;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Samples the accelerometer every half second and updates the motion
 * state.
 */
public final class TiltAction extends Action {
    final MotionState sensor;
    /**
     * Starting at the threshold makes the first call sample at once.
     */
    float elapsed = 0.5f;

    public TiltAction(MotionState values)
    {
        this.sensor = values;
    }

    @Override
    public final boolean a(float deltaTime)
    {
        elapsed += deltaTime;
        if(elapsed >= 0.5f) {
            MotionState motion = sensor;
            if(Gdx.d.b(Peripheral.d)) {
                motion.gravity.a(Gdx.d.a(), Gdx.d.b(), Gdx.d.c()).a();

                if(motion.gravity.c < 0.0f) {
                    // flip the vector so its z component is not negative
                    motion.gravity.a(-1.0f);
                }
                // angle in degrees between the reading and the reference axis
                float floorDegrees = (float)Math.acos(motion.gravity.d(Vector3.f)) * 57.295776f;
                motion.tilted = (floorDegrees < 20.0f);
            }

            // Resetting to zero rather than subtracting drops any overshoot; the reset happens
            // even when the inner check fails.
            elapsed = 0;
        }
        return false;
    }
}
