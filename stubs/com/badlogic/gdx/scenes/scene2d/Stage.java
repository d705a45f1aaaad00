// Stand-in for libGDX scene2d Stage: the actor tree's root; screen input becomes events here.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table.Debug;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.util.ArrayList;

public class Stage implements com.badlogic.gdx.InputProcessor, Disposable {
    /** debug drawing on */
    public static boolean a;
    /** viewport, batch, root, tempCoords */
    public Viewport b;
    public Batch c;
    public Group d;
    public final Vector2 e = new Vector2();
    /** pointerOverActors, pointerTouched, pointerScreenX, pointerScreenY */
    public final Actor[] f = new Actor[20];
    public final boolean[] g_2 = new boolean[20];
    public final int[] h_2 = new int[20];
    public final int[] i = new int[20];
    /** mouseScreenX, mouseScreenY, mouseOverActor */
    public int j;
    public int k;
    public Actor l_2;
    /** debugShapes, debugAll, debugUnderMouse, debugParentUnderMouse */
    public ShapeRenderer q;
    public boolean r;
    public boolean s;
    public boolean t;
    /** debugTableUnderMouse */
    public Debug u = Debug.a;
    private Actor keyboardFocus;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();
    private final Vector2 hitPoint = new Vector2();

    /** A listener that took a touch down, and gets that pointer's drags and touch up. */
    static final class TouchFocus {
        EventListener listener;
        Actor listenerActor;
        Actor target;
        int pointer;
        int button;
    }

    /**
     * The viewport is not updated to the screen size here, unlike libGDX, whose constructor calls
     * viewport.update with the window size and centres the camera.
     */
    public Stage(Viewport viewport, Batch batch) {
        b = viewport;
        c = batch;
        d = new Group();
        d.a(this);
    }

    /** addListener, on the root */
    public boolean a(EventListener listener) {
        return d.a(listener);
    }

    /** removeListener */
    public boolean b(EventListener listener) {
        return d.removeListener(listener);
    }

    /** setKeyboardFocus */
    public boolean a(Actor actor) {
        // Focus just changes here, with no focus-lost or focus-gained FocusEvent and no way to
        // cancel, so this always returns true; libGDX fires both events and returns false if
        // either is cancelled.
        keyboardFocus = actor;
        return true;
    }

    public Actor getKeyboardFocus() {
        return keyboardFocus;
    }

    /** screenToStageCoordinates */
    public Vector2 a(Vector2 screen) {
        return b.unproject(screen);
    }

    /** hit(x, y, true) */
    public Actor a(float x, float y) {
        d.parentToLocalCoordinates(hitPoint.b(x, y));
        return d.hit(hitPoint.d, hitPoint.e, true);
    }

    /** fireEnterAndExit: exit to the actor left and enter to the actor now under the pointer */
    public Actor a(Actor overLast, int screenX, int screenY, int pointer) {
        a(e.b(screenX, screenY));
        Actor over = a(e.d, e.e);
        if (over == overLast) {
            return overLast;
        }
        if (overLast != null) {
            InputEvent exit = event(InputEvent.Type.exit, pointer, 0);
            exit.q = over;
            overLast.a(exit);
        }
        if (over != null) {
            InputEvent enter = event(InputEvent.Type.enter, pointer, 0);
            enter.q = overLast;
            over.a(enter);
        }
        return over;
    }

    /** disableDebug */
    public void a(Actor actor, Actor except) {
        if (actor == except) {
            return;
        }
        actor.a(false);
        if (actor instanceof Group) {
            for (Object child : Actor.snapshot(((Group) actor).r_3)) {
                a((Actor) child, except);
            }
        }
    }

    private InputEvent event(InputEvent.Type type, int pointer, int button) {
        InputEvent event = new InputEvent();
        event.a = this;
        event.i = type;
        event.j = e.d;
        event.k = e.e;
        event.l = pointer;
        event.m = button;
        return event;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Touches outside the viewport are not skipped here, unlike libGDX, whose touchDown first
        // returns false for them.
        g_2[pointer] = true;
        h_2[pointer] = screenX;
        i[pointer] = screenY;
        a(e.b(screenX, screenY));
        InputEvent event = event(InputEvent.Type.touchDown, pointer, button);
        Actor target = a(e.d, e.e);
        if (target != null) {
            target.a(event);
        } else if (d.d_3 == Touchable.a) {
            d.a(event);
        }
        return event.f;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        h_2[pointer] = screenX;
        i[pointer] = screenY;
        j = screenX;
        k = screenY;
        return toFocuses(InputEvent.Type.touchDragged, screenX, screenY, pointer, -1);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        g_2[pointer] = false;
        h_2[pointer] = screenX;
        i[pointer] = screenY;
        return toFocuses(InputEvent.Type.touchUp, screenX, screenY, pointer, button);
    }

    /** Hands a drag or touch up to the listeners holding the pointer; a touch up releases them. */
    private boolean toFocuses(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
        if (touchFocuses.isEmpty()) {
            return false;
        }
        a(e.b(screenX, screenY));
        InputEvent event = event(type, pointer, button);
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || (type == InputEvent.Type.touchUp && focus.button != button)
                    || !(type == InputEvent.Type.touchUp ? touchFocuses.remove(focus) : touchFocuses.contains(focus))) {
                continue;
            }
            event.b = focus.target;
            event.c = focus.listenerActor;
            if (focus.listener.handle(event)) {
                event.handle();
            }
        }
        return event.f;
    }

    @Override
    public boolean keyDown(int keyCode) {
        return key(InputEvent.Type.keyDown, keyCode);
    }

    @Override
    public boolean keyUp(int keyCode) {
        return key(InputEvent.Type.keyUp, keyCode);
    }

    /** Fires a key event at the keyboard focus, or at the root without one. */
    private boolean key(InputEvent.Type type, int keyCode) {
        InputEvent event = new InputEvent();
        event.a = this;
        event.i = type;
        event.n = keyCode;
        (keyboardFocus == null ? d : keyboardFocus).a(event);
        return event.f;
    }

    void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    /** An actor leaving the stage loses the touches it holds (they get a touch up far away) and the keyboard focus. */
    void unfocus(Actor actor) {
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.listenerActor.isDescendantOf(actor) && touchFocuses.remove(focus)) {
                InputEvent event = event(InputEvent.Type.touchUp, focus.pointer, focus.button);
                event.j = Integer.MIN_VALUE;
                event.k = Integer.MIN_VALUE;
                event.b = focus.target;
                event.c = focus.listenerActor;
                focus.listener.handle(event);
            }
        }
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) {
            keyboardFocus = null;
        }
    }

    /** dispose: the actors leave the stage and the debug shapes are freed; a batch handed in is its owner's. */
    @Override
    public void dispose() {
        // libGDX's dispose first clears the stage, cancelling touch and keyboard focus and
        // clearing the root's actions and listeners; here only the children are removed, and the
        // touch focuses and keyboard focus are kept.
        d.j();
        if (q != null) {
            q.dispose();
        }
    }
}
