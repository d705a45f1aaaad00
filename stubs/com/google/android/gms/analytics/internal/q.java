// Stand-in for Google Analytics' boolean text helper.
package com.google.android.gms.analytics.internal;

public final class q {
    private q() {
    }

    public static String a() {
        return "1";
    }

    public static boolean c(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
