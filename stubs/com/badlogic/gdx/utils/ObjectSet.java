// Stands in for libGDX's ObjectSet in its cuckoo-hash form: every key sits at
// mask & hashCode, at hash2 or hash3 of its hashCode, or in the stash after the main table.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ObjectSet<T> {
    private static final int PRIME2 = 0xb4b82e39, PRIME3 = 0xced1c241;

    /** size */
    public int a;
    /** keyTable: capacity slots, then the stash */
    public Object[] b;
    /** capacity, also where the stash starts */
    public int c;
    /** stashSize */
    public int d;
    /** mask */
    public int e;
    private int hashShift, stashCapacity, pushIterations, threshold;

    public ObjectSet() {
        allocate(32);
    }

    private void allocate(int capacity) {
        c = capacity;
        e = capacity - 1;
        hashShift = 31 - Integer.numberOfTrailingZeros(capacity);
        stashCapacity = Math.max(3, (int) Math.ceil(Math.log(capacity)) * 2);
        pushIterations = Math.max(Math.min(capacity, 8), (int) Math.sqrt(capacity) / 8);
        threshold = (int) (capacity * 0.8f);
        b = new Object[capacity + stashCapacity];
        d = 0;
    }

    /** hash2 */
    public int b(int h) {
        h *= PRIME2;
        return (h ^ h >>> hashShift) & e;
    }

    /** hash3 */
    public int c(int h) {
        h *= PRIME3;
        return (h ^ h >>> hashShift) & e;
    }

    /** add: false when the key is already there */
    public boolean a(T key) {
        // A null key fails with NullPointerException in the hashCode call; libGDX's ObjectSet
        // checks first and throws IllegalArgumentException.
        if (b(key)) {
            return false;
        }
        place(key);
        if (++a > threshold) {
            resize(c << 1);
        }
        return true;
    }

    /** Puts a key known to be absent into one of its three slots, moving keys aside, or into the stash. */
    private void place(Object key) {
        for (int step = 0; step < pushIterations; step++) {
            int h = key.hashCode();
            int i1 = h & e, i2 = b(h), i3 = c(h);
            int free = b[i1] == null ? i1 : b[i2] == null ? i2 : b[i3] == null ? i3 : -1;
            if (free >= 0) {
                b[free] = key;
                return;
            }
            // The slot to evict cycles through the three in turn; libGDX's cuckoo ObjectSet picks
            // one of them at random.
            int victim = step % 3 == 0 ? i1 : step % 3 == 1 ? i2 : i3;
            Object evicted = b[victim];
            b[victim] = key;
            key = evicted;
        }
        if (d == stashCapacity) {
            resize(c << 1);
            place(key);
            return;
        }
        b[c + d++] = key;
    }

    private void resize(int capacity) {
        Object[] old = b;
        int oldEnd = c + d;
        allocate(capacity);
        for (int i = 0; i < oldEnd; i++) {
            if (old[i] != null) {
                place(old[i]);
            }
        }
    }

    /** contains */
    public boolean b(Object key) {
        int h = key.hashCode();
        if (key.equals(b[h & e]) || key.equals(b[b(h)]) || key.equals(b[c(h)])) {
            return true;
        }
        for (int i = c, end = c + d; i < end; i++) {
            if (key.equals(b[i])) {
                return true;
            }
        }
        return false;
    }

    /** removeStashIndex: the last stash key fills the slot; the size is left to the caller */
    public void a(int index) {
        d--;
        int last = c + d;
        if (index < last) {
            b[index] = b[last];
        }
        b[last] = null;
    }

    /** iterator */
    public Iterator<T> b() {
        // A fresh iterator comes from each call and it has no remove; libGDX's ObjectSet reuses
        // two cached iterators, which can remove the current key.
        return new Iterator<T>() {
            int next = advance(0);

            int advance(int from) {
                while (from < c + d && b[from] == null) {
                    from++;
                }
                return from;
            }

            @Override
            public boolean hasNext() {
                return next < c + d;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                T key = (T) b[next];
                next = advance(next + 1);
                return key;
            }
        };
    }
}
