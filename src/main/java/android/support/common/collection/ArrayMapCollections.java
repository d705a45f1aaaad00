/*
 * Adapts an ArrayMap to the hooks MapCollections calls to build its views. Reads index into the
 * map's interleaved array, where entry i keeps its key at 2i and its value at 2i+1, so offset 0
 * picks the key and 1 the value.
 */
package android.support.common.collection;

import java.util.Map;

final class ArrayMapCollections extends MapCollections {
    final ArrayMap map;

    ArrayMapCollections(ArrayMap map) {
        this.map = map;
    }

    @Override
    protected final int colGetSize() {
        return map.size;
    }

    @Override
    protected final Object colGetEntry(int index, int offset) {
        return map.array[(index << 1) + offset];
    }

    @Override
    protected final int colIndexOfKey(Object key) {
        return map.indexOfKey(key);
    }

    @Override
    protected final int colIndexOfValue(Object value) {
        return map.indexOfValue(value);
    }

    @Override
    protected final Map colGetMap() {
        return map;
    }

    @Override
    protected final void colPut(Object key, Object value) {
        map.put(key, value);
    }

    @Override
    protected final void colRemoveAt(int index) {
        map.removeAt(index);
    }

    @Override
    protected final void colClear() {
        map.clear();
    }

    @Override
    protected final Object colSetValue(int index, Object value) {
        // Overwrites the value in place and leaves hash and key untouched, so the order holds;
        // index 3 is slot 7.
        int valueIndex = (index << 1) + 1;
        Object oldValue = map.array[valueIndex];
        map.array[valueIndex] = value;
        return oldValue;
    }
}
