// Stands in for libGDX's JsonValue: one node of a parsed JSON tree, its children linked by child and next.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class JsonValue extends u {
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

    @Override
    public JsonValue a(String name) {
        for (JsonValue current = child; current != null; current = current.next) {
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

    @Override
    public Iterator q() {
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

    @Override
    public boolean p() {
        return type == ValueType.nullValue;
    }

    @Override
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

    @Override
    public byte g() {
        return type == ValueType.stringValue ? Byte.parseByte(stringValue) : (byte) asLong();
    }

    private boolean asBoolean() {
        return type == ValueType.stringValue ? stringValue.equalsIgnoreCase("true") : asLong() != 0;
    }

    @Override
    public String c(String name) {
        return require(name).a();
    }

    @Override
    public int d(String name) {
        JsonValue value = require(name);
        return value.type == ValueType.stringValue ? Integer.parseInt(value.stringValue) : (int) value.asLong();
    }

    @Override
    public boolean e(String name) {
        return require(name).asBoolean();
    }

    @Override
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
