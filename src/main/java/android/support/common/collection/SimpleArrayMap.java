/*
 * Stores key/value pairs in parallel arrays: hashes keeps key hash codes in ascending order, and
 * array interleaves each key and value at 2i and 2i+1. Lookups binary-search the hash, then scan
 * the run of equal hashes for a matching key; inserts and removals shift both arrays to keep that
 * order. Capacity grows 4, 8, then by half, and shrinks when a larger map falls below a third
 * full. Freed arrays of capacity 4 and 8 go to two static linked caches, each capped at ten and
 * guarded by a lock on ArrayMap.class.
 */
package android.support.common.collection;

import java.util.Map;

public class SimpleArrayMap {
    /**
     * Head of the cache for capacity 4: each cached object array links to the next through slot 0
     * and carries its hashes array in slot 1.
     */
    static Object[] sBaseCache;
    static int sBaseCacheSize;
    /**
     * Same list for capacity 8; the size counters cap each list at ten.
     */
    static Object[] sTwiceBaseCache;
    static int sTwiceBaseCacheSize;
    Object[] array;
    int[] hashes;
    int size;

    public SimpleArrayMap() {
        this.hashes = Containers.EMPTY_INTS;
        this.array = Containers.EMPTY_OBJECTS;
        this.size = 0;
    }

    public SimpleArrayMap(byte b) {
        // Capacity 10 is neither 4 nor 8, so this always allocates fresh arrays.
        allocArrays(10);
        this.size = 0;
    }

