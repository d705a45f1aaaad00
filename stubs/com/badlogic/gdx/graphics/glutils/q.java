// Stand-in for libGDX ShapeRenderer (obfuscated name).
package com.badlogic.gdx.graphics.glutils;

public class q extends ShapeRenderer {
    /** begin */
    public void a(r type) {
        begin(ShapeType.valueOf(type.name()));
    }
}
