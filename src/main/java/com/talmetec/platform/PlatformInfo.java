/*
 * Holds one process-wide value in a public static field. getInstance returns it and creates an
 * instance without rating when nothing was stored. A later assignment changes only what subsequent
 * getInstance calls return.
 */
package com.talmetec.platform;

/**
 * What the running platform offers. Platform setup code stores it in instance; until then no
 * rating page is available.
 */
public final class PlatformInfo {

    public static PlatformInfo instance;

    private final boolean ratingAvailable;

    public PlatformInfo(boolean ratingAvailable) {
        this.ratingAvailable = ratingAvailable;
    }

    public static PlatformInfo getInstance() {
        if (instance == null) {
            instance = new PlatformInfo(false);
        }
        return instance;
    }

    // True where the store's rating page can be opened.
    public boolean isRatingAvailable() {
        return ratingAvailable;
    }
}
