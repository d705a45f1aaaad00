/*
 * Builds the threads for whatever executor it is given: each newThread call wraps the runnable in
 * a new, unstarted daemon thread named "board".
 */
package com.cymevan.android;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker thread of a board's executor. It is a daemon thread, so pending board work
 * does not keep the process alive.
 */
final class SchedulerThreadFactory implements ThreadFactory {
    final AndroidScheduler scheduler;

    SchedulerThreadFactory(AndroidScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // All threads from this factory share the one name.
        Thread thread = new Thread(runnable, "board");
        thread.setDaemon(true);
        return thread;
    }
}
