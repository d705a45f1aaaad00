/*
 * Drives whole turns through the launched app. start() writes fresh preferences, with a saved game
 * if one is given, and launches. The tests then tap buttons and poll with until() while the
 * computer's search runs on its own thread in real time. Checks read the GameHistory the screen
 * holds and the texts of the last drawn frame, gathered by texts(). A test that launches more than
 * once pauses, stops and destroys the controller before each new start. start() clears every
 * preference, so no earlier run's settings or saved game carry over.
 */
package com.cymevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.cymevan.Launch;
import com.cymevan.computer.GameBoard;
import com.cymevan.computer.GameMode;
import com.cymevan.computer.InstructionTable;
import com.cymevan.computer.RotateButton;
import com.cymevan.game.CellType;
import com.cymevan.game.GameEngine;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameJson;
import com.cymevan.game.GameState;
import com.cymevan.game.LevelFactory;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.MoveList;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerType;
import com.cymevan.screens.NewGameScreen;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Turns as a player sees them: the computer's moves, undo, the tutorial and the game's end. */
@RunWith(RobolectricTestRunner.class)
public class TurnJobsTest {
    /** Starts AndroidLauncher with these settings (and this saved game, if any), past the splash and the board's opening. */
    private static Launch start(GameMode type, PlayerType difficulty, GameHistory saved) {
        // clear() first drops every key an earlier launch left, so only these three settings reach
        // the app; commit() finishes the write before Launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("cymevan", 0).edit().clear()
                .putString("gameType", type.name()).putString("computerDifficulty", difficulty.name())
                .putString("savedGame", saved == null ? null : new GameJson().a(saved)).commit();
        return new Launch().run(5);
    }

    private static GameHistory game(Launch launch) {
        // This is read again after a new game starts, because the history object can change; the
        // game-over test compares the two with assertSame and assertNotSame.
        return launch.screen().getGame();
    }

