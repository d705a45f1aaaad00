// Stands in for libGDX's ByteArray: a resizable array of bytes.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class ByteArray {
    /** items */
    public byte[] a = new byte[16];
    /** size */
    public int b;

    /** add */
    public void a(byte value) {
        if (b == a.length) {
            // Growth has no floor of eight slots as in libGDX, so after resizing to zero an add
            // fails here.
            a = Arrays.copyOf(a, b * 7 / 4);
        }
        a[b++] = value;
    }

    /** resize: the backing array gets exactly newSize slots */
    public byte[] a(int newSize) {
        a = Arrays.copyOf(a, newSize);
        b = Math.min(b, newSize);
        return a;
    }
}
