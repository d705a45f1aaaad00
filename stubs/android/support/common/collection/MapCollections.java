// Stand-in for the support library's MapCollections: the hooks the map views are backed by.
package android.support.common.collection;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

abstract class MapCollections {
    Set entrySet;
    Set keySet;
    Collection values;

    protected abstract int colGetSize();

    protected abstract Object colGetEntry(int index, int offset);

    protected abstract int colIndexOfKey(Object key);

    protected abstract int colIndexOfValue(Object value);

    protected abstract Map colGetMap();

    protected abstract void colPut(Object key, Object value);

    protected abstract void colRemoveAt(int index);

    protected abstract void colClear();

    protected abstract Object colSetValue(int index, Object value);

    // The entry at index; setValue writes through to the map.
    final Map.Entry entryAt(final int index) {
        // Key and value are copied when the entry is made; the library's entry-set iterator reads
        // them live at its index.
        return new AbstractMap.SimpleEntry(colGetEntry(index, 0), colGetEntry(index, 1)) {
            @Override
            public Object setValue(Object value) {
                super.setValue(value);
                return colSetValue(index, value);
            }
        };
    }

    // Walks the entries by index: offset 0 gives keys, 1 values, -1 whole entries.
    final class ArrayIterator implements Iterator {
        final int offset;
        int index;
        boolean canRemove;

        ArrayIterator(int offset) {
            this.offset = offset;
        }

        @Override
        public boolean hasNext() {
            // Reads the size live; the library's iterator fixes it at creation.
            return index < colGetSize();
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            canRemove = true;
            int i = index++;
            return offset < 0 ? entryAt(i) : colGetEntry(i, offset);
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            canRemove = false;
            colRemoveAt(--index);
        }
    }
}
