// Stand-in for libGDX SpriteBatch: rasterises nothing, keeps what the last frame drew.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class SpriteBatch implements Batch {
    /** One drawn region or text, in world coordinates: (x, y) is its centre for regions and its start for text. */
    public static final class Drawn {
        public final String name;
        public final String text;
        public final float x;
        public final float y;
        public final float width;
        public final float height;
        public final float rotation;
        public final Color color;

        Drawn(String name, String text, float x, float y, float width, float height, float rotation, Color color) {
            this.name = name;
            this.text = text;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.color = new Color().set(color);
        }

        @Override
        public String toString() {
            String where = String.format(" at %.0f,%.0f", x, y);
            String colour = " #" + color;
            if (text != null) {
                return "text \"" + text + "\"" + where + colour;
            }
            return name + where + String.format(" size %.0fx%.0f", width, height)
                    + (rotation != 0 ? String.format(" rot %.0f", rotation) : "") + colour;
        }
    }

    /** What the last finished frame drew, in drawing order. */
    public List<Drawn> lastFrame = new ArrayList<>();
    private List<Drawn> frame;
    private final Matrix4 projection = new Matrix4();
    private final Matrix4 transform = new Matrix4();
    private final Color color = new Color(1, 1, 1, 1);
    private int blendSrc = 770;
    private int blendDst = 771;

    /**
     * size is ignored in this stub; libGDX's SpriteBatch builds a mesh for that many sprites and
     * throws for more than 8191.
     */
    public SpriteBatch(int size) {
    }

    @Override
    public void a() {
        if (frame != null) {
            throw new IllegalStateException("SpriteBatch.end must be called before begin.");
        }
        frame = new ArrayList<>();
    }

    @Override
    public void b() {
        if (frame == null) {
            throw new IllegalStateException("SpriteBatch.begin must be called before end.");
        }
        lastFrame = frame;
        frame = null;
    }

    @Override
    public void a(Matrix4 projection) {
        this.projection.a(projection);
    }

    @Override
    public void b(Matrix4 transform) {
        this.transform.a(transform);
    }

    @Override
    public Matrix4 h() {
        return transform;
    }

    @Override
    public void a(Color tint) {
        color.set(tint);
    }

    @Override
    public void a(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public int f() {
        return blendSrc;
    }

    @Override
    public int g() {
        return blendDst;
    }

    @Override
    public void a(int srcFunc, int dstFunc) {
        blendSrc = srcFunc;
        blendDst = dstFunc;
    }

    /**
     * libGDX's SpriteBatch writes four vertices per region into its buffer and flushes them to the
     * GPU; this stub only records one Drawn per call, so nothing is ever rendered.
     */
    @Override
    public void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                  float scaleX, float scaleY, float rotation) {
        // The centre of the drawn box, scaled and rotated about the origin, then through the transform.
        double radians = Math.toRadians(rotation);
        float cx = (width / 2 - originX) * scaleX;
        float cy = (height / 2 - originY) * scaleY;
        float localX = x + originX + cx * (float) Math.cos(radians) - cy * (float) Math.sin(radians);
        float localY = y + originY + cx * (float) Math.sin(radians) + cy * (float) Math.cos(radians);
        float[] m = transform.val;
        float scale = (float) Math.sqrt(m[0] * m[0] + m[1] * m[1]);
        float turn = (float) Math.toDegrees(Math.atan2(m[1], m[0]));
        add(new Drawn(region.name(), null, transform.mapX(localX, localY), transform.mapY(localX, localY),
                Math.abs(width * scaleX * scale), Math.abs(height * scaleY * scale), rotation + turn, color));
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        a(region, x, y, 0, 0, width, height, 1, 1, 0);
    }

    /**
     * libGDX's SpriteBatch has no text method, since BitmapFont draws text there as glyph regions;
     * here one Drawn keeps the whole string, its mapped start point and the current colour.
     */
    @Override
    public void drawText(CharSequence text, float x, float y) {
        add(new Drawn(null, text.toString(), transform.mapX(x, y), transform.mapY(x, y), 0, 0, 0, color));
    }

    /** dispose: no GPU buffer or shader is held, so nothing is freed. */
    @Override
    public void dispose() {
    }

    private void add(Drawn drawn) {
        if (frame == null) {
            throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        }
        frame.add(drawn);
    }

    /** The last frame as text, one drawn thing per line. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Drawn drawn : lastFrame) {
            text.append(drawn).append('\n');
        }
        return text.toString();
    }
}
