// Stand-in for the support library's entry set view, backed by the map through MapCollections.
package android.support.common.collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

final class EntrySet extends AbstractSet {
    final MapCollections collections;

    EntrySet(MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public int size() {
        return collections.colGetSize();
    }

    @Override
    public Iterator iterator() {
        return collections.new ArrayIterator(-1);
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        int index = collections.colIndexOfKey(entry.getKey());
        return index >= 0 && Objects.equals(collections.colGetEntry(index, 1), entry.getValue());
    }

    /**
     * add puts the entry into the map here, unlike the support library's entry set, which throws
     * UnsupportedOperationException.
     */
    @Override
    public boolean add(Object o) {
        if (contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        collections.colPut(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public void clear() {
        collections.colClear();
    }
}
