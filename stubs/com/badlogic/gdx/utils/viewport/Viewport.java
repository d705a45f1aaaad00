// Stand-in for libGDX ExtendViewport (obfuscated Viewport base): the minimum world, extended to fill the screen.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

public class Viewport {
    /** minimum world width and height */
    public float a;
    public float b;
    public final OrthographicCamera c = new OrthographicCamera();
    /** world width and height */
    public float d;
    public float e;
    public int screenWidth;
    public int screenHeight;

    /** update(screenWidth, screenHeight, centerCamera): the world fills the whole screen */
    public void a(int width, int height, boolean centerCamera) {
        float scale = Math.min(width / a, height / b);
        d = width / scale;
        e = height / scale;
        screenWidth = width;
        screenHeight = height;
        c.viewportWidth = d;
        c.viewportHeight = e;
        if (centerCamera) {
            c.a.a(d / 2, e / 2, 0);
        }
        c.a();
    }

    /** Screen coordinates (origin top left, y down) to world coordinates, in place. */
    public Vector2 unproject(Vector2 screen) {
        // Assumes the viewport fills the screen from its top-left corner and ignores camera zoom,
        // while libGDX's Viewport.unproject goes through the screen bounds and Camera.unproject.
        float x = screen.d * d / screenWidth;
        float y = (screenHeight - screen.e) * e / screenHeight;
        return screen.b(x + c.a.a - d / 2, y + c.a.b - e / 2);
    }
}
