package com.cymevan.game;

/**
 * Places a piece of a kind and player on the cell found by the
 * cell's type and owning player. A player can be null if the piece
 * or cell isn't owned by a particular player.
 */
public final class PiecePlacement {
    public final PieceType kind;
    public final Player player;
    public final CellType cellType;
    /**
     * Selects the owner of the target cell; player owns the placed piece.
     */
    public final Player secondPlayer;
    final LevelBuilder owner;
    PiecePlacement(LevelBuilder owner, PieceType kind, Player ownerPlayer, CellType cellType, Player secondPlayer) {
        this.owner = owner;
        this.kind = kind;
        this.player = ownerPlayer;
        this.cellType = cellType;
        this.secondPlayer = secondPlayer;
    }
}
