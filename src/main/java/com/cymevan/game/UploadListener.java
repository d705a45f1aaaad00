/*
 * Forwards the result of a libGDX HTTP request to an UploadCallback, logging the status under the
 * tag GameIO. A status from 200 to 299 counts as success; any other status, or a transport
 * failure, calls onFailure.
 */
package com.cymevan.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

public final class UploadListener implements Net.HttpResponseListener {
    final UploadCallback listener;

    public UploadListener(UploadCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void handleHttpResponse(Net.HttpResponse response) {
        int statusCode = response.b().a;
        Gdx.app.a("GameIO", "upload response: " + statusCode + " " + response.a());
        // For example, 204 succeeds while 304 or 404 fails.
        if (statusCode >= 200 && statusCode < 300) {
            listener.onSuccess();
        } else {
            new RuntimeException(
                    "upload response: " + statusCode + " " + response.a());
            listener.onFailure();
        }
    }

    @Override
    public final void failed(Throwable t) {
        Gdx.app.b("GameIO", "upload error: " + t);
        listener.onFailure();
    }
}
