// Stands in for libGDX's Net: HTTP requests and opening links.
package com.badlogic.gdx;

import java.util.HashMap;
import java.util.Map;

public interface Net {
    /** sendHttpRequest */
    void a(Net.HttpRequest request, HttpResponseListener listener);

    /** openURI */
    boolean a(String uri);

    /**
     * There is no cancelled callback here, though libGDX's listener declares one.
     */
    interface HttpResponseListener {
        void handleHttpResponse(HttpResponse response);

        void failed(Throwable t);
    }

    interface HttpResponse {
        /** getStatus */
        HttpStatus b();

        /** getResultAsString */
        String a();
    }

    class HttpStatus {
        /** statusCode */
        public final int a;

        public HttpStatus(int statusCode) {
            a = statusCode;
        }
    }

    class HttpRequest {
        /** method */
        public String a;
        /** url */
        public String b;
        /** headers */
        public final Map<String, String> c = new HashMap<>();
        /** content */
        public String e;

        public HttpRequest(String method) {
            a = method;
        }
    }
}
