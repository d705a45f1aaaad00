package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

/**
 * Moves a piece in two phases over anchorDuration + arcDuration in total: an eased straight run to
 * the owner's bottom anchor, then a Hermite arc to the cell.
 */
public final class ArcMoveAction extends com.badlogic.gdx.scenes.scene2d.actions.TemporalAction {
    // Durations for each phase.
    private final float anchorDuration;
    private final float arcDuration;
    // Precomputed positions.
    private final Vector2 anchor;
    private final Vector2 destination;
    private HermiteCurve xCurve;
    private HermiteCurve yCurve;
    private Vector2 startPos;
    private Vector2 slope;
    private final Vector2 current = new Vector2();

    public ArcMoveAction(final com.cymevan.game.Cell c, final BoardLayout layout, final float anchorDuration, final float arcDuration) {
        super(anchorDuration + arcDuration, Interpolation.a);
        this.anchorDuration = anchorDuration;
        this.arcDuration = arcDuration;
        // Compute the anchor point for the cell's owner and the destination.
        anchor = layout.bottomAnchorFor(c.player).a();
        destination = layout.cellPositionOf(c).a();
    }

    @Override
    protected final void b(final float p) {
        // Compute the current elapsed time based on the normalized progress p.
        final float t = p * this.g;
        final PieceActor actor = (PieceActor) a_3;

        // The start is captured on the first frame, not at construction, so the path begins
        // wherever the piece is when the action starts.
        if (startPos == null) {
            startPos = new Vector2(
                    actor.g_2,
                    actor.h_2
            );
            // A zero-length anchor phase gives a zero slope instead of dividing by zero. Phase 1
            // is then skipped, because t < 0 never holds.
            slope = anchorDuration > 0f
                    ? new Vector2(anchor).b(startPos).a(2f / anchorDuration)
                    : new Vector2();
        }

        if (t < anchorDuration) {
            // Phase 1: Lerp from startPos to anchor.
            final float u = t / anchorDuration;
            current.a(startPos).a(anchor, Interpolation.d.a(u));
        } else {
            // Phase 2: Arc using Hermite interpolation.
            final float u;
            // Zero arc time jumps straight to u = 1 rather than dividing by zero.
            if (arcDuration == 0f) {
                u = 1f;
            } else {
                u = (t - anchorDuration) / arcDuration;
            }

            // Create the Hermite curves on first use.
            if (xCurve == null || yCurve == null) {
                // Lazy initialization using the actor's current position, the destination and the slope vector.
                xCurve = new HermiteCurve(this.a_3.g_2, destination.d, slope.d);
                yCurve = new HermiteCurve(this.a_3.h_2, destination.e, slope.e);
            }

            final float x = xCurve.evaluate(u);
            final float y = yCurve.evaluate(u);
            current.b(x, y);
        }

        actor.a(current.d, current.e);
    }
}
