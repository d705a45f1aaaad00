/*
 * Action that reports done only while count is 0 or below. Each acquireLock raises count and
 * returns a LockAction that lowers it again.
 */
package com.cymevan.scene;

import com.badlogic.gdx.scenes.scene2d.Action;

public final class CounterGate extends Action {
    int count;

    @Override
    public final boolean a(float delta) {
        return count <= 0;
    }

    public final Action acquireLock() {
        count++;
        return new LockAction(this);
    }
}
