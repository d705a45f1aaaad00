/*
 * Sprite built from a named region and a copy of the player's secondary color, with scene2d
 * actions added for pulsing and flashing. flash also creates an extra sprite from the current
 * frame and adds it to b when b is not null.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.cymevan.Assets;
import com.cymevan.game.Player;
import com.cymevan.scene.AnimatedSprite;

public class HighlightActor extends AnimatedSprite {
    private final Color color;

    public HighlightActor(String regionName, Player player, Assets assets) {
        super(assets.getRegion(regionName));
        c(1);
        color = new Color(player.secondaryColor);
        a(color);
    }

    public void pulse(boolean withPunch) {
        // A punch doubles the duration from 0.25 to 0.5 and adds a second action built from 1.2f,
        // 1.2f over the same duration.
        float duration = withPunch ? 0.5f : 0.25f;
        a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(duration, Interpolation.q),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a()));
        if (withPunch) {
            a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.2f, 1.2f, duration, Interpolation.q));
        }
    }

    public final void flash() {
        // Passes Color.WHITE, the stored color, Color.WHITE and the stored color in that order,
        // with 0.05f entries between them, so the sequence ends on the stored color.
        a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
					com.badlogic.gdx.scenes.scene2d.actions.Actions.a(Color.WHITE),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.05f),
					com.badlogic.gdx.scenes.scene2d.actions.Actions.a(color),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.05f),
					com.badlogic.gdx.scenes.scene2d.actions.Actions.a(Color.WHITE),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.05f),
					com.badlogic.gdx.scenes.scene2d.actions.Actions.a(color)
                )
        );
        // Without b there is nowhere to add the extra sprite, and the b.b call below would throw a
        // NullPointerException.
        if (b == null) {
            return;
        }
        // The extra sprite takes the current frame from regions[frameIndex], this actor's g_2 and
        // h_2, and 3.0f for e, then gets its own action built from m_2, n_2 and 0.5f.
        AnimatedSprite sprite = new AnimatedSprite(regions[frameIndex]);
        sprite.c(1);
        sprite.a(g_2, h_2);
        sprite.e(3.0f, 3.0f);
        sprite.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
						com.badlogic.gdx.scenes.scene2d.actions.Actions.a(m_2, n_2, 0.5f, Interpolation.q),
						com.badlogic.gdx.scenes.scene2d.actions.Actions.a()
                )
        );
        b.b(sprite);
    }
}
