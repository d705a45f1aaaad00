// Stand-in for libGDX scene2d InputEvent.Type (obfuscated name).
package com.badlogic.gdx.scenes.scene2d;

public enum g {
    touchDown, touchUp, touchDragged, mouseMoved, enter, exit, keyDown, keyUp
}
