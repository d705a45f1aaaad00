// Stand-in for libGDX scene2d Touchable: a enabled, b disabled, c childrenOnly.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
    a, b, c
}
