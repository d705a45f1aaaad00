// Stand-in for libGDX scene2d Action (real name): act(float) answers the obfuscated a(float).
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action extends a_2 {
    public boolean act(float delta) {
        return true;
    }

    @Override
    public boolean a(float delta) {
        return act(delta);
    }
}
