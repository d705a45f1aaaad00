package com.cymevan.computer;

/**
 * An agent that asynchronously emits moves to play in response to
 * user interface events.
 */
public abstract class Controller extends com.badlogic.gdx.scenes.scene2d.e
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
