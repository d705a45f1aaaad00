/*
 * Checks ArrayMap against java.util.Map behaviour by applying the same changes to a HashMap and
 * comparing the two. It covers twenty keys and a null key, replacement, and removal, including
 * removal through the keySet, values and entrySet views and their iterators. It also covers
 * setValue through an entry, putAll with an overlapping key, and equals and hashCode in both
 * directions.
 */
package android.support.common.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

public class ArrayMapTest {
    @Test
    public void worksAsJavaUtilMap() {
        Map map = new ArrayMap();
        Map expected = new HashMap();
        for (int i = 0; i < 20; i++) {
            assertNull(map.put("k" + i, i));
            expected.put("k" + i, i);
        }
        map.put(null, "n");
        expected.put(null, "n");
        assertEquals(1, map.put("k1", 100));
        expected.put("k1", 100);
        assertEquals(100, map.get("k1"));
        assertEquals("n", map.get(null));
        assertEquals(7, map.remove("k7"));
        expected.remove("k7");
        assertNull(map.get("k7"));
        assertEquals(expected, map);
        assertEquals(map, expected);

        assertTrue(map.keySet().remove("k2"));
        // Removes one entry whose value is 3, which is k3, so k3 must be among the keys removed
        // from expected below.
        assertTrue(map.values().remove(3));
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            if ("k4".equals(entry.getKey())) {
                it.remove();
            } else if ("k5".equals(entry.getKey())) {
                entry.setValue(55);
            }
        }
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            // Looks values up through the map while its key iterator is open; the entry with value
            // 6 is k6.
            if (Integer.valueOf(6).equals(map.get(it.next()))) {
                it.remove();
            }
        }
        expected.keySet().removeAll(Arrays.asList("k2", "k3", "k4", "k6"));
        expected.put("k5", 55);
        assertEquals(expected.keySet(), map.keySet());
        assertEquals(expected.entrySet(), map.entrySet());
        // Values are compared by containment and size, since a values() collection does not define
        // equals by content.
        assertTrue(map.values().containsAll(expected.values()));
        assertEquals(expected.size(), map.values().size());

        Map more = new HashMap();
        more.put("k0", "zero");
        for (int i = 30; i < 40; i++) {
            more.put("k" + i, i);
        }
        map.putAll(more);
        expected.putAll(more);
        assertEquals(expected, map);
        assertEquals(map, expected);
        assertEquals(expected.hashCode(), map.hashCode());
        map.put("extra", 1);
        assertFalse(map.equals(expected));
        assertFalse(expected.equals(map));
    }
}
