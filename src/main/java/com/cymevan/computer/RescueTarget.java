/*
 * A board actor for one rescue target. It wraps a MoveButton placed at the space its move code
 * names. On invoke it pulses that button with the current selected flag, then passes a composed
 * Actions value to a.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymevan.Assets;
import com.cymevan.game.Board;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Player;
import com.cymevan.scene.Callback;

/**
 * moveCode holds the full move code, not a plain index. onIndex compares it with rescue codes and
 * BoardEventListener passes it to progress.test.
 */
public final class RescueTarget extends Group implements Callback {
    /**
     * Only read here, by invoke; its value at that moment decides how the button pulses.
     */
    boolean selected;
    final int moveCode;
    final MoveButton button;

    public RescueTarget(int moveCode, Board board, Player player, BoardLayout layout, Assets assets) {
        this.moveCode = moveCode;
        this.button = new MoveButton(false, player, assets);
        b(this.button);
        // The actor is placed at the layout position of the space decoded from the move code.
        Vector2 center = layout.cellPositionOf(MoveCodes.decodeSpace(moveCode, board));
        a(center.d, center.e);
    }

    @Override
    public final void invoke() {
        this.button.pulse(this.selected);
        a(Actions.a(Actions.a(1.0f), Actions.a()));
    }
}
