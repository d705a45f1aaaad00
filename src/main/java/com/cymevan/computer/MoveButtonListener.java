/*
 * Click listener for one move button: each click tests the move index with the predicate and arms
 * the owner only when the test passes, so a failed test leaves armed as it was.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MoveButtonListener extends ClickListener {
    final int index;
    final IntPredicate predicate;
    final MoveButtonBase owner;

    MoveButtonListener(final MoveButtonBase owner, final IntPredicate predicate, final int index) {
        this.owner = owner;
        this.predicate = predicate;
        this.index = index;
    }

    @Override
    public final void a(final InputEvent event) {
        if (predicate.test(index)) {
            owner.armed = true;
        }
    }
}
