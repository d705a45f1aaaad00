/*
 * Hook that ActorHelper.runCallbackOrAct calls on actors implementing it, instead of adding an
 * action.
 */
package com.cymevan.scene;

public interface Callback {
    void invoke();
}
