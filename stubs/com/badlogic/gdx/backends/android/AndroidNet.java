// Stands in for libGDX's Android net: HTTP requests on a worker thread, links opened as VIEW intents.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Net;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class AndroidNet implements Net {
    private final Activity activity;

    AndroidNet(Activity activity) {
        this.activity = activity;
    }

    /** Sends the request on a new thread; the listener hears the status and body, or the failure, there. */
    @Override
    public void a(Net.HttpRequest request, HttpResponseListener listener) {
        // A fresh thread is started for every request, where libGDX's net runs its requests on a
        // shared pool of threads.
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
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                // The whole body is read and the connection closed before the listener runs, where
                // libGDX's listener reads the result from the open connection itself.
                String result = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                connection.disconnect();
                listener.handleHttpResponse(new HttpResponse() {
                    @Override
                    public HttpStatus b() {
                        return new HttpStatus(status);
                    }

                    @Override
                    public String a() {
                        return result;
                    }
                });
            } catch (Exception e) {
                listener.failed(e);
            }
        }, "http").start();
    }

    /** Opens the link with the app that views it; false when there is none. */
    @Override
    public boolean a(String uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
