// Stand-in for libGDX ShapeRenderer.ShapeType (obfuscated name).
package com.badlogic.gdx.graphics.glutils;

public enum r {
    Line
}
