// Stands in for libGDX's Graphics: the screen size and the frame time.
package com.badlogic.gdx;

public interface Graphics {
    /** width */
    int a();

    /** height */
    int b();

    /** deltaTime in seconds */
    float e();
}
