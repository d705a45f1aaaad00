// Stand-in for libGDX OrthographicCamera: looks at a world rectangle; nothing is rendered.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
    /** position of the centre of view */
    public final Vector3 a = new Vector3();
    /** combined projection and view */
    public final Matrix4 f = new Matrix4();
    public float viewportWidth;
    public float viewportHeight;

    /** update: maps the viewed rectangle to -1..1 */
    public void a() {
        // There is no zoom, near or far here: the map always spans viewportWidth by viewportHeight
        // around a.
        f.setAffine(2 / viewportWidth, 0, -2 * a.a / viewportWidth, 0, 2 / viewportHeight, -2 * a.b / viewportHeight);
    }
}
