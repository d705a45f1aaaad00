/*
 * Builds a four-player level from each of the three LevelFactory constants and checks the seats,
 * who moves first, that every opening move is a spin, and which mother ships start home. It then
 * compares the boards the factories produce.
 */
package com.cymevan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevan.computer.GameMode;
import org.junit.Test;

public class LevelFactoryTest {
    /**
     * Seat order matters: the fourth type, COMPUTER_HARD, is what baseOf must give for players[3].
     */
    static final PlayerType[] FOUR = {PlayerType.HUMAN, PlayerType.COMPUTER_EASY, PlayerType.COMPUTER_NORMAL,
            PlayerType.COMPUTER_HARD};

    @Test
    public void eachFactoryBuildsABoardWhoseGameStartsWithASpin() {
        for (LevelFactory factory : new LevelFactory[] {LevelFactory.DEFAULT, LevelFactory.EXPERIMENTAL, LevelFactory.TEST}) {
            Board board = factory.createLevel(GameMode.HUMAN_VS_COMPUTER, FOUR);
            assertEquals(4, board.playerCount);
            assertEquals(PlayerType.COMPUTER_HARD, board.baseOf(board.players[3]));
            GameHistory game = new GameHistory(new GameState(board));
            assertEquals(board.players[0], game.currentState().getCurrentPlayer());
            for (Object move : game.getValidMoves()) {
                // The valid moves are iterated as Object, so each code is cast to Integer before
                // isSpin.
                assertTrue(MoveCodes.isSpin((Integer) move));
            }
            for (Player player : board.players) {
                // Only the test level starts with a ship home: yellow's mother ship.
                boolean home = factory == LevelFactory.TEST && player == Player.YELLOW;
                assertEquals(home, game.currentState().isActive(board.motherShipOf(player)));
            }
        }
        // The two first levels share one grid.
        assertEquals(LevelFactory.DEFAULT.createLevel(GameMode.TUTORIAL, FOUR),
                LevelFactory.EXPERIMENTAL.createLevel(GameMode.TUTORIAL, FOUR));
        // Both sides use the same mode and player types, so only the level itself can make TEST's
        // board differ.
        assertFalse(LevelFactory.DEFAULT.createLevel(GameMode.TUTORIAL, FOUR)
                .equals(LevelFactory.TEST.createLevel(GameMode.TUTORIAL, FOUR)));
    }
}
