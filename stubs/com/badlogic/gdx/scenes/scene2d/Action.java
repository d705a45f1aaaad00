// Stand-in for libGDX scene2d Action: a step of animation or logic run on an actor; act(float) answers the obfuscated a(float).
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    /** actor */
    public Actor a_3;

    public boolean act(float delta) {
        // libGDX declares act abstract; here it finishes at once.
        return true;
    }

    /** act: true when finished */
    public boolean a(float delta) {
        return act(delta);
    }

    /** setActor */
    public void a(Actor actor) {
        a_3 = actor;
    }

    /** restart */
    public void b() {
    }
}
