/*
 * Shows one player's rescue moves as ship groups in shipGroup and rescue targets in planetGroup.
 * The constructor fills shipGroup through buildShips and attaches a BoardEventListener to it. As
 * ship events arrive, that listener reads and writes the package-private fields here (rescueMoves,
 * planetGroup, selectedActor, progress) and calls back into resetShips, highlightPlanet and
 * buildShips. onIndex flashes the buttons tied to a rescue code, and invoke winds the board down.
 */
package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.cymevan.Assets;
import com.cymevan.game.Board;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.MoveList;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.scene.ActorHelper;
import com.cymevan.scene.Callback;

import java.util.Iterator;

/**
 * shipGroup holds only ShipGroup children and planetGroup holds only RescueTarget children.
 * Several loops here cast every child without a check.
 */
public final class GameBoardGroup extends Group implements Callback, IntListener {
    final Group shipGroup = new Group();
    final Group planetGroup = new Group();
    /**
     * Holds the RescueTarget under the dragged ship, as BoardEventListener sets it on each
     * ShipMarker event, and is null when the hit test finds none.
     */
    Actor selectedActor = null;
    private final EventListener boardListener = new BoardEventListener(this);
    final MoveList rescueMoves;
    final Board board;
    final Player player;
    private final ObjectMap pool;
    final BoardLayout layout;
    final Assets assets;
    /**
     * BoardEventListener tests a dropped-on planet's moveCode with this, and only an accepted code
     * highlights that planet instead of rebuilding the ships.
     */
    final IntPredicate progress;

    public GameBoardGroup(MoveList rescueMoves, Board board, Player player, ObjectMap pool, BoardLayout layout, Assets assets, IntPredicate progress) {
        this.rescueMoves = rescueMoves;
        this.board = board;
        this.player = player;
        this.pool = pool;
        this.layout = layout;
        this.assets = assets;
        this.progress = progress;
        this.shipGroup.d_3 = Touchable.c;
        this.planetGroup.d_3 = Touchable.c;
        b(this.shipGroup);
        b(this.planetGroup);
        this.shipGroup.a(this.boardListener);
        buildShips();
    }

    /**
     * Adds one ShipGroup per piece decoded from rescueMoves. A piece the pool returns null for gets
     * no ship.
     */
    final void buildShips() {
        PieceActor actor;
        // Pieces go into a set first, so several move codes that decode to the same piece still
        // produce a single ship.
        ObjectSet pieces = new ObjectSet();
        Iterator<Integer> it = this.rescueMoves.iterator();
        while (it.hasNext()) {
            int moveCode = it.next().intValue();
            pieces.a(MoveCodes.decodePiece(moveCode, this.board));
        }
        Iterator<Piece> it2 = pieces.b();
        while (it2.hasNext()) {
            Piece piece = it2.next();
            if ((actor = (PieceActor) this.pool.a(piece)) != null) {
                this.shipGroup.b(new ShipGroup(actor, this.player, this.assets));
            }
        }
    }

    /**
     * BoardEventListener calls this on every ShipSelectedEvent, and invoke calls it too. It covers
     * every ship, the selected one included.
     */
    final void resetShips() {
        Iterator<Actor> it = this.shipGroup.r_3.iterator();
        while (it.hasNext()) {
            ShipGroup group = (ShipGroup) it.next();
            group.d_3 = Touchable.b;
            // RotateDragListener sets armed before it fires ShipSelectedEvent, so the ship being
            // dragged is already pulsed with true here.
            group.button.pulse(group.armed);
            group.a(Actions.a(Actions.a(1.0f), Actions.a(false)));
        }
    }

    @Override
    public final void invoke() {
        // Ships come first, then highlightPlanet(null), which marks no planet but still updates
        // every planet, then the group's own action.
        resetShips();
        highlightPlanet(null);
        a(Actions.a(Actions.a(1.0f), Actions.a()));
    }

    /**
     * Only rescue codes have an effect. The ship whose piece matches and the planet whose moveCode
     * equals the code get their buttons refreshed.
     */
    @Override
    public final void onIndex(int index) {
        if (MoveCodes.isRescue(index)) {
            Piece piece = MoveCodes.decodePiece(index, this.board);
            Iterator<Actor> it = this.shipGroup.r_3.iterator();
            while (it.hasNext()) {
                ShipGroup ship = (ShipGroup) it.next();
                // Pieces are compared by reference, the same way BoardEventListener matches them.
                if (ship.owner.piece == piece) {
                    ship.button.flash();
                }
            }
            Iterator<Actor> it2 = this.planetGroup.r_3.iterator();
            while (it2.hasNext()) {
                RescueTarget actor = (RescueTarget) it2.next();
                if (actor.moveCode == index) {
                    actor.button.flash();
                }
            }
        }
    }

    /**
     * Sets selected only on the matching planet and never sets it to false on the others. Every
     * planet, chosen or not, gets the same Touchable value and runCallbackOrAct, and with null no
     * planet is marked.
     */
    void highlightPlanet(Actor planetActor) {
        Iterator<Actor> it = this.planetGroup.r_3.iterator();
        while (it.hasNext()) {
            RescueTarget actor = (RescueTarget) it.next();
            if (actor == planetActor) {
                actor.selected = true;
            }
            actor.d_3 = Touchable.b;
            ActorHelper.runCallbackOrAct(actor);
        }
    }
}
