/*
 * A sprite for one Spinner, built from a fixed region and placed once, at construction, at the
 * center the layout gives for that spinner's group.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Vector2;
import com.cymevan.Assets;
import com.cymevan.game.Spinner;
import com.cymevan.scene.AnimatedSprite;

public final class TurnCrossActor extends AnimatedSprite {
    private final Spinner turnCross;

    public TurnCrossActor(Assets assets, Spinner turnCross, BoardLayout layout) {
        super(assets.getRegion("03_Drehkreuz"));
        this.turnCross = turnCross;
        c(1);
        Vector2 center = layout.groupCenter(turnCross);
        a(center.d, center.e);
    }
}
