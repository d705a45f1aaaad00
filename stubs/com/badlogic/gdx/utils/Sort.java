// Stands in for libGDX's Sort: a stable sort of object arrays.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Comparator;

public class Sort {
    public <T> void sort(T[] a, Comparator<? super T> c) {
        Arrays.sort(a, c);
    }

    public <T> void sort(T[] a, Comparator<? super T> c, int fromIndex, int toIndex) {
        Arrays.sort(a, fromIndex, toIndex, c);
    }
}
