// Stand-in for libGDX scene2d InputEvent: a touch, mouse or key event.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputEvent extends Event {
    /** type */
    public InputEvent.Type i;
    /** stageX, stageY */
    public float j;
    public float k;
    /** pointer, button, keyCode */
    public int l;
    public int m;
    public int n;
    /** relatedActor: the actor left or entered */
    public Actor q;

    /** Sets the vector to the stage point in the actor's coordinates. */
    public Vector2 toCoordinates(Actor actor, Vector2 local) {
        local.b(j, k);
        return actor.a(local);
    }

    @Override
    public void reset() {
        super.reset();
        i = null;
        q = null;
    }

    /**
     * Only seven types here; libGDX also has mouseMoved, scrolled and keyTyped.
     */
    public enum Type {
        touchDown, touchUp, touchDragged, enter, exit, keyDown, keyUp
    }
}
