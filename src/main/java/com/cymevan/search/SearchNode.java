package com.cymevan.search;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.StringBuilder;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.MoveList;

/**
 * Node in the search tree. Contains the game state, and the value at the node as well as
 * intermediate values computed during search.
 */
public class SearchNode implements Pool.Poolable {
	/** Game state before {@link #moves} are made. */
	public final GameState state;
	/** Moves that have been made to create {@link #position} from {@link #state}. */
	public final MoveList moves;
	/** The value of {@link #position} produced by the evaluator. */
	public float shallow;
	/** The value found by searching below this node. */
	public float deep;
	/** Next node on the best line found below this one. */
	public SearchNode next;
	/** Game state after {@link #moves} are made. */
	public final GameState position;

	final SearchChooser owner;

	/** Creates a new, unpositioned node. */
	public SearchNode(SearchChooser owner) {
		this.owner = owner;
		state = new GameState();
		moves = new MoveList();
		position = new GameState();
	}

	/** Clears this node. */
	@Override public final void reset() {
		// State and position are left stale. Every node taken from the pool is overwritten before
		// use.
		moves.size = 0;
		shallow = deep = Float.NaN;
		next = null;
	}

	/** Applies the given move to the {@link #position}, adding it to {@link #moves}. */
	public final void applyMove(int move) {
		// Position and moves change together, so replaying moves on state yields position.
		owner.scoring.applyQuietly(position, move);
		moves.add(move);
	}

	/** Resets this node for reuse as a node representing given state. */
	public final void copyFrom(GameState state) {
		this.state.copyFrom(state);
		moves.size = 0;
		position.copyFrom(state);
		shallow = Float.NaN;
		deep = Float.NaN;
		next = null;
	}
	
	/** Removes the first item of {@link #moves} and changes {@link #state} to match the result. */
	public final int popMove() {
		// Requires at least one move. Advancing state keeps state plus the remaining moves equal
		// to position.
		final int move = moves.moves[0];
		moves.removeAt(0);
		owner.scoring.applyQuietly(state, move);
		return move;
	}
	
	@Override public String toString() {
		final StringBuilder buffer = new StringBuilder();
		SearchNode node = this;
		// Follows the next chain, one line per node of the best line.
		while (node != null) {
			buffer.append(node.state.getCurrentPlayer()).append(": ");
			for (int i = 0; i < node.moves.size; i++) {
				if (i > 0) {
					buffer.append(" + ");
				}
				buffer.append(MoveCodes.describe(node.moves.moves[i]));
			}
			buffer.append(" (shallow ").append(node.shallow);
			buffer.append(", deep ").append(node.deep).append(")\n");

			if (owner.evaluator instanceof Explainable) {
				Explainable explainable = (Explainable) owner.evaluator;
				buffer.append("    ").append(explainable.describe(node.position, owner.player)).append("\n");
			}

			node = node.next;
		}
		return buffer.toString();
	}
}
