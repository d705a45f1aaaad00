/*
 * Declares eleven void callbacks that receive pieces, cells, spinners or players. NO_OP, a
 * NullGameListener with empty bodies, serves callers that need a listener but want no effect.
 */
package com.cymevan.game;

public interface GameListener {
    GameListener NO_OP = new NullGameListener();

    void onPieceAdded(Piece piece);

    void onPieceEntered(Piece piece, Cell cell);

    void onPieceMovedAlongRoute(Piece piece, Cell stop, Spinner spinner);

    void onPieceJumped(Piece piece, Cell firstStop, Cell secondStop);

    void onPlayerTurn(Player player);

    void onRouteUsed(Spinner spinner);

    void onPieceLeft(Piece piece, Cell cell);

    void onPieceCaptured(Piece piece, Cell cell);

    void onPieceRescued(Piece piece, Cell cell);

    void onPieceSpun(Piece piece, Cell cell);

    void onPieceStopped(Piece piece, Cell cell);
}
