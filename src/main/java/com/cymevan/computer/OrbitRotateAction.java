/*
 * A one-second TemporalAction that places a PieceActor using the cell's position, the spinner's
 * group center and an angle of -90 times the progress. The angle therefore runs from 0 to -90 over
 * the action.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.cymevan.game.Cell;
import com.cymevan.game.Spinner;

public final class OrbitRotateAction extends TemporalAction {
    private final Vector2 from;
    private final Vector2 to;
    private final Vector2 tmp = new Vector2();

    public OrbitRotateAction(Spinner center, Cell cell, BoardLayout screenMapper) {
        super(1.0f, Interpolation.o);
        this.from = screenMapper.cellPositionOf(cell).a();
        this.to = screenMapper.groupCenter(center).a();
    }

    @Override
    protected final void b(float percent) {
        PieceActor pieceActor = (PieceActor) this.a_3;
        this.tmp.a(this.from);
        // At percent 0.5 the angle used is -45.
        this.tmp.b(this.to).b((-90.0f) * percent).c(this.to);
        pieceActor.a(this.tmp.d, this.tmp.e);
    }
}
