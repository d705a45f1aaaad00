/*
 * Each game callback looks up the actor for the event's piece, route or player in the board's maps
 * and appends animation steps to it. A handler is created per rewind by AdvanceTurnListener, which
 * adds this handler's gate to the board sequence after sending it piece jumps and turn changes.
 * Most callbacks end their queue with a lock. onPieceMovedAlongRoute and onPlayerTurn take none,
 * and onRouteUsed puts its lock on the route actor instead of a piece queue. Sounds for spinning
 * and route use are sent straight to the board, while the others ride in piece queues as
 * DelayedSoundAction.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.cymevan.SoundEffect;
import com.cymevan.game.Cell;
import com.cymevan.game.GameListener;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.game.Spinner;
import com.cymevan.scene.ActionSequence;
import com.cymevan.scene.CounterGate;
import com.cymevan.scene.ExitAction;
import com.cymevan.screens.DelayedSoundAction;
import com.cymevan.screens.SoundEvent;

import java.util.Iterator;

/**
 * Turns game events into animations. Most events append steps to the piece's own action queue and
 * end with a lock on animationQueue, which then keeps the board's sequence waiting until that
 * piece is done.
 */
public final class GameEventHandler implements GameListener
{
    final GameBoard board;
    /**
     * Every acquireLock call adds one lock to this gate, and the gate sits in the board sequence.
     */
    public final CounterGate animationQueue;

    public GameEventHandler(final GameBoard board)
    {
        this.board = board;
        this.animationQueue = new CounterGate();
    }

    @Override
    public final void onPieceAdded(final Piece piece)
    {
        // A newly added piece plays the FALL sound, then a 1 s blink on the hub orbit.
        PieceActor view = piece == null ? null : (PieceActor) board.planetViews.a(piece);
        view.actionQueue
                .add(new DelayedSoundAction(SoundEffect.FALL))
                .add(board.createBlinkAction(1.0f))
                .add(animationQueue.acquireLock())
        ;
    } // onPieceAdded

    @Override
    public final void onPieceEntered(final Piece piece, final Cell destination)
    {
        // After the LAND sound, the piece moves into the destination cell at once over 1 s.
        final PieceActor view = piece == null ? null : (PieceActor) board.planetViews.a(piece);
        view.actionQueue
                .add(new DelayedSoundAction(SoundEffect.LAND))
                .add(board.moveShipAction(destination, 0, 1))
                .add(animationQueue.acquireLock())
        ;
    } // onPieceEntered

    @Override
    public final void onPieceMovedAlongRoute(final Piece piece, final Cell dest, final Spinner linkToCross)
    {
        PieceActor view = piece == null ? null : (PieceActor) board.planetViews.a(piece);

        // Only a rotation is queued here, without a lock, so the gate waits on whatever later step
        // in the same queue takes one.
        view.actionQueue.add(new OrbitRotateAction(linkToCross, dest, board.layout));
    } // onPieceMovedAlongRoute

