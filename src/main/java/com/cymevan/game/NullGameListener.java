/*
 * Implements all eleven GameListener callbacks with empty bodies, so any call returns at once with
 * no effect. GameListener.NO_OP holds a shared instance, and since the class has no state, one
 * instance serves every caller.
 */
package com.cymevan.game;

final class NullGameListener implements GameListener {
    public final void onPieceAdded(Piece piece) {
    }

    public final void onPieceEntered(Piece piece, Cell cell) {
    }

    public final void onPieceMovedAlongRoute(Piece piece, Cell stop, Spinner spinner) {
    }

    public final void onPieceJumped(Piece piece, Cell firstStop, Cell secondStop) {
    }

    public final void onPlayerTurn(Player player) {
    }

    public final void onRouteUsed(Spinner spinner) {
    }

    public final void onPieceLeft(Piece piece, Cell cell) {
    }

    public final void onPieceCaptured(Piece piece, Cell cell) {
    }

    public final void onPieceRescued(Piece piece, Cell cell) {
    }

    public final void onPieceSpun(Piece piece, Cell cell) {
    }

    public final void onPieceStopped(Piece piece, Cell cell) {
    }
}
