// Stand-in for libGDX scene2d Actor: holds every actor member, obfuscated and real.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public abstract class Actor {
    /** stage */
    public Stage a_3;
    /** parent */
    public Group b;
    /** actions, a raw array of Action */
    public final Array c_3 = new Array(0);
    final Array listeners = new Array(0);
    /** touchable */
    public Touchable d_3 = Touchable.a;
    /** visible */
    public boolean e_3 = true;
    boolean debug;
    /** x, y, width, height, originX, originY, scaleX, scaleY, rotation */
    public float g_2;
    public float h_2;
    public float i;
    public float j_2;
    public float k_2;
    public float l_2;
    public float m_2 = 1;
    public float n_2 = 1;
    public float o_2;
    /** color */
    public final Color p_2 = new Color(1, 1, 1, 1);
    /** userObject */
    public Object q;

    /** act: steps the actions; a finished action is removed */
    public void a(float delta) {
        // libGDX's act also requests rendering when the stage asks actions to; this stub only
        // steps the actions.
        Array actions = c_3;
        for (int index = 0; index < actions.b; index++) {
            Action action = (Action) actions.a(index);
            if (action.a(delta) && index < actions.b) {
                int at = actions.a(index) == action ? index : indexOf(actions, action);
                if (at != -1) {
                    actions.b(at);
                    action.a((Actor) null);
                    index--;
                }
            }
        }
    }

    static int indexOf(Array array, Object value) {
        for (int index = 0; index < array.b; index++) {
            if (array.a(index) == value) {
                return index;
            }
        }
        return -1;
    }

    /** draw; an actor without looks draws nothing */
    public void a(Batch batch, float parentAlpha) {
    }

    public void draw(Batch batch, float parentAlpha) {
        a(batch, parentAlpha);
    }

    /** hit: this actor if the local point is inside it and it may be touched */
    public Actor a(float x, float y, boolean touchable) {
        if (touchable && d_3 != Touchable.a) {
            return null;
        }
        if (!e_3) {
            return null;
        }
        return x >= 0 && x < i && y >= 0 && y < j_2 ? this : null;
    }

    public Actor hit(float x, float y, boolean touchable) {
        return a(x, y, touchable);
    }

    /**
     * fire: the listeners from this actor up to the root, until the event is stopped. Returns whether it
     * was cancelled.
     */
    public boolean a(Event event) {
        if (event.a == null) {
            event.a = a_3;
        }
        event.b = this;
        java.util.ArrayList<Actor> ascendants = new java.util.ArrayList<>();
        for (Actor parent = b; parent != null; parent = parent.b) {
            ascendants.add(parent);
        }
        // There is no capture phase here: libGDX first passes the event to capture listeners from
        // the root down to this actor before the normal listeners, and this stub keeps no capture
        // listeners at all.
        notify(event);
        if (!event.e || event.g) {
            return event.h;
        }
        for (Actor parent : ascendants) {
            parent.notify(event);
            if (event.g) {
                break;
            }
        }
        return event.h;
    }

    /** Hands the event to this actor's listeners. */
    boolean notify(Event event) {
        if (listeners.b == 0) {
            return event.h;
        }
        event.c = this;
        if (event.a == null) {
            event.a = a_3;
        }
        for (Object listener : snapshot(listeners)) {
            if (((EventListener) listener).handle(event)) {
                event.handle();
                if (event instanceof InputEvent && ((InputEvent) event).i == InputEvent.Type.touchDown && event.a != null) {
                    InputEvent input = (InputEvent) event;
                    event.a.addTouchFocus((EventListener) listener, this, input.b, input.l, input.m);
                }
            }
        }
        return event.h;
    }

    static Object[] snapshot(Array array) {
        Object[] items = new Object[array.b];
        for (int index = 0; index < items.length; index++) {
            items[index] = array.a(index);
        }
        return items;
    }

    /** addListener */
    public boolean a(EventListener listener) {
        // No null check here; libGDX's addListener throws IllegalArgumentException for a null
        // listener, while this stub adds it.
        if (indexOf(listeners, listener) != -1) {
            return false;
        }
        listeners.a(listener);
        return true;
    }

    boolean removeListener(EventListener listener) {
        int index = indexOf(listeners, listener);
        if (index == -1) {
            return false;
        }
        listeners.b(index);
        return true;
    }

    /** addAction */
    public void a(Action action) {
        action.a(this);
        c_3.a(action);
    }

    public void addAction(Action action) {
        a(action);
    }

    /** removeAction */
    public void b(Action action) {
        int index = indexOf(c_3, action);
        if (index != -1) {
            c_3.b(index);
            action.a((Actor) null);
        }
    }

    public void removeAction(Action action) {
        b(action);
    }

    /** setPosition */
    public void a(float x, float y) {
        // libGDX's setPosition calls positionChanged when the position changes; this stub has no
        // such hook and always just stores x and y.
        g_2 = x;
        h_2 = y;
    }

    public void setPosition(float x, float y) {
        a(x, y);
    }

    /** setPosition of the point at the alignment (center 1, top 2, bottom 4, left 8, right 16) */
    public void a(float x, float y, int alignment) {
        if ((alignment & 16) != 0) {
            x -= i;
        } else if ((alignment & 8) == 0) {
            x -= i / 2;
        }
        if ((alignment & 2) != 0) {
            y -= j_2;
        } else if ((alignment & 4) == 0) {
            y -= j_2 / 2;
        }
        a(x, y);
    }

    /** getX(alignment) */
    public float a(int alignment) {
        return g_2 + ((alignment & 16) != 0 ? i : (alignment & 8) != 0 ? 0 : i / 2);
    }

    /** getY(alignment) */
    public float b(int alignment) {
        return h_2 + ((alignment & 2) != 0 ? j_2 : (alignment & 4) != 0 ? 0 : j_2 / 2);
    }

    /** getTop */
    public float d() {
        return h_2 + j_2;
    }

    /** getRight */
    public float e() {
        return g_2 + i;
    }

    /** setSize; sizeChanged follows a change */
    public void c(float width, float height) {
        if (i != width || j_2 != height) {
            i = width;
            j_2 = height;
            f();
        }
    }

    /** setWidth */
    public void d(float width) {
        c(width, j_2);
    }

    /** setHeight */
    public void e(float height) {
        c(i, height);
    }

    public float getWidth() {
        return i;
    }

    public float getHeight() {
        return j_2;
    }

    /** sizeChanged */
    protected void f() {
    }

    /** setOrigin(alignment) */
    public void c(int alignment) {
        k_2 = (alignment & 8) != 0 ? 0 : (alignment & 16) != 0 ? i : i / 2;
        l_2 = (alignment & 4) != 0 ? 0 : (alignment & 2) != 0 ? j_2 : j_2 / 2;
    }

    /** setOrigin */
    public void d(float originX, float originY) {
        k_2 = originX;
        l_2 = originY;
    }

    /** setScale */
    public void e(float scaleX, float scaleY) {
        m_2 = scaleX;
        n_2 = scaleY;
    }

    /** setScale */
    public void f(float scale) {
        e(scale, scale);
    }

    /** setRotation */
    public void g(float degrees) {
        // libGDX calls rotationChanged when the angle changes; nothing follows here.
        o_2 = degrees;
    }

    /** setColor */
    public void a(Color color) {
        p_2.set(color);
    }

    public void setColor(Color color) {
        a(color);
    }

    /** setDebug */
    public void a(boolean enabled) {
        debug = enabled;
        if (enabled) {
            Stage.a = true;
        }
    }

    /** toFront */
    public void g() {
        if (b != null) {
            b.r_3.b(this, true);
            b.r_3.a(this);
        }
    }

    public boolean isDescendantOf(Actor actor) {
        for (Actor parent = this; parent != null; parent = parent.b) {
            if (parent == actor) {
                return true;
            }
        }
        return false;
    }

    /** stageToLocalCoordinates */
    public Vector2 a(Vector2 stageCoordinates) {
        if (b != null) {
            b.a(stageCoordinates);
        }
        return parentToLocalCoordinates(stageCoordinates);
    }

    public Vector2 parentToLocalCoordinates(Vector2 point) {
        float x = point.d - g_2 - k_2;
        float y = point.e - h_2 - l_2;
        if (o_2 != 0) {
            double radians = Math.toRadians(o_2);
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            float turnedX = x * cos + y * sin;
            y = -x * sin + y * cos;
            x = turnedX;
        }
        return point.b(x / m_2 + k_2, y / n_2 + l_2);
    }

    /** setStage */
    protected void a(Stage stage) {
        a_3 = stage;
    }

    /** setParent */
    protected void a(Group parent) {
        b = parent;
    }

    void setParent(Group parent) {
        a(parent);
    }

    /** drawDebug */
    public void a(ShapeRenderer shapes) {
        if (debug) {
            drawDebugBounds(shapes);
        }
    }

    /** Outlines this actor's box. */
    protected void drawDebugBounds(ShapeRenderer shapes) {
        // Unlike libGDX, the outline ignores origin, scale and rotation, and it keeps the
        // renderer's current colour instead of taking the stage's debug colour.
        shapes.a(ShapeRenderer.ShapeType.Line, null, 8);
        float color = shapes.e.toFloatBits();
        float[] corners = {g_2, h_2, g_2 + i, h_2, g_2 + i, h_2 + j_2, g_2, h_2 + j_2};
        for (int corner = 0; corner < 8; corner += 2) {
            shapes.a.a(color);
            shapes.a.a(corners[corner], corners[corner + 1]);
            shapes.a.a(color);
            shapes.a.a(corners[(corner + 2) % 8], corners[(corner + 3) % 8]);
        }
    }
}
