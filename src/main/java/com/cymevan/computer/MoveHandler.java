/*
 * Acts as the click test for moves. test first lets a tutorial script veto a click. For a valid
 * move it then clears the selected controller, applies the move through a fresh GameEventHandler,
 * and appends three things to board.sequence in this order: the handler's animations, the score
 * display and the next-turn step. The tutorial is asked about the history's current state, while
 * the validity check and the move itself go through board.state.
 */
package com.cymevan.computer;

import com.cymevan.game.GameHistory;
import com.cymevan.game.MoveCodes;

/**
 * Decides whether a clicked move is taken and, if so, applies it and queues the animation and the
 * next turn.
 */
final class MoveHandler implements IntPredicate
{
    final GameBoard board;
    final ScriptedPlayer tutorial;
    final GameHistory state;

    /**
     * tutorial may be null outside scripted play, and state is read only to ask the tutorial for
     * its scripted move.
     */
    MoveHandler(final GameBoard board, final ScriptedPlayer tutorial, final GameHistory state)
    {
        this.board = board;
        this.tutorial = tutorial;
        this.state = state;
    }

    @Override
    public final boolean test(final int move)
    {
        // In the tutorial, a click that differs from the scripted move is refused with false. An
        // invalid script move lets any move through to the validity check.
        if (tutorial != null)
        {
            final int choice = tutorial.scriptedMove(state.currentState());
            if (!MoveCodes.isInvalid(choice) && move != choice)
            {
                return false;
            }
        }

        // An invalid move is ignored but still reported as handled with true.
        if (board.state.isMoveValid(move))
        {
            // No controller is selected while the move plays out. NextTurnClickListener selects
            // one again afterwards.
            board.selectController(null);

            // A fresh handler per move keeps each move's animationQueue separate from earlier
            // moves.
            final GameEventHandler handler = new GameEventHandler(board);

            board.state.applyMove(move, handler);

            // move to the next turn after the animation finishes

            board.sequence.add(handler.animationQueue);

            // These steps run only after the handler's gate, so scores and the next turn wait for
            // every animation the move queued.
            board.sequence.add(new ShowOrdersListener(board));
            board.sequence.add(new NextTurnClickListener(board));
        }

        return true;
    } // test


} // MoveHandler
