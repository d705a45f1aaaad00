// Stand-in for libGDX scene2d Actions: factories of the actions.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Actions {
    private Actions() {
    }

    /** action(type): a new action of the class */
    public static Action a(Class type) {
        // No pool here: the action is built by reflection, where libGDX obtains it from the type's
        // pool and sets that pool on it; classes without a no-argument constructor, such as
        // AddAction, throw IllegalArgumentException.
        try {
            return (Action) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException failure) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), failure);
        }
    }

    /** removeActor */
    public static Action a() {
        return new RemoveActorAction();
    }

    /** addAction: to the actor that runs this action */
    public static Action a(Action action) {
        return new AddAction(action, null);
    }

    /** addAction to a target */
    public static Action a(Action action, Actor target) {
        return new AddAction(action, target);
    }

    /** sequence */
    public static SequenceAction a(Action... actions) {
        SequenceAction sequence = new SequenceAction();
        for (Action action : actions) {
            sequence.a(action);
        }
        return sequence;
    }

    /** parallel */
    public static ParallelAction b(Action... actions) {
        ParallelAction parallel = new ParallelAction();
        for (Action action : actions) {
            parallel.a(action);
        }
        return parallel;
    }

    /** forever */
    public static RepeatAction b(Action action) {
        RepeatAction repeat = new RepeatAction();
        repeat.d = -1;
        repeat.a(action);
        return repeat;
    }

    /** delay */
    public static DelayAction a(float duration) {
        DelayAction delay = new DelayAction();
        delay.d = duration;
        return delay;
    }

    /** visible */
    public static Action a(boolean visible) {
        return new VisibleAction(visible);
    }

    /** color, at once */
    public static Action a(Color color) {
        return new ColorAction(color);
    }

    /** fadeOut */
    public static AlphaAction a(float duration, Interpolation interpolation) {
        return c(0, duration, interpolation);
    }

    /** fadeIn */
    public static AlphaAction b(float duration, Interpolation interpolation) {
        return c(1, duration, interpolation);
    }

    /** alpha */
    public static AlphaAction c(float alpha, float duration, Interpolation interpolation) {
        AlphaAction action = new AlphaAction();
        action.end = alpha;
        action.g = duration;
        action.h = interpolation;
        return action;
    }

    /** rotateBy */
    public static Action b(float amount, float duration, Interpolation interpolation) {
        return new RotateByAction(amount, duration, interpolation);
    }

    /**
     * In rotateTo's place; every caller passes the (x, y) of a target point, so this moves the
     * actor there over 0.5 s.
     */
    public static Action a(float x, float y, Interpolation interpolation) {
        // libGDX's rotateTo takes a rotation, a duration and an interpolation; this stub leaves
        // rotation alone.
        MoveToAction move = new MoveToAction();
        move.d = x;
        move.e = y;
        move.g = 0.5f;
        move.h = interpolation;
        return move;
    }

    /** scaleTo */
    public static Action a(float x, float y, float duration, Interpolation interpolation) {
        return new ScaleToAction(x, y, duration, interpolation);
    }

    /** scaleBy */
    public static ScaleByAction b(float amountX, float amountY, float duration, Interpolation interpolation) {
        ScaleByAction action = new ScaleByAction();
        action.amountX = amountX;
        action.amountY = amountY;
        action.g = duration;
        action.h = interpolation;
        return action;
    }
}
