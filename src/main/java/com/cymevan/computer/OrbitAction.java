/*
 * Per-frame action that places a PieceActor on a tilted circle around a fixed origin and blends it
 * in from where it stood when the blend started. The radius is chosen by piece type on the first
 * call. Each later call advances displayAngle, computes the point in 3D, and writes position, an f
 * value and depth to the actor. restartBlend resets progress and records the actor's current
 * values as the blend start.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class OrbitAction extends Action {
    private final float duration;
    private final Vector2 origin;

    private final Vector3 orbitPoint = new Vector3();
    private final Vector2 orbitPosition = new Vector2();
    private final Vector2 pivot = new Vector2();
    private float radius;
    private float spinSpeed;
    float displayAngle;
    float targetAngle;
    private boolean started;

    public OrbitAction(Vector2 origin, float duration) {
        this.duration = duration;
        this.origin = origin.a();
    }

    private float offsetX;
    private float offsetY;

    private float baseScale;
    private float progress;

    @Override
    public final boolean a(float delta) {
        // The cast means this action may only be attached to a PieceActor; on any other actor it
        // throws ClassCastException.
        PieceActor actor = (PieceActor) a_3;
        if (!started) {
            started = true;
            switch (actor.piece.type) {
                case MOTHER_SHIP:
                    radius = 80;
                    break;
                case ESCORT_SHIP:
                    radius = 90;
                    break;
                case ASTEROID:
                    radius = 100;
                    break;
                default:
                    // Only the three piece types have a radius, and any other type throws.
                    throw new IllegalArgumentException();
            }
            offsetX = MathUtils.b();
            offsetY = MathUtils.b();
            spinSpeed = 25.2f;
            restartBlend();
        }
        // Progress grows by delta over duration and stops at 1; with a duration of 0.5 and 60
        // calls per second, it reaches 1 after 30 calls.
        progress = Math.min(1.0f, progress + delta / duration);
        final float pullFactor = 0.5f;
        // The pull is taken before the spin step: with delta 0.1, displayAngle 0 and targetAngle
        // 100, the angle gains 2.52 from spinSpeed plus 100 * 0.05 = 5, for a total of 7.52.
        float anglePull = (targetAngle - displayAngle);
        displayAngle += spinSpeed * delta;
		displayAngle += anglePull * (pullFactor * delta);
		displayAngle = com.cymevan.scene.AngleUtils.normalizeDegrees(displayAngle);
        orbitPoint.a(radius, 0f, 0f).a(Vector3.f, displayAngle).a(Vector3.d, offsetX).a(Vector3.e, offsetY).b(origin.d, origin.e, 0f);
        orbitPosition.b(orbitPoint.a, orbitPoint.b);

        // Maps the point's c to a size factor: a c of 100 gives 1.0, 0 gives 0.6 and -100 gives
        // 0.2.
        float scale = 0.6f + 0.4f * orbitPoint.c / 100;
        float t = 1 - Interpolation.c.a(progress);
        orbitPosition.a(pivot, t);

        float newZ = MathUtils.b(baseScale, scale, Interpolation.c.a(progress));
        actor.a(orbitPosition.d, orbitPosition.e);
        actor.f(newZ);
        actor.depth = orbitPoint.c;
        if (Float.isNaN(orbitPoint.c)) {
            orbitPoint.c = 0;
        }
        return false;
    }

    /**
     * Sets progress to 0 and, if an actor is already attached, records its g_2, h_2 and m_2 as the
     * blend start; the first call of a runs this automatically.
     */
    public final void restartBlend() {
        progress = 0;
        Actor actor = a_3;
        if (actor != null) {
            pivot.b(actor.g_2, actor.h_2);
            baseScale = actor.m_2;
        }
    }
}
