// Stands in for libGDX's LwjglNet: links are only logged, as there is no browser; no HTTP, since the desktop start writes its snapshots to files.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

public class LwjglNet implements Net {
    @Override
    public void a(Net.HttpRequest request, HttpResponseListener listener) {
        throw new UnsupportedOperationException("The desktop stand-in sends no HTTP requests: " + request.b);
    }

    @Override
    public boolean a(String uri) {
        // Returns true without opening anything, where libGDX's opens the system browser.
        Gdx.app.a("Net", "open " + uri);
        return true;
    }
}
