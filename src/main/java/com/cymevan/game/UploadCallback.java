/*
 * Receives the outcome of an upload; UploadListener calls onSuccess for a 2xx status and onFailure
 * otherwise.
 */
package com.cymevan.game;

public interface UploadCallback {
    void onSuccess();

    void onFailure();
}
