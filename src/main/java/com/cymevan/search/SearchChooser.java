package com.cymevan.search;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Sort;
import com.cymevan.game.Board;
import com.cymevan.game.GameEngine;
import com.cymevan.game.GamePhase;
import com.cymevan.game.MoveList;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;
import com.cymevan.game.Validate;

import java.util.Comparator;

/** Chooses moves by an alpha-beta search of the game tree. */
public class SearchChooser extends BaseChooser {
	private static final String TAG = SearchChooser.class.getSimpleName();

	/**
	 * Nodes are sorted best-first for whoever is to move: highest shallow value when the searching
	 * player moves, lowest otherwise. This lets alpha-beta cut off sooner.
	 */
	private static final Comparator MAX_FIRST = new ShallowDescending();
	private static final Comparator MIN_FIRST = new ShallowAscending();
	/** Sorter for the nodes returned from {@link #expand(GameState, MoveList, boolean)}. */
	private final Sort sorter = new Sort();
	/** Scratch move list and game state for the expansion methods. */
	private final MoveList scratchMoves = new MoveList();
	private final GameState scratchState = new GameState();
	/** Pool of unused nodes. */
	private final Pool nodePool = new NodePool(this);
	/** Root of the tree built in the most recent chooseMove. */
	private SearchNode root;
	/** Number of leaf nodes evaluated by current search. */
	private int nodesEvaluated;
	/** The evaluation function for leaf nodes. */
	final Evaluator evaluator;
	private final MoveSet branching;

	/** Creates a chooser that searches the game tree under the given parameters. */
	public SearchChooser(Board board, GameEngine model, Player player,
			Evaluator eval, MoveSet branching) {
		super(board, model, player);
		this.evaluator = eval;
		this.branching = branching;
	}

	/**
	 * Expands the given state into nodes, each holding the moves made by the player to move until
	 * the player to move changes. For the searching player, moves the branching does not allow are
	 * skipped unless forced; if that leaves no node, expands again with force. Asks the evaluator
	 * for the shallow value of every resulting node.
	 * @param state state of the game
	 * @param moves choices to use for the first expansion instead of generating them. Null if the
	 *		moves are to be generated.
	 * @param force if true, keeps every move, even those the branching would skip for the searching
	 *		player.
	 */
	private Array<SearchNode> expand(GameState state, MoveList moves, boolean force) {
		Array<SearchNode> nodes;
		while (true) {
			nodes = new Array<SearchNode>(true, scratchMoves.size, SearchNode.class);
			if (GameEngine.isGameOver(state)) {
				return nodes;
			}
			// The branching filter applies only to the searching player's moves; opponents' moves
			// are always kept.
			boolean maxed = state.getCurrentPlayer() == player;
			SearchNode root;
			root = (SearchNode) nodePool.obtain();
			root.copyFrom(state);
			nodes.add(root);
			boolean copiedMoves = false;
			int i = 0;
			// The array grows while it is walked. A node stays at index i and takes one more move
			// per pass until the player to move changes.
			while (i < nodes.size) {
				SearchNode node = nodes.items[i];
				// Finished once the player to move has changed.
				if (node.state.getCurrentPlayer() != node.position.getCurrentPlayer()) {
					i++;
					continue;
				}
				// Supplied moves serve only the first expansion of the root; every later step
				// generates its own.
				if (moves != null && !copiedMoves) {
					scratchMoves.size = 0;
					scratchMoves.copyFrom(moves);
					copiedMoves = true;
				} else {
					scoring.collectMoves(node.position, scratchMoves);
					GameEngine.compactMoves(scratchMoves, board);
				}

				// Must have at least one move.
				if (scratchMoves.size == 0) {
					i++;
					continue;
				}

				// One child for every move but the first, which is applied to the node itself.
				for (int c = 1; c < scratchMoves.size; c++) {
					int move = scratchMoves.moves[c];
					SearchNode child = (SearchNode) nodePool.obtain();
					child.state.copyFrom(node.state);
					child.moves.size = 0;
					child.moves.copyFrom(node.moves);
					child.position.copyFrom(node.position);
					child.shallow = node.shallow;
					child.deep = node.deep;
					child.next = node.next;
					child.applyMove(move);
					// Checked against the position before any move, the same position scratchState
					// keeps for the first move below.
					if (!maxed || force || branching.isAllowed(node.position, move)) {
						nodes.add(child);
					} else {
						release(child);
					}
				}

				// The node stays at this index so that it is expanded again.
				int move = scratchMoves.moves[0];
				scratchState.copyFrom(node.position);
				node.applyMove(move);
				boolean allowed = !maxed || force || branching.isAllowed(scratchState, move);
				if (!allowed) {
					release(node);
					// The array is ordered, so removal shifts the next node into index i, and i
					// must not advance.
					nodes.removeIndex(i);
				}
			}

			// A forced pass always breaks, so the outer loop runs at most twice.
			if (nodes.size != 0 || force) {
				break;
			}
			// Nothing passed the branching: expand again, keeping every move.
			force = true;
		}

		for (SearchNode n : nodes) {
			Validate.requireTrue(n.moves.size > 0);
			// Shallow values are always from the searching player's view, whoever is to move.
			n.shallow = evaluator.evaluate(n.position, player);
		}
		return nodes;
	}

