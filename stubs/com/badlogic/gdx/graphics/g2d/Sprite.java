// Stand-in for libGDX Sprite: a region with a size and quarter turns.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public class Sprite extends TextureRegion {
    private final TextureRegion region;
    private float width;
    private float height;
    /** Quarter turns of the image within its bounds, clockwise positive. */
    public int quarterTurns;
    /** the tint it is drawn in, times the batch colour */
    public final Color color = new Color(1, 1, 1, 1);

    public Sprite(TextureRegion region) {
        super(region);
        this.region = region;
        width = region.q;
        height = region.r;
    }

    public Sprite(Sprite sprite) {
        this((TextureRegion) sprite.region);
        width = sprite.width;
        height = sprite.height;
        quarterTurns = sprite.quarterTurns;
        color.set(sprite.color);
    }

    /** rotate90: turns the image, not its bounds */
    public void a(boolean clockwise) {
        quarterTurns = (quarterTurns + (clockwise ? 1 : 3)) % 4;
    }

    /** getWidth */
    public float d() {
        return width;
    }

    /** getHeight */
    public float e() {
        return height;
    }

    @Override
    public String name() {
        return region.name();
    }
}
