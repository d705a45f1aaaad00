/*
 * Every score label gets the current analysis again with the true flag, after animations finish
 * and before the next turn is handed out.
 */
package com.cymevan.computer;

import com.cymevan.scene.OnceAction;

import java.util.Iterator;

public final class ShowOrdersListener extends OnceAction
{

    final GameBoard board;

    public ShowOrdersListener(final GameBoard board)
    {
        this.board = board;
    }

    @Override
    protected final void perform()
    {
        for (final Iterator iterator = board.markerViews.d(); iterator.hasNext();)
        {
            final ScoreLabel score = (ScoreLabel) iterator.next();
            score.setValue(board.state.getAnalysis(), true);
        }
    }

}
