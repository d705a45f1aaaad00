// Stands in for libGDX's ObjectMap: a hash map, iterated in insertion order.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class ObjectMap<K, V> {
    /** size */
    public int a;
    private final LinkedHashMap<K, V> map;

    public ObjectMap() {
        this(16);
    }

    public ObjectMap(int capacity) {
        map = new LinkedHashMap<>(capacity);
    }

    /** put: the old value, or null */
    public V a(K key, V value) {
        // A null key is stored here; libGDX's ObjectMap.put throws IllegalArgumentException for
        // it.
        V old = map.put(key, value);
        a = map.size();
        return old;
    }

    /** get */
    public V a(K key) {
        return map.get(key);
    }

    /** remove: the removed value, or null */
    public V b(K key) {
        V old = map.remove(key);
        a = map.size();
        return old;
    }

    /** containsKey */
    public boolean c(K key) {
        return map.containsKey(key);
    }

    /** values */
    public Iterator<V> d() {
        return map.values().iterator();
    }

    /** keys */
    public Iterator<K> e() {
        return map.keySet().iterator();
    }
}
