package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Piece;

import java.util.Iterator;

final class BoardEventListener implements EventListener {
    final GameBoardGroup board;

    BoardEventListener(GameBoardGroup board) {
        this.board = board;
    }

    /**
     * Always returns false, so no event is reported as handled.
     */
    @Override
    public final boolean handle(Event event) {
        if (event instanceof ShipSelectedEvent) {
            Piece piece = ((ShipSelectedEvent) event).piece;
            this.board.resetShips();
            Iterator<Integer> it = this.board.rescueMoves.iterator();
            while (it.hasNext()) {
                int p = it.next().intValue();
                Piece p2 = MoveCodes.decodePiece(p, this.board.board);
                // Pieces are compared by reference. Each move code whose decoded piece is the
                // selected one gets its own RescueTarget.
                if (p2 == piece) {
                    RescueTarget planetActor = new RescueTarget(p, this.board.board, this.board.player, this.board.layout, this.board.assets);
                    this.board.planetGroup.b(planetActor);
                }
            }
        } else if (event instanceof ShipMarker) {
            Actor start = ((ShipGroup) event.b).owner;
            // The hit test starts from the dragged ship's inner owner position. The loop then
            // follows .b until it reaches a RescueTarget or null.
            Actor target = this.board.planetGroup.hit(start.g_2, start.h_2, false);
            while (target != null && !(target instanceof RescueTarget)) {
                target = target.b;
            }
            RescueTarget targetActor2 = (RescueTarget) target;
            // Nothing is restarted while the target stays the same. On a change, the previous
            // target gets the 1.0 action and the new one the 1.2 action.
            if (targetActor2 != this.board.selectedActor) {
                if (this.board.selectedActor != null) {
                    this.board.selectedActor.a(Actions.a(1.0f, 1.0f, 0.125f, Interpolation.q));
                }
                this.board.selectedActor = targetActor2;
                if (this.board.selectedActor != null) {
                    this.board.selectedActor.a(Actions.a(1.2f, 1.2f, 0.125f, Interpolation.q));
                }
            }
        } else if (event instanceof OrbitMarker) {
            Actor start2 = ((ShipGroup) event.b).owner;
            Actor target2 = this.board.planetGroup.hit(start2.g_2, start2.h_2, false);
            while (true) {
                if (target2 == null || (target2 instanceof RescueTarget)) {
                    break;
                }
                target2 = target2.b;
            }
            RescueTarget targetActor3 = (RescueTarget) target2;
            // A drop counts only on a planet that progress accepts. Otherwise the ships are
            // rebuilt from rescueMoves and no planet stays highlighted.
            if (targetActor3 != null && this.board.progress.test(targetActor3.moveCode)) {
                this.board.highlightPlanet(targetActor3);
            } else {
                this.board.shipGroup.j();
                this.board.highlightPlanet(null);
                this.board.buildShips();
            }
        }
        return false;
    }
}
