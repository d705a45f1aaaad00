package com.cymevan.game;

import com.badlogic.gdx.utils.bo;
import com.badlogic.gdx.utils.n;

import java.util.Iterator;

/**
 * Holds MoveCodes values in the first b slots of a.
 */
public class MoveList extends n implements Iterable {
    public static final com.badlogic.gdx.utils.s serializer = new MoveListSerializer();

    public MoveList() {
        super(8);
    }

    public MoveList(MoveList other) {
        this.a(other);
    }

    public final boolean hasNoMoves() {
        return this.b == 0;
    }

    public Iterator iterator() {
        return new MoveListIterator(this);
    }

    public String toString() {
        bo s = new bo();
        s.a("[");

        for (int i = 0; i < this.b; ++i) {
            if (i > 0) {
                s.a(", ");
            }

            // Each code goes through MoveCodes.describe, so two moves render as "[first, second]".
            s.a(MoveCodes.describe(this.a[i]));
        }

        s.a("]");
        return s.toString();
    }
}
