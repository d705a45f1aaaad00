package com.cymevan.search;

import java.util.Comparator;

/** Orders search nodes by ascending shallow value. */
final class ShallowAscending implements Comparator {
	@Override
	public final int compare(Object lhs, Object rhs) {
		SearchNode ln = (SearchNode) lhs;
		SearchNode rn = (SearchNode) rhs;
		// Float.compare orders NaN after every number, so NaN values sort last.
		return Float.compare(ln.shallow, rn.shallow);
	}
}
