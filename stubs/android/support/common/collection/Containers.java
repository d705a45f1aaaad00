// Stand-in for the support library's Containers: the shared empty arrays and the hash search.
package android.support.common.collection;

final class Containers {
    static final int[] EMPTY_INTS = {};
    static final Object[] EMPTY_OBJECTS = {};

    // Binary search over the first size hashes; when absent returns ~insertion point.
    static int binarySearch(int[] hashes, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int hash = hashes[mid];
            if (hash < value) {
                low = mid + 1;
            } else if (hash > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