    @Override
    public final void onPieceJumped(final Piece piece, final Cell src, final Cell dst)
    {
        final PieceActor view = piece == null ? null : (PieceActor) board.planetViews.a(piece);

        final ActionSequence glow = view.actionQueue;
        // The departure depends on the source cell. A holding cell fades its count label alongside
        // the piece, a black hole resets against the hub view, and any other cell adds no
        // departure step.
        if (src.isHolding())
        {
            glow.add(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                            new ShipFadeAction((CellCountLabel) board.shipViews.a(src)),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f, 1f, 0f, Interpolation.o),
                                    com.badlogic.gdx.scenes.scene2d.actions.Actions.c(1f, 0f, Interpolation.q)
                            )
                    )
            );
        }
        else if (src.isBlackHole())
        {
            glow.add(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                            new ResetActorAction(board.bankView),
                            com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f, 1f, 0f, Interpolation.o)
                    )
            );
        }

        // The arrival depends on the destination. A holding cell gets a move with a 0.25 s delay
        // lasting 0.25 s, a black hole gets a 0.5 s blink, and any other cell moves to the
        // layout's ship position. Every branch ends with a lock.
        if (dst.isHolding())
        {
            glow.add(board.moveShipAction(dst, 0.25f, 0.25f))
                    .add(animationQueue.acquireLock())
            ;
        }
        else if (dst.isBlackHole())
        {
            glow
                    .add(board.createBlinkAction(0.5f))
                    .add(animationQueue.acquireLock())
            ;
        }
        else
        {
            final Vector2 destPt = board.layout.shipPosition(piece);
            glow
                    .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(destPt.d, destPt.e, Interpolation.o))
                    .add(animationQueue.acquireLock())
            ;
        }
    } // onPieceJumped

    @Override
    public final void onPieceLeft(final Piece piece, final Cell launchSite)
    {
        final PieceActor pieceView = piece == null ? null : (PieceActor) board.planetViews.a(piece);

        // The beam belongs to the launch site's owner and is added to the piece layer right away,
        // before any queued step runs.
        final LaserBeam laserBeam = new LaserBeam(launchSite.player, pieceView, board.layout, board.app);
        board.planetLayer.b(laserBeam);

        // In order, the queue waits 1 s, resets the piece after 0.5 s, flashes the beam, waits 0.5
        // s, fades the beam, and moves into the launch site with a 1 s delay over 1 s.
        pieceView.actionQueue
                // launch count down
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        1f // seconds
                ))
                // reset piece
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.5f),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                        new ResetActorAction(board.bankView),
                                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f, 1f, 0.5f, Interpolation.o)
                                )
                        )
                ))
                // launch
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        new ExitAction(),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                LaserBeam.createBlinkAction(),
                                laserBeam
                        ),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.5f),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                LaserBeam.createFadeAction(),
                                laserBeam
                        ),
                        board.moveShipAction(launchSite, 1.0f, 1.0f)
                ))
                .add(animationQueue.acquireLock())
        ;
    } // onPieceLeft

    @Override
    public final void onPieceCaptured(final Piece piece, final Cell capturedBase)
    {
        final PieceActor pieceView = piece == null ? null : (PieceActor) board.planetViews.a(piece);

        final LaserBeam laserBeam = new LaserBeam(capturedBase.player, pieceView, board.layout, board.app);
        board.planetLayer.b(laserBeam);

        // This is the same launch as onPieceLeft without the 1 s countdown and reset, and it ends
        // in the captured base.
        pieceView.actionQueue
                // launch
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        new ExitAction(),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                LaserBeam.createBlinkAction(),
                                laserBeam
                        ),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.5f),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                LaserBeam.createFadeAction(),
                                laserBeam
                        ),
                        board.moveShipAction(capturedBase, 1.0f, 1.0f)
                ))
                // move into base
                .add(animationQueue.acquireLock())
        ;
    } // onPieceCaptured

    @Override
    public final void onPieceRescued(final Piece piece, final Cell returnPlanet)
    {
        PieceActor view = piece == null ? null : (PieceActor) board.planetViews.a(piece);

        final LaserBeam laserBeam = new LaserBeam(returnPlanet.player, view, board.layout, board.app);
        board.planetLayer.b(laserBeam);

        // The steps match onPieceCaptured, with the beam and the final move aimed at the return
        // planet.
        view.actionQueue
                // launch
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        new ExitAction(),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                LaserBeam.createBlinkAction(),
                                laserBeam
                        ),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.5f),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                LaserBeam.createFadeAction(),
                                laserBeam
                        ),
                        board.moveShipAction(returnPlanet, 1.0f, 1.0f)
                ))
                // move into base
                .add(animationQueue.acquireLock())
        ;
    } // onPieceRescued

    @Override
    public final void onPieceSpun(final Piece piece, final Cell dest)
    {
        final PieceActor pieceView = piece == null ? null : (PieceActor) board.planetViews.a(piece);
        // The target point is taken from the layout when the event arrives, not when the move
        // plays.
        final Vector2 pt = board.layout.cellPositionOf(dest);

        pieceView.actionQueue
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                new ResetActorAction(board.bankView),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f, 1f, 0.5f, Interpolation.o)
                        )
                ))
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        new ExitAction(),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                pt.d,
                                pt.e,
                                Interpolation.c
                        )
                ))
                .add(animationQueue.acquireLock())
        ;

        // The RESCUE sound is handed to the board right away, so it can play before the queued
        // motion.
        board.a(new SoundEvent(SoundEffect.RESCUE));
    } // onPieceSpun

    @Override
    public final void onPieceStopped(final Piece piece, final Cell base)
    {
        final PieceActor view = piece == null ? null : (PieceActor) board.planetViews.a(piece);
        // The base's count label fades along with the piece, then a 1 s blink plays before the
        // lock.
        view.actionQueue
                // capture ship
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                                new ShipFadeAction((CellCountLabel) board.shipViews.a(base)),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1f, 1f, 0.5f, Interpolation.o),
                                        com.badlogic.gdx.scenes.scene2d.actions.Actions.c(1f, 0.5f, Interpolation.q)
                                )
                        )
                ))
                .add(board.createBlinkAction(1.0f))
                .add(animationQueue.acquireLock())
        ;
    } // onPieceStopped

    @Override
    public final void onPlayerTurn(Player currentPlayer)
    {
        // highlight players
        for (final Iterator iterator = board.playerViews.e(); iterator.hasNext();)
        {
            final Player player = (Player) iterator.next();
            final PlanetActor view = (PlanetActor) board.playerViews.a(player);
            view.setHighlighted(player == currentPlayer);
        }
    } // onPlayerTurn

    @Override
    public final void onRouteUsed(Spinner spinner)
    {
        // The route actor turns by -90 over 1 s, and the lock attached to that turn holds the gate
        // until the rotation ends.
        final TurnCrossActor view = (TurnCrossActor) board.linkViews.a(spinner);
        view.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                                -90.0f,
                                1.0f,
                                Interpolation.o
                        ),
                        animationQueue.acquireLock()
                )
        );

        board.a(new SoundEvent(SoundEffect.SPIN));
    } // onRouteUsed

} // GameEventHandler
