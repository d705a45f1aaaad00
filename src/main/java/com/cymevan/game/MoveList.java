/*
 * Wraps the inherited moves array and size count in list helpers for int move codes. Iteration
 * goes through MoveListIterator, which yields each code boxed, and toString renders each code with
 * MoveCodes.describe.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.StringBuilder;
import com.badlogic.gdx.utils.n;

import java.util.Iterator;

/**
 * Holds MoveCodes values in the first size slots of moves.
 */
public class MoveList extends n implements Iterable {
    public static final Json.Serializer serializer = new MoveListSerializer();

    public MoveList() {
        super(8);
    }

    public MoveList(MoveList other) {
        this.a(other);
    }

    /** Saved and restored by GameEngine.compactMoves. */
    public boolean dirty;

    public final void add(int move) {
        this.a(move);
    }

    /**
     * No check against size here, so callers must keep index below size.
     */
    public final int get(int index) {
        return this.moves[index];
    }

    /**
     * Scans only the first size codes, in order.
     */
    public final boolean contains(int move) {
        for (int i = 0; i < this.size; ++i) {
            if (this.moves[i] == move) {
                return true;
            }
        }
        return false;
    }

    /** Removes by index; later moves shift down. */
    public final int removeAt(int index) {
        int move = this.moves[index];
        System.arraycopy(this.moves, index + 1, this.moves, index, --this.size - index);
        return move;
    }

    public final int removeLast() {
        // On an empty list this asks for index -1, and the read throws
        // ArrayIndexOutOfBoundsException.
        return removeAt(this.size - 1);
    }

    /** Replaces the moves with those of other. */
    public final void copyFrom(MoveList other) {
        this.size = 0;
        this.a(other);
    }

    public final boolean hasNoMoves() {
        return this.size == 0;
    }

    public Iterator iterator() {
        return new MoveListIterator(this);
    }

    /**
     * An empty list prints [], and two codes print as [first, second], each rendered by
     * MoveCodes.describe.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.a("[");

        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                s.a(", ");
            }

            s.a(MoveCodes.describe(this.moves[i]));
        }

        s.a("]");
        return s.toString();
    }
}
