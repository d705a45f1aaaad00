/*
 * On each act call, builds a point from the layout's tmp vector and (0, 50) and passes it through
 * flipIfNeeded for the player. It then hands the result to addMoveTarget for a_3 and never
 * finishes.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.cymevan.game.Player;
import com.cymevan.scene.ActorTweens;

final class LabelFollowAction extends Action {
    final ScoreLabel label;
    final BoardLayout layout;
    final Player player;

    LabelFollowAction(ScoreLabel label, BoardLayout layout, Player player) {
        this.label = label;
        this.layout = layout;
        this.player = player;
    }

    @Override
    public final boolean act(float delta) {
        BoardLayout boardLayout = this.layout;
        // The layout's shared tmp vector is used, so its coordinates are read at once, before any
        // other layout call can write to it.
        Vector2 screenPosition = boardLayout.flipIfNeeded(this.player, boardLayout.tmp.b(0.0f, 50.0f));
        ActorTweens.addMoveTarget(this.a_3, screenPosition.d, screenPosition.e, Interpolation.F);
        return false;
    }
}
