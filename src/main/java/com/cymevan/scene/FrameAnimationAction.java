/*
 * Action that steps an AnimatedSprite from startFrame toward endFrame in either direction, using
 * an interval of 1/30 of elapsed time. It finishes once endFrame is reached. On any other actor it
 * finishes at once, and b() clears elapsed so it can run again.
 */
package com.cymevan.scene;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class FrameAnimationAction extends Action {
    private final int startFrame;
    private final int endFrame;
    private final float interval = 1 / 30f;
    private float elapsed = 0;

    public FrameAnimationAction(int startFrame, int endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public final boolean a(float delta) {
        Actor actor = a_3;
        if (!(actor instanceof AnimatedSprite)) {
            return true;
        }

        AnimatedSprite sprite = (AnimatedSprite) actor;
        // The offset is taken before this delta is added, so each call shows the frame for the
        // time reached by earlier calls.
        int frameOffset = MathUtils.e(elapsed / interval);
        elapsed += delta;

        int frameIndex;
        // Descending ranges use max so the index never passes endFrame, e.g. 5 to 2 with offset 4
        // gives max(2, 1) = 2.
        if (startFrame <= endFrame) {
            frameIndex = Math.min(endFrame, startFrame + frameOffset);
        } else {
            frameIndex = Math.max(endFrame, startFrame - frameOffset);
        }
        sprite.setFrame(frameIndex);

        // Compares the computed index, not the sprite's stored one, so the action still ends if
        // setFrame adjusts the value.
        return frameIndex == endFrame;
    }

    @Override
    public final void b() {
        elapsed = 0;
    }
}
