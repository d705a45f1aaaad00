package com.cymevan.scene;

/**
 * Takes a Runnable to run; DirectDispatcher runs it inline and ExecutorDispatcher passes it to an
 * executor.
 */
public interface Dispatcher {
    void post(Runnable runnable);
}
