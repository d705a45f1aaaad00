// Stand-in for libGDX scene2d ChangeListener.ChangeEvent (obfuscated name).
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.Event;

public class f extends Event {
}
