// Stand-in for the support library's key set view, backed by the map through MapCollections.
package android.support.common.collection;

import java.util.AbstractSet;
import java.util.Iterator;

final class KeySet extends AbstractSet {
    final MapCollections collections;

    KeySet(MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public int size() {
        return collections.colGetSize();
    }

    @Override
    public Iterator iterator() {
        return collections.new ArrayIterator(0);
    }

    @Override
    public boolean contains(Object o) {
        return collections.colIndexOfKey(o) >= 0;
    }

    @Override
    public boolean remove(Object o) {
        int index = collections.colIndexOfKey(o);
        if (index < 0) {
            return false;
        }
        collections.colRemoveAt(index);
        return true;
    }

    @Override
    public void clear() {
        collections.colClear();
    }
}
