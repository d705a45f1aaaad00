/*
 * Group that re-sorts its children by ascending getDepth with RotationComparator every time
 * a(Batch, float) runs, then hands off to Group's own a, so child order always follows current
 * depths.
 */
package com.cymevan.scene;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

public final class SortedGroup extends Group {
    @Override
    public final void a(Batch batch, float parentAlpha) {
        SnapshotArray arr = r_3;
        try {
            arr.a(RotationComparator.INSTANCE);
        } catch (IllegalArgumentException ignored) {
            // Keep the previous order if the sort fails.
        }
        super.a(batch, parentAlpha);
    }
}
