/*
 * Android BoardFactory. Every createBoard call makes a new single-thread executor and wraps it in
 * an ExecutorDispatcher, so runnables posted to that board run one at a time, in order.
 */
package com.cymevan.android;

import com.cymevan.BoardFactory;
import com.cymevan.scene.Dispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class AndroidScheduler extends BoardFactory {
    @Override
    public final Dispatcher createBoard() {
        final ExecutorService service =
                Executors.newSingleThreadExecutor(new SchedulerThreadFactory(this));
        return new ExecutorDispatcher(this, service);
    }
}
