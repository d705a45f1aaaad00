// Stand-in for libGDX scene2d Touchable (real name): the same constants as l.
package com.badlogic.gdx.scenes.scene2d;

public final class Touchable {
    public static final l a = l.a;
    public static final l b = l.b;
    public static final l c = l.c;

    private Touchable() {
    }
}
