// Stands in for libGDX's StringBuilder under its obfuscated name (utils.bo).
package com.badlogic.gdx.utils;

public class bo {
    private final java.lang.StringBuilder text = new java.lang.StringBuilder();
    /** length */
    public int b;

    /** append(String) */
    public bo a(String s) {
        text.append(s);
        b = text.length();
        return this;
    }

    /** append(char) */
    public bo a(char c) {
        text.append(c);
        b = text.length();
        return this;
    }

    /** append(int) */
    public bo c(int value) {
        text.append(value);
        b = text.length();
        return this;
    }

    /** setLength */
    public void b(int length) {
        text.setLength(length);
        b = length;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
