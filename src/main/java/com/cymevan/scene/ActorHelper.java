/*
 * Calls invoke directly on actors that implement Callback; any other actor instead gets the result
 * of Actions.a() passed to its a method.
 */
package com.cymevan.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ActorHelper {
    public static void runCallbackOrAct(Actor actor) {
        if (actor instanceof Callback) {
            ((Callback) actor).invoke();
        } else {
            actor.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a());
        }
    }
}
