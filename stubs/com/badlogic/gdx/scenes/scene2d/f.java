// Stand-in for libGDX scene2d InputEvent (obfuscated name); members live in InputEvent.
package com.badlogic.gdx.scenes.scene2d;

public class f extends InputEvent {
}
