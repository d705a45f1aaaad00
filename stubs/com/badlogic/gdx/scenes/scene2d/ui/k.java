// Stands in for libGDX's Image (obfuscated scene2d.ui.k): a drawable scaled into the image's bounds as its Scaling says and aligned there.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.utils.bf;

public class k extends Widget {
    /** align */
    public int r;
    private bf scaling;
    private com.badlogic.gdx.scenes.scene2d.b.i drawable;
    private float imageX, imageY, imageWidth, imageHeight;

    public k(ae region) {
        this(new com.badlogic.gdx.scenes.scene2d.b.r(region));
    }

    public k(com.badlogic.gdx.graphics.r texture) {
        this(new com.badlogic.gdx.scenes.scene2d.b.r(new ae(texture)));
    }

    public k(com.badlogic.gdx.scenes.scene2d.b.i drawable) {
        this(drawable, bf.stretch);
    }

    public k(com.badlogic.gdx.scenes.scene2d.b.i drawable, bf scaling) {
        this(drawable, scaling, 1);
    }

    public k(com.badlogic.gdx.scenes.scene2d.b.i drawable, bf scaling, int align) {
        this.drawable = drawable;
        this.scaling = scaling;
        r = align;
        c(n(), o());
    }

    /** setScaling */
    public void a(bf scaling) {
        this.scaling = scaling;
        invalidate();
    }

    void setDrawable(com.badlogic.gdx.scenes.scene2d.b.i drawable) {
        if (this.drawable != drawable) {
            this.drawable = drawable;
            invalidateHierarchy();
        }
    }

    @Override
    public float n() {
        return drawable == null ? 0 : drawable.e();
    }

    @Override
    public float o() {
        return drawable == null ? 0 : drawable.f();
    }

    @Override
    public void layout() {
        float width = getWidth();
        float height = getHeight();
        float sourceWidth = n();
        float sourceHeight = o();
        if (scaling == bf.stretch || sourceWidth <= 0 || sourceHeight <= 0) {
            imageWidth = width;
            imageHeight = height;
        } else if (scaling == bf.fit) {
            float scale = Math.min(width / sourceWidth, height / sourceHeight);
            imageWidth = sourceWidth * scale;
            imageHeight = sourceHeight * scale;
        } else {
            imageWidth = sourceWidth;
            imageHeight = sourceHeight;
        }
        imageX = w.alignOffset(width - imageWidth, r, 8, 16);
        imageY = w.alignOffset(height - imageHeight, r, 4, 2);
    }

    /** draw: the drawable in the image's colour, scaled about the origin */
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        if (drawable != null) {
            Color color = p_2;
            batch.a(color.r, color.g, color.b, color.a * parentAlpha);
            drawable.a(batch, g_2 + k_2 + (imageX - k_2) * m_2, h_2 + l_2 + (imageY - l_2) * n_2,
                    imageWidth * m_2, imageHeight * n_2);
        }
    }
}
