package com.cymevan.computer;

import com.cymevan.StringKey;
import com.cymevan.game.Entity;

/**
 * Encapsulates a scripted move for the computer for display to the user.
 */
public final class Instruction
{
    /**
     * Which move index to execute.
     */
    public int index = 0;

    /**
     * String key of the text describing this instruction, if any.
     */
    public StringKey type;

    /**
     * Board entity this instruction points at, or null.
     */
    public Entity target;

    /**
     * Additional board entities the text should not cover.
     */
    public Entity[] sources = new Entity[0];

    /**
     * Label x offset in label widths when animated; set to -0.5 to center it.
     */
    public float xOffset;

    /**
     * Label y offset in label heights when animated.
     */
    public float yOffset;

    /**
     * Whether the label sits at the offsets above instead of the least covering spot.
     */
    public boolean animated;

    /**
     * Whether the pointer blinks in to point at the target.
     */
    public boolean visible = true;

    /**
     * Make a non-animated instruction.
     */
    public Instruction()
    {
    }

    /**
     * Mark this instruction to be animated.
     * 
     * @param yOffset
     *            label y offset in label heights
     */
    public final Instruction withYOffset(float yOffset)
    {
        // Mutates this instance and returns it for chaining. withYOffset(0.3f) leaves animated
        // true, xOffset -0.5 and yOffset 0.3; the xOffset is the same for every animated
        // instruction.
        this.animated = true;
        this.xOffset = -0.5f;
        this.yOffset = yOffset;

        return this;
    }
}
