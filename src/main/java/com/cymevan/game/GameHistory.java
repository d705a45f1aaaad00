package com.cymevan.game;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.ObjectSet;
import java.util.ArrayList;

/**
 * Track the history of a game, what moves have been made, and
 * keep track of the game tree for calculation.
 */
public class GameHistory {
    public final static Json.Serializer SERIALIZER = new GameHistorySerializer();

    /**
     * states[0] is the initial state after forced steps. Each applied move adds one state, so
     * moves stays one shorter than states.
     */
    public final ArrayList<GameState> states = new ArrayList<GameState>();
    /**
     * Holds every state entered, so moves that would repeat a position can be filtered out.
     */
    public final ObjectSet seenStates = new ObjectSet();
    public final MoveList moves = new MoveList();
    private final MoveList movesView = new MoveList();
    /**
     * True while movesView matches the current state. applyMove clears it so the next query
     * recomputes.
     */
    public boolean movesFresh = false;
    public final GameEngine tree = new GameEngine();
    public Standings analysis;

    public GameHistory(GameState initialState) {
        // Forced steps are resolved before storing, so states[0] is already the state after them.
        GameState finalState = tree.resolveForced(initialState);
        states.add(finalState);
        seenStates.a(finalState);
    }

    /**
     * Fills movesView, then drops moves whose outcome was already seen. If every move repeats, all
     * are kept, so the player never runs out of moves.
     */
    private void refreshValidMoves() {
        if (movesFresh) return;
        tree.collectMoves(currentState(), movesView);
        MoveList list = movesView;
        IntArray remove = null;
        for (int i = 0; i < list.size; ++i) {
            GameState newState = tree.apply(currentState(), list.get(i));
            if (seenStates.b(newState)) {
                if (remove == null) remove = new IntArray();
                remove.a(i);
            }
        }
        // moves leading to already seen states are dropped, unless all of them do
        if (remove != null && remove.size != list.size) {
            // Removes from the end backwards, so the stored indices of earlier moves stay valid.
            for (int i = remove.size-1; i >= 0; --i) {
                list.removeAt(remove.b(i));
            }
        }
        movesFresh = true;
    }

    /** The current game state. */
    public final GameState currentState() {
        return states.get(states.size() - 1);
    }

    /**
     * Applies the specified move on this history's game engine.
     * Throws an IllegalArgumentException if the move is not valid
     * for the current state.
     * @param move the move to make
     * @param listener the listener which gets notified about
     *                 simulation actions
     */
    public final void applyMove(int move, GameListener listener) {
        // isMoveValid refreshes the move list, so this check always uses the current state.
        boolean valid = isMoveValid(move);
        String msg = "move " + MoveCodes.describe(move) + " is not valid";
        if (!valid) throw new IllegalArgumentException(msg);

        moves.add(move);
        GameState currentState = currentState();
        GameState newState = tree.applyWith(currentState, move, listener);
        states.add(newState);
        seenStates.a(newState);
        // The cached move list and analysis belong to the previous state and must both be reset.
        movesFresh = false;
        analysis = null;
    }

    public final boolean isMoveValid(int move) {
        refreshValidMoves();
        return movesView.contains(move);
    }

    /**
     * Valid move list for the current state. If this method is called
     * multiple times in a row, the same object (though possibly
     * updated) will be returned.
     * @return a list of valid moves; moves leading to already seen
     * states are left out unless all moves do. This list's contents
     * are valid until the next move is applied.
     */
    public final MoveList getValidMoves() {
        refreshValidMoves();
        return movesView;
    }

    /**
     * Cached until the next move clears it.
     */
    public final Standings getAnalysis() {
        if (analysis == null) {
            analysis = GameEngine.standingsOf(currentState());
        }
        return analysis;
    }

    /**
     * Ignores seenStates, movesView and the cached analysis.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameHistory that = (GameHistory) o;

        if (!tree.equals(that.tree)) return false;
        if (!states.equals(that.states)) return false;
        return moves.equals(that.moves);
    }

    @Override
    public int hashCode() {
        int result = tree.hashCode();
        result = 31 * result + states.hashCode();
        result = 31 * result + moves.hashCode();
        return result;
    }
}
