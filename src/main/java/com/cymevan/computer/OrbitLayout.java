/*
 * Keeps OrbitActions in a ring ordered by displayAngle and, on every a(delta) call, gives each one
 * a targetAngle an equal gap apart, walking the ring from the lowest displayAngle. insert and
 * remove must be paired: insert requires the action to be in neither map, and remove requires both
 * of its links to exist. Both keep count in step with the maps, and a(delta) relies on that count.
 * generator stores the Vector2 derived from the cell's board position.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;
import com.cymevan.game.Cell;
import com.cymevan.game.Validate;

import java.util.Iterator;

/**
 * Spreads OrbitActions evenly around a circle. The ring is kept in two maps: predecessors holds
 * each entry's predecessor and successors its successor.
 */
public final class OrbitLayout extends Actor {
    int count;
    final ObjectMap predecessors = new ObjectMap();
    final ObjectMap successors = new ObjectMap();
    final Vector2 generator;

    public OrbitLayout(Cell cell, BoardLayout boardLayout) {
        generator = boardLayout.cellPositionOf(cell).a();
    }

    // Links the action into the ring before the first entry with a larger displayAngle.
    static void insert(OrbitLayout layout, OrbitAction action) {
        Validate.requireTrue(!layout.predecessors.c(action));
        Validate.requireTrue(!layout.successors.c(action));
        // A non-zero predecessors.a joins the existing ring; otherwise the action becomes a
        // one-element ring whose predecessor and successor are itself.
        if (layout.predecessors.a != 0) {
            OrbitAction next;
            OrbitAction first = next = layout.findMinimum();
            // Walks forward from the minimum until an entry's displayAngle is not smaller;
            // wrapping back to the minimum means the action is the largest and goes just before
            // it. Example: ring 10, 40, 70 with 50 inserted stops at 70 and links 40, 50, 70;
            // inserting 90 wraps to 10 and links 70, 90, 10. An equal angle goes before the
            // existing entry.
            while (action.displayAngle > next.displayAngle) {
                next = (OrbitAction) layout.successors.a(next);
                if (next == first) {
                    break;
                }
            }
            // In a one-element ring, previous and next are the same entry, so the four writes
            // below turn the ring into a two-element ring.
            OrbitAction previous = (OrbitAction) layout.predecessors.a(next);
            layout.successors.a(action, next);
            layout.predecessors.a(action, previous);
            layout.successors.a(previous, action);
            layout.predecessors.a(next, action);
        } else {
            layout.predecessors.a(action, action);
            layout.successors.a(action, action);
        }
        layout.count++;
    }

    /**
     * Joins the two neighbours around the action and then drops its own entries. For the last
     * entry, previous and next are the action itself, so both maps end up empty.
     */
    static void remove(OrbitLayout layout, OrbitAction action) {
        OrbitAction previous = (OrbitAction) layout.predecessors.a(action);
        OrbitAction next = (OrbitAction) layout.successors.a(action);
        Validate.requireNonNull(previous);
        Validate.requireNonNull(next);
        layout.predecessors.a(next, previous);
        layout.successors.a(previous, next);
        layout.predecessors.b(action);
        layout.successors.b(action);
        layout.count--;
    }

    /**
     * Linear scan for the lowest displayAngle. It returns null when the map is empty, and on ties
     * it keeps the first entry seen in map iteration order.
     */
    final OrbitAction findMinimum() {
        float minimum = Float.MAX_VALUE;
        OrbitAction first = null;
        Iterator iterator = predecessors.d();
        while (iterator.hasNext()) {
            OrbitAction action = (OrbitAction) iterator.next();
            if (action.displayAngle < minimum) {
                minimum = action.displayAngle;
                first = action;
            }
        }
        return first;
    }

    @Override
    public final void a(float delta) {
        if (count == 0) {
            return;
        }

        float total = 0;
        // Summing over the predecessor links visits each action once, because in a ring every
        // entry is the predecessor of exactly one other.
        Iterator iterator = predecessors.e();
        while (iterator.hasNext()) {
            total += ((OrbitAction) iterator.next()).displayAngle;
        }

        float gap = 360f / count;
        // Sets targets to the same mean as the current angles. E.g. angles 10 and 30: total 40,
        // offset (40 - 180) / 2 = -70, targets -70 and 110, mean 20.
        float offset = (total - ((count - 1) * (360f / 2))) / count;

        int index = 0;
        OrbitAction action = findMinimum();
        OrbitAction first = action;
        // Targets are given out in ring order starting at offset, with index k getting offset plus
        // k times gap, so sorted order is kept. The values are not wrapped into 0 to 360 here.
        do {
            action.targetAngle = (index * gap) + offset;
            action = (OrbitAction) successors.a(action);
            index += 1;
        } while (action != first);
    }
}
