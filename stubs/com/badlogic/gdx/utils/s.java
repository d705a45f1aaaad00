// Stands in for libGDX's Json.Serializer under its obfuscated name (utils.s).
package com.badlogic.gdx.utils;

public interface s {
    /** read */
    Object a(o json, u data);

    /** write */
    void a(o json, Object object);
}
