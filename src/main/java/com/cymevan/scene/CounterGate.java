package com.cymevan.scene;

import com.badlogic.gdx.scenes.scene2d.a_2;

/**
 * Finishes once every lock from acquireLock has run. With no locks it finishes at once.
 */
public final class CounterGate extends a_2 {
    int count;

    @Override
    public final boolean a(float delta) {
        return count <= 0;
    }

    public final a_2 acquireLock() {
        count++;
        return new LockAction(this);
    }
}
