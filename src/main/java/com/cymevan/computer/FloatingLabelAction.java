package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.a_2;
import com.badlogic.gdx.scenes.scene2d.b_2;

/**
 * Box up a label to float next to an actor easily.
 */
final class FloatingLabelAction extends a_2
{
    /**
     * The label will be positioned relative to this actor.
     */
    private final b_2 target;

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
    public FloatingLabelAction(b_2 target)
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
