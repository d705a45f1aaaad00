// Stands in for libGDX's Json: writes JSON text and reads values through the serializer registered for
// each class, its members under their obfuscated and their real names.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class Json {
    private final HashMap<Class, Serializer> serializers = new HashMap<>();
    private java.lang.StringBuilder out = new java.lang.StringBuilder();
    /** One entry per open object (true) or array (false). */
    private final ArrayList<Boolean> open = new ArrayList<>();
    /** Whether the innermost open container already holds a value. */
    private final ArrayList<Boolean> filled = new ArrayList<>();
    private String name;

    String takeOutput() {
        String text = out.toString();
        out = new java.lang.StringBuilder();
        open.clear();
        filled.clear();
        name = null;
        return text;
    }

    /** Writes what comes before a value: the comma, and inside an object the pending name. */
    private void prefix() {
        int top = open.size() - 1;
        if (top < 0) {
            return;
        }
        if (filled.get(top)) {
            out.append(',');
        }
        filled.set(top, true);
        if (open.get(top)) {
            if (name == null) {
                throw new IllegalStateException("Name must be set.");
            }
            quote(name);
            out.append(':');
            name = null;
        }
    }

    private void quote(String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < ' ') {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        out.append('"');
    }

    private void start(boolean object) {
        prefix();
        out.append(object ? '{' : '[');
        open.add(object);
        filled.add(false);
    }

    private void end(boolean object) {
        int top = open.size() - 1;
        // Closing a container of the other kind, or when none is open, throws here; libGDX's
        // writer just closes the innermost container with its own bracket.
        if (top < 0 || open.get(top) != object) {
            throw new IllegalStateException(object ? "Current item must be an object." : "Current item must be an array.");
        }
        open.remove(top);
        filled.remove(top);
        out.append(object ? '}' : ']');
    }

    /** writeObjectStart */
    public void a() {
        start(true);
    }

    /** writeObjectEnd */
    public void b() {
        end(true);
    }

    /** writeArrayStart */
    public void c() {
        start(false);
    }

    /** writeArrayEnd */
    public void d() {
        end(false);
    }

    /** writeArrayStart(name) */
    public void a(String name) {
        this.name = name;
        start(false);
    }

    /** writeValue(name, value) */
    public void a(String name, Object value) {
        this.name = name;
        b(value);
    }

    /** writeValue(value): null, scalars and arrays as JSON, other objects by their serializer */
    public void b(Object value) {
        // An object whose class has no registered serializer and is not an array, number, boolean,
        // string or enum makes this throw; libGDX's Json writes such an object field by field
        // through reflection.
        Serializer serializer = value == null ? null : serializers.get(value.getClass());
        if (serializer != null) {
            serializer.a(this, value);
        } else if (value != null && value.getClass().isArray()) {
            c();
            for (int i = 0, n = java.lang.reflect.Array.getLength(value); i < n; i++) {
                b(java.lang.reflect.Array.get(value, i));
            }
            d();
        } else if (value == null || value instanceof Number || value instanceof Boolean) {
            prefix();
            out.append(value);
        } else if (value instanceof String || value instanceof Enum) {
            prefix();
            quote(value instanceof Enum ? ((Enum) value).name() : (String) value);
        } else {
            throw new GdxRuntimeException("No serializer for " + value.getClass().getName());
        }
    }

    /** readValue(type, elementType, data): null for no data, else what the type'Serializer serializer reads */
    public Object a(Class type, Class elementType, JsonValue data) {
        if (data == null) {
            return null;
        }
        Serializer serializer = serializers.get(type);
        // Every type needs a registered serializer, even String or Integer; libGDX's Json reads
        // strings, numbers and such without one.
        if (serializer == null) {
            throw new GdxRuntimeException("No serializer for " + type.getName());
        }
        return serializer.a(this, data);
    }

    /** Only standard JSON is written, whatever the type. */
    public Json(JsonWriter.OutputType outputType) {
    }

    public void setSerializer(Class type, Serializer serializer) {
        serializers.put(type, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T readValue(Class<T> type, Class elementType, JsonValue data) {
        return (T) a(type, elementType, data);
    }

    public void writeValue(String name, Object value) {
        a(name, value);
    }

    /** toJson */
    public String a(Object object) {
        takeOutput();
        b(object);
        return takeOutput();
    }

    /** fromJson */
    public Object a(Class type, String json) {
        return a(type, null, new JsonReader().parse(json));
    }

    /**
     * Neither method gets a class argument, unlike libGDX's Serializer, whose write takes the
     * known type and whose read takes the requested type.
     */
    public interface Serializer {
        /** read */
        Object a(Json json, JsonValue data);

        /** write */
        void a(Json json, Object object);
    }
}
