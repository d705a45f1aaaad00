/*
 * Runs one move search off the frame loop: it asks the controller's strategy for a move from the
 * snapshot state and options, logs the time taken, and appends the move to the vector the
 * controller polls.
 */
package com.cymevan.computer;

import com.badlogic.gdx.Gdx;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveList;
import com.cymevan.search.Deadline;

import java.util.Vector;

/**
 * Callback to the asynchronous search started by the controller.
 */
final class MoveSearchTask implements Runnable
{
    final ComputerController controller;

    final GameState state;

    final MoveList legalMoves;

    final Deadline searchHandle;

    final Vector results;

    MoveSearchTask(ComputerController controller, GameState state, MoveList legalMoves, Deadline searchHandle,
        Vector results)
    {
        this.controller = controller;
        this.state = state;
        this.legalMoves = legalMoves;
        this.searchHandle = searchHandle;
        this.results = results;
    }

    @Override
    public final void run()
    {
        long start = System.currentTimeMillis();
        {
            // The deadline lets stopSearch ask the chooser to finish early.
            int move = controller.strategy.chooseMove(state, legalMoves, searchHandle);
            Gdx.a.c("ComputerController",
                    "best move determined in " + (System.currentTimeMillis() - start) + " ms");
            // Vector is synchronized. After stopSearch the controller drops its reference, so a
            // late result lands in a vector nobody reads.
            results.add(Integer.valueOf(move));
        }
    }
}
