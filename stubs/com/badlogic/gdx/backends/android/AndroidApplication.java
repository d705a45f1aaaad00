// Stands in for libGDX's AndroidApplication: an Activity that runs an application listener on the Android stand-in backend.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class AndroidApplication extends Activity implements Application {
    /** the listener a(listener, config) runs */
    public ApplicationAdapter listener;
    private AndroidGraphics graphics;
    private AndroidInput input;
    private int logLevel = 2;

    /**
     * initialize: fills Gdx and h with this backend, shows its view, and runs the listener from
     * the next frame on (create, resize, then render while resumed).
     */
    public void a(ApplicationAdapter listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        graphics = new AndroidGraphics(this, listener);
        input = new AndroidInput(this, graphics.view, config.h);
        graphics.input = input;
        AndroidFiles files = new AndroidFiles(this);
        Gdx.app = this;
        Gdx.files = files;
        Gdx.a = this;
        Gdx.b = graphics;
        Gdx.d = input;
        Gdx.f = new AndroidNet(this);
        // GL calls do nothing here, and no audio service is assigned. libGDX's backend binds
        // OpenGL ES and sets Gdx.audio.
        Gdx.g = new AndroidGL20();
        if (config.l) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (config.m) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (config.r) {
            graphics.view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        setContentView(graphics.view);
        graphics.view.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (graphics != null) {
            input.resume();
            graphics.resume();
        }
    }

    @Override
    protected void onPause() {
        if (graphics != null) {
            input.pause();
            graphics.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (graphics != null) {
            graphics.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void a(String tag, String message) {
        if (logLevel >= 2) {
            Log.i(tag, message);
        }
    }

    @Override
    public void b(String tag, String message) {
        if (logLevel >= 1) {
            Log.e(tag, message);
        }
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= 3) {
            Log.d(tag, message);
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
        return ApplicationType.Android;
    }

    @Override
    public Preferences a(String name) {
        return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void f() {
        runOnUiThread(this::finish);
    }
}
