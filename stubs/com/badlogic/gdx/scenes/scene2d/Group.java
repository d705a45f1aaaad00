// Stand-in for libGDX scene2d Group: an actor with ordered children.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.SnapshotArray;

public class Group extends Actor {
    /** children, a raw SnapshotArray of actors */
    public final SnapshotArray r_3 = new SnapshotArray(Actor.class);
    /** transform: children are drawn through this group's rotation and scale */
    public boolean s_3 = true;
    private final Matrix4 worldTransform = new Matrix4();
    private final Matrix4 oldTransform = new Matrix4();

    /** The children now, so acting and drawing survive changes to the list. */
    private Actor[] children() {
        Actor[] children = new Actor[r_3.b];
        for (int index = 0; index < children.length; index++) {
            children[index] = (Actor) r_3.a(index);
        }
        return children;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (Actor child : children()) {
            child.a(delta);
        }
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        if (s_3) {
            oldTransform.a(batch.h());
            batch.b(computeTransform());
        }
        drawChildren(batch, parentAlpha);
        if (s_3) {
            batch.b(oldTransform);
        }
    }

    /**
     * No culling area is applied here, so every visible child is drawn, whereas libGDX's Group
     * skips children outside its cullingArea when one is set.
     */
    void drawChildren(Batch batch, float parentAlpha) {
        parentAlpha *= p_2.a;
        float offsetX = s_3 ? 0 : g_2;
        float offsetY = s_3 ? 0 : h_2;
        for (Actor child : children()) {
            if (!child.e_3) {
                continue;
            }
            child.g_2 += offsetX;
            child.h_2 += offsetY;
            child.draw(batch, parentAlpha);
            child.g_2 -= offsetX;
            child.h_2 -= offsetY;
        }
    }

    /** This group's transform onto the nearest transforming ascendant's. */
    private Matrix4 computeTransform() {
        double radians = Math.toRadians(o_2);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float m00 = cos * m_2;
        float m01 = -sin * n_2;
        float m10 = sin * m_2;
        float m11 = cos * n_2;
        float m02 = g_2 + k_2 - m00 * k_2 - m01 * l_2;
        float m12 = h_2 + l_2 - m10 * k_2 - m11 * l_2;
        Actor ascendant = b;
        while (ascendant != null && !((Group) ascendant).s_3) {
            ascendant = ascendant.b;
        }
        if (ascendant != null) {
            float[] p = ((Group) ascendant).worldTransform.val;
            float n00 = p[0] * m00 + p[4] * m10;
            float n01 = p[0] * m01 + p[4] * m11;
            float n02 = p[0] * m02 + p[4] * m12 + p[12];
            float n10 = p[1] * m00 + p[5] * m10;
            float n11 = p[1] * m01 + p[5] * m11;
            float n12 = p[1] * m02 + p[5] * m12 + p[13];
            return worldTransform.setAffine(n00, n01, n02, n10, n11, n12);
        }
        return worldTransform.setAffine(m00, m01, m02, m10, m11, m12);
    }

    /** hit: the front-most child hit, else this group if it is touchable itself */
    @Override
    public Actor a(float x, float y, boolean touchable) {
        if (touchable && d_3 == Touchable.b) {
            return null;
        }
        if (!e_3) {
            return null;
        }
        Vector2 point = new Vector2();
        for (int index = r_3.b - 1; index >= 0; index--) {
            Actor child = (Actor) r_3.a(index);
            if (!child.e_3) {
                continue;
            }
            child.parentToLocalCoordinates(point.b(x, y));
            Actor hit = child.hit(point.d, point.e, touchable);
            if (hit != null) {
                return hit;
            }
        }
        return super.a(x, y, touchable);
    }

    /** addActor; the actor leaves its old parent first */
    public void b(Actor actor) {
        if (actor.b != null) {
            if (actor.b == this) {
                return;
            }
            // Leaving the old parent goes through the unfocusing removeActor, so a moved actor
            // loses its touch and keyboard focus; libGDX's addActor removes it from the old parent
            // without unfocusing.
            actor.b.c(actor);
        }
        r_3.a(actor);
        actor.setParent(this);
        actor.a(a_3);
    }

    /** removeActor */
    public boolean c(Actor actor) {
        int index = indexOf(r_3, actor);
        if (index == -1) {
            return false;
        }
        r_3.b(index);
        if (a_3 != null) {
            a_3.unfocus(actor);
        }
        actor.setParent(null);
        actor.a((Stage) null);
        return true;
    }

    /** clearChildren */
    public void j() {
        for (Actor child : children()) {
            child.a((Stage) null);
            child.setParent(null);
        }
        r_3.d();
    }

    /** debugAll */
    public void k() {
        a(true);
        for (Actor child : children()) {
            if (child instanceof Group) {
                ((Group) child).k();
            } else {
                child.a(true);
            }
        }
    }

    @Override
    protected void a(Stage stage) {
        super.a(stage);
        for (Actor child : children()) {
            child.a(stage);
        }
    }

    @Override
    public void a(ShapeRenderer shapes) {
        super.a(shapes);
        for (Actor child : children()) {
            child.a(shapes);
        }
    }
}
