// Stands in for libGDX's JsonReader: parses standard JSON text into a tree of JsonValue nodes.
package com.badlogic.gdx.utils;

public class JsonReader {
    private String text;
    private int at;

    public JsonValue parse(String json) {
        text = json;
        at = 0;
        JsonValue root = value();
        skipSpace();
        if (at != text.length()) {
            throw error("unexpected text after the value");
        }
        return root;
    }

    /**
     * Parse errors come as GdxRuntimeException with a character offset; libGDX's JsonReader throws
     * SerializationException, naming a line number.
     */
    private GdxRuntimeException error(String what) {
        return new GdxRuntimeException("Error parsing JSON at " + at + ": " + what);
    }

    private void skipSpace() {
        while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
            at++;
        }
    }

    private char peek() {
        skipSpace();
        if (at >= text.length()) {
            throw error("unexpected end");
        }
        return text.charAt(at);
    }

    private void expect(char c) {
        if (peek() != c) {
            throw error("expected '" + c + "'");
        }
        at++;
    }

    /**
     * Only strict JSON is accepted: comments, unquoted names or strings and trailing commas, which
     * libGDX's JsonReader takes, end here in "unexpected character", "expected a name" or
     * "expected ','" errors.
     */
    private JsonValue value() {
        char c = peek();
        if (c == '{' || c == '[') {
            return container(c == '{');
        }
        if (c == '"') {
            JsonValue value = new JsonValue(JsonValue.ValueType.stringValue);
            value.stringValue = string();
            return value;
        }
        if (text.startsWith("true", at) || text.startsWith("false", at)) {
            JsonValue value = new JsonValue(JsonValue.ValueType.booleanValue);
            value.longValue = c == 't' ? 1 : 0;
            value.doubleValue = value.longValue;
            at += c == 't' ? 4 : 5;
            return value;
        }
        if (text.startsWith("null", at)) {
            at += 4;
            return new JsonValue(JsonValue.ValueType.nullValue);
        }
        int start = at;
        while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
            at++;
        }
        String number = text.substring(start, at);
        try {
            JsonValue value;
            if (number.matches("-?\\d+")) {
                value = new JsonValue(JsonValue.ValueType.longValue);
                value.longValue = Long.parseLong(number);
                value.doubleValue = value.longValue;
            } else {
                value = new JsonValue(JsonValue.ValueType.doubleValue);
                value.doubleValue = Double.parseDouble(number);
                value.longValue = (long) value.doubleValue;
            }
            return value;
        } catch (NumberFormatException e) {
            at = start;
            throw error("unexpected character");
        }
    }

    private JsonValue container(boolean object) {
        at++;
        JsonValue parent = new JsonValue(object ? JsonValue.ValueType.object : JsonValue.ValueType.array);
        char close = object ? '}' : ']';
        if (peek() == close) {
            at++;
            return parent;
        }
        JsonValue last = null;
        while (true) {
            String name = null;
            if (object) {
                if (peek() != '"') {
                    throw error("expected a name");
                }
                name = string();
                expect(':');
            }
            JsonValue child = value();
            child.name = name;
            if (last == null) {
                parent.child = child;
            } else {
                last.next = child;
            }
            last = child;
            parent.size++;
            if (peek() == close) {
                at++;
                return parent;
            }
            expect(',');
        }
    }

    private String string() {
        at++;
        java.lang.StringBuilder out = new java.lang.StringBuilder();
        while (true) {
            if (at >= text.length()) {
                throw error("unterminated string");
            }
            char c = text.charAt(at++);
            if (c == '"') {
                return out.toString();
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (at >= text.length()) {
                throw error("unterminated string");
            }
            char e = text.charAt(at++);
            switch (e) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (at + 4 > text.length()) {
                        throw error("bad unicode escape");
                    }
                    out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
                    at += 4;
                    break;
                default: out.append(e);
            }
        }
    }
}
