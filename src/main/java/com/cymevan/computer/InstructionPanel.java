package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.cymevan.Assets;
import com.cymevan.SoundEffect;
import com.cymevan.game.Entity;
import com.cymevan.game.Validate;
import com.cymevan.scene.Callback;
import com.cymevan.screens.DelayedSoundAction;

/**
 * Tutorial text popup placed at its target entity or at the board center. On stage attach it picks
 * the label offset with the lowest cover score and aims the pointer from the label toward the
 * panel origin.
 */
public final class InstructionPanel extends Group implements Callback {
    // The instruction data model that contains details like the text, whether the placement is fixed,
    // and the placement offsets (xOffset, yOffset).
    private final Instruction instruction;
    private final Label label;
    private final Array hardBlocks = new Array();
    /**
     * Button positions from addSoftBlocks, each costing 1 in tryPlace when covered.
     */
    final Array softBlocks = new Array();
    private final InstructionPointer pointer;
    /**
     * Best score so far. It is reset to Integer.MAX_VALUE on each attach, so the first candidate
     * is always applied.
     */
    private int lastScore;
    private final Group textGroup;
    // Reusable offset vector for boundary adjustments.
    private final Vector2 offset = new Vector2();

    /**
     * Constructs an InstructionPanel with the given instruction data.
     *
     * @param instruction the instruction holding text, style, and layout details
     * @param assets      the assets provider for graphics and fonts
     * @param layout      the board layout for calculating positions of entities
     */
    public InstructionPanel(final Instruction instruction, final Assets assets, final BoardLayout layout) {
        this.instruction = instruction;


        textGroup = new Group();
        b(textGroup);

        label = new Label(assets.format(instruction.type), assets.getSkin(), "instruction");
        label.j();
        label.d(8);
        label.d(720f);
        label.e(label.o());
        textGroup.b(label);

        pointer = new InstructionPointer(assets);
        pointer.e_3 = false;
        b(pointer);

        if (instruction.visible) {
            pointer.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(.8f),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(true),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(.1f),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(false),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(.1f),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(true)
            ));
        }

        f(0F);
        p_2.a = 0f;
        a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(.5f),
                        new DelayedSoundAction(SoundEffect.DIALOG_OPEN),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(.5f, Interpolation.e),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1f, 0f, .5f, Interpolation.F),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0f, 1f, .5f, new Interpolation.PowOut(20))
                        )
                )
        );

        final Vector2 p = instruction.target != null
                ? layout.positionOfItem(instruction.target)
                : layout.center();
        a(p.d, p.e);
        d_3 = Touchable.b;

        // Board entities the text should not cover
        for (Entity entity : instruction.sources) {
            // Each obstacle costs 100 in tryPlace when the label would cover it.
            final Vector2 q = layout.positionOfItem(entity);
            hardBlocks.a(q.a());
        }
    }

    // Scores a candidate label offset (lower is better) and applies it if it beats the best so far:
    // leaving the central board square costs 10000, covering an entity 100, covering a move button 1.
    private void tryPlace(final float x, final float y) {
        final float size = label.i;
        final float height = label.j_2;
        final Rectangle rect = new Rectangle(g_2 + x, h_2 + y, size, height);

        int score = 0;
        final Actor ref = b;
        // Largest square centered in b. With i = 1280 and j_2 = 720 it is 720 wide at (280, 0).
        final float width = Math.min(ref.i, ref.j_2);
        final Rectangle game = new Rectangle(
                (ref.i - width) / 2F,
                (ref.j_2 - width) / 2F,
                width,
                width
        );
        float x0 = rect.c;
        float x1 = rect.c + rect.e;
        float y0 = rect.d;
        float y1 = rect.d + rect.f;
        // The comparisons use <= and >=, so a label that merely touches the square's border
        // already counts as outside.
        if (x0 <= game.c
                || x0 >= (game.c + game.e)
                || x1 <= game.c
                || x1 >= (game.c + game.e)
                || y0 <= game.d
                || y0 >= (game.d + game.f)
                || y1 <= game.d
                || y1 >= (game.d + game.f)) {
            score += 10000;
        }
        for (final Vector2 p : (Iterable<Vector2>) hardBlocks) {
            if (rect.a(p)) {
                score += 100;
            }
        }
        for (final Vector2 p : (Iterable<Vector2>) softBlocks) {
            if (rect.a(p)) {
                score += 1;
            }
        }

        // The comparison is strict, so among equal scores the earliest candidate wins and nearer
        // rings are preferred.
        if (score < lastScore) {
            label.a(x, y);
            // Label edges inset by 32. Per axis, offset becomes the gap from the origin to that
            // inset box, or 0 where the box spans the origin.
            x0 = label.g_2 + 32;
            x1 = label.e() - 32;
            y0 = label.h_2 + 32;
            y1 = label.d() - 32;
            boolean corrected = false;
            if (x1 < 0f) {
                offset.d = x1;
                corrected = true;
            } else if (x0 > 0f) {
                offset.d = x0;
                corrected = true;
            } else {
                offset.d = 0f;
            }
            // The radius is only adjusted when both axes were pushed out, i.e. at a corner.
            if (y1 < 0f) {
                offset.e = y1;
            } else if (y0 > 0f) {
                offset.e = y0;
            } else {
                offset.e = 0f;
                corrected = false;
            }
            if (corrected) {
                acquirePointRadiusAdjustment(offset);
            }
            // The anchor ends at offset, beside the label; the arrow stays at the pointer's own
            // origin.
            pointer.pointAt(-offset.d, -offset.e);
            lastScore = score;
        }
    }

    private static void acquirePointRadiusAdjustment(final Vector2 out) {
        final float sqrt2 = (float) Math.sqrt(2.0);
        final float x = out.d;
        final float y = out.e;
        // 48 * (sqrt2 - 1) is about 19.88.
        final float targetRadius = out.b() + (48F * (sqrt2 - 1F));
        final float targetRadiusSq = targetRadius * targetRadius;
        final float currentRadiusSq = x * x + y * y;

        // Avoid division by zero if the vector has zero length or already matches target
        if (currentRadiusSq == 0f || currentRadiusSq == targetRadiusSq) {
            // Leave x, y unchanged (they are already zero or on the target radius)
            return;
        }

        // We need to scale the vector so that its new length matches targetRadius.
        // current magnitude = sqrt(currentRadiusSq), desired magnitude = targetRadius.
        // So the scale factor is: targetRadius / sqrt(currentRadiusSq)
        // = sqrt(targetRadiusSq / currentRadiusSq).
        final float scaleFactor = (float) Math.sqrt(targetRadiusSq / currentRadiusSq);
        out.a(scaleFactor);
    }

    @Override
    public final void invoke() {
        // The close sequence waits 0.25 s, the length of the text and pointer animations, before
        // its last step.
        textGroup.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(.25f, Interpolation.q),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(-1f, 0f, .25f, Interpolation.q),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0f, -1f, .25f, new Interpolation.PowIn(5))
                )
        );
        pointer.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                0f, 0f, .25f, Interpolation.q
        ));
        a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                new DelayedSoundAction(SoundEffect.DIALOG_CLOSE),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(.25f),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a()
        ));
    }

    @Override
    protected final void a(final Group parent) {
        super.a(parent);
        if (parent != null) {
            // b must be set here, because tryPlace builds the board square from its size.
            Validate.requireNonNull(b);
            lastScore = Integer.MAX_VALUE;
            // Offsets are in label-size units. xOffset = -0.5 centers the label horizontally on
            // the panel origin, and the single candidate is always applied.
            if (instruction.animated) {
                tryPlace(
                        label.i * instruction.xOffset,
                        label.j_2 * instruction.yOffset
                );
            } else {
                final float width = label.i;
                final float height = label.j_2;
                // Four rings, with a running 40 to 160 and b running 80 to 260. Each ring tries
                // four diagonal and four axis-aligned spots, 32 candidates in all, nearest ring
                // first.
                for (int i = 0; i < 4; ++i) {
                    final float a = i * 40 + 40;
                    final float b = i * 60 + 80;
                    tryPlace(a, -a - height);
                    tryPlace(-a - width, -a - height);
                    tryPlace(a, a);
                    tryPlace(-a - width, a);
                    tryPlace(-width / 2F, b);
                    tryPlace(-width / 2F, -b - height);
                    tryPlace(-b - width, -height / 2F);
                    tryPlace(b, -height / 2F);
                }
            }
        }
    }

    /**
     * Call this before the panel is attached to a stage. Placement runs only at attach, so later
     * additions do not move a label that is already placed.
     */
    public final void addSoftBlocks(final Iterable p) {
        for (final Vector2 block : (Iterable<Vector2>) p) {
            softBlocks.a(block);
        }
    }
}