	/** Creates a leaf node for the given state with the given value. */
	private SearchNode leaf(GameState state, float value) {
		SearchNode leaf = (SearchNode) nodePool.obtain();
		leaf.copyFrom(state);
		leaf.shallow = value;
		leaf.deep = value;
		++nodesEvaluated;
		return leaf;
	}
	
	/**
	 * Searches a subtree of the game rooted at the given state with the given depth of search,
	 * pruning with alpha-beta.
	 * @param score shallow value of the given state
	 * @param moves moves to begin the search with instead of generating them. May be null. Passed
	 *        to {@link #expand(GameState, MoveList, boolean)}.
	 * @param depth depth of search
	 * @param alpha prune nodes that don't beat alpha
	 * @param beta prune nodes that are worse than beta
	 * @param turnMoves if not null, provides the number of moves to search at each level. If null,
	 *        then uses the branching's maximum number of moves.
	 * @param stop stopping condition
	 */
	private SearchNode search(GameState state, float score, MoveList moves, int depth, float alpha,
			float beta, com.cymevan.search.MoveList turnMoves, StopCondition stop) {
		if (depth <= 0) {
			return leaf(state, score);
		}

		boolean maxed = state.getCurrentPlayer() == player;
		if (score < alpha) {
			// Already worse than alpha, so treat the position as a leaf node.
			return leaf(state, score);
		}
		SearchNode more;
		final Array<SearchNode> nodes = expand(state, moves, false);
		if (nodes.size == 0) {
			// No moves at current position. So treat it as a leaf node.
			more = leaf(state, score);
		} else {
			// Sort nodes by shallow value to search best nodes first, allowing pruning by alpha-beta.
			sorter.sort(nodes.items, maxed ? MAX_FIRST : MIN_FIRST, 0, nodes.size);
			int maxMoves;
			if (turnMoves == null) {
				// No schedule, so use the branching's limit.
				maxMoves = branching.maxMoves();
			} else {
				// Use the schedule's limit for this depth.
				Validate.requireTrue(depth > 0);
				// Limits are read from the front at the top level: with four limits, depth 4 reads
				// limits[0] and depth 1 reads limits[3]. Depth must not exceed the schedule
				// length.
				maxMoves = turnMoves.moves[turnMoves.moves.length - depth];
			}
			SearchNode best = null;
			// Starting at infinity makes the first child searched the best so far.
			float bestValue = maxed ? Float.NEGATIVE_INFINITY : Float.POSITIVE_INFINITY;
			int last = 0;
			for (; last < nodes.size; ++last) {
				more = nodes.items[last];
				SearchNode node = search(more.position, more.shallow, null, depth - 1,
					alpha, beta, turnMoves, stop);
				float deep = node.deep;
				if (maxed && deep > bestValue || !maxed && deep < bestValue) {
					// Releasing the old best also frees the line hanging from its next link.
					release(best);
					best = more;
					best.deep = deep;
					// Chaining the child's result builds the best line, which toString prints and
					// chooseMove trims.
					best.next = node;
					bestValue = deep;
				} else {
					release(more);
					release(node);
				}
				
				if (maxed) {
					alpha = Math.max(alpha, deep);
				} else {
					beta = Math.min(beta, deep);
				}
				if (beta <= alpha) {
					// Stepping past the searched node keeps the cleanup loop from freeing it
					// twice.
					++last;
					break;
				}

				if (stop.isDone()) {
					++last;
					break;
				} else if (last + 1 >= maxMoves) {
					++last;
					break;
				}
			}

			more = best;

			for (; last < nodes.size; ++last) {
				release(nodes.get(last));
			}

			Validate.requireTrue(more.moves.size > 0);
		}
		return more;
	}

	/** Returns the given node and all nodes after it in its chain to the pool. */
	private void release(SearchNode n) {
		while (n != null) {
			SearchNode next = n.next;
			nodePool.free(n);
			n = next;
		}
	}

