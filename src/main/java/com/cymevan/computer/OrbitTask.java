package com.cymevan.computer;

import com.cymevan.scene.OnceAction;

/**
 * One-shot task that links its OrbitAction into the owner's ring.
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
        OrbitLayout.insert(owner, action);
    }
}
