/*
 * Retargets an actor's existing action instead of stacking new ones. Each method looks for the
 * first action of one class already on the actor and adds a new one only when none is found. It
 * then overwrites that action's fields with the new target and constants. addMoveTarget returns
 * early when Vector2.a of the current and target coordinates is below 0.01.
 */
package com.cymevan.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;

import java.util.Iterator;

public final class ActorTweens {
    public static void addMoveTarget(
            Actor actor, float x, float y, Interpolation interpolation) {
        if (Vector2.a(actor.a(1), actor.b(1), x, y) < 0.01f) {
            return;
        }

        // Reusing the found action means repeated calls change one MoveToAction rather than
        // queuing another per call.
        MoveToAction moveAction = null;
        Iterator iterator = actor.c_3.iterator();
        while (iterator.hasNext()) {
            Action action = (Action) iterator.next();
            if (action instanceof MoveToAction) {
                moveAction = (MoveToAction) action;
                break;
            }
        }

        if (moveAction == null) {
            moveAction = new MoveToAction();
            actor.a(moveAction);
        }

        // These fields are written the same way whether the action was reused or just created, so
        // the latest call's values win.
        moveAction.d = x;
        moveAction.e = y;
        moveAction.f = 1;
        moveAction.g = 0.5f;
        moveAction.h = interpolation;
    }

    public static void addFadeTarget(
            Actor actor, float alpha, Interpolation interpolation) {
        // If the MathUtils.d check on current and target alpha passes, nothing is added or changed.
        if (MathUtils.d(actor.o_2, alpha)) {
            return;
        }

        // Same reuse pattern as addMoveTarget, keyed on the first RotateToAction on the actor.
        RotateToAction fadeAction = null;
        Iterator iterator =
                actor.c_3.iterator();
        while (iterator.hasNext()) {
            Action action = (Action) iterator.next();
            if (action instanceof RotateToAction) {
                fadeAction = (RotateToAction) action;
                break;
            }
        }

        if (fadeAction == null) {
            fadeAction = new RotateToAction();
            actor.a(fadeAction);
        }

        fadeAction.d = alpha;
        fadeAction.g = 0.5f;
        fadeAction.h = interpolation;
    }
}
