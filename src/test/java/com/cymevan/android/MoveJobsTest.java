/*
 * Plays human moves against a resumed game. Each test edits the fields' GameState, saves it as the
 * game to resume, and starts the app. It then taps or drags the buttons the board shows and checks
 * the history, the scores and the drawn texts. All setup must happen before resume(), because only
 * the saved position reaches the app. Afterwards level, piece() and cell() read the resumed board,
 * so pieces found earlier are swapped for their loaded twins with resumed(). A button is chosen by
 * building its move code with MoveCodes, then finding the actor at the layout's point for that
 * code.
 */
package com.cymevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymevan.Launch;
import com.cymevan.computer.GameBoard;
import com.cymevan.computer.GameMode;
import com.cymevan.computer.SpinSkipButton;
import com.cymevan.computer.PlanetButton;
import com.cymevan.computer.RotateButton;
import com.cymevan.computer.ShipGroup;
import com.cymevan.computer.SimpleMoveButton;
import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.CellType;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameJson;
import com.cymevan.game.GamePhase;
import com.cymevan.game.GameState;
import com.cymevan.game.LevelFactory;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Piece;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A2-A5: the moves a human plays on the board, tapped and dragged as a player would. */
@RunWith(RobolectricTestRunner.class)
public class MoveJobsTest {
    /**
     * Both seats are human in a local game, so every move in these tests comes from the test's own
     * taps.
     */
    private final GameState state = new GameState(LevelFactory.DEFAULT.createLevel(GameMode.HUMAN_VS_HUMAN_LOCAL,
            new PlayerType[] {PlayerType.HUMAN, PlayerType.HUMAN}));
    /**
     * Starts as the setup board so piece() and cell() work before resume(); resume() replaces it
     * with the loaded game's board, and every later lookup goes through that one.
     */
    private Board level = state.board;
    private Launch launch;
    private GameHistory history;
    private GameBoard board;

    /** Saves the position as the game to resume, starts the app and waits for the first turn's buttons. */
    private void resume() {
        // commit() finishes writing the preferences before Launch starts, so the app reads the
        // saved game on its first look.
        RuntimeEnvironment.getApplication().getSharedPreferences("cymevan", 0).edit()
                .putString("savedGame", new GameJson().a(new GameHistory(state))).commit();
        launch = new Launch().run(4.5);
        // This is the history the screen loaded, not the setup state; every assertion reads this
        // one.
        history = launch.screen().getGame();
        level = history.currentState().board;
        board = launch.find(GameBoard.class);
    }

    /**
     * Returns the index-th match, counting from 0 in board order. The post-increment compares the
     * number of earlier matches, so index 0 gives the first match, and asking for more than exist
     * ends in an AssertionError.
     */
    private Piece piece(PieceType type, Player player, int index) {
        int found = 0;
        for (Piece piece : level.pieces) {
            if (piece.type == type && piece.player == player && found++ == index) {
                return piece;
            }
        }
        throw new AssertionError();
    }

    /** The resumed board's own piece. */
    private Piece resumed(Piece piece) {
        // This relies on the resumed board's pieces array being indexed by id. assertSame checks
        // against the setup piece would fail, since the app moves the loaded object.
        return level.pieces[piece.id];
    }

    private Cell cell(int row, int column) {
        return level.cellAt(row, column);
    }

    /** The actor of the type given that stands where the board shows the move. */
    private <T extends Actor> T button(Class<T> type, int move) {
        // The match uses exact float equality, so it finds only a button placed at exactly the
        // layout's point for this move code.
        Vector2 at = new Vector2().a(board.layout.indexPosition(move));
        return launch.find(type, actor -> actor.g_2 == at.d && actor.h_2 == at.e);
    }

    private void spin(int row, int column) {
        // The spin code is built from the route at that cell with the second-spin flag false. A
        // cross that earns a second spin is coded with true, as in the last test, so it would not
        // match here. The tap is followed by four seconds of frames.
        launch.tap(button(RotateButton.class, MoveCodes.encodeSpin(level.routeAt(row, column).id, false))).run(4);
    }

    /** Where a point of the board shows on the stage. */
    private Vector2 onStage(Vector2 local) {
        Vector2 centre = Launch.centre(board);
        // The local point is added to the board's centre less half of board.i and board.j_2: with
        // a centre of 700, board.i of 1000 and a local 100, the result is 700 - 500 + 100 = 300.
        return new Vector2().b(centre.d - board.i / 2 + local.d, centre.e - board.j_2 / 2 + local.e);
    }

    /** A touch at a stage point as Launch sends it, then a tenth of a second. */
    private void touch(int action, float stageX, float stageY) {
        launch.touch(action, stageX, stageY).run(0.083);
    }

    @Test
    public void spinLandsAShipOnItsHomePlanetAndCapturesAnAsteroid() {
        Piece escort = piece(PieceType.ESCORT_SHIP, Player.RED, 0);
        Piece green = piece(PieceType.ESCORT_SHIP, Player.GREEN, 0);
        // Both escorts are placed before resume() so that the saved game holds them.
        state.placePiece(escort, cell(1, 5)).placePiece(green, cell(2, 2));
        resume();
        // Swap in the resumed objects, because the setup pieces are not the ones the app moves.
        escort = resumed(escort);
        green = resumed(green);
        // red turns the cross beside its home planet: the escort lands there and goes to its ship
        spin(1, 5);
        GameState now = history.currentState();
        assertSame(level.specialCell(CellType.HOLDING_ESCORT_SHIP, Player.RED), now.spaceOf(escort));
        // The score is checked both in the analysis and on screen, where "1x" and "10" must be
        // drawn.
        assertEquals(10, history.getAnalysis().scoreOf(Player.RED));
        launch.drawn("1x");
        launch.drawn("10");
        // green turns a cross at the black hole: the asteroid that falls in is green's
        Piece asteroid = now.pieceAt(cell(2, 3));
        spin(2, 2);
        now = history.currentState();
        assertSame(cell(2, 3), now.spaceOf(green));
        assertSame(level.specialCell(CellType.HOLDING_ASTEROID, Player.GREEN), now.spaceOf(asteroid));
        assertEquals(6, history.getAnalysis().scoreOf(Player.GREEN));
        launch.drawn("6");
        // Red's spin followed by green's spin brings the turn back to red.
        assertSame(Player.RED, now.getCurrentPlayer());
    }

