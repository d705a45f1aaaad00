/*
 * Orders players for ranking: mothership owners come first, then players are ordered by descending
 * score. Two players equal on both count return 0.
 */
package com.cymevan.game;

import java.util.Comparator;

final class StandingsComparator implements Comparator {

	final Standings standings;

	StandingsComparator(Standings standings) {
		this.standings = standings;
	}

	@Override
	public final int compare(Object object1, Object object2) {
		Player p1 = (Player) object1;
		Player p2 = (Player) object2;
		// Boolean.compare orders true after false, so negating it puts owners first. Example:
		// owner versus non-owner gives -1.
		int forfeitScoreDifference = -Boolean.compare(standings.countOf.contains(p1), standings.countOf.contains(p2));
		if (forfeitScoreDifference == 0) {
			return -Integer.compare(((Integer) standings.scoreOf.get(p1)).intValue(),
					((Integer) standings.scoreOf.get(p2)).intValue());
		}
		return forfeitScoreDifference;
	}
}
