// Stand-in for libGDX Sprite (obfuscated name): a region with a size and quarter turns.
package com.badlogic.gdx.graphics.g2d;

public class v extends ae {
    private final ae region;
    private float width;
    private float height;
    /** Quarter turns of the image within its bounds, clockwise positive. */
    public int quarterTurns;

    public v(ae region) {
        super(region);
        this.region = region;
        width = region.q;
        height = region.r;
    }

    public v(v sprite) {
        this((ae) sprite.region);
        width = sprite.width;
        height = sprite.height;
        quarterTurns = sprite.quarterTurns;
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
