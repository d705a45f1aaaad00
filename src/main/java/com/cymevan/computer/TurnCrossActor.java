package com.cymevan.computer;

import com.badlogic.gdx.math.Vector2;
import com.cymevan.Assets;
import com.cymevan.game.Spinner;
import com.cymevan.scene.AnimatedSprite;

public final class TurnCrossActor extends AnimatedSprite {
    private final Spinner turnCross;

    /**
     * Placed at the layout's group center for this spinner.
     */
    public TurnCrossActor(Assets levelSettings, Spinner turnCross, BoardLayout screenMapper) {
        super(levelSettings.getRegion("03_Drehkreuz"));
        this.turnCross = turnCross;
        c(1);
        Vector2 center = screenMapper.groupCenter(turnCross);
        a(center.d, center.e);
    }
}
