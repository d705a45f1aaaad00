/*
 * Scene group for one game piece. It starts at the piece's board cell, shows an AnimatedSprite
 * whose regions are chosen by piece type and player label, and adds an ActionSequence as one of
 * its actions. Movable pieces and asteroids get a back-and-forth frame animation with
 * RandomScaleAction steps, and every sprite gets an AnimatedValueAction tied to the layout and
 * player. OrbitAction writes the depth that getDepth reports, and findOrbitAction locates that
 * action among the group's actions.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.cymevan.Assets;
import com.cymevan.game.Piece;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;
import com.cymevan.scene.ActionSequence;
import com.cymevan.scene.AnimatedSprite;
import com.cymevan.scene.FrameAnimationAction;
import com.cymevan.scene.RandomScaleAction;
import com.cymevan.scene.Rotatable;

public final class PieceActor extends Group implements Rotatable {
    final Piece piece;
    final AnimatedSprite sprite;
    final ActionSequence actionQueue;

    public PieceActor(Assets assets, Piece piece, BoardLayout layout) {
        this.piece = piece;
        // shipPosition throws unless the piece currently occupies a space, so an actor can only be
        // built for a piece on the board.
        Vector2 position = layout.shipPosition(piece);
        a(position.d, position.e);
        TextureRegion[] regions;
        PieceType type = piece.type;
        Player player = piece.player;
        String pieceString;
        // Ships use a region set chosen by player.label, asteroids share one set for all players,
        // and any other type throws.
        switch (type) {
            case MOTHER_SHIP:
                pieceString = "05_Alien_Boss_" + player.label;
                regions = assets.getRegions(pieceString);
                break;
            case ESCORT_SHIP:
                pieceString = "05_Alien_" + player.label;
                regions = assets.getRegions(pieceString);
                break;
            case ASTEROID:
                pieceString = "05_Serum";
                regions = assets.getRegions(pieceString);
                break;
            default:
                throw new IllegalArgumentException("unknown piece type " + type);
        }
        sprite = new AnimatedSprite(regions);
        sprite.c(1);
        b(sprite);
        actionQueue = new ActionSequence();
        a(actionQueue);
        // Movable types are checked first, so the asteroid branch runs only for a non-movable
        // ASTEROID.
        if (piece.type.movable) {
            RandomScaleAction startDelay = new RandomScaleAction(0, 7.5f);
            // Movable pieces use every frame: with 6 regions they run from 0 to 5 and then from 4
            // back to 0, so the last frame is not repeated, followed by a RandomScaleAction
            // between 5f and 10f.
            int max = sprite.regions.length - 1;
            FrameAnimationAction forward = new FrameAnimationAction(0, max);
            int backStart = sprite.regions.length - 2;

            sprite.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                            startDelay,
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
									forward,
									new FrameAnimationAction(backStart, 0),
									new RandomScaleAction(5f,10f)
                        )))
                    )
            );
        }else if (piece.type == PieceType.ASTEROID) {
            sprite.setFrame(0);
            RandomScaleAction startDelay = new RandomScaleAction(0, 7.5f);
            // Asteroids leave out the last region: with 6 regions they run from 0 to 4 and from 3
            // back to 0, after first being set to frame 0.
            int max = sprite.regions.length - 2;
            FrameAnimationAction forward = new FrameAnimationAction(0, max);
            int backStart = sprite.regions.length - 3;
            sprite.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                            startDelay,
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
									forward,
									new FrameAnimationAction(backStart, 0),
									new RandomScaleAction(5f,10f)
                            )))
                    )
            );
        }
        // Added for every piece type, including types that get no frame animation.
        sprite.a(new AnimatedValueAction(layout, player));
    }

    /**
     * Returns the depth that OrbitAction writes each frame. It stays 0 until an orbit has run.
     */
    @Override
    public final float getDepth() {
        return depth;
    }

    float depth;

    /**
     * Returns the first OrbitAction among this group's c_3 actions, or null when none is attached,
     * so callers must handle null.
     */
    public final OrbitAction findOrbitAction() {
        for (Action action : (Iterable<Action>) c_3) {
            if (action instanceof OrbitAction) {
                return (OrbitAction) action;
            }
        }
        return null;
    }
}
