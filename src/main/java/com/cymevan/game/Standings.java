/*
 * Scores a GameState. Each piece with an owner adds its type value to that owner, and a player's
 * own pieces sitting in the black hole subtract theirs. Players who own a MOTHER_SHIP sort ahead
 * of the rest, ordered by StandingsComparator. Those players get dense ranks starting at 1, and
 * every other player gets rank 0.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public final class Standings {

	/**
	 * Players who own a mother ship. This is unrelated to the countOf method despite the shared
	 * name.
	 */
	final Set countOf;
	final Map scoreOf;
	private final Map piecesByType;
	public final Array<Player> ranking = new Array<Player>(4);
	private final Map ranks;

	public Standings(GameState state) {
		countOf = EnumSet.noneOf(Player.class);
		scoreOf = new EnumMap(Player.class);
		piecesByType = new EnumMap(Player.class);
		ranks = new EnumMap(Player.class);

		Board board = state.board;
		Player[] players = board.players;

		for (Player player : players) {
			scoreOf.put(player, 0);
			piecesByType.put(player, new EnumMap(PieceType.class));
		}

		Piece[] pieces = board.pieces;
		for (Piece piece : pieces) {
			Player captor = state.ownerOf(piece);
			if (captor != null) {
				adjust(captor, piece.type, 1);

				if (piece.type == PieceType.MOTHER_SHIP) {
					countOf.add(captor);
				}
			} else if (piece.player != null && state.isInBlackHole(piece)) {
				adjust(piece.player, piece.type, -1);
			}
		}

		Comparator comparator = new StandingsComparator(this);
		int playersLength = players.length;
		for (int i = 0; i < playersLength; i++) {
			Player player = players[i];
			ranking.add(player);
		}
		ranking.sort(comparator);

		// Rank rises only when the previous player compares strictly ahead. Example: mothership
		// holders scoring 10, 10 and 4 get ranks 1, 1 and 2.
		int rank = 1;
		Player last = null;
		for (Player player : ranking) {
			if (countOf.contains(player)) {
				if (last != null && comparator.compare(last, player) < 0) {
					rank++;
				}

				ranks.put(player, rank);
			} else {
				ranks.put(player, Integer.valueOf(0));
			}
			last = player;
		}
	}

	private static int valueOrZero(Integer score) {
		return score == null ? 0 : score.intValue();
	}

	private void adjust(Player player, PieceType type, int sign) {
		// With sign -1 this subtracts the value and decrements the type count, so both can go
		// below zero.
		scoreOf.put(player, ((Integer) scoreOf.get(player)).intValue() + (type.value * sign));
		((Map) piecesByType.get(player)).put(type, Integer.valueOf(valueOrZero((Integer) ((Map) piecesByType.get(player)).get(type)) + sign));
	}

	/**
	 * Returns zero when the player has no entry for that type. A player not on the board throws
	 * NullPointerException.
	 */
	public final int countOf(PieceType type, Player player) {
		return valueOrZero((Integer) ((Map) piecesByType.get(player)).get(type));
	}

	/**
	 * Unboxing fails with NullPointerException for a player not on the board.
	 */
	public final int rankOf(Player player) {
		return ((Integer) ranks.get(player)).intValue();
	}

	public final int scoreOf(Player player) {
		return valueOrZero((Integer) scoreOf.get(player));
	}

	@Override
	public final String toString() {
		StringBuilder buf = new StringBuilder();
		// Players appear in ranking order, using rankOf and scoreOf for each.
		for (Player player : ranking) {
			if (buf.b > 0) {
				buf.a(", ");
			}
			buf.a("[");
			buf.c(rankOf(player));
			buf.a("] ");
			buf.a(player.name());
			buf.a(": ");
			buf.c(scoreOf(player));
		}
		return buf.toString();
	}
}
