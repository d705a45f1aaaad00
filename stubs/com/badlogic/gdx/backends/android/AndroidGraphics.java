// Stands in for libGDX's Android graphics: the game's view and the frame loop on the main looper.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Graphics;

final class AndroidGraphics implements Graphics, Runnable {
    static final long FRAME_MILLIS = 16;
    final View view;
    private final ApplicationAdapter listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    AndroidInput input;
    private boolean created;
    private int width;
    private int height;
    private long lastFrame;
    private float delta;

    AndroidGraphics(Context context, ApplicationAdapter listener) {
        this.listener = listener;
        view = new View(context);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
    }

    @Override
    public int a() {
        return view.getWidth();
    }

    @Override
    public int b() {
        return view.getHeight();
    }

    @Override
    public float e() {
        return delta;
    }

    /** With the activity: frames run from now on; the listener resumes if it was created. */
    void resume() {
        if (created) {
            listener.d();
        }
        lastFrame = SystemClock.uptimeMillis();
        handler.post(this);
    }

    /** With the activity: frames stop, and the listener pauses if it was created. */
    void pause() {
        handler.removeCallbacks(this);
        if (created) {
            listener.c();
        }
    }

    void destroy() {
        handler.removeCallbacks(this);
        if (created) {
            listener.e();
        }
    }

    /**
     * A frame: the first one that finds the view laid out creates the listener. Then a changed
     * view size resizes it, the queued input is handled, and it renders with the time since the
     * last frame.
     */
    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        delta = (now - lastFrame) / 1000f;
        lastFrame = now;
        // The listener is created on the first frame that finds the view laid out, not when a GL
        // surface is created as in libGDX.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            if (!created) {
                created = true;
                listener.a();
            }
            if (view.getWidth() != width || view.getHeight() != height) {
                width = view.getWidth();
                height = view.getHeight();
                listener.a(width, height);
            }
            input.processEvents();
            listener.b();
        }
        // Frames run on the main thread, each posted 16 ms after the previous one ends rather than
        // paced by vsync. libGDX renders on its GLSurfaceView's GL thread.
        handler.postDelayed(this, FRAME_MILLIS);
    }
}
