// Stands in for libGDX's JsonValue under its obfuscated name (utils.u): the accessors under their obfuscated names.
package com.badlogic.gdx.utils;

import java.util.Iterator;

public abstract class u {
    /** get(name): the named child, or null */
    public abstract u a(String name);

    /** iterator over the children */
    public abstract Iterator q();

    /** isNull */
    public abstract boolean p();

    /** asString */
    public abstract String a();

    /** asByte */
    public abstract byte g();

    /** getString(name) */
    public abstract String c(String name);

    /** getInt(name) */
    public abstract int d(String name);

    /** getBoolean(name) */
    public abstract boolean e(String name);

    /** getByte(name) */
    public abstract byte f(String name);
}
