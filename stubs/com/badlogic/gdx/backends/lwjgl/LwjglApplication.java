// Stands in for libGDX's LwjglApplication: a desktop start with no window; a frame loop on its own thread drives the listener.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.GL20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LwjglApplication implements Application {
    /** The system property naming the folder of external files and preferences; the user's home by default. */
    public static final String FILES_PROPERTY = "desktop.files";

    final ApplicationAdapter listener;
    final LwjglGraphics graphics;
    final LwjglInput input;
    final LwjglFiles files;
    public final Thread mainLoopThread;
    private final Map<String, Preferences> preferences = new HashMap<>();
    private volatile boolean running = true;
    private int logLevel = 2;

    public LwjglApplication(ApplicationAdapter listener, LwjglApplicationConfiguration config) {
        this.listener = listener;
        graphics = new LwjglGraphics(config);
        input = new LwjglInput(System.in);
        // The desktop.files property can move the folder, where libGDX's LwjglApplication always
        // roots external files and .prefs under the user's home.
        files = new LwjglFiles(new File(System.getProperty(FILES_PROPERTY, System.getProperty("user.home"))));
        Gdx.app = Gdx.a = this;
        Gdx.files = files;
        Gdx.b = graphics;
        Gdx.d = input;
        Gdx.f = new LwjglNet();
        // Nothing is rasterised, so the calls a frame makes on GL have nothing to do.
        Gdx.g = new GL20() {
            public void glClearColor(float red, float green, float blue, float alpha) {
            }

            public void glClear(int mask) {
            }

            public void glEnable(int capability) {
            }
        };
        mainLoopThread = new Thread(this::mainLoop, "LWJGL Application");
        mainLoopThread.start();
    }

    /** create, resize, then a frame per tick with the clock's delta until exit; then pause and dispose. */
    private void mainLoop() {
        listener.a();
        listener.a(graphics.a(), graphics.b());
        // A foregroundFPS of 0 throws ArithmeticException here; in libGDX a value of 0 or less
        // leaves the frame rate uncapped.
        long frameNanos = 1_000_000_000L / graphics.config.foregroundFPS;
        long last = System.nanoTime();
        while (running) {
            long now = System.nanoTime();
            graphics.deltaTime = (now - last) / 1e9f;
            last = now;
            // Keys come from standard input and the frame is printed to the console, in place of
            // libGDX's window events and GL output.
            boolean typed = input.processEvents();
            listener.b();
            if (typed) {
                input.printFrame();
            }
            long rest = frameNanos - (System.nanoTime() - now);
            if (rest > 0) {
                try {
                    Thread.sleep(rest / 1_000_000, (int) (rest % 1_000_000));
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        listener.c();
        listener.e();
    }

    @Override
    public void a(String tag, String message) {
        if (logLevel >= 2) {
            System.out.println("[" + tag + "] " + message);
        }
    }

    @Override
    public void b(String tag, String message) {
        if (logLevel >= 1) {
            System.err.println("[" + tag + "] " + message);
        }
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= 3) {
            System.out.println("[" + tag + "] " + message);
        }
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void c() {
        logLevel = 3;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Desktop;
    }

    /** One store per name, kept in the file .prefs/name under the external folder. */
    @Override
    public synchronized Preferences a(String name) {
        return preferences.computeIfAbsent(name, key -> new LwjglPreferences(files.c(".prefs/" + key).a));
    }

    @Override
    public void f() {
        running = false;
    }
}
