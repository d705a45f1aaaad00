package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * An agent that asynchronously emits moves to play in response to
 * user interface events.
 */
public abstract class Controller extends Group
{
    /**
     * Starts choosing a move.
     */
    public abstract void startSearch();

    /**
     * Stops any move selection in progress.
     */
    public abstract void stopSearch();
}
