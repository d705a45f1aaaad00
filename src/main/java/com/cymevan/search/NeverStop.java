/*
 * Stop condition that never ends a search, shared as StopCondition.NEVER.
 */
package com.cymevan.search;

final class NeverStop implements StopCondition {

	@Override
	public final boolean isDone() {
		return false;
	}
}
