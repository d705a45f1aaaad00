// Stands in for libGDX's Pools: one Pool per class, filled by the public no-arg constructor.
package com.badlogic.gdx.utils;

import java.util.HashMap;

public class Pools {
    private static final HashMap<Class, Pool> pools = new HashMap<>();

    private static <T> Pool<T> get(final Class<T> type) {
        Pool<T> pool = pools.get(type);
        if (pool == null) {
            // Each pool here keeps any number of freed objects; libGDX's Pools.get makes a pool
            // that keeps at most 100.
            pool = new Pool<T>() {
                @Override
                protected T newObject() {
                    try {
                        return type.getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new GdxRuntimeException("Unable to create new instance: " + type.getName(), e);
                    }
                }
            };
            pools.put(type, pool);
        }
        return pool;
    }

    /** obtain */
    public static <T> T b(Class<T> type) {
        return get(type).obtain();
    }

    /** free */
    @SuppressWarnings("unchecked")
    public static void a(Object object) {
        get((Class<Object>) object.getClass()).free(object);
    }
}
