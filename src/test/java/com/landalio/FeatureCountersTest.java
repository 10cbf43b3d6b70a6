/*
 * Checks how FeatureCounters.collect sorts indices into two lists by which of its two counters, or
 * their sum, reaches the threshold.
 */
package com.landalio;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.junit.Test;

public class FeatureCountersTest {

    @Test
    public void collectListsEachIndexByTheCounterThatReachesTheThreshold() throws JSONException {
        FeatureCounters fc = new FeatureCounters();
        fc.getCounterB()[1] = 2;
        fc.getCounterA()[1] = 2;
        fc.getCounterA()[5] = 2;
        fc.getCounterA()[9] = 1;
        fc.getCounterB()[9] = 1;
        // Index 20 reaches only 1 in counterA and in the sum, so it lands in neither list.
        fc.getCounterA()[20] = 1;
        // counterB first (1 despite counterA), then counterA (5), then only their sum (9, in both).
        assertEquals("[[1,9],[5,9]]", fc.collect(2, true).toString());
        // With false, the second list still holds two indices.
        assertEquals(2, fc.collect(2, false).getJSONArray(1).length());
    }
}
