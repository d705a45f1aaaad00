/*
 * Checks that a finished game survives GameJson's a methods. The played history reads back equal
 * and still over, and writing the read copy gives identical text. A save with an edited final
 * state, or with an unknown move type, is refused with a fixed message.
 */
package com.cymevan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cymevan.computer.GameMode;
import java.util.Random;
import org.junit.Test;

public class GameJsonTest {
    /** A whole two-player game on the default level, played with seeded random moves. */
    static GameHistory playedGame() {
        Board board = LevelFactory.DEFAULT.createLevel(GameMode.HUMAN_VS_COMPUTER,
                new PlayerType[] {PlayerType.HUMAN, PlayerType.COMPUTER_EASY});
        GameHistory game = new GameHistory(new GameState(board));
        // The fixed seed 7 gives the same index sequence on every call, so both tests work from
        // the same sequence of choices.
        Random random = new Random(7);
        // The loop stops only when the engine reports game over, so the returned history always
        // holds a finished game.
        while (!GameEngine.isGameOver(game.currentState())) {
            MoveList moves = game.getValidMoves();
            game.applyMove(moves.get(random.nextInt(moves.size)), GameListener.NO_OP);
        }
        return game;
    }

    @Test
    public void aWholeGameReadsBackEqual() {
        GameHistory game = playedGame();
        String json = new GameJson().a(game);
        GameHistory read = (GameHistory) new GameJson().a(GameHistory.class, json);
        assertEquals(game, read);
        assertTrue(GameEngine.isGameOver(read.currentState()));
        // Writing the read history must reproduce the very same text, not merely an equal game.
        assertEquals(json, new GameJson().a(read));
    }

    @Test
    public void aTamperedSaveIsRefused() {
        String json = new GameJson().a(playedGame());
        // Only the first jumpsEarned after the "finalState" key is edited, so the stored final
        // state no longer matches what the moves produce.
        int finalState = json.indexOf("\"finalState\"");
        String tampered = json.substring(0, finalState)
                + json.substring(finalState).replaceFirst("\"jumpsEarned\":\\d+", "\"jumpsEarned\":7");
        try {
            new GameJson().a(GameHistory.class, tampered);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("invalid or old save file: final state does not match", expected.getMessage());
        }
        try {
            // A single edited move type is enough to refuse the whole save, and the message names
            // that type.
            new GameJson().a(GameHistory.class, json.replaceFirst("\"type\":\"spin\"", "\"type\":\"warp\""));
            fail();
        } catch (RuntimeException expected) {
            assertEquals("unknown move type warp", expected.getMessage());
        }
    }
}
