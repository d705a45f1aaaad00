// Stand-in for libGDX scene2d Touchable (obfuscated name): a enabled, b disabled, c childrenOnly.
package com.badlogic.gdx.scenes.scene2d;

public enum l {
    a, b, c
}
