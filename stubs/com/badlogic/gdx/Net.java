// Stands in for libGDX's Net: HTTP requests and opening links.
package com.badlogic.gdx;

public interface Net {
    /** sendHttpRequest */
    void a(t request, HttpResponseListener listener);

    /** openURI */
    boolean a(String uri);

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
}
