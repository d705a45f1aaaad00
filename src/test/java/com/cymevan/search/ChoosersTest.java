/*
 * Checks that every computer difficulty returns a move from the legal list: once in the opening,
 * and once after random play has left it with at least three moves to choose from. hard builds a
 * PhaseDispatcher with a SampledChooser for the opening and AgentConfig choosers for the early,
 * middle and late phases. A ThresholdPhaseClassifier built from two configured weights splits
 * those phases.
 */
package com.cymevan.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevan.computer.GameMode;
import com.cymevan.game.Board;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameListener;
import com.cymevan.game.GameState;
import com.cymevan.game.LevelFactory;
import com.cymevan.game.MoveList;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerType;
import java.util.Random;
import org.junit.Test;

public class ChoosersTest {
    /** The hard player as computer.GameBoard assembles it. */
    static MoveChooser hard(Board board, GameHistory game, Player player) {
        AgentConfig config = new AgentConfig();
        PhaseDispatcher dispatcher = new PhaseDispatcher(new ThresholdPhaseClassifier(
                config.weight("earlyPhaseUntilLandedShipsFractionMoreThan"),
                config.weight("middlePhaseUntilLandedShipsFractionMoreThan")));
        dispatcher.setChooser(Phase.OPENING, new SampledChooser(board, game.tree, player));
        for (String phase : new String[] {"early", "middle", "late"}) {
            // The lowercase phase name both selects the Phase constant, through toUpperCase, and
            // is passed to config.create.
            dispatcher.setChooser(Phase.valueOf(phase.toUpperCase()), config.create(board, game.tree, player, phase));
        }
        return dispatcher;
    }

    @Test
    public void everyDifficultyChoosesALegalMoveInTheOpeningAndLater() {
        Board board = LevelFactory.DEFAULT.createLevel(GameMode.HUMAN_VS_COMPUTER,
                new PlayerType[] {PlayerType.HUMAN, PlayerType.COMPUTER_HARD});
        GameHistory game = new GameHistory(new GameState(board));
        // Seed 3 fixes the random choices, so each run follows the same index sequence.
        Random random = new Random(3);
        // The first pass, with opening true, skips the loop and tests the starting position. The
        // second plays random legal moves until OpeningDetector reports another phase and at least
        // three moves are valid.
        for (boolean opening : new boolean[] {true, false}) {
            // Past the opening, play on to a choice of several moves.
            while (!opening && (new OpeningDetector().phaseOf(game.currentState()) == Phase.OPENING
                    || game.getValidMoves().size < 3)) {
                MoveList moves = game.getValidMoves();
                game.applyMove(moves.get(random.nextInt(moves.size)), GameListener.NO_OP);
            }
            GameState state = game.currentState();
            Player player = state.getCurrentPlayer();
            MoveList legal = game.getValidMoves();
            for (MoveChooser chooser : new MoveChooser[] {AgentFactory.create(board, game.tree, player),
                    NormalStrategy.build(board, game.tree, player), hard(board, game, player)}) {
                // A stopped deadline keeps the searches short.
                Deadline stop = new Deadline();
                stop.stop();
                // Each chooser gets a new GameState and MoveList built from state and legal, and
                // its choice is checked against legal.
                int move = chooser.chooseMove(new GameState(state), new MoveList(legal), stop);
                assertTrue(chooser + " chose " + move, legal.contains(move));
            }
            // This confirms each pass really tested the phase it meant to.
            assertEquals(opening, new OpeningDetector().phaseOf(state) == Phase.OPENING);
        }
    }
}
