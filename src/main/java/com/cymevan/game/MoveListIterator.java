package com.cymevan.game;

import java.util.Iterator;

/**
 * Walks the first list.size entries of list.moves in order. Removal always throws.
 */
final class MoveListIterator implements Iterator {
    private int index;
    final MoveList list;

    MoveListIterator(MoveList list) {
        this.list = list;
    }

    public final boolean hasNext() {
        return this.index < this.list.size;
    }

    public final Object next() {
        return this.list.moves[index++];
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
