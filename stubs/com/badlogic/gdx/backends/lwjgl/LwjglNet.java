// Stands in for libGDX's LwjglNet: HTTP through java.net on a worker thread; links are only logged, as there is no browser.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.t;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class LwjglNet implements Net {
    @Override
    public void a(t request, HttpResponseListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
                connection.setRequestMethod(request.a);
                for (Map.Entry<String, String> header : request.c.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (request.e != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.e.getBytes(StandardCharsets.UTF_8));
                    }
                }
                HttpStatus status = new HttpStatus(connection.getResponseCode());
                InputStream body = status.a >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String result = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
                listener.handleHttpResponse(new HttpResponse() {
                    public HttpStatus b() {
                        return status;
                    }

                    public String a() {
                        return result;
                    }
                });
            } catch (Exception e) {
                listener.failed(e);
            }
        }, "NetThread").start();
    }

    @Override
    public boolean a(String uri) {
        Gdx.app.a("Net", "open " + uri);
        return true;
    }
}
