// Stand-in for the support library's values view, backed by the map through MapCollections.
package android.support.common.collection;

import java.util.AbstractCollection;
import java.util.Iterator;

final class ValuesCollection extends AbstractCollection {
    final MapCollections collections;

    ValuesCollection(MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public int size() {
        return collections.colGetSize();
    }

    @Override
    public Iterator iterator() {
        return collections.new ArrayIterator(1);
    }

    @Override
    public boolean contains(Object o) {
        return collections.colIndexOfValue(o) >= 0;
    }

    @Override
    public boolean remove(Object o) {
        int index = collections.colIndexOfValue(o);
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
