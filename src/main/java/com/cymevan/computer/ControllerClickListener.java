/*
 * Click listener that, when the HumanController has a scripted player, asks it for the scripted
 * move in the current state and sends that index to every registered listener, so the matching
 * button can flash.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ControllerClickListener extends ClickListener {
    final HumanController controller;

    ControllerClickListener(final HumanController controller) {
        this.controller = controller;
    }

    @Override
    public final void a(final InputEvent event) {
        // The move is announced only when none of the three checked event flags is set.
        if ((!event.f && !event.h) && !event.g) {
            if (controller.scriptedPlayer != null) {
                final int index = controller.scriptedPlayer.scriptedMove(controller.game.currentState());
                for (final IntListener listener : (Iterable<IntListener>) controller.listeners) {
                    listener.onIndex(index);
                }
            }
        }
    }
}
