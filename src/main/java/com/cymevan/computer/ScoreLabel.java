/*
 * A label showing one player's score in the player's primary color, positioned by a
 * LabelFollowAction. setValue turns the score from Standings into text. When b(s) returns false it
 * applies the text, and if celebrate is also set it resets p_2.a to 0 and queues an action with
 * 0.6 and 0.25.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cymevan.Assets;
import com.cymevan.game.Player;
import com.cymevan.game.Standings;

public final class ScoreLabel extends Label {
    private final Player planet;

    public ScoreLabel(Assets levelSettings, Player planet, BoardLayout screenMapper) {
        super("", levelSettings.getSkin(), "large");
        this.planet = planet;
        a(new Color(planet.primaryColor));
        p_2.a = 0.6f;
        c(300.0f, o());
        c(1);
        d(1);
        a(new LabelFollowAction(this, screenMapper, planet));
    }

    public final void setValue(Standings state, boolean celebrate) {
        String s = Integer.toString(state.scoreOf(this.planet));
        if (!b(s)) {
            a(s);
            if (celebrate) {
                p_2.a = 0.0f;
                a(Actions.c(0.6f, 0.25f, Interpolation.q));
            }
        }
    }
}
