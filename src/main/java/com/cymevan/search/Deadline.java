/*
 * Stop condition that is done five seconds after construction, measured with System.nanoTime, or
 * at once after stop() is called.
 */
package com.cymevan.search;

public final class Deadline implements StopCondition {

	final long limitNanos;
	final long startNanos;
	private boolean stopped;
	
	public Deadline() {
		// The trailing long literal makes the last product long; 5,000,000,000 would not fit in an
		// int.
		limitNanos = 5 * 1000 * 1000 * 1000l;
		startNanos = System.nanoTime();
	}
	
	static float nanosToSeconds(long nanos) {
		return nanos * 1e-9f;
	}

	@Override
	public synchronized final boolean isDone() {
		return stopped || (System.nanoTime() - startNanos > limitNanos);
	}

	public synchronized final void stop() {
		stopped = true;
	}
}
