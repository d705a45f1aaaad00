/*
 * Move button used for jump moves: its MoveButton's flag comes from MoveCodes.isBonusFlag, and it
 * sits at the layout's position for the move index.
 */
package com.cymevan.computer;

import com.cymevan.Assets;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Player;

public final class SimpleMoveButton extends MoveButtonBase {
    public SimpleMoveButton(final int moveIndex, final Player player, final BoardLayout layout, final Assets assets, final IntPredicate listener) {
        super(
                moveIndex,
                new MoveButton(MoveCodes.isBonusFlag(moveIndex), player, assets),
                layout.indexPosition(moveIndex),
                listener
        );
    }
}