	@Override
	public final int chooseMove(GameState state, MoveList choices, StopCondition stop) {
		final int move;

		// A stored line is replayed while the game is where it expects and its next move is still
		// offered; otherwise the tree is rebuilt.
		if (root == null || root.moves.hasNoMoves() || !state.equals(root.state)
				|| !choices.contains(root.moves.get(0))) {
			release(root);
			root = null;

			// Estimate the branching factor from the moves each player has at the start of a turn.
			float count = 0.0f;
			final Player[] all = state.board.players;
			for (Player player : all) {
				// Treat the player as if they were at the beginning of their turn.
				final GameState start = new GameState(state).setCurrentPlayer(player);
				start.turnState = GamePhase.SPIN;
				start.spunOnce = false;
				start.canSpinAgain = false;
				start.jumpsEarned = 0;
				// Only the count is kept; the nodes go straight back to the pool.
				final Array<SearchNode> nodes = expand(start, null, false);
				for (SearchNode node : nodes) {
					release(node);
				}
				count += nodes.size;
			}
			count /= all.length;
			
			float count2 = 0;
			for (Player player : all) {
				float count3 = 0;
				final Piece[] pieces = state.board.piecesOf(player);
				for (Piece piece : pieces) {
					if (!state.isActive(piece)) {
						// Inactive pieces add 6 for a mother ship and 2 otherwise, then halved:
						// one mother ship and two other pieces give (6+2+2)*0.5 = 5.
						count3 += piece.type == PieceType.MOTHER_SHIP ? 6 : 2;
					}
				}
				count2 = Math.max(count2, count3 * 0.5f);
			}
			// The estimate is the larger of the average node count and the inactive-piece figure.
			count = Math.max(count, count2);
			com.cymevan.search.MoveList turnMoves = branching.movesFor(count);
			// Level 3 is libGDX's debug log level.
			if (Gdx.app != null && Gdx.app.getLogLevel() >= 3 && !branching.isFixed()) {
				Gdx.app.debug(TAG, "Estimated branching factor: " + count);
				Gdx.app.debug(TAG, "Turn depth: " + turnMoves.moves.length);
			}

			nodesEvaluated = 0;
				
			float value = evaluator.evaluate(state, player);
			if (branching.isFixed()) {
				Validate.requireTrue(stop != null);
				// Fixed branching requires a Deadline; any other stop condition fails the cast.
				Deadline deadline = (Deadline) stop;
				// Depth 1 runs without a stop condition, so root always holds a complete result.
				root = search(state, value, choices, 1, Float.NEGATIVE_INFINITY,
					Float.POSITIVE_INFINITY, null, StopCondition.NEVER);
				int i = 2;
				while (i < 100) {
					SearchNode result = search(state, value, choices, i, Float.NEGATIVE_INFINITY,
						Float.POSITIVE_INFINITY, null, deadline);
					// A depth cut short by the deadline is dropped and the previous depth kept.
					if (deadline.isDone()) {
						release(result);
						break;
					} else {
						release(root);
						root = result;
						++i;
					}
					// Stop once less than half the time remains: with a 10 s deadline, a depth ending
					// after 6 s leaves 4 s, under half. Its complete result is kept.
					if (Deadline.nanosToSeconds(deadline.limitNanos - (System.nanoTime() - deadline.startNanos))
							< 0.5f * Deadline.nanosToSeconds(deadline.limitNanos)) {
						break;
					}
				}
				if (Gdx.app != null && Gdx.app.getLogLevel() >= 3) {
					// i - 1 is the deepest search kept in root.
					Gdx.app.debug(TAG, "Depth reached in iterative deepening: " + (i - 1));
				}
			} else {
				root = search(state, value, choices, turnMoves.moves.length,
					Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, turnMoves, stop);
			}

			if (Gdx.app != null && Gdx.app.getLogLevel() >= 3) {
				Gdx.app.debug(TAG, "Leaves evaluated: " + nodesEvaluated);
				if (evaluator instanceof Explainable) {
					Explainable explainable = (Explainable) evaluator;
					Gdx.app.debug(TAG, "Current state:\n    " + explainable.describe(state, player));
				}
				Gdx.app.debug(TAG, root.toString());
			}

			// Only root's own moves, those of the current player until the turn passes, are
			// replayed; the reply line below is freed.
			release(root.next);
			root.next = null;
		}

		// popMove also advances root.state, so the next call matches if the game applied this
		// move.
		move = root.popMove();
		Validate.requireTrue(choices.contains(move));
		return move;
	}
}
