// Stands in for libGDX's Array: a resizable, ordered array, its members under their obfuscated and their real names.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class Array<T> implements Iterable<T> {
    /** Backing array; its component type is the class given to the constructor. */
    public T[] items;
    /** Number of elements. */
    public int b;
    /** Number of elements, kept equal to b. */
    public int size;
    private final boolean ordered;

    public Array() {
        this(true, 16, Object.class);
    }

    public Array(int capacity) {
        this(true, capacity, Object.class);
    }

    public Array(Class arrayType) {
        this(true, 16, arrayType);
    }

    @SuppressWarnings("unchecked")
    public Array(boolean ordered, int capacity, Class arrayType) {
        this.ordered = ordered;
        items = (T[]) java.lang.reflect.Array.newInstance(arrayType, capacity);
    }

    /** Every change of the size goes through here, so both size fields follow it. */
    void sized(int size) {
        b = size;
        this.size = size;
    }

    /** add */
    public void a(T value) {
        if (b == items.length) {
            items = Arrays.copyOf(items, Math.max(8, b * 7 / 4));
        }
        items[b] = value;
        sized(b + 1);
    }

    /** get */
    public T a(int index) {
        if (index >= b) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        }
        return items[index];
    }

    /** insert */
    public void a(int index, T value) {
        if (index > b) {
            throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
        }
        a(value);
        if (ordered) {
            System.arraycopy(items, index, items, index + 1, b - 1 - index);
        } else {
            items[b - 1] = items[index];
        }
        items[index] = value;
    }

    /** removeIndex */
    public T b(int index) {
        T value = a(index);
        if (ordered) {
            System.arraycopy(items, index + 1, items, index, b - 1 - index);
        } else {
            items[index] = items[b - 1];
        }
        items[b - 1] = null;
        sized(b - 1);
        return value;
    }

    /** removeValue: by identity or by equals */
    public boolean b(Object value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity ? items[i] == value : value == null ? items[i] == null : value.equals(items[i])) {
                b(i);
                return true;
            }
        }
        return false;
    }

    /** first */
    public T c() {
        if (b == 0) {
            throw new IllegalStateException("Array is empty.");
        }
        return items[0];
    }

    /** clear */
    public void d() {
        Arrays.fill(items, 0, b, null);
        sized(0);
    }

    /** toArray, with the component type of the backing array */
    public T[] e() {
        return Arrays.copyOf(items, b);
    }

    /** toArray(type) */
    @SuppressWarnings("unchecked")
    public <V> V[] a(Class<V> type) {
        V[] result = (V[]) java.lang.reflect.Array.newInstance(type, b);
        System.arraycopy(items, 0, result, 0, b);
        return result;
    }

    /** sort, stable; a comparator that breaks its contract gives IllegalArgumentException */
    public void a(Comparator<? super T> comparator) {
        Arrays.sort(items, 0, b, comparator);
    }

    @Override
    public Iterator<T> iterator() {
        // A new iterator is made on every call, so nested loops over one array work; libGDX's
        // Array by default hands out two cached iterators in turn and throws GdxRuntimeException
        // when a third is asked for while both are in use.
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < b;
            }

            @Override
            public T next() {
                if (index >= b) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                return items[index++];
            }

            @Override
            public void remove() {
                b(--index);
            }
        };
    }

    @Override
    public String toString() {
        return Arrays.toString(e());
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
