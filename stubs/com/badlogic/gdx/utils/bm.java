// Stands in for libGDX's StreamUtils (obfuscated utils.bm).
package com.badlogic.gdx.utils;

import java.io.Closeable;

public final class bm {
    /** closeQuietly: null is allowed, failures are ignored */
    public static void a(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
