// Stands in for libGDX's Array under its real name: the same array as a_2 with the real member names.
package com.badlogic.gdx.utils;

import java.util.Comparator;

public class Array<T> extends a_2<T> {
    /** Number of elements, kept equal to b. */
    public int size;

    public Array(int capacity) {
        super(capacity);
    }

    public Array(boolean ordered, int capacity, Class arrayType) {
        super(ordered, capacity, arrayType);
    }

    @Override
    void sized(int size) {
        super.sized(size);
        this.size = size;
    }

    public void add(T value) {
        a(value);
    }

    @SafeVarargs
    public final void addAll(T... values) {
        for (T value : values) {
            a(value);
        }
    }

    public T get(int index) {
        return a(index);
    }

    public T removeIndex(int index) {
        return b(index);
    }

    public void clear() {
        d();
    }

    public void sort(Comparator<? super T> comparator) {
        a(comparator);
    }
}
