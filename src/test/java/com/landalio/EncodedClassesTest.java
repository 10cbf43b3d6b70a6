/*
 * Checks that the encoded string and header classes load under Robolectric, and that the model
 * string contains Build.BRAND and ends with Build.DEVICE. It also checks that CodeMapper knows
 * exactly the codes 0 to 20.
 */
package com.landalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodedClassesTest {

    @Test
    public void classesLoadAndCodeMapperKnowsCodesZeroToTwenty() {
        assertNotNull(EncodedStrings.decoded35);
        assertTrue(DeviceHeaders.MODEL_STRING.contains(Build.BRAND) && DeviceHeaders.MODEL_STRING.endsWith(Build.DEVICE));
        // The loop runs one step past each end, -1 and 21, so both boundaries are checked.
        for (int code = -1; code <= 21; code++) {
            assertEquals(code >= 0 && code <= 20, CodeMapper.isKnownCode(code));
        }
        // An unknown name parses to -1.
        assertEquals(-1, CodeMapper.parseCode("no such name"));
    }
}