    // Keeps arrays for capacities 4 and 8 in small shared caches for reuse.
    static void freeArrays(int[] hashes, Object[] array, int size) {
        int i;
        if (hashes.length == 8) {
            synchronized (ArrayMap.class) {
                if (sTwiceBaseCacheSize < 10) {
                    // The freed array becomes the list node; slots from 2 up to the last used one
                    // are nulled so the cache holds no old keys or values, e.g. size 3 clears
                    // slots 2 through 5.
                    array[0] = sTwiceBaseCache;
                    array[1] = hashes;
                    for (i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    sTwiceBaseCache = array;
                    sTwiceBaseCacheSize++;
                }
            }
        } else if (hashes.length == 4) {
            synchronized (ArrayMap.class) {
                if (sBaseCacheSize < 10) {
                    array[0] = sBaseCache;
                    array[1] = hashes;
                    for (i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    sBaseCache = array;
                    sBaseCacheSize++;
                }
            }
        }
    }

    /**
     * Like indexOf, but for the null key, whose stored hash is 0; it matches by null identity
     * because equals can't be called on null.
     */
    private int indexOfNull() {
        int N = this.size;
        if (N == 0) {
            return -1;
        }
        int index = Containers.binarySearch(this.hashes, N, 0);
        // A negative index goes straight back; callers complement it to get the insertion point.
        if (index < 0 || this.array[index << 1] == null) {
            return index;
        }
        int end = index + 1;
        while (end < N && this.hashes[end] == 0) {
            if (this.array[end << 1] == null) {
                return end;
            }
            end++;
        }
        index--;
        while (index >= 0 && this.hashes[index] == 0) {
            if (this.array[index << 1] == null) {
                return index;
            }
            index--;
        }
        return end ^ -1;
    }

    // Finds the key among entries with the same hash; a negative result encodes the insertion point.
    private int indexOf(Object key, int hash) {
        int N = this.size;
        if (N == 0) {
            return -1;
        }
        // The search may land anywhere inside a run of equal hashes, so the loops below check
        // forward, then backward.
        int index = Containers.binarySearch(this.hashes, N, hash);
        if (index < 0 || key.equals(this.array[index << 1])) {
            return index;
        }
        int end = index + 1;
        while (end < N && this.hashes[end] == hash) {
            if (key.equals(this.array[end << 1])) {
                return end;
            }
            end++;
        }
        index--;
        while (index >= 0 && this.hashes[index] == hash) {
            if (key.equals(this.array[index << 1])) {
                return index;
            }
            index--;
        }
        // No match: end is one past the run, so insertion lands after the last equal hash; a run
        // at 2 to 4 returns ~5, that is -6.
        return end ^ -1;
    }

    private Object keyAt(int index) {
        return this.array[index << 1];
    }

    public final int indexOfKey(Object key) {
        return key == null ? indexOfNull() : indexOf(key, key.hashCode());
    }

    // Takes cached arrays for capacities 4 and 8 when available.
    final void allocArrays(int size) {
        if (size == 8) {
            synchronized (ArrayMap.class) {
                if (sTwiceBaseCache != null) {
                    // Pop the list head: slot 0 gives the next node and slot 1 the hashes, and
                    // both are nulled so the array starts empty.
                    Object[] array = sTwiceBaseCache;
                    this.array = array;
                    sTwiceBaseCache = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    sTwiceBaseCacheSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (ArrayMap.class) {
                if (sBaseCache != null) {
                    array = sBaseCache;
                    this.array = array;
                    sBaseCache = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    sBaseCacheSize--;
                    return;
                }
            }
        }
        // Other sizes, or an empty cache, get new arrays; array is twice the length of hashes to
        // hold each key and value.
        this.hashes = new int[size];
        this.array = new Object[(size << 1)];
    }

    final int indexOfValue(Object value) {
        // Scans the odd value slots only and returns the first match; i >> 1 turns slot 5 into
        // entry 2. Null values match by identity.
        int N = this.size * 2;
        Object[] array = this.array;
        int i;
        if (value == null) {
            for (i = 1; i < N; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for (i = 1; i < N; i += 2) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    public final Object valueAt(int index) {
        return this.array[(index << 1) + 1];
    }

    public final Object removeAt(int index) {
        Object obj = this.array[(index << 1) + 1];
        // Removing the last entry hands the arrays to the cache and resets to the shared empty
        // arrays.
        if (this.size <= 1) {
            freeArrays(this.hashes, this.array, this.size);
            this.hashes = Containers.EMPTY_INTS;
            this.array = Containers.EMPTY_OBJECTS;
            this.size = 0;
        } else {
            int[] ohashes;
            Object[] oarray;
            // Keeps the arrays at capacity 8 or less, or while at least a third full; e.g.
            // capacity 30 keeps them at size 10 but shrinks at 9.
            if (this.hashes.length <= 8 || this.size >= this.hashes.length / 3) {
                this.size--;
                if (index < this.size) {
                    System.arraycopy(this.hashes, index + 1, this.hashes, index, this.size - index);
                    System.arraycopy(this.array, (index + 1) << 1, this.array, index << 1, (this.size - index) << 1);
                }
                this.array[this.size << 1] = null;
                this.array[(this.size << 1) + 1] = null;
            } else {
                // Shrink the storage when it is mostly empty.
                int n = this.size > 8 ? this.size + (this.size >> 1) : 8;
                // n comes from size before the decrement: size 9 gives 9 + 4 = 13, and any size up
                // to 8 gives 8.
                ohashes = this.hashes;
                oarray = this.array;
                allocArrays(n);
                this.size--;
                if (index > 0) {
                    System.arraycopy(ohashes, 0, this.hashes, 0, index);
                    System.arraycopy(oarray, 0, this.array, 0, index << 1);
                }
                if (index < this.size) {
                    System.arraycopy(ohashes, index + 1, this.hashes, index, this.size - index);
                    System.arraycopy(oarray, (index + 1) << 1, this.array, index << 1, (this.size - index) << 1);
                }
            }
        }
        return obj;
    }

    public void clear() {
        if (this.size != 0) {
            freeArrays(this.hashes, this.array, this.size);
            this.hashes = Containers.EMPTY_INTS;
            this.array = Containers.EMPTY_OBJECTS;
            this.size = 0;
        }
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Equal to any Map with the same size whose get gives an equal value for each key; a null
     * value also needs containsKey, to tell a null mapping from a missing key. A
     * NullPointerException or ClassCastException from the other map means not equal.
     */
    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this != object) {
            if (object instanceof Map) {
                Map map = (Map) object;
                if (size() != map.size()) {
                    return false;
                }
                int i = 0;
                while (i < this.size) {
                    try {
                        Object key = keyAt(i);
                        Object value = valueAt(i);
                        Object otherValue = map.get(key);
                        if (value == null) {
                            if (otherValue != null || !map.containsKey(key)) {
                                return false;
                            }
                        } else if (!value.equals(otherValue)) {
                            return false;
                        }
                        i++;
                    } catch (NullPointerException e) {
                        return false;
                    } catch (ClassCastException e2) {
                        return false;
                    }
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? this.array[(index << 1) + 1] : null;
    }

    /**
     * Sums each value's hash XOR its stored key hash, which matches Map.hashCode's sum of entry
     * hashes, since a null key is stored with hash 0.
     */
    @Override
    public int hashCode() {
        int[] hashes = this.hashes;
        Object[] array = this.array;
        int result = 0;
        int i = 0;
        int v = 1;
        int s = this.size;
        while (i < s) {
            Object value = array[v];
            result += (value == null ? 0 : value.hashCode()) ^ hashes[i];
            i++;
            v += 2;
        }
        return result;
    }

    public boolean isEmpty() {
        return this.size <= 0;
    }

    public Object put(Object key, Object value) {
        int hash;
        int index;
        Object oldVal;
        if (key == null) {
            hash = 0;
            index = indexOfNull();
        } else {
            hash = key.hashCode();
            index = indexOf(key, hash);
        }
        if (index >= 0) {
            int valueIndex = (index << 1) + 1;
            oldVal = this.array[valueIndex];
            this.array[valueIndex] = value;
            return oldVal;
        }
        // Turn the negative search result back into the insertion point, e.g. -6 into 5.
        index ^= -1;
        if (this.size >= this.hashes.length) {
            // Grow to 4, then 8, then by half of the current size.
            int n = this.size >= 8 ? this.size + (this.size >> 1) : this.size >= 4 ? 8 : 4;
            int[] ohashes = this.hashes;
            Object[] oarray = this.array;
            // E.g. size 12 grows to 18, sizes 4 to 7 go to 8, and smaller ones to 4.
            allocArrays(n);
            if (this.hashes.length > 0) {
                System.arraycopy(ohashes, 0, this.hashes, 0, ohashes.length);
                System.arraycopy(oarray, 0, this.array, 0, oarray.length);
            }
            // Old arrays are offered to the cache only after their contents are copied, because
            // freeArrays overwrites slots 0 and 1 and nulls the rest.
            freeArrays(ohashes, oarray, this.size);
        }
        // Shift the pairs at and after index one place right, to open a slot and keep hashes
        // sorted.
        if (index < this.size) {
            System.arraycopy(this.hashes, index, this.hashes, index + 1, this.size - index);
            System.arraycopy(this.array, index << 1, this.array, (index + 1) << 1, (this.size - index) << 1);
        }
        this.hashes[index] = hash;
        this.array[index << 1] = key;
        this.array[(index << 1) + 1] = value;
        this.size++;
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public int size() {
        return this.size;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object key = keyAt(i);
            // A map stored inside itself prints as "(this Map)" rather than recursing into its own
            // toString.
            if (key != this) {
                buffer.append(key);
            } else {
                buffer.append("(this Map)");
            }
            buffer.append('=');
            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
