/*
 * Lets a single pointer drag a ShipGroup and reports the drag through events. touchDown claims the
 * pointer, takes the owner's orbit action through findOrbitAction and fires ShipSelectedEvent.
 * Each touchDragged maps the touch into parent space and repositions the group and its inner
 * owner. touchUp hands the orbit action back, restarts its blend and fires OrbitMarker, which
 * BoardEventListener treats as a drop.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public final class RotateDragListener extends InputListener {
    private OrbitAction snapshot;
    final ShipGroup owner;
    /**
     * A value of -1 means no pointer is held. Only the first pointer to press is followed until it
     * lifts.
     */
    private int pointer = -1;
    private final Vector2 startPoint = new Vector2();
    private final Vector2 currentPoint = new Vector2();

    public RotateDragListener(ShipGroup owner) {
        this.owner = owner;
    }

    @Override
    public final void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer == this.pointer) {
            // Convert the touch point from the ship group's local space into its parent's space
            Actor actor = this.owner;
            Vector2 parentPoint = this.currentPoint.b(x, y);
            float rotation = -actor.o_2;
            float scaleX = actor.m_2;
            float scaleY = actor.n_2;
            float actorX = actor.g_2;
            float actorY = actor.h_2;
            // There are three cases. No rotation and unit scale just add the actor position. Scale
            // alone scales about the origin. Otherwise the scaled offset is also rotated. For
            // example, with scale 2, origin (10, 10), the actor at (100, 50) and the local point
            // (15, 10), the result is (10 + 2·5 + 100, 10 + 0 + 50) = (120, 60).
            if (rotation == 0.0f) {
                if (scaleX == 1.0f && scaleY == 1.0f) {
                    parentPoint.d += actorX;
                    parentPoint.e += actorY;
                } else {
                    float originX = actor.k_2;
                    float originY = actor.l_2;
                    parentPoint.d = originX + scaleX * (parentPoint.d - originX) + actorX;
                    parentPoint.e = originY + (parentPoint.e - originY) * scaleY + actorY;
                }
            } else {
                float cos = (float) Math.cos(rotation * 0.017453292f);
                float sin = (float) Math.sin(rotation * 0.017453292f);
                float originX = actor.k_2;
                float originY = actor.l_2;
                float dx = scaleX * (parentPoint.d - originX);
                float dy = scaleY * (parentPoint.e - originY);
                parentPoint.d = actorX + (originX + (dx * cos + dy * sin));
                parentPoint.e = originY + (-sin * dx + dy * cos) + actorY;
            }
            this.owner.a(this.currentPoint.d - this.startPoint.d, this.currentPoint.e - this.startPoint.e);
            // The inner owner takes the group's g_2/h_2, which are the coordinates
            // BoardEventListener hit-tests planets with.
            this.owner.owner.a(this.owner.g_2, this.owner.h_2);
            this.owner.a(this.owner.helper);
        }
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (this.pointer == -1) {
            this.pointer = pointer;
            this.startPoint.b(x, y);
            // The snapshot is kept because touchUp hands this same object back to the owner and
            // calls restartBlend on it.
            this.snapshot = this.owner.owner.findOrbitAction();
            this.owner.owner.b(this.snapshot);
            this.owner.owner.a(Actions.a(1.0f, 1.0f, 0.3f, Interpolation.o));
            this.owner.owner.g();
            // armed is set before the event fires, so the resetShips run that the event triggers
            // already sees this ship as armed.
            this.owner.armed = true;
            this.owner.a(new ShipSelectedEvent(this.owner.piece));
            return true;
        }
        return false;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == this.pointer) {
            this.pointer = -1;
            this.owner.owner.a(this.snapshot);
            this.snapshot.restartBlend();
            this.snapshot = null;
            this.owner.a(new OrbitMarker(this.owner.piece));
        }
    }
}
