package com.cymevan.search;

public interface StopCondition {

	/**
	 * Shared instance for searches that run until they end on their own.
	 */
	StopCondition NEVER = new NeverStop();
	
	/**
	 * @return true, if the search is to be stopped
	 */
	boolean isDone();
}
