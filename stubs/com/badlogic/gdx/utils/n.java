// Stands in for libGDX's IntArray under its obfuscated name (utils.n), with the field names its one subclass reads.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class n {
    /** The values, in the first size slots. */
    public int[] moves;
    public int size;

    public n() {
        this(16);
    }

    public n(int capacity) {
        moves = new int[capacity];
    }

    /** add */
    public void a(int value) {
        if (size == moves.length) {
            moves = Arrays.copyOf(moves, Math.max(8, size * 7 / 4));
        }
        moves[size++] = value;
    }

    /** addAll */
    public void a(n array) {
        if (size + array.size > moves.length) {
            moves = Arrays.copyOf(moves, Math.max(8, (size + array.size) * 7 / 4));
        }
        System.arraycopy(array.moves, 0, moves, size, array.size);
        size += array.size;
    }

    @Override
    public boolean equals(Object object) {
        // Ordering is not checked here, while libGDX's IntArray gives false from equals when
        // either array is unordered.
        if (!(object instanceof n) || ((n) object).size != size) {
            return false;
        }
        return Arrays.equals(moves, 0, size, ((n) object).moves, 0, size);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + moves[i];
        }
        return hash;
    }
}
