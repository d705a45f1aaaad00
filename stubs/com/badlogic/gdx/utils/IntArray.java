// Stands in for libGDX's IntArray: a resizable array of ints.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class IntArray {
    public int[] items = new int[16];
    public int size;

    /** add */
    public void a(int value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 7 / 4);
        }
        items[size++] = value;
    }

    /** get */
    public int b(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        }
        return items[index];
    }
}
