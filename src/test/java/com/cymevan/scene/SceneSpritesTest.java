/*
 * Checks drawing and hit testing of the scene sprites against a SpriteBatch whose lastFrame lists
 * what was drawn. drawn reads back the names of the drawn regions in order. That order shows how
 * SortedGroup sorts its children and where an AnimatedSprite lands. Other tests step a
 * FrameAnimationAction and read OrientationViewport's sizes for portrait, landscape and square
 * screens.
 */
package com.cymevan.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import org.junit.Test;

public class SceneSpritesTest {
    private static TextureRegion region(String name, int width, int height) {
        return new TextureRegion(new Texture(name, width, height));
    }

    /**
     * getDepth returns radius, so changing radius after the planet is added changes its place in
     * the next draw.
     */
    private static final class Planet extends AnimatedSprite implements Rotatable {
        float radius;

        Planet(String name, float radius) {
            super(region(name, 10, 10));
            this.radius = radius;
        }

        @Override
        public float getDepth() {
            return radius;
        }
    }

    /**
     * The draw sits between batch.a() and batch.b(). The result joins the name of each Drawn entry
     * in lastFrame, which is one letter per sprite here.
     */
    private static String drawn(SpriteBatch batch, Group group) {
        batch.a();
        group.draw(batch, 1);
        batch.b();
        StringBuilder names = new StringBuilder();
        for (SpriteBatch.Drawn each : batch.lastFrame) {
            names.append(each.name);
        }
        return names.toString();
    }

    @Test
    public void sortedGroupDrawsChildrenByRotationOrder() {
        SortedGroup group = new SortedGroup();
        Planet far = new Planet("C", 30);
        group.b(far);
        group.b(new Planet("A", -5));
        group.b(new AnimatedSprite(region("B", 10, 10)));
        SpriteBatch batch = new SpriteBatch(10);
        // Depths -5 and 30 put A first and C last, and B, which has no getDepth of its own, falls
        // between them.
        assertEquals("ABC", drawn(batch, group));
        far.radius = -10;
        // Dropping C's radius to -10 puts it ahead of A's -5 without re-adding it, giving CAB.
        assertEquals("CAB", drawn(batch, group));
    }

    @Test
    public void frameAnimationStepsToItsLastFrameAndFinishes() {
        AnimatedSprite sprite = new AnimatedSprite(new TextureRegion[]{region("0", 8, 8), region("1", 8, 8), region("2", 8, 8), region("3", 8, 8)});
        // Over four frames, the frame index reads 3, 2, 1, 0 on successive 0.04 steps and then
        // stays at 0.
        sprite.a(new FrameAnimationAction(3, 0));
        StringBuilder frames = new StringBuilder();
        for (int step = 0; step < 5; step++) {
            sprite.a(0.04f);
            frames.append(sprite.frameIndex);
        }
        assertEquals("32100", frames.toString());
        assertEquals(0, sprite.c_3.b);
    }

    @Test
    public void spriteIsHitWhereItsRegionIsDrawn() {
        Group group = new Group();
        AnimatedSprite sprite = new AnimatedSprite(region("ship", 40, 20));
        sprite.c(1);
        sprite.a(100, 50);
        group.b(sprite);
        SpriteBatch batch = new SpriteBatch(10);
        drawn(batch, group);
        SpriteBatch.Drawn place = batch.lastFrame.get(0);
        // The batch records x 100 and y 50 for the 40-wide region.
        assertEquals(100, place.x, 0.01f);
        assertEquals(50, place.y, 0.01f);
        assertEquals(40, place.width, 0.01f);

        // Hits fall within 20 of x and 10 of y: 81 and 119 hit, 121 misses; 41 hits and 39 misses.
        assertSame(sprite, group.hit(81, 41, true));
        assertSame(sprite, group.hit(119, 59, true));
        assertNull(group.hit(121, 50, true));
        assertNull(group.hit(100, 39, true));
        // After this assignment, a hit that respects touchability (true) misses at the centre,
        // while one with false still finds the sprite.
        sprite.d_3 = Touchable.b;
        assertNull(group.hit(100, 50, true));
        assertSame(sprite, group.hit(100, 50, false));
    }

    @Test
    public void viewportKeepsTheShortSideAndExtendsTheLongOne() {
        OrientationViewport viewport = new OrientationViewport();
        // Portrait 1080 by 1920 keeps both sides. Landscape 2560 by 1440 maps the short side to
        // 1080 and scales the long side with it: 2560 × 1080 / 1440 = 1920.
        viewport.a(1080, 1920, true);
        assertEquals(1080, viewport.d, 0.5f);
        assertEquals(1920, viewport.e, 0.5f);
        viewport.a(2560, 1440, true);
        assertEquals(1920, viewport.d, 0.5f);
        assertEquals(1080, viewport.e, 0.5f);
        // A square screen gives 1445 on both sides, not 1080, within a tolerance of 1.
        viewport.a(1000, 1000, true);
        assertEquals(1445, viewport.d, 1f);
        assertEquals(1445, viewport.e, 1f);
    }
}
