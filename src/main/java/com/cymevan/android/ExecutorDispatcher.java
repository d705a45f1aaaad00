/*
 * Dispatcher that passes every posted runnable to the executor given at construction, so threading
 * and ordering come from that executor (a single thread under AndroidScheduler).
 */
package com.cymevan.android;

import com.cymevan.scene.Dispatcher;

import java.util.concurrent.Executor;

final class ExecutorDispatcher implements Dispatcher {
    final AndroidScheduler scheduler;
    final Executor executor;

    ExecutorDispatcher(AndroidScheduler scheduler, Executor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final void post(final Runnable runnable) {
        executor.execute(runnable);
    }
}
