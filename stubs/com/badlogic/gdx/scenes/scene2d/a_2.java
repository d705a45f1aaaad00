// Stand-in for libGDX scene2d Action (obfuscated name): a step of animation or logic run on an actor.
package com.badlogic.gdx.scenes.scene2d;

public abstract class a_2 {
    /** actor */
    public b_2 a_3;

    /** act: true when finished */
    public abstract boolean a(float delta);

    /** setActor */
    public void a(b_2 actor) {
        a_3 = actor;
    }

    /** restart */
    public void b() {
    }
}
