package com.cymevan.computer;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.cymevan.Assets;
import com.cymevan.scene.AnimatedSprite;

public final class InstructionPointer extends Group {
    // Subcomponents: an "arrow" that points, a "line" that connects,
    // and an "anchor" at the other end of the line.
    private final AnimatedSprite arrow;
    private final AnimatedSprite line;
    private final AnimatedSprite anchor;

    /**
     * Constructs an InstructionPointer, creating its child components.
     *
     * @param assets the Assets provider for loading textures
     */
    public InstructionPointer(Assets assets) {
        // Create "anchor" sprite
        anchor = new AnimatedSprite(assets.getRegion("instruction_anchor"));
        anchor.c(1);
        b(anchor);

        // Create "line" sprite
        line = new AnimatedSprite(assets.getRegion("instruction_line"));
        line.d(0f, line.j_2 / 2f);
        b(line);

        // Create "arrow" sprite
        arrow = new AnimatedSprite(assets.getRegion("instruction_arrow"));
        arrow.d(arrow.i, arrow.j_2 / 2f);
        b(arrow);

        // Initialize with a zero offset
        pointAt(0, 0);
    }

    /**
     * Points the arrow along (dx, dy): the anchor and line start at (-dx, -dy)
     * and the line reaches up to the arrow.
     *
     * @param dx the x component of the pointing vector
     * @param dy the y component of the pointing vector
     */
    public final void pointAt(final float dx, final float dy) {
        final float dist = Vector2.a(dx, dy);
        // 57.295776 is 180/π and turns the radian angle, taken with the (dy, dx) argument order,
        // into degrees.
        final float degrees = 57.295776F * MathUtils.a(
                dy,
                dx
        );

        // Anchor and line share a start and a rotation, so the line always runs out from the
        // anchor.
        anchor.a(-dx, -dy);
        anchor.g(degrees);

        line.a(-dx, -dy);
        line.g(degrees);
        // The line stops half of arrow.i short of the tip. It is clamped at 0 so a short distance
        // never gives a negative length.
        line.d(Math.max(0f, dist - (arrow.i / 2f)));

        arrow.g(degrees);
    }
}