    @Test
    public void jumpEarnedByAnOpponentsFallTakesAPieceHome() {
        Piece escort = piece(PieceType.ESCORT_SHIP, Player.RED, 0);
        Piece green = piece(PieceType.ESCORT_SHIP, Player.GREEN, 0);
        // The piece at (3, 5) moves to (1, 5) first, freeing (3, 5) for green's escort, so the
        // order of this chain matters.
        state.placePiece(state.pieceAt(cell(3, 5)), cell(1, 5)).placePiece(green, cell(3, 5)).placePiece(escort, cell(2, 5));
        resume();
        escort = resumed(escort);
        green = resumed(green);
        // the green escort falls into the black hole, which earns red one jump
        spin(2, 4);
        assertSame(level.hub, history.currentState().spaceOf(green));
        // Red keeps the turn in the JUMPING_SHIPS phase. The jump is then tapped as the
        // SimpleMoveButton at the layout point of encodeJump for red's escort.
        assertEquals(GamePhase.JUMPING_SHIPS, history.currentState().turnState);
        launch.tap(button(SimpleMoveButton.class, MoveCodes.encodeJump(escort.id, false))).run(4);
        GameState now = history.currentState();
        assertSame(level.specialCell(CellType.HOLDING_ESCORT_SHIP, Player.RED), now.spaceOf(escort));
        // Only after the jump does the turn pass to green.
        assertSame(Player.GREEN, now.getCurrentPlayer());
        launch.drawn("1x");
        launch.drawn("-10");
    }

    @Test
    public void rescueDragsAShipOutOfTheBlackHoleAndTheAsteroidPays() {
        Piece escort = piece(PieceType.ESCORT_SHIP, Player.RED, 0);
        // Taken from (2, 4) before it is moved, so (2, 4) becomes the free cell the ship is
        // dragged to.
        Piece asteroid = state.pieceAt(cell(2, 4));
        state.placePiece(escort, level.hub).placePiece(asteroid, level.specialCell(CellType.HOLDING_ASTEROID, Player.RED));
        // Set before saving, so the resumed game opens in the rescue phase with red's escort in
        // the hub.
        state.turnState = GamePhase.RESCUING_SHIP;
        resume();
        escort = resumed(escort);
        asteroid = resumed(asteroid);
        // "-4" is drawn while the rescue is pending; the last assertion checks that it is gone
        // after the drop.
        launch.drawn("-4");
        // The target comes from the layout before the drag, turned into stage coordinates by
        // onStage().
        Vector2 free = onStage(new Vector2().a(board.layout.cellPositionOf(cell(2, 4))));
        // the finger rests on the ship while the free cells show, then moves it there and lets go
        Vector2 from = Launch.centre(launch.find(ShipGroup.class));
        touch(MotionEvent.ACTION_DOWN, from.d, from.e);
        // Five moves step linearly, and the fifth lands on the target: going from 100 to 600, the
        // finger passes 200, 300, 400, 500 and 600.
        for (int step = 1; step <= 5; step++) {
            touch(MotionEvent.ACTION_MOVE, from.d + (free.d - from.d) * step / 5, from.e + (free.e - from.e) * step / 5);
        }
        touch(MotionEvent.ACTION_UP, free.d, free.e);
        launch.run(4);
        GameState now = history.currentState();
        assertSame(cell(2, 4), now.spaceOf(escort));
        // The asteroid from red's holding cell ends up in the hub that the ship left.
        assertSame(level.hub, now.spaceOf(asteroid));
        assertSame(Player.GREEN, now.getCurrentPlayer());
        assertFalse(launch.frame().contains("\"-4\""));
    }

    @Test
    public void skipTheSecondSpinThenEndTheTurnAtTheCentre() {
        Piece escort = piece(PieceType.ESCORT_SHIP, Player.RED, 0);
        // With red's escort in the hub and an asteroid in red's holding cell, a rescue becomes
        // possible; the later PlanetButton tap declines it.
        state.placePiece(escort, level.hub).placePiece(state.pieceAt(cell(2, 4)), level.specialCell(CellType.HOLDING_ASTEROID, Player.RED));
        resume();
        // the cross at the mother ship gives a second spin, which red skips at the mother ship
        launch.tap(button(RotateButton.class, MoveCodes.encodeSpin(level.routeAt(6, 2).id, true))).run(4);
        launch.tap(launch.find(SpinSkipButton.class)).run(2);
        // Skipping the second spin leads on to the rescue phase rather than ending the turn.
        assertEquals(GamePhase.RESCUING_SHIP, history.currentState().turnState);
        // red could rescue its escort but ends the turn at the centre instead
        launch.tap(launch.find(PlanetButton.class)).run(4);
        // The history holds the spin and two skips: one for the second spin and one for the
        // rescue.
        assertEquals("[spin(" + level.routeAt(6, 2).id + ", true), skip(), skip()]", history.moves.toString());
        assertSame(Player.GREEN, history.currentState().getCurrentPlayer());
        // The escort never left the hub; resumed() maps the setup piece to the loaded one.
        assertSame(level.hub, history.currentState().spaceOf(resumed(escort)));
    }
}
