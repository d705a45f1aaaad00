// Stands in for libGDX's StreamUtils.
package com.badlogic.gdx.utils;

import java.io.Closeable;

public final class StreamUtils {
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
