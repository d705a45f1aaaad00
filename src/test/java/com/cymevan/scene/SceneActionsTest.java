/*
 * Drives ActionSequence, CounterGate and OnceAction through a scene2d Group, using a shared log.
 * Steps made by step append one letter each, so the log shows which steps ran and in what order.
 * The gate and its locks are judged by what their a(0) returns.
 */
package com.cymevan.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import org.junit.Test;

public class SceneActionsTest {
    private final StringBuilder log = new StringBuilder();

    /**
     * Each step writes its name from perform, so the log order is the order in which steps
     * performed.
     */
    private OnceAction step(final String name) {
        return new OnceAction() {
            @Override
            protected void perform() {
                log.append(name);
            }
        };
    }

    @Test
    public void sequenceRunsStepsInOrderAndWaitsAtTheFirstUnfinished() {
        Group actor = new Group();
        CounterGate gate = new CounterGate();
        // The lock is taken before the sequence is built, so B waits until the lock itself is
        // passed to actor.a.
        Action lock = gate.acquireLock();
        ActionSequence sequence = new ActionSequence().add(step("A")).add(gate).add(step("B"));
        actor.a(sequence);
        actor.a(0.1f);
        actor.a(0.1f);
        assertEquals("A", log.toString());
        assertEquals(2, sequence.actions.b);

        actor.a(lock);
        actor.a(0.1f);
        actor.a(0.1f);
        assertEquals("AB", log.toString());
        assertEquals(0, sequence.actions.b);
        // The sequence never reports done, so it stays on the actor for later steps.
        assertTrue(actor.c_3.b == 1 && actor.c_3.a(0) == sequence);
        // A step added after the sequence has emptied still runs on the next actor.a(0.1f) call,
        // giving ABC.
        sequence.add(step("C"));
        actor.a(0.1f);
        assertEquals("ABC", log.toString());
    }

    @Test
    public void gateOpensOnceEveryLockHasRunOnce() {
        CounterGate gate = new CounterGate();
        // With no lock taken, the gate's a(0) is true at once.
        assertTrue(gate.a(0));
        Action first = gate.acquireLock();
        Action second = gate.acquireLock();
        assertFalse(gate.a(0));
        assertTrue(first.a(0));
        assertTrue(first.a(0));
        // Running the first lock twice does not stand in for the second: the gate stays false
        // until each lock has run.
        assertFalse(gate.a(0));
        second.a(0);
        assertTrue(gate.a(0));
    }

    @Test
    public void onceActionPerformsOnlyOnceAndIsDoneEachTime() {
        OnceAction once = step("X");
        // Both calls return true, yet the log holds X only once.
        assertTrue(once.a(0));
        assertTrue(once.a(0));
        assertEquals("X", log.toString());
    }
}
