package com.cymevan.scene;

/**
 * Dispatcher that runs each posted runnable at once on the calling thread, before post returns.
 */
public final class DirectDispatcher implements Dispatcher {
    @Override
    public final void post(final Runnable runnable) {
        runnable.run();
    }
}
