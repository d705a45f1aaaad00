// Stands in for libGDX's Disposable (obfuscated utils.i).
package com.badlogic.gdx.utils;

public interface i {
    void dispose();
}
