/*
 * Represents one place a piece can occupy, identified by a non-negative byte id. Board cells carry
 * their grid row and column, while the black hole and the per-player holding cells use -1 for
 * both. LevelBuilder creates them through the static factories, and CellSerializer writes them to
 * and reads them from JSON.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;

public class Cell implements Entity {
    public final static Json.Serializer SERIALIZER = new CellSerializer();

    /**
     * DistanceMatrix uses this directly as an array index, so it must be below the number of cells
     * on the Board.
     */
    public final byte id;
    public final CellType type;
    public final int row, column;
    /**
     * True for a normal cell that has a black hole mouth directly above, below, left or right of
     * it; LevelBuilder works this out.
     */
    final boolean rescue;
    /**
     * Owner of a home planet or holding cell; null for the other kinds.
     */
    public final Player player;

    Cell(byte id, CellType type, int row, int column, boolean rescue, Player player) {
        Validate.requireNonNegative(id);
        this.id = id;
        this.type = type;
        this.row = row;
        this.column = column;
        this.rescue = rescue;
        this.player = player;
    }

    public static Cell blackHole(byte id) {
        return new Cell(id, CellType.BLACK_HOLE, -1, -1, false, null);
    }

    public static Cell blackHoleMouth(byte id, int row, int column) {
        return new Cell(id, CellType.BLACK_HOLE_MOUTH, row, column, false, null);
    }

    public static Cell homePlanet(byte id, int row, int column, Player owner) {
        return new Cell(id, CellType.HOME_PLANET, row, column, false, owner);
    }

    public static Cell normal(byte id, int row, int column, boolean rescue) {
        return new Cell(id, CellType.NORMAL, row, column, rescue, null);
    }

    public static Cell holding(byte id, CellType type, Player owner) {
        return new Cell(id, type, -1, -1, false, owner);
    }

    public final boolean isHolding() {
        return type == CellType.HOLDING_ESCORT_SHIP ||
                type == CellType.HOLDING_MOTHER_SHIP ||
                type == CellType.HOLDING_ASTEROID;
    }

    public final boolean isBlackHole() {
        return type == CellType.BLACK_HOLE;
    }

    /**
     * False for the black hole and the holding cells, whose row and column are -1.
     */
    public final boolean hasPosition() {
        return row >= 0 && column >= 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Cell cell = (Cell) o;

        if (id != cell.id) return false;
        if (row != cell.row) return false;
        if (column != cell.column) return false;
        if (rescue != cell.rescue) return false;
        if (type != cell.type) return false;
        // Players are compared by reference, and both may be null.
        return player == cell.player;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + type.hashCode();
        result = 31 * result + row;
        result = 31 * result + column;
        result = 31 * result + (rescue ? 1 : 0);
        result = 31 * result + (player != null ? player.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return type + " (" + row + ", " + column + ")";
    }
}
