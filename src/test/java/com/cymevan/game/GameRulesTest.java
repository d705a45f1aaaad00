/*
 * Exercises the turn rules on one small hand-built board. Each test places pieces on a fresh
 * GameState, wraps it in a GameHistory and applies encoded moves through play. It then checks
 * where pieces ended up, the phase, the current player and the printed list of valid moves. The
 * last test instead runs GameEngine.compactMoves on a hand-filled MoveList over the default level.
 */
package com.cymevan.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevan.computer.GameMode;
import org.junit.Test;

/**
 * The turn rules on a small board. Its cells (row, column) and ids: (0,0) red planet 0, (0,1) green
 * escort 1, (0,2) red escort 2, (0,3) red mother ship 3, (0,4) 4, (0,5) green planet 5, (1,0) red
 * escort 6, (1,1) black hole mouth 7, (1,2) asteroid 8, (1,3) 9, (1,4) green mother ship 10,
 * (1,5) 11; then the holding cells and the black hole. Pieces are numbered in the same order:
 * 0 green escort, 1 red escort, 2 red mother ship, 3 red escort, 4 asteroid, 5 green mother ship.
 * Route 0 turns (0,1) to (1,1) to (1,0) to (0,0) to (0,1); routes 1 and 2 turn (0,3), (1,3), (1,2),
 * (0,2) and (0,5), (1,5), (1,4), (0,4) the same way.
 */
public class GameRulesTest {
    /**
     * Fifteen spaces, as wide as each of the three written rows; fourteen of these follow them in
     * setRows.
     */
    static final String BLANK = "               ";

    static Board board() {
        return new LevelBuilder().setMode(GameMode.HUMAN_VS_HUMAN_LOCAL).setPlayers(Player.RED, Player.GREEN)
                .setRows("0 g r R . 1    ", " c   c   c     ", "r @ * . G .    ", BLANK, BLANK, BLANK, BLANK,
                        BLANK, BLANK, BLANK, BLANK, BLANK, BLANK, BLANK, BLANK)
                .build();
    }

    /**
     * Moves are applied in order with the no-op listener, and the same history is returned so a
     * call can chain into currentState().
     */
    static GameHistory play(GameHistory game, int... moves) {
        for (int move : moves) {
            game.applyMove(move, GameListener.NO_OP);
        }
        return game;
    }

    @Test
    public void spinLandsOwnShipsSinksOpponentsAndEarnsJumps() {
        Board board = board();
        GameState start = new GameState(board);
        // The asteroid, piece 4, starts on board.hub, which is where the spin below frees it from
        // the black hole.
        start.placePiece(board.pieces[4], board.hub);
        GameHistory game = new GameHistory(start);
        // Routes through red pieces; only the mother ship's route offers a second spin.
        assertEquals("[spin(0, false), spin(1, true)]", game.getValidMoves().toString());

        // Route 0 moves green escort 0 from (0,1) onto the mouth (1,1), and red escort 3 from
        // (1,0) onto the red planet (0,0).
        GameState s = play(game, MoveCodes.encodeSpin(0, false)).currentState();
        // The escort reaching the red planet lands and frees the asteroid waiting in the black
        // hole; the green escort pushed onto the mouth falls in.
        assertEquals(board.specialCell(CellType.HOLDING_ESCORT_SHIP, Player.RED), s.spaceOf(board.pieces[3]));
        assertEquals(Player.RED, s.ownerOf(board.pieces[4]));
        assertTrue(s.isInBlackHole(board.pieces[0]));
        // One jump earned: the escort fits it, the mother ship (size 2) does not; skipping is allowed.
        assertEquals(GamePhase.JUMPING_SHIPS, s.turnState);
        assertEquals("[jump(1, false), skip()]", game.getValidMoves().toString());

        // Using the single earned jump ends red's turn, so green starts again in the spin phase.
        s = play(game, MoveCodes.encodeJump(1, false)).currentState();
        assertTrue(s.isActive(board.pieces[1]));
        assertEquals(Player.GREEN, s.getCurrentPlayer());
        assertEquals(GamePhase.SPIN, s.turnState);
    }

    @Test
    public void motherShipRouteOffersASecondSpinOnItsRoutesThatMayBeSkipped() {
        // spin(1, true) carries the red mother ship, piece 2, one step along route 1, from (0,3)
        // to (1,3), which has cell id 9.
        GameHistory game = play(new GameHistory(new GameState(board())), MoveCodes.encodeSpin(1, true));
        // The mother ship moved to (1,3), which only route 1 passes.
        assertEquals(9, game.currentState().spaceOf(game.currentState().board.pieces[2]).id);
        // After that move the only spin offered is route 1 again, and skipping is allowed.
        assertEquals("[spin(1, false), skip()]", game.getValidMoves().toString());
        assertEquals(Player.GREEN, play(game, 4).currentState().getCurrentPlayer());
    }

