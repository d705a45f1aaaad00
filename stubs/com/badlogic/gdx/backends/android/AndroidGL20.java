// Stands in for libGDX's Android GL20: nothing is rasterised, so the calls change nothing.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.GL20;

/**
 * Every call does nothing here; libGDX's class calls OpenGL ES.
 */
final class AndroidGL20 implements GL20 {
    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glClear(int mask) {
    }

    @Override
    public void glEnable(int capability) {
    }
}
