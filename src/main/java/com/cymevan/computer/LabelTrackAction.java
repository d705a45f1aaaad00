/*
 * Never-ending action that, on each call, picks an offset below the cell from its type, passes it
 * through the layout's flip for the cell's player and adds a move target toward the result for the
 * label.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.cymevan.game.Cell;
import com.cymevan.scene.ActorTweens;

final class LabelTrackAction extends Action {
    final CellCountLabel label;
    final BoardLayout layout;
    final Cell cell;

    LabelTrackAction(final CellCountLabel label, final BoardLayout layout, final Cell cell) {
        this.label = label;
        this.layout = layout;
        this.cell = cell;
    }

    @Override
    public final boolean a(final float delta) {
        final BoardLayout layout = this.layout;
        final Cell cell = this.cell;
        final Vector2 position = layout.tmp.b(0f, -60);
        // Mother ship slots shift the first coordinate by -72, escort ships by 0 and asteroids by
        // +72; any other type keeps the base value.
        switch (cell.type) {
            case HOLDING_MOTHER_SHIP:
                position.d -= 72f;
                break;

            case HOLDING_ESCORT_SHIP:
                position.d += 0f;
                break;

            case HOLDING_ASTEROID:
                position.d += 72f;
                break;
        }
        final Vector2 p = layout.flipIfNeeded(cell.player, position);
        ActorTweens.addMoveTarget(a_3, p.d, p.e, Interpolation.F);
        // Returning false keeps the action attached, so the label follows the cell on every call.
        return false;
    }
}
