// Stand-in for libGDX ShapeRenderer: takes shape vertices; nothing is rasterised.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

public class ShapeRenderer {
    public enum ShapeType {
        Line, Filled
    }

    /** Stand-in for the immediate-mode renderer: counts the vertices of the current shape batch. */
    public static class Renderer {
        public int vertices;

        /** color */
        public void a(float colorBits) {
        }

        /** vertex */
        public void a(float x, float y) {
            vertices++;
        }
    }

    public final Renderer a = new Renderer();
    /** matrixDirty */
    public boolean b;
    /** projection */
    public final Matrix4 c = new Matrix4();
    public final Color e = new Color(1, 1, 1, 1);
    /** current shape type, null outside begin/end */
    public ShapeType f;
    /** autoShapeType */
    public boolean g;

    /** begin */
    public void a(ShapeType type) {
        begin(type);
    }

    public void begin(ShapeType type) {
        if (f != null) {
            throw new IllegalStateException("Call end() before beginning a new shape batch.");
        }
        f = type;
        a.vertices = 0;
        b = false;
    }

    /** check: switches to the preferred type when the current one is neither */
    public void a(ShapeType preferred, ShapeType other, int newVertices) {
        if (f == null) {
            throw new IllegalStateException("begin must be called first.");
        }
        if (f != preferred && f != other) {
            if (!g) {
                throw new IllegalStateException("Must call begin(ShapeType." + preferred + ") or begin(ShapeType." + other + ").");
            }
            a();
            begin(preferred);
        } else if (b) {
            ShapeType type = f;
            a();
            begin(type);
        }
    }

    /** end */
    public void a() {
        // libGDX's end also flushes the renderer; here only the type is cleared.
        f = null;
    }

    /** dispose: no GPU buffer or shader is held, so nothing is freed. */
    public void dispose() {
    }
}
