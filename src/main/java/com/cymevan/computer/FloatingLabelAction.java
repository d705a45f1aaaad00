package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Box up a label to float next to an actor easily.
 */
final class FloatingLabelAction extends Action
{
    /**
     * The label will be positioned relative to this actor.
     */
    private final Actor target;

    /**
     * Vertical offset of the label from the target's position.
     */
    private final float yOffset;

    /**
     * Create an action that keeps the label at a fixed offset from the
     * target.
     * 
     * @param target
     *            actor that the label follows
     */
    public FloatingLabelAction(Actor target)
    {
        this.target = target;
        this.yOffset = -40.0f;
    }

    @Override
    public final boolean a(float deltaTime)
    {
        // Every call re-centers the label at the target's position with y offset -40: a target at
        // (100, 200) puts it at (100, 160). Returning false means it never reports completion.
        a_3.a(target.g_2, target.h_2 + yOffset, 1);
        return false;
    }
}
