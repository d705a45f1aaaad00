/*
 * A round move button for a player's spin or skip, placed at the layout's mother ship position,
 * with a shadow sprite as a second child. Hits are decided by a fixed radius of 40 rather than by
 * the children's bounds. invoke runs the base behaviour and then the shadow's. drawDebugBounds
 * draws the same radius as a 20-segment polygon, either as an outline of line pairs or as a filled
 * fan of triangles.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymevan.Assets;
import com.cymevan.game.Player;
import com.cymevan.scene.ActorHelper;
import com.cymevan.scene.AnimatedSprite;

public final class SpinSkipButton extends MoveButtonBase {
    /**
     * Kept so that invoke can pass the same shadow to ActorHelper.runCallbackOrAct.
     */
    private final AnimatedSprite sprite;

    /**
     * The button sits at the mother ship position for this player.
     */
    public SpinSkipButton(int id, Player player, BoardLayout layout, Assets assets, IntPredicate predicate) {
        // The id and predicate go to MoveButtonBase unchanged; the face is a MoveButton built from
        // the "move_button" name.
        super(id, new MoveButton("move_button", player, assets), layout.motherShipPosition(player), predicate);
        this.sprite = createShadow(assets, layout, player, false);
        b(this.sprite);
    }

    @Override
    public final Actor hit(float x, float y, boolean touchable) {
        // The 40 here matches the radius drawDebugBounds draws, so touches are accepted inside the drawn
        // circle.
        if (Vector2.a(x, y) <= 40.0f) {
            // Only this actor is ever returned, never the shadow child, and touchable is not read,
            // so the answer depends on x and y alone.
            return this;
        }
        return null;
    }

    @Override
    public final void invoke() {
        // The base behaviour runs before the shadow is handled.
        super.invoke();
        ActorHelper.runCallbackOrAct(this.sprite);
    }

    @Override
    public final void drawDebugBounds(ShapeRenderer shape) {
        // Circle of radius 40 around the button's position, as outline or filled fan
        int i = 0;
        float x = this.g_2;
        float y = this.h_2;
        // 6 * cbrt(40) ≈ 20.5, which truncates to 20 segments, each step 2π/20 ≈ 0.314.
        int segments = Math.max(1, (int) (6.0f * (float) Math.cbrt(40.0)));
        if (segments <= 0) {
            throw new IllegalArgumentException("segments must be > 0.");
        }
        float color = shape.e.toFloatBits();
        float angle = 6.2831855f / segments;
        float cos = MathUtils.b(angle);
        float sin = MathUtils.a(angle);
        // Line mode draws the rim only; every other shape type falls through to the filled branch.
        if (shape.f == ShapeRenderer.ShapeType.Line) {
            // Line mode emits one vertex pair per segment plus one closing pair: 20*2 + 2 = 42.
            shape.a(ShapeRenderer.ShapeType.Line, ShapeRenderer.ShapeType.Filled, segments * 2 + 2);
            // Both branches start at angle 0, the point (40, 0) relative to the centre.
            float cy = 0.0f;
            float cx = 40.0f;
            while (i < segments) {
                shape.a.a(color);
                shape.a.a(x + cx, y + cy);
                // Turns (cx, cy) by one step using the cos/sin pair, so the points march around
                // the circle without calling the trig functions again.
                float nextX = cos * cx - sin * cy;
                cy = cy * cos + cx * sin;
                shape.a.a(color);
                shape.a.a(x + nextX, y + cy);
                i++;
                cx = nextX;
            }
            shape.a.a(color);
            shape.a.a(cx + x, cy + y);
        } else {
            shape.a(ShapeRenderer.ShapeType.Line, ShapeRenderer.ShapeType.Filled, segments * 3 + 3);
            // The filled fan runs one triangle short in the loop, and the triangle after the loop
            // closes it.
            segments--;
            float cy = 0.0f;
            float cx = 40.0f;
            // With 20 segments the count is now 19, so the loop emits 19 triangles of three
            // vertices each (57). The three vertices after the loop make the 20th triangle:
            // centre, last accumulated point and exact start.
            while (i < segments) {
                shape.a.a(color);
                shape.a.a(x, y);
                shape.a.a(color);
                shape.a.a(x + cx, y + cy);
                float nextX = cos * cx - sin * cy;
                cy = cy * cos + cx * sin;
                shape.a.a(color);
                shape.a.a(x + nextX, y + cy);
                i++;
                cx = nextX;
            }
            shape.a.a(color);
            shape.a.a(x, y);
            shape.a.a(color);
            shape.a.a(cx + x, cy + y);
        }
        // The last vertex is written at exactly (x + 40, y) rather than the accumulated point, so
        // rounding drift cannot leave a gap where the circle closes.
        shape.a.a(color);
        shape.a.a(x + 40.0f, 0.0f + y);
    }
}
