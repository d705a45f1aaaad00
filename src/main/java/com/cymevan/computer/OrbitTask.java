package com.cymevan.computer;

import com.cymevan.scene.OnceAction;

/**
 * One-shot task that hands its OrbitAction to owner.runOrbit.
 */
final class OrbitTask extends OnceAction {
    final OrbitLayout owner;
    final OrbitAction action;

    OrbitTask(OrbitLayout owner, OrbitAction action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    protected final void perform() {
        owner.runOrbit(action);
    }
}
