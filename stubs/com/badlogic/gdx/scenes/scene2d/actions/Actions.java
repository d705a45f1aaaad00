// Stand-in for libGDX scene2d Actions (real name); the factories are the statics inherited from a.a.
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends com.badlogic.gdx.scenes.scene2d.a.a {
    private Actions() {
    }
}
