/*
 * Supplies the Dispatcher that GameApp hands to GameScreen; this implementation returns a new
 * DirectDispatcher on every call.
 */
package com.cymevan;

import com.cymevan.scene.DirectDispatcher;
import com.cymevan.scene.Dispatcher;

public class BoardFactory {
    public Dispatcher createBoard() {
        return new DirectDispatcher();
    }
}
