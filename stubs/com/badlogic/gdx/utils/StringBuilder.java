// Stands in for libGDX's StringBuilder under its real name.
package com.badlogic.gdx.utils;

public class StringBuilder {
    private final java.lang.StringBuilder text = new java.lang.StringBuilder();

    public StringBuilder append(String s) {
        text.append(s);
        return this;
    }

    public StringBuilder append(Object o) {
        text.append(o);
        return this;
    }

    public StringBuilder append(float f) {
        text.append(f);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
