// Stands in for libGDX's Skin: named colours, fonts, drawables and widget styles read from a skin JSON; drawables not defined there are the atlas regions of that name.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Skin {
    /** A drawable of the skin: another one in a colour. */
    public static class TintedDrawable {
        public String name;
        public Color color;
    }

    private static final Map<String, Class> TAGS = new HashMap<>();

    static {
        for (Class type : new Class[] {Color.class, BitmapFont.class, TintedDrawable.class, Label.LabelStyle.class,
                Button.ButtonStyle.class, TextButton.TextButtonStyle.class, ImageButton.ImageButtonStyle.class,
                ScrollPane.ScrollPaneStyle.class, Window.WindowStyle.class}) {
            TAGS.put(type.getSimpleName(), type);
        }
    }

    private final Map<Class, Map<String, Object>> resources = new HashMap<>();
    private final TextureAtlas atlas;

    public Skin(TextureAtlas atlas) {
        this.atlas = atlas;
    }

    private Map<String, Object> resources(Class type) {
        return resources.computeIfAbsent(type, key -> new HashMap<>());
    }

    /** get */
    public <T> T a(String name, Class<T> type) {
        if (type == Drawable.class) {
            return type.cast(a(name));
        }
        Object resource = resources(type).get(name);
        if (resource == null) {
            throw new GdxRuntimeException("No " + type.getName() + " registered with name: " + name);
        }
        return type.cast(resource);
    }

    /** getDrawable: one the skin defines, else the atlas region of that name */
    public Drawable a(String name) {
        Map<String, Object> drawables = resources(Drawable.class);
        Object drawable = drawables.get(name);
        if (drawable == null) {
            TextureAtlas.AtlasRegion region = atlas == null ? null : atlas.a(name);
            if (region == null) {
                throw new GdxRuntimeException("No Drawable registered with name: " + name);
            }
            // This is always a plain region drawable, while libGDX's Skin makes a
            // NinePatchDrawable of a region with splits and a SpriteDrawable of a rotated or
            // stripped one.
            TextureRegionDrawable regionDrawable = new TextureRegionDrawable(region);
            int[] pads = region.pads != null ? region.pads : region.splits;
            if (pads != null) {
                // a nine-patch: its pad, or else its split edges, is its padding
                regionDrawable.b = pads[0];
                regionDrawable.c = pads[1];
                regionDrawable.d = pads[2];
                regionDrawable.e = pads[3];
            }
            drawable = regionDrawable;
            drawables.put(name, drawable);
        }
        return (Drawable) drawable;
    }

    /**
     * Reads a skin JSON: per class (a short name like LabelStyle, or the full one) the resources by name. A style's
     * fields are read by their names; a string names a resource of the field's type. fonts gives the text of a font file.
     */
    public void load(String json, Function<String, String> fonts) {
        for (JsonValue section = new JsonReader().parse(json).child; section != null; section = section.next) {
            Class type = TAGS.get(section.name);
            try {
                if (type == null) {
                    type = Class.forName(section.name);
                }
                for (JsonValue entry = section.child; entry != null; entry = entry.next) {
                    Object resource = read(type, entry, fonts);
                    if (resource instanceof TintedDrawable) {
                        TintedDrawable tinted = (TintedDrawable) resource;
                        // Only a TextureRegionDrawable can be tinted here, so tinting an already
                        // tinted drawable throws, while libGDX's Skin also tints sprite and
                        // nine-patch drawables.
                        Sprite sprite = new Sprite(((TextureRegionDrawable) a(tinted.name)).region);
                        sprite.color.set(tinted.color);
                        resources(Drawable.class).put(entry.name, new SpriteDrawable(sprite));
                    } else {
                        resources(type).put(entry.name, resource);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new GdxRuntimeException("Error reading skin section: " + section.name, e);
            }
        }
    }

    private Object read(Class type, JsonValue value, Function<String, String> fonts) throws ReflectiveOperationException {
        if (type == String.class) {
            return value.stringValue;
        }
        if (value.type == JsonValue.ValueType.stringValue) {
            return a(value.stringValue, type);
        }
        if (type == BitmapFont.class) {
            return new BitmapFont(fonts.apply(value.a("file").stringValue));
        }
        if (type == float.class) {
            return (float) value.doubleValue;
        }
        // A Color starts as new Color() and takes only its r, g, b and a fields, so a missing a
        // stays 0 and a hex field fails, while libGDX's Skin reads hex and defaults a to 1.
        Object resource = type.getConstructor().newInstance();
        for (JsonValue field = value.child; field != null; field = field.next) {
            Field member = type.getField(field.name);
            member.set(resource, read(member.getType(), field, fonts));
        }
        return resource;
    }
}