    /** Runs frames until the condition holds, the board thread's search (5 s at most a move) going on in real time. */
    private static void until(Launch launch, BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds of wall time. Each round plays a tenth of a second of frames,
        // then sleeps 50 ms so the search thread can progress between frames.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            launch.run(0.1);
            Thread.sleep(50);
        }
        // The final check carries the last frame as its message, so a timeout shows what was on
        // screen.
        assertTrue(launch.frame(), condition.getAsBoolean());
    }

    /** Every text of the last frame, one after another. */
    private static String texts(Launch launch) {
        StringBuilder texts = new StringBuilder();
        // Reads the draws the batch recorded for the last frame, in drawing order, and skips those
        // with no text.
        for (SpriteBatch.Drawn drawn : ((SpriteBatch) launch.stage().c).lastFrame) {
            if (drawn.text != null) {
                texts.append(drawn.text).append(' ');
            }
        }
        // Runs of whitespace, including line breaks inside a text, collapse to one space, so
        // "Total\n80" becomes "Total 80" and a multi-line label can be matched as one line.
        return texts.toString().replaceAll("\\s+", " ");
    }

    private static boolean shows(Launch launch, String text) {
        return texts(launch).contains(text);
    }

    /** Taps the spin button of the move given. */
    private static void tapSpin(Launch launch, int move) {
        // The button must sit exactly at the layout's point for the move; only that one is tapped.
        Vector2 at = launch.find(GameBoard.class).layout.indexPosition(move);
        launch.tap(launch.find(RotateButton.class, button -> button.g_2 == at.d && button.h_2 == at.e));
    }

    private static int errorSounds(Launch launch) {
        // Counts how many times Error2.mp3 has played, read from the sound the asset manager
        // loaded.
        return ((Sound) launch.find(GameBoard.class).app.manager.a("Error2.mp3", Sound.class)).plays;
    }

    @Test
    public void everyComputerPlayerPlaysALegalMove() throws InterruptedException {
        // Each difficulty gets a fresh human-versus-computer launch, so every computer player
        // faces the same opening.
        for (PlayerType difficulty : new PlayerType[] {PlayerType.COMPUTER_EASY, PlayerType.COMPUTER_NORMAL, PlayerType.COMPUTER_HARD}) {
            Launch launch = start(GameMode.HUMAN_VS_COMPUTER, difficulty, null);
            GameHistory game = game(launch);
            // The first spin button found is tapped; any legal human move serves, since only the
            // computer's reply is checked.
            launch.tap(launch.find(RotateButton.class));
            assertEquals(Player.GREEN, game.currentState().getCurrentPlayer());
            // The reply's index and the legal moves are both taken before the computer plays,
            // because after its reply getValidMoves describes red's position.
            int played = game.moves.size;
            MoveList legal = new MoveList(game.getValidMoves());
            until(launch, () -> game.currentState().getCurrentPlayer() == Player.RED);
            assertTrue(difficulty + " played " + game.moves, legal.contains(game.moves.get(played)));
            // Shut down before the next difficulty launches its own app.
            launch.controller.pause().stop().destroy();
        }
    }

    @Test
    public void undoGoesBackToTheHumansTurnAndIsRefusedWithNothingToUndo() throws InterruptedException {
        Launch launch = start(GameMode.HUMAN_VS_COMPUTER, PlayerType.COMPUTER_EASY, null);
        GameHistory game = game(launch);
        String opening = game.getValidMoves().toString();
        // A baseline, so only sounds caused by this test are compared.
        int errors = errorSounds(launch);
        // With only the opening state there is nothing to undo, so the tap plays one error sound
        // and the history keeps its single state.
        launch.tap("icon_undo");
        assertEquals(errors + 1, errorSounds(launch));
        assertEquals(1, game.states.size());
        launch.tap(launch.find(RotateButton.class));
        until(launch, () -> game.currentState().getCurrentPlayer() == Player.RED);
        // At least the human's move and the computer's reply.
        assertTrue(game.moves.size >= 2);
        launch.tap("icon_undo");
        // The undo is polled for. It goes back to the human's turn, removing both moves and
        // leaving only the opening state.
        until(launch, () -> game.states.size() == 1);
        assertEquals(0, game.moves.size);
        // the undone positions are no longer seen, so the same moves are offered again
        assertEquals(opening, game.getValidMoves().toString());
        // The successful undo played no error sound.
        assertEquals(errors + 1, errorSounds(launch));
        // After three more seconds the spin buttons must be back for the human.
        launch.run(3);
        assertNotNull(launch.find(RotateButton.class));
    }

    @Test
    public void tutorialPlaysItsScriptWithInstructionsThenTips() throws InterruptedException {
        Launch launch = start(GameMode.TUTORIAL, PlayerType.COMPUTER_EASY, null);
        GameHistory game = game(launch);
        // Built from the game's board and tree, the script gives for a position the move it
        // expects there.
        InstructionTable script = new InstructionTable(game.currentState().board, game.tree);
        assertTrue(texts(launch), shows(launch, "Tap a turn-cross next to one of your ships"));
        launch.drawn("instruction_arrow");
        // The human plays exactly the scripted move, so the script also has the computer's next
        // move.
        tapSpin(launch, script.lookup(game.currentState()).index);
        // Looked up after the human's move, this is the move the script wants from the computer,
        // expected as the history's second move.
        int scripted = script.lookup(game.currentState()).index;
        until(launch, () -> game.currentState().getCurrentPlayer() == Player.RED);
        assertEquals(scripted, game.moves.get(1));
        until(launch, () -> shows(launch, "Push an asteroid onto the rim"));
        launch.controller.pause().stop().destroy();

        // the script played to its end: its last text, then the tips on the human's turns
        GameState past = new GameState(LevelFactory.DEFAULT.createLevel(GameMode.TUTORIAL,
                new PlayerType[] {PlayerType.HUMAN, PlayerType.COMPUTER_EASY}));
        script = new InstructionTable(past.board, new GameEngine());
        // Applies script moves for both sides from a fresh tutorial position until the lookup
        // returns an invalid move, which marks the script's end. That position is then resumed as
        // the saved game.
        for (int move; !MoveCodes.isInvalid(move = script.lookup(past).index); ) {
            past = new GameEngine().apply(past, move);
        }
        Launch ended = start(GameMode.TUTORIAL, PlayerType.COMPUTER_EASY, new GameHistory(past));
        GameHistory resumed = game(ended);
        assertTrue(texts(ended), shows(ended, "The game ends when a player has no ship left"));
        // After one human spin and the computer's reply, a tip takes the place of the script's
        // text.
        ended.tap(ended.find(RotateButton.class));
        until(ended, () -> resumed.currentState().getCurrentPlayer() == Player.RED);
        until(ended, () -> shows(ended, "Your mother ship is worth twice"));
    }

    @Test
    public void gameOverShowsTheStandingsAndItsButtonsWork() throws InterruptedException {
        GameState state = new GameState(LevelFactory.DEFAULT.createLevel(GameMode.HUMAN_VS_COMPUTER,
                new PlayerType[] {PlayerType.HUMAN, PlayerType.COMPUTER_EASY}));
        for (Piece piece : state.board.piecesOf(Player.GREEN)) {
            // Each green piece goes to its own holding cell, named HOLDING_ plus its type, for
            // example HOLDING_ESCORT_SHIP; after the human's spin the standings then show.
            state.placePiece(piece, state.board.specialCell(CellType.valueOf("HOLDING_" + piece.type), Player.GREEN));
        }
        for (String button : new String[] {"Back", "New game"}) {
            // Each round starts its own launch from the same prepared state.
            Launch launch = start(GameMode.HUMAN_VS_COMPUTER, PlayerType.COMPUTER_EASY, new GameHistory(new GameState(state)));
            GameHistory game = game(launch);
            launch.tap(launch.find(RotateButton.class));
            until(launch, () -> shows(launch, "Ranking"));
            launch.run(4);
            // The expected total adds up: the mother ship's 20 plus six escorts at 10 each, which
            // is 60, makes 80.
            assertTrue(texts(launch), shows(launch, "Ranking 1st place Not ranked >> Points by piece << Mother ship 20 - "
                    + "Escort ships 6x10 - Asteroids - - Total 80 00"));
            // Either button must close the standings while the finished game stays on the screen.
            launch.tap(button);
            launch.run(1);
            assertFalse(shows(launch, "Ranking"));
            assertSame(game, game(launch));
            // New game opens NewGameScreen, and tapping its own New game button replaces the
            // history with a fresh one that holds a single state.
            if (button.equals("New game")) {
                assertNotNull(launch.find(NewGameScreen.class));
                launch.tap("New game");
                launch.run(1);
                assertNotSame(game, game(launch));
                assertEquals(1, game(launch).states.size());
            }
            launch.controller.pause().stop().destroy();
        }
    }
}
