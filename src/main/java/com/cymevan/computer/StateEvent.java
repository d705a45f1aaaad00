package com.cymevan.computer;

import com.cymevan.game.GameHistory;

/**
 * Fired on the board when the game ends, carrying the history whose final state is over.
 */
public final class StateEvent extends com.badlogic.gdx.scenes.scene2d.c
{
    public final GameHistory state;

    public StateEvent(final GameHistory state)
    {
        this.state = state;
    }
}
