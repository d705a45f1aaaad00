// Stands in for libGDX's StringBuilder, its members under their obfuscated and their real names.
package com.badlogic.gdx.utils;

public class StringBuilder {
    private final java.lang.StringBuilder text = new java.lang.StringBuilder();
    /** length */
    public int b;

    /** append(String) */
    public StringBuilder a(String s) {
        text.append(s);
        b = text.length();
        return this;
    }

    /** append(char) */
    public StringBuilder a(char c) {
        text.append(c);
        b = text.length();
        return this;
    }

    /** append(int) */
    public StringBuilder c(int value) {
        text.append(value);
        b = text.length();
        return this;
    }

    /** setLength */
    public void b(int length) {
        text.setLength(length);
        b = length;
    }

    public StringBuilder append(String s) {
        return a(s);
    }

    public StringBuilder append(Object o) {
        text.append(o);
        b = text.length();
        return this;
    }

    public StringBuilder append(float f) {
        text.append(f);
        b = text.length();
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
