package com.cymevan.search;

import java.util.Comparator;

/** Orders search nodes by descending shallow value. */
final class ShallowDescending implements Comparator {
	@Override
	public final int compare(Object lhs, Object rhs) {
		SearchNode ln = (SearchNode) lhs;
		SearchNode rn = (SearchNode) rhs;
		// Negating Float.compare puts NaN values first rather than last.
		return -Float.compare(ln.shallow, rn.shallow);
	}
}
