// Stands in for libGDX's Pool: keeps freed objects for reuse.
package com.badlogic.gdx.utils;

public abstract class Pool<T> {
    private final Array<T> freeObjects = new Array<>();

    protected abstract T newObject();

    public T obtain() {
        return freeObjects.b == 0 ? newObject() : freeObjects.b(freeObjects.b - 1);
    }

    public void free(T object) {
        if (object == null) {
            throw new IllegalArgumentException("object cannot be null.");
        }
        // Unlike libGDX, no max is checked, so every freed object is kept.
        freeObjects.a(object);
        if (object instanceof Poolable) {
            ((Poolable) object).reset();
        }
    }

    public interface Poolable {
        void reset();
    }
}
