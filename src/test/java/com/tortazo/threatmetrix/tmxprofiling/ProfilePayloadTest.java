/*
 * Checks how ProfilePayload.buildParams chooses its fields: a blank checkedValue yields six
 * entries built from valueOne to valueSix, while any other checkedValue becomes the only entry.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import strings.StringTable;

public class ProfilePayloadTest {

    /**
     * Each value holds its own digit, so the order of values in the map shows which field landed
     * under which key.
     */
    private static ProfilePayload payload(String checked) {
        ProfilePayload payload = new ProfilePayload();
        payload.valueOne = "1";
        payload.valueTwo = "2";
        payload.valueThree = "3";
        payload.valueFour = "4";
        payload.valueFive = "5";
        payload.valueSix = "6";
        payload.checkedValue = checked;
        return payload;
    }

    @Test
    public void aBlankCheckedValueGivesTheStandardFieldSet() {
        // null, empty and whitespace-only strings all count as blank.
        for (String blank : new String[] {null, "", " \t"}) {
            ParamMap params = payload(blank).buildParams();
            assertEquals(Arrays.asList(StringTable.lookup(11104), StringTable.lookup(11105), StringTable.lookup(11103),
                    StringTable.lookup(11106), StringTable.lookup(11107), StringTable.lookup(11108)),
                    Arrays.asList(params.keySet().toArray()));
            // The map iterates in a fixed order; valueSix comes before valueFive, and the third
            // key, lookup 11103, holds valueThree.
            assertEquals(Arrays.asList("1", "2", "3", "4", "6", "5"), Arrays.asList(params.values().toArray()));
        }
    }

    @Test
    public void anyOtherCheckedValueGoesAloneUnderTheSharedKey() {
        ParamMap params = payload("checked").buildParams();
        assertEquals(1, params.size());
        // The same key that holds valueThree in the blank case holds checkedValue here.
        assertEquals("checked", params.get(StringTable.lookup(11103)));
    }
}
