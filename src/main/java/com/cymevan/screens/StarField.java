/*
 * Animates ten Star objects that move in from outside towards the widget centre. Each frame
 * advances every star's progress, and a star restarts through reset once its progress passes 1.
 * Drawing offsets the batch matrix to the centre and computes each star's distance from that
 * point. Each star is drawn twice: once as the star texture and once as a stretched bleed texture
 * rotated to its direction.
 */
package com.cymevan.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymevan.Assets;

/**
 * This widget shows 10 stars which move from the outside of the widget towards
 * its center while they fade out.
 */
public final class StarField extends Actor {

    private final Matrix4 transform = new Matrix4();
    private final Matrix4 combined  = new Matrix4();

    /**
     * The constructor fills all ten slots, so the drawing loops never see a null.
     */
    private final Star[] stars = new Star[10];

    private final TextureRegion starTexture;
    private final TextureRegion bleedTexture;
    private final float starWidth;
    private final float starHeight;

    private final Color tint = new Color();

    public StarField(Assets assets) {
        for (int i = 0; i < 10; i++) {
            stars[i] = new Star(this);
        }

        starTexture = assets.getRegion("star");
        bleedTexture = assets.getRegion("star_bleed");
        starWidth = starTexture.q;
        starHeight = starTexture.r;
    }

    @Override
    public final void a(float delta) {
        for (Star star : stars) {
            // Progress grows by a third per second, so a star moves from 0 to 1 in about 3
            // seconds.
            star.progress += delta / 3.0f;
            if (star.progress > 1.0f) {
                star.reset();
            }
        }
    }

    @Override
    public final void a(Batch batch, float parentAlpha) {
        transform.a(batch.h());
        combined.a(batch.h());
        // Star targets are offsets from g_2 + i/2 and h_2 + j_2/2. The copy kept in transform is
        // handed back to the batch after the loop.
        combined.a(g_2 + i / 2.0f, h_2 + j_2 / 2.0f, 0.0f);
        batch.b(combined);

        for (Star star : stars) {
            float maxDistance = 0.5f * Vector2.a(star.field.i, star.field.j_2);
            float minDistance = 50.0f;
            // The distance is maxDistance minus (maxDistance - 50) * p * |p|. With maxDistance
            // 300, p = 0.5 gives 237.5 and p = 1 gives 50. A negative p such as -0.5 gives 362.5,
            // so a star still waiting to start sits further out.
            float distance = maxDistance - (maxDistance - minDistance) * star.progress * star.progress
               * Math.signum(star.progress);

            star.target.a(star.position).a(distance);

            // This grows as p to the fourth power: p = 0.5 gives 1.3125, and p = 1 gives 6.
            float bleedScale = 1.0f + 5.0f * star.progress * star.progress * star.progress * star.progress;

            tint.set(star.field.p_2).mul(star.color);
            tint.a *= parentAlpha;
            // The alpha fades over the last 74 units before the minimum distance and reaches 0 at
            // 50. It is then halved at p = 1 by the division below.
            tint.a *= Math.min(1.0f, (distance - minDistance) / 74.0f);
            tint.a /= 1.0f + star.progress;
            batch.a(tint);

            batch.a(star.field.starTexture, star.target.d - star.field.starWidth,
               star.target.e - star.field.starHeight, star.field.starWidth, star.field.starHeight,
               star.field.starWidth * 2.0f, star.field.starHeight * 2.0f, star.scale, star.scale, 0.0f);

            // The bleed alpha is three times the star alpha divided by bleedScale, capped at 1, so
            // the stretched glow thins as it widens.
            tint.a = Math.min(1.0f, tint.a * 3.0f / bleedScale);
            batch.a(tint);

            batch.a(star.field.bleedTexture, star.target.d - star.field.starWidth,
               star.target.e - star.field.starHeight, star.field.starWidth, star.field.starHeight,
               star.field.starWidth * 2.0f, star.field.starHeight * 2.0f, star.scale * bleedScale, star.scale,
               star.position.c());
        }

        batch.b(transform);
    }
}
