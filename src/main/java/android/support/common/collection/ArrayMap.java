/*
 * Adds the java.util.Map interface to SimpleArrayMap's sorted hash and key/value arrays. The
 * entry, key and value views are made lazily through one ArrayMapCollections helper and cached on
 * it, so repeated calls return the same view objects, which work on this map's arrays directly.
 */
package android.support.common.collection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {
    MapCollections mCollections;

    // Creates the collection views helper on first use.
    private MapCollections collections() {
        if (mCollections == null) {
            mCollections = new ArrayMapCollections(this);
        }
        return mCollections;
    }

    @Override
    public Set entrySet() {
        MapCollections collections = collections();
        if (collections.entrySet == null) {
            collections.entrySet = new EntrySet(collections);
        }
        return collections.entrySet;
    }

    @Override
    public Set keySet() {
        MapCollections collections = collections();
        if (collections.keySet == null) {
            collections.keySet = new KeySet(collections);
        }
        return collections.keySet;
    }

    @Override
    public void putAll(Map map) {
        // Sizes for the worst case, where no incoming key already exists, so the puts below never
        // grow the arrays; e.g. 3 entries plus a 5-entry map asks for capacity 8.
        int N = size + map.size();
        if (hashes.length < N) {
            int[] ohashes = hashes;
            Object[] oarray = array;
            super.allocArrays(N);
            if (size > 0) {
                System.arraycopy(ohashes, 0, hashes, 0, size);
                System.arraycopy(oarray, 0, array, 0, size << 1);
            }
            // Only old arrays of length 4 or 8 are kept for reuse.
            freeArrays(ohashes, oarray, size);
        }
        for (Map.Entry e : (Set<Map.Entry>) map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public Collection values() {
        MapCollections collections = collections();
        if (collections.values == null) {
            collections.values = new ValuesCollection(collections);
        }
        return collections.values;
    }
}
