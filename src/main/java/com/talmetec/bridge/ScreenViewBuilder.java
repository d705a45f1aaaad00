/*
 * Builder for screen view hits, with hit type "screenview".
 */
package com.talmetec.bridge;

public final class ScreenViewBuilder extends HitBuilder {
    public ScreenViewBuilder() {
        super("screenview", (byte) 0);
    }
}
