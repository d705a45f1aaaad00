/*
 * When run from the board sequence, the listener gives the turn to the current player if that
 * player can move. Otherwise, when the engine reports game over, it fires a StateEvent and shows
 * the game-over screen, and in any other case it does nothing.
 */
package com.cymevan.computer;

import com.cymevan.game.GameEngine;
import com.cymevan.game.MoveList;
import com.cymevan.scene.OnceAction;

public class NextTurnClickListener extends OnceAction
{

    final GameBoard board;

    public NextTurnClickListener(final GameBoard board)
    {
        this.board = board;
    }

    @Override
    protected final void perform()
    {
        // hand control to the current player if it can move, otherwise check for game over
        final MoveList moves = board.state.getValidMoves();
        // A null current player or an empty move list skips selection and falls through to the
        // game-over check.
        if (
                board.state.currentState().getCurrentPlayer() != null
                        && !moves.hasNoMoves()
        )
        {
            board.selectController(board.state.currentState().getCurrentPlayer());
        }
        else if (GameEngine.isGameOver(board.state.currentState()))
        {
            board.a(new StateEvent(board.state));

            final GameOverScreen gameOverScreen = new GameOverScreen(board.state.getAnalysis(), board.app);
            gameOverScreen.b(board.a_3);
        }
    }

}
