// Stand-in for libGDX ExtendViewport (obfuscated Viewport base): keeps the minimum world size
// and extends it along the longer screen side, so the world fills the screen without bars.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.Vector2;

public class a {
    /** minimum world width and height */
    public float a;
    public float b;
    public final a_2 c = new a_2();
    /** world width and height */
    public float d;
    public float e;
    public int screenX;
    public int screenY;
    public int screenWidth;
    public int screenHeight;
    /** the full height of the screen, to flip its y axis */
    private int fullHeight;

    /** update(screenWidth, screenHeight, centerCamera) */
    public void a(int width, int height, boolean centerCamera) {
        float scale = Math.min(width / a, height / b);
        float worldWidth = a;
        float worldHeight = b;
        int viewportWidth = Math.round(a * scale);
        int viewportHeight = Math.round(b * scale);
        if (viewportWidth < width) {
            float lengthen = (width - viewportWidth) / scale;
            worldWidth += lengthen;
            viewportWidth += Math.round(lengthen * scale);
        } else if (viewportHeight < height) {
            float lengthen = (height - viewportHeight) / scale;
            worldHeight += lengthen;
            viewportHeight += Math.round(lengthen * scale);
        }
        d = worldWidth;
        e = worldHeight;
        screenX = (width - viewportWidth) / 2;
        screenY = (height - viewportHeight) / 2;
        screenWidth = viewportWidth;
        screenHeight = viewportHeight;
        fullHeight = height;
        c.viewportWidth = worldWidth;
        c.viewportHeight = worldHeight;
        if (centerCamera) {
            c.a.a(worldWidth / 2, worldHeight / 2, 0);
        }
        c.a();
    }

    /** Screen coordinates (origin top left, y down) to world coordinates, in place. */
    public Vector2 unproject(Vector2 screen) {
        float x = (screen.d - screenX) * d / screenWidth;
        float y = (fullHeight - screen.e - screenY) * e / screenHeight;
        return screen.b(x + c.a.a - d / 2, y + c.a.b - e / 2);
    }
}
