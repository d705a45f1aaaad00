/*
 * Describes one game piece by id, type, owning player and the id of its start cell. All fields are
 * final and set once, and serialization goes through PieceSerializer.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;

public class Piece implements Entity {
    public static final Json.Serializer serializer = new PieceSerializer();
    public final byte id;
    public final PieceType type;
    public final Player player;
    public final byte startCell;

    /**
     * Only classes in com.cymevan.game can construct pieces. The id goes through
     * Validate.requireNonNegative before any field is assigned.
     */
    Piece(byte id, PieceType type, Player player, byte startCell) {
        Validate.requireNonNegative(id);
        this.id = id;
        this.type = type;
        this.player = player;
        this.startCell = startCell;
    }

    /**
     * Equality uses id, type and player only, so two pieces that differ just in startCell are
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Piece piece = (Piece) o;
            if (this.id != piece.id) {
                return false;
            } else {
                if (this.type != piece.type) {
                    return false;
                } else {
                    return this.player == piece.player;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes the same three fields as equals, keeping the two consistent; a null player adds 0.
     */
    public int hashCode() {
        int result = this.id;
        result = 31 * result + this.type.hashCode();
        result = 31 * result + (this.player != null ? this.player.hashCode() : 0);
        return result;
    }

    /**
     * Example: a RED mother ship prints MOTHER_SHIP[RED], and an unowned asteroid prints
     * ASTEROID[null].
     */
    public String toString() {
        return this.type + "[" + this.player + "]";
    }
}
