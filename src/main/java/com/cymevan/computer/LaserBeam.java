/*
 * A sprite set at the bottom anchor the layout gives for a player and aimed at one ship. Each draw
 * measures the vector from the beam's position to the ship's position. It feeds values from that
 * vector, and from the ship's sprite size and scale, to the sprite before drawing, so the beam
 * tracks the ship as it moves. The two static factories return action sequences, the first of
 * which starts with a RECOVER sound.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymevan.Assets;
import com.cymevan.SoundEffect;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;
import com.cymevan.scene.AnimatedSprite;
import com.cymevan.screens.DelayedSoundAction;

public final class LaserBeam extends AnimatedSprite {
    private final Vector2 position = new Vector2();
    private final PieceActor ship;

    public LaserBeam(Player player, PieceActor ship, BoardLayout layout, Assets assets) {
        super(assets.getRegion("Leitstrahl_1500x10_Pixel"));
        this.ship = ship;
        this.srcBlend = 770;
        this.dstBlend = 1;
        a(new Color(player.secondaryColor));
        super.c(17);
        Vector2 anchor = layout.bottomAnchorFor(player);
        a(anchor.d, anchor.e);
        super.e(0.0f, 0.1f);
    }

    public static Action createBlinkAction() {
        return Actions.a(new DelayedSoundAction(SoundEffect.RECOVER), Actions.b(Actions.b(1.0f, 0.0f, 0.5f, Interpolation.e), Actions.a(Actions.a(0.25f), Actions.b(0.0f, 1.0f, 0.25f, Interpolation.j))));
    }

    public static Action createFadeAction() {
        return Actions.a(Actions.a(0.5f), Actions.a(0.5f, Interpolation.j), Actions.a());
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // position is reused as scratch space: after these three lines it holds the ship's
        // position minus the beam's own.
        Vector2 diff = this.position.b(this.ship.g_2, this.ship.h_2);
        diff.d -= this.g_2;
        diff.e -= this.h_2;
        g(this.position.c() + 180.0f);
        // The gap is -23 for most pieces and -7 for asteroids, added to the smaller of sprite.i
        // and sprite.j_2 and scaled by the smaller scale. For example, a non-asteroid with sides
        // 60 and 80 at scale 0.5 gives (-23 + 60) × 0.5 = 18.5.
        super.e(((this.ship.piece.type != PieceType.ASTEROID ? -23.0f : -7.0f) + Math.min(this.ship.sprite.i, this.ship.sprite.j_2)) * Math.min(this.ship.m_2, this.ship.n_2));
        d(this.position.b());
        super.c(17);
        super.draw(batch, parentAlpha);
    }
}
