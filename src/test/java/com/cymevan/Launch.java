/*
 * Test driver that starts AndroidLauncher under Robolectric and plays it through the main looper.
 * run advances the paused clock. touch turns stage coordinates into a MotionEvent on the game's
 * view and lets a frame pass, and the tap, drag and back helpers are built on it. Reads go through
 * the GameApp behind activity.listener: its stage, its game screen, the text form of the last
 * frame, and a depth-first search of the actor tree. Every action returns this so that calls
 * chain.
 */
package com.cymevan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cymevan.android.AndroidLauncher;
import com.cymevan.screens.GameScreen;
import java.time.Duration;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** AndroidLauncher started under Robolectric and driven as a player would: frames, taps, drags, Back. */
public final class Launch {
    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;

    /** Creates, starts and resumes the launcher; no frame has run yet. */
    public Launch() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
    }

    /** Lets the clock run for the seconds given: a frame every 16 ms, and the posted work due. */
    public Launch run(double seconds) {
        // The long cast cuts off fractions of a millisecond, so 0.016 s becomes 16 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        return this;
    }

    /** Runs frames until the game screen has replaced the splash (at most ten seconds). */
    public Launch toGameScreen() {
        // 600 steps of 16 ms make 9.6 s, the stated ten-second limit, and the loop ends early once
        // screen() is not null. If it never is, the method returns without an error and screen()
        // stays null.
        for (int frame = 0; frame < 600 && screen() == null; frame++) {
            run(0.016);
        }
        return this;
    }

    public GameApp app() {
        return (GameApp) activity.listener;
    }

    public Stage stage() {
        return app().stage;
    }

    /** The game screen once the splash is over, else null. */
    public GameScreen screen() {
        return app().gameScene;
    }

    /** The last frame as text: one drawn region or text per line, in stage coordinates. */
    public String frame() {
        return stage().c.toString();
    }

    /** The first drawn thing of the last frame whose region name or text is the one given. */
    public SpriteBatch.Drawn drawn(String nameOrText) {
        // Scans the SpriteBatch's lastFrame list in draw order, so the first match is what was
        // drawn first.
        for (SpriteBatch.Drawn drawn : ((SpriteBatch) stage().c).lastFrame) {
            if (nameOrText.equals(drawn.name) || nameOrText.equals(drawn.text)) {
                return drawn;
            }
        }
        throw new AssertionError(nameOrText + " not drawn in\n" + frame());
    }

    /** The first actor on the stage (depth first) of the type given that matches, or null. */
    public <T> T find(Class<T> type, Predicate<T> matches) {
        return find(stage().d, type, matches);
    }

    public <T> T find(Class<T> type) {
        return find(type, actor -> true);
    }

    private static <T> T find(Actor actor, Class<T> type, Predicate<T> matches) {
        // Pre-order search: an actor is tested before its children, and the children are visited
        // by index from 0.
        if (type.isInstance(actor) && matches.test(type.cast(actor))) {
            return type.cast(actor);
        }
        if (actor instanceof Group) {
            Group group = (Group) actor;
            for (int index = 0; index < group.r_3.b; index++) {
                T found = find((Actor) group.r_3.a(index), type, matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The actor's centre in stage coordinates: localToStageCoordinates through every parent. */
    public static Vector2 centre(Actor actor) {
        // Example: with i = 40, no rotation, m_2 = 1 and g_2 = 10 at the only level, x = 20 - k_2
        // + k_2 + 10 = 30.
        float x = actor.i / 2;
        float y = actor.j_2 / 2;
        for (Actor at = actor; at != null; at = at.b) {
            float localX = (x - at.k_2) * at.m_2;
            float localY = (y - at.l_2) * at.n_2;
            double radians = Math.toRadians(at.o_2);
            // x and y are rewritten only after localX and localY hold the old point, so the y line
            // rotates the same point as the x line.
            x = (float) (localX * Math.cos(radians) - localY * Math.sin(radians)) + at.k_2 + at.g_2;
            y = (float) (localX * Math.sin(radians) + localY * Math.cos(radians)) + at.l_2 + at.h_2;
        }
        return new Vector2().b(x, y);
    }

    /** Touches down and up at the actor's centre, so the stage's hit test picks what is there. */
    public Launch tap(Actor actor) {
        Vector2 at = centre(actor);
        return tap(at.d, at.e);
    }

    /** Touches down and up on the label with the text given, else on a drawn region of the last frame. */
    public Launch tap(String nameOrText) {
        // A label that passes b(nameOrText) wins. Only when none does is the last frame searched,
        // and drawn throws if that search fails too.
        Label label = find(Label.class, each -> each.b(nameOrText));
        if (label != null) {
            return tap(label);
        }
        SpriteBatch.Drawn drawn = drawn(nameOrText);
        return tap(drawn.x, drawn.y);
    }

    public Launch tap(float stageX, float stageY) {
        touch(MotionEvent.ACTION_DOWN, stageX, stageY);
        return touch(MotionEvent.ACTION_UP, stageX, stageY);
    }

    /** Touches the actor's centre, moves in ten steps to the stage point given, and lets go there. */
    public Launch drag(Actor actor, float toStageX, float toStageY) {
        Vector2 from = centre(actor);
        touch(MotionEvent.ACTION_DOWN, from.d, from.e);
        for (int step = 1; step <= 10; step++) {
            // Step 10 lands exactly on the target, so the up event below repeats the last move
            // position; each move also lets 17 ms pass.
            touch(MotionEvent.ACTION_MOVE, from.d + (toStageX - from.d) * step / 10, from.e + (toStageY - from.e) * step / 10);
        }
        return touch(MotionEvent.ACTION_UP, toStageX, toStageY);
    }

    /** A touch at a stage point, sent to the game's view in its pixels (y down), then a frame. */
    public Launch touch(int action, float stageX, float stageY) {
        Viewport viewport = stage().b;
        // Stage to pixels: shift by viewport.c.a.a and half of viewport.d, then scale by
        // screenWidth / d. y does the same with .b and e, and is subtracted from screenHeight
        // because view pixels grow downwards.
        float x = (stageX - viewport.c.a.a + viewport.d / 2) * viewport.screenWidth / viewport.d;
        float y = viewport.screenHeight - (stageY - viewport.c.a.b + viewport.e / 2) * viewport.screenHeight / viewport.e;
        // The game's view is taken as the first child of the activity's content frame.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long time = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        // 17 ms is one millisecond more than a 16 ms frame, so at least one frame sees the event.
        return run(0.017);
    }

    /** Presses and releases Back, then a frame. */
    public Launch back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return run(0.017);
    }
}
