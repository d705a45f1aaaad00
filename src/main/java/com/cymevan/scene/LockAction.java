/*
 * Single release for a CounterGate: the first step lowers gate.count by one, later steps change
 * nothing, and every step reports done.
 */
package com.cymevan.scene;

import com.badlogic.gdx.scenes.scene2d.Action;

final class LockAction extends Action {
    private boolean released;
    final CounterGate gate;

    LockAction(CounterGate gate) {
        super();
        this.gate = gate;
    }

    @Override
    public final boolean a(float delta) {
        if (!released) {
            gate.count--;
            released = true;
        }
        return true;
    }
}
