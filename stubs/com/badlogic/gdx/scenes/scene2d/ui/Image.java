// Stands in for libGDX's Image: a drawable scaled into the image's bounds as its Scaling says and aligned there.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Widget {
    /** align */
    public int r;
    private Scaling scaling;
    private Drawable drawable;
    private float imageX, imageY, imageWidth, imageHeight;

    public Image(TextureRegion region) {
        this(new TextureRegionDrawable(region));
    }

    public Image(Texture texture) {
        this(new TextureRegionDrawable(new TextureRegion(texture)));
    }

    public Image(Drawable drawable) {
        this(drawable, Scaling.stretch);
    }

    public Image(Drawable drawable, Scaling scaling) {
        this(drawable, scaling, 1);
    }

    public Image(Drawable drawable, Scaling scaling, int align) {
        this.drawable = drawable;
        this.scaling = scaling;
        r = align;
        c(n(), o());
    }

    /** setScaling */
    public void a(Scaling scaling) {
        // Null is accepted here, unlike libGDX, which throws IllegalArgumentException for a null
        // scaling.
        this.scaling = scaling;
        invalidate();
    }

    void setDrawable(Drawable drawable) {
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
        if (scaling == Scaling.stretch || sourceWidth <= 0 || sourceHeight <= 0) {
            imageWidth = width;
            imageHeight = height;
        } else if (scaling == Scaling.fit) {
            float scale = Math.min(width / sourceWidth, height / sourceHeight);
            imageWidth = sourceWidth * scale;
            imageHeight = sourceHeight * scale;
        } else {
            imageWidth = sourceWidth;
            imageHeight = sourceHeight;
        }
        imageX = Table.alignOffset(width - imageWidth, r, 8, 16);
        imageY = Table.alignOffset(height - imageHeight, r, 4, 2);
    }

    /** draw: the drawable in the image's colour, scaled about the origin */
    @Override
    public void a(Batch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        if (drawable != null) {
            Color color = p_2;
            batch.a(color.r, color.g, color.b, color.a * parentAlpha);
            drawable.a(batch, g_2 + k_2 + (imageX - k_2) * m_2, h_2 + l_2 + (imageY - l_2) * n_2,
                    imageWidth * m_2, imageHeight * n_2);
        }
    }
}