    @Test
    public void asteroidPushedOntoAMouthIsCapturedWithoutJumps() {
        Board board = board();
        GameState start = new GameState(board);
        // Green escort 0 is moved off route 0 to (1,3), id 9, and the asteroid takes its place at
        // (0,1), id 1, so spinning route 0 pushes the asteroid onto the mouth.
        start.placePiece(board.pieces[0], board.cells[9]);
        start.placePiece(board.pieces[4], board.cells[1]);
        GameState s = play(new GameHistory(start), MoveCodes.encodeSpin(0, false)).currentState();
        assertEquals(board.specialCell(CellType.HOLDING_ASTEROID, Player.RED), s.spaceOf(board.pieces[4]));
        // The count stays at zero even though escort 3 also lands on the red planet in the same
        // spin.
        assertEquals(0, s.jumpsEarned);
    }

    @Test
    public void rescuePaysTheShipsSizeInAsteroids() {
        Board board = board();
        GameState start = new GameState(board);
        // Both red ships start in the black hole, and red's asteroid holding cell has one asteroid
        // to pay with.
        start.placePiece(board.pieces[2], board.hub).placePiece(board.pieces[3], board.hub);
        start.placePiece(board.pieces[4], board.specialCell(CellType.HOLDING_ASTEROID, Player.RED));
        // Setting the phase by hand skips the spin, so the first moves offered are rescues.
        start.turnState = GamePhase.RESCUING_SHIP;
        GameHistory game = new GameHistory(start);
        // One asteroid pays for the escort on either free cell beside the mouth, not for the
        // mother ship.
        assertEquals("[rescue(3, 6), rescue(3, 8), skip()]", game.getValidMoves().toString());

        // Rescuing escort 3 to cell 6, which is (1,0), spends the held asteroid back into the
        // black hole and passes the turn to green.
        GameState s = play(game, MoveCodes.encodeRescue(3, 6)).currentState();
        assertEquals(6, s.spaceOf(board.pieces[3]).id);
        assertTrue(s.isInBlackHole(board.pieces[4]));
        assertEquals(Player.GREEN, s.getCurrentPlayer());
    }

    @Test
    public void gameEndsWhenAPlayerHasNoShipOnTheBoardAndOnlyHomeMotherShipsRank() {
        Board board = board();
        GameState start = new GameState(board);
        // With green's mother ship already home, escort 0 is green's only ship on the board, so
        // sinking it with the route 0 spin ends the game.
        start.placePiece(board.pieces[5], board.specialCell(CellType.HOLDING_MOTHER_SHIP, Player.GREEN));
        GameHistory game = play(new GameHistory(start), MoveCodes.encodeSpin(0, false), MoveCodes.encodeJump(1, false));
        assertTrue(GameEngine.isGameOver(game.currentState()));
        // Once the game is over nothing is offered, not even skip.
        assertTrue(game.getValidMoves().hasNoMoves());

        Standings standings = game.getAnalysis();
        // Green: mother ship home 20, escort in the black hole -10. Red: two escorts home.
        assertEquals(10, standings.scoreOf(Player.GREEN));
        // The escort in the black hole counts as -1 here, matching its -10 in green's score.
        assertEquals(-1, standings.countOf(PieceType.ESCORT_SHIP, Player.GREEN));
        assertEquals(20, standings.scoreOf(Player.RED));
        assertEquals(1, standings.rankOf(Player.GREEN));
        assertEquals(0, standings.rankOf(Player.RED));
        // Green heads the ranking even though its score of 10 is below red's 20.
        assertEquals(Player.GREEN, standings.ranking.get(0));
    }

    @Test
    public void repeatedRescuesKeepTheLowestPieceId() {
        // The full default level is used, and only move codes are compared.
        Board board = LevelFactory.DEFAULT.createLevel(GameMode.HUMAN_VS_HUMAN_LOCAL,
                new PlayerType[] {PlayerType.HUMAN, PlayerType.HUMAN});
        Piece[] red = board.piecesOf(Player.RED);
        MoveList moves = new MoveList();
        // Three rescue codes for red pieces 2, 0 and 1, in that order, all to cell 40.
        for (int i : new int[] {2, 0, 1}) {
            moves.add(MoveCodes.encodeRescue(red[i].id, 40));
        }
        // The first three red pieces are escorts; the compared rescues must be of one type.
        assertEquals(red[0].type, red[2].type);
        // The three same-type rescues to one cell collapse to red[0]'s, even though it was added
        // second.
        GameEngine.compactMoves(moves, board);
        assertEquals("[rescue(" + red[0].id + ", 40)]", moves.toString());
    }
}
