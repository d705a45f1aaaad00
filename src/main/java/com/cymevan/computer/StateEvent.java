/*
 * A scene event carrying the game history, fired by NextTurnClickListener when the game ends.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.cymevan.game.GameHistory;

public final class StateEvent extends Event
{
    public final GameHistory state;

    public StateEvent(final GameHistory state)
    {
        this.state = state;
    }
}
