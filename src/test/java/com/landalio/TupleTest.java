/*
 * Tests Averager and the tuple types: average divides the sum by the count passed, and Pair2 and
 * Triple keep their values. Triple compares and hashes by value, null members included.
 */
package com.landalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class TupleTest {

    @Test
    public void averageDividesByTheCountGiven() {
        assertEquals(2.0, new Averager().average(new double[] {1, 2, 3}, 3), 0.0);
        // A sum of 6 divided by 4 gives 1.5, so the count is never checked against the array
        // length.
        assertEquals(1.5, new Averager().average(new double[] {1, 2, 3}, 4), 0.0);
    }

    @Test
    public void pairAndTripleKeepTheirValues() {
        Pair2<String, Integer> pair = new Pair2<>("a", 1);
        assertEquals("a", pair.getFirst());
        assertEquals(Integer.valueOf(1), pair.getSecond());
        Triple<String, String, Integer> triple = Triple.of("a", null, 3);
        assertEquals(Triple.of("a", null, 3), triple);
        assertEquals(Triple.of("a", null, 3).hashCode(), triple.hashCode());
        assertNotEquals(Triple.of("a", "b", 3), triple);
        assertFalse(triple.equals(null));
    }
}
