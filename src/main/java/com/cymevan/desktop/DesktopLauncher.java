/*
 * Starts the desktop build. It first installs FakeGoogleAnalytics as Analytics.instance, then
 * opens an LWJGL application with the default configuration, running a GameApp built on a
 * BoardFactory.
 */
package com.cymevan.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.cymevan.BoardFactory;
import com.cymevan.GameApp;
import com.talmetec.bridge.FakeGoogleAnalytics;

/**
 * The desktop start: analytics that send nothing, and the game with its boards played inline.
 */
public final class DesktopLauncher {
    public static void main(String[] arg) {
        FakeGoogleAnalytics.init();
        new LwjglApplication(new GameApp(new BoardFactory()), new LwjglApplicationConfiguration());
    }
}
