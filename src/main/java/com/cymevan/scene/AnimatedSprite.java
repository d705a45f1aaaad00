/*
 * Actor that draws one region from a fixed frame array with its own blend factors. Drawing takes
 * the colour in p_2 and scales its a by parentAlpha, skipping the draw when the result is 0.
 * Otherwise it swaps in srcBlend and dstBlend, draws regions[frameIndex] and restores the batch's
 * previous pair. The hit test returns this actor for points inside its offset box.
 */
package com.cymevan.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.cymevan.game.Validate;

public class AnimatedSprite extends Actor {
    /**
     * Static scratch colour shared by every instance and reused on each draw instead of allocating
     * a new one.
     */
    private static final Color tempColor = new Color();

    /**
     * Used directly as the array index when drawing; setFrame bounds the value, but direct writes
     * are used as given.
     */
    public int frameIndex;
    public int srcBlend = 770;
    public int dstBlend = 771;
    public final TextureRegion[] regions;

    public AnimatedSprite(TextureRegion region) {
        this(new TextureRegion[]{region});
    }

    public AnimatedSprite(TextureRegion[] regions) {
        // An empty array is rejected because the constructor reads regions[0] and setFrame's upper
        // bound would be -1.
        Validate.requireTrue(regions.length > 0);

        this.regions = regions;
        c(regions[0].q, regions[0].r);
    }

    @Override
    public final Actor a(float x, float y, boolean touchable) {
        if (touchable && d_3 != Touchable.a) {
            return null;
        }

        // Axis-aligned bounds check, offset by the origin.
        if (x >= -k_2
                && x < i - k_2
                && y >= -l_2
                && y < j_2 - l_2) {
            return this;
        } else {
            return null;
        }
    }

    @Override
    public void a(Batch batch, float parentAlpha) {
        tempColor.set(p_2);
        tempColor.a *= parentAlpha;
        // Returning here also skips the blend change, so a fully transparent sprite leaves the
        // batch untouched.
        if (tempColor.a == 0) {
            return;
        }

        batch.a(tempColor);

        // The previous factors are saved so the batch is restored for whatever is drawn next.
        int prevSrc = batch.f();
        int prevDst = batch.g();
        batch.a(srcBlend, dstBlend);

        batch.a(regions[frameIndex],
                g_2 - k_2,
                h_2 - l_2,
                k_2, l_2,
                i, j_2,
                m_2,
                n_2,
                o_2);

        batch.a(prevSrc, prevDst);
    }

    public final void setFrame(int index) {
        frameIndex = MathUtils.a(index, 0, regions.length - 1);
    }
}
