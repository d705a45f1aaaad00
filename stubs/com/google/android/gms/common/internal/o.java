// Stand-in for Google Play services' precondition helper: rejects a null reference.
package com.google.android.gms.common.internal;

public final class o {
    public static Object a(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
