// Stands in for libGDX's LwjglGraphics: the configured screen size and the frame loop's delta; there is no window.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Graphics;

public class LwjglGraphics implements Graphics {
    final LwjglApplicationConfiguration config;
    volatile float deltaTime;

    LwjglGraphics(LwjglApplicationConfiguration config) {
        this.config = config;
    }

    @Override
    public int a() {
        // Always the configured size; libGDX's reports the window's current size.
        return config.width;
    }

    @Override
    public int b() {
        return config.height;
    }

    @Override
    public float e() {
        return deltaTime;
    }
}
