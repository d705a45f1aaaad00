package com.cymevan.computer;

import com.cymevan.Assets;
import com.cymevan.game.Player;
import com.cymevan.scene.ActorHelper;
import com.cymevan.scene.AnimatedSprite;

/**
 * Same shape as SpinSkipButton, but anchored at the layout center, and its sprite is created with
 * true where SpinSkipButton passes false.
 */
public final class PlanetButton extends MoveButtonBase {
    private final AnimatedSprite sprite;

    public PlanetButton(int id, Player player, BoardLayout layout, Assets assets, IntPredicate predicate) {
        super(id, new MoveButton(false, player, assets), layout.center(), predicate);
        this.sprite = createShadow(assets, layout, player, true);
        b(this.sprite);
    }

    @Override
    public final void invoke() {
        // The base callback runs before the sprite's.
        super.invoke();
        ActorHelper.runCallbackOrAct(this.sprite);
    }
}
