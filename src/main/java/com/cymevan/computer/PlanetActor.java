/*
 * Group placed at a player's anchor that layers a halo sprite under the planet sprite and adds an
 * orbitGroup for child actors. The orbitGroup's action follows the layout's rotation for that
 * player on every call. setHighlighted starts or stops a repeating action on the halo.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.cymevan.Assets;
import com.cymevan.game.Player;
import com.cymevan.scene.ActorTweens;
import com.cymevan.scene.AnimatedSprite;

public final class PlanetActor extends Group {
    final Group orbitGroup;
    private final AnimatedSprite halo;
    private RepeatAction pulseAction;
    private boolean highlighted;
    public PlanetActor(Assets assets, Player player, BoardLayout layout) {
        Vector2 position = layout.anchorFor(player);
        a(position.d, position.e);
        halo = new AnimatedSprite(assets.getRegions("planet_halo"));
        halo.c(1);
        halo.f(2);
        // The halo's p_2.a starts at 0.2f, the same value the pulse sequence ends each cycle on.
        halo.p_2.a = 0.2f;
        b(halo);

        AnimatedSprite planetSprite = new AnimatedSprite(assets.getRegion("03_Planet_" + player.label));
        planetSprite.c(1);
        b(planetSprite);

        orbitGroup = new Group();
        orbitGroup.a(new Action() {
            @Override
            public final boolean a(float delta) {
                // rotationFor is read on every call rather than once, so a change in the flipped()
                // state reaches the orbitGroup without rebuilding it.
                float rotation = layout.rotationFor(player);
                ActorTweens.addFadeTarget(a_3, rotation, Interpolation.F);
                return false;
            }
        });
        b(orbitGroup);
    }

    public final void setHighlighted(boolean highlighted) {
        // Only changes take effect; because highlighted starts false, the else branch is reached
        // only after a true call, so pulseAction is set there.
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            if (highlighted) {
                // Each cycle passes 0.8f and then 0.2f to Actions.c, over 0.5f each.
                SequenceAction pulseSequence = com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.c(0.8f, 0.5f, Interpolation.o),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.c(0.2f, 0.5f, Interpolation.o));
                RepeatAction repeatAction = (RepeatAction) com.badlogic.gdx.scenes.scene2d.actions.Actions.a(RepeatAction.class);
                repeatAction.d = -1; // means repeat forever
                repeatAction.a(pulseSequence);
                pulseAction = repeatAction;
                halo.a(pulseAction);
            } else {
                // The stored RepeatAction has f set to true instead of being removed, and the next
                // highlight builds a new one.
                pulseAction.f = true;
            }
        }
    }
}
