// Stands in for libGDX's GL20: the three calls the frame makes.
package com.badlogic.gdx;

public interface GL20 {
    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);

    void glEnable(int capability);
}
