package com.cymevan.search;

/**
 * Splits each game into 4 phases.
 */
public enum Phase {

	/**
	 * Declared in game order, from start to end.
	 */
	OPENING,
	EARLY,
	MIDDLE,
	LATE;
}
