/*
 * Keeps a_3 following the rotation the layout gives for one player. The rotation is read again on
 * every act call, and the action never reports itself finished.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.cymevan.game.Player;
import com.cymevan.scene.ActorTweens;

public final class AnimatedValueAction extends Action {
    private final Player player;
    private final BoardLayout layout;
    private boolean started = true;

    public AnimatedValueAction(BoardLayout layout, Player player) {
        this.layout = layout;
        this.player = player;
    }

    @Override
    public final boolean act(float delta) {
        float target = this.layout.rotationFor(this.player);
        // The first call passes the target straight to a_3.g instead of the tween helper, and
        // every later call goes through addFadeTarget.
        if (this.started) {
            a_3.g(target);
            this.started = false;
            return false;
        }
        ActorTweens.addFadeTarget(a_3, target, Interpolation.F);
        return false;
    }
}
