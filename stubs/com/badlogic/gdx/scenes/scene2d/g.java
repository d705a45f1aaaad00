// Stand-in for libGDX scene2d InputEvent.Type (obfuscated name).
package com.badlogic.gdx.scenes.scene2d;

public enum g {
    touchDown, touchUp, touchDragged, enter, exit, keyDown, keyUp
}
