/*
 * Wraps another IntPredicate and returns its result unchanged. A rejected move index also queues
 * an error sound on the controller and, when there is a scripted player, sends the scripted move
 * to every listener, as ControllerClickListener does.
 */
package com.cymevan.computer;

import com.cymevan.SoundEffect;
import com.cymevan.screens.DelayedSoundAction;

final class ErrorSoundPredicate implements IntPredicate {
    final HumanController controller;
    final IntPredicate predicate;

    ErrorSoundPredicate(final HumanController controller, final IntPredicate predicate) {
        this.controller = controller;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(final int moveIndex) {
        final boolean result = predicate.test(moveIndex);
        // Broadcasting the scripted index lets MoveButtonBase.onIndex flash the button that would
        // have been accepted.
        if (!result) {
            controller.a(new DelayedSoundAction(SoundEffect.ERROR));
            if (controller.scriptedPlayer != null) {
                final int index = controller.scriptedPlayer.scriptedMove(controller.game.currentState());
                for (final IntListener listener : (Iterable<IntListener>) controller.listeners) {
                    listener.onIndex(index);
                }
            }
        }
        return result;
    }
}
