/*
 * When performed, the listener rewinds the game history instead of moving it forward. It first
 * deselects the active controller. Then it pops states and moves in pairs until no moves remain or
 * the current player's base type is HUMAN, and removes each popped state from the seen-state set.
 * Next it clears the analysis and queues animations that carry pieces from their old cells to
 * their restored ones. Last, it appends the animation gate, a score refresh and a new turn
 * hand-off to the board's sequence, so those two steps run only after the animations end.
 */
package com.cymevan.computer;

import com.badlogic.gdx.utils.ObjectSet;
import com.cymevan.game.Cell;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameState;
import com.cymevan.game.Piece;
import com.cymevan.game.PlayerType;
import com.cymevan.game.Validate;
import com.cymevan.scene.OnceAction;

public final class AdvanceTurnListener extends OnceAction
{


    final GameBoard board;

    public AdvanceTurnListener(final GameBoard board)
    {
        this.board = board;
    }

    @Override
    protected final void perform()
    {
        if (!board.state.moves.hasNoMoves())
        {
            // The selected controller's search is stopped before the history it reads is rewound.
            board.selectController(null);

            // This handler collects the undo animations, and its gate is appended to the board
            // sequence below.
            final GameEventHandler handler = new GameEventHandler(board);

            // undo moves until it goes to HUMAN, or beginning
            {
                final GameHistory st = board.state;

                Validate.requireTrue(!st.moves.hasNoMoves());
                // The history always holds one more state than moves, the initial state, so the
                // last state can be popped for every move removed.
                Validate.requireTrue(st.states.size() == st.moves.size + 1);

                // The state before undoing is kept, so that piece positions and the current player
                // can be compared with it afterwards.
                final GameState curSt = st.currentState();
                do
                {
                    final GameState es = st.states.remove(st.states.size() - 1);

                    // remove the state from the set of seen states
                    final ObjectSet seen = st.seenStates;
                    final int hashCode = es.hashCode();
                    // The first slot checked is the hash masked by seen.e, then the slots from
                    // seen.b(hash) and seen.c(hash). If none of them matches, the entries from
                    // seen.c up to seen.c + seen.d are scanned, and at most one of these places is
                    // cleared.
                    final int index1 = seen.e & hashCode;
                    if (es.equals(seen.b[index1]))
                    {
                        seen.b[index1] = null;
                        seen.a--;
                    }
                    else
                    {
                        final int index2 = seen.b(hashCode);
                        if (es.equals(seen.b[index2]))
                        {
                            seen.b[index2] = null;
                            seen.a--;
                        }
                        else
                        {
                            final int index3 = seen.c(hashCode);
                            if (es.equals(seen.b[index3]))
                            {
                                seen.b[index3] = null;
                                seen.a--;
                            }
                            else
                            {
                                final Object[] keyTable = seen.b;
                                int index = seen.c;
                                final int end = seen.d + index;
                                for (; index < end; index++)
                                {
                                    if (es.equals(keyTable[index]))
                                    {
                                        seen.a(index);
                                        seen.a--;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Popping a move together with each state keeps the invariant checked above.
                    st.moves.removeLast();
                }
                while (!st.moves.hasNoMoves() && st.currentState().board.baseOf(st.currentState().getCurrentPlayer()) != PlayerType.HUMAN);

                // analysis is cleared along with the undone states, and movesFresh is reset.
                st.movesFresh = false;
                st.analysis = null;

                // animate
                {
                    final GameState newSt = st.currentState();
                    // A piece gets a jump animation only when its cell object differs between the
                    // two states, so unmoved pieces stay still.
                    for (final Piece piece : st.currentState().board.pieces)
                    {
                        final Cell src = curSt.spaceOf(piece);
                        final Cell dst = newSt.spaceOf(piece);

                        if (src != dst)
                        {
                            handler.onPieceJumped(piece, src, dst);
                        }
                    }

                    // The highlight is updated only when the undo lands on a different player.
                    if (curSt.getCurrentPlayer() != newSt.getCurrentPlayer())
                    {
                        handler.onPlayerTurn(newSt.getCurrentPlayer());
                    }
                }
            }

            // move to the next turn after the animation finishes

            board.sequence.add(handler.animationQueue);

            board.sequence.add(new ShowOrdersListener(board));
            board.sequence.add(new NextTurnClickListener(board));
        }
    } // perform

} // AdvanceTurnListener
