// Stands in for libGDX's JsonValue: one node of a parsed JSON tree, its children linked by child and next.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class JsonValue {
    public enum ValueType {
        object, array, stringValue, doubleValue, longValue, booleanValue, nullValue
    }

    public ValueType type;
    public String name;
    public String stringValue;
    public double doubleValue;
    /** For booleans 1 or 0. */
    public long longValue;
    public JsonValue child, next;
    /** Number of children. */
    public int size;

    JsonValue(ValueType type) {
        this.type = type;
    }

    /** get(name): the named child, or null */
    public JsonValue a(String name) {
        for (JsonValue current = child; current != null; current = current.next) {
            // Names match exactly here, while libGDX's get(name) ignores case.
            if (name.equals(current.name)) {
                return current;
            }
        }
        return null;
    }

    private JsonValue require(String name) {
        JsonValue value = a(name);
        if (value == null) {
            throw new IllegalArgumentException("Named value not found: " + name);
        }
        return value;
    }

    /** iterator over the children */
    public Iterator q() {
        // This iterator has no remove; libGDX's iterator over a JsonValue's children can remove
        // the current child from the tree.
        return new Iterator<JsonValue>() {
            JsonValue current = child;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public JsonValue next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                JsonValue value = current;
                current = current.next;
                return value;
            }
        };
    }

    /** isNull */
    public boolean p() {
        return type == ValueType.nullValue;
    }

    /** asString */
    public String a() {
        switch (type) {
            case stringValue:
                return stringValue;
            case doubleValue:
                return Double.toString(doubleValue);
            case longValue:
                return Long.toString(longValue);
            case booleanValue:
                return longValue != 0 ? "true" : "false";
            case nullValue:
                return null;
            default:
                throw new IllegalStateException("Value cannot be converted to string: " + type);
        }
    }

    private long asLong() {
        switch (type) {
            case stringValue:
                return Long.parseLong(stringValue);
            case doubleValue:
                return (long) doubleValue;
            case longValue:
            case booleanValue:
                return longValue;
            default:
                throw new IllegalStateException("Value cannot be converted to a number: " + type);
        }
    }

    /** asByte */
    public byte g() {
        return type == ValueType.stringValue ? Byte.parseByte(stringValue) : (byte) asLong();
    }

    private boolean asBoolean() {
        // A double goes through asLong first, so 0.5 gives false here; libGDX tests the double
        // itself against zero and gives true.
        return type == ValueType.stringValue ? stringValue.equalsIgnoreCase("true") : asLong() != 0;
    }

    /** getString(name) */
    public String c(String name) {
        return require(name).a();
    }

    /** getInt(name) */
    public int d(String name) {
        JsonValue value = require(name);
        return value.type == ValueType.stringValue ? Integer.parseInt(value.stringValue) : (int) value.asLong();
    }

    /** getBoolean(name) */
    public boolean e(String name) {
        return require(name).asBoolean();
    }

    /** getByte(name) */
    public byte f(String name) {
        return require(name).g();
    }

    public byte getByte(String name) {
        return f(name);
    }

    public String getString(String name) {
        return c(name);
    }

    public int getInt(String name) {
        return d(name);
    }

    public boolean getBoolean(String name) {
        return e(name);
    }
}
