// Stands in for libGDX's ObjectFloatMap: a map from objects to float values, iterated in insertion order.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class ObjectFloatMap<K> {
    private final LinkedHashMap<K, Entry<K>> map = new LinkedHashMap<>();

    /**
     * A null key is stored here; libGDX's ObjectFloatMap throws IllegalArgumentException for it.
     */
    public void put(K key, float value) {
        Entry<K> entry = map.get(key);
        if (entry == null) {
            entry = new Entry<>();
            entry.key = key;
            map.put(key, entry);
        }
        entry.value = value;
    }

    public Iterator<Entry<K>> entries() {
        return map.values().iterator();
    }

    public static class Entry<K> {
        public K key;
        public float value;

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
