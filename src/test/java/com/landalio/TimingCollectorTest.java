/*
 * Tests TimingCollector's JSON output and its handling of unregistered field ids. The timing array
 * holds a header and then the given arrays, and events for an unregistered id are dropped with a
 * single warning.
 */
package com.landalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TimingCollectorTest {

    @Test
    public void timingHoldsHeaderMissingSensorsAndTheGivenArrays() throws JSONException {
        TimingCollector collector = new TimingCollector();
        // Compact format with both sensors marked missing; the header's details object then maps
        // its key to [4,8].
        collector.useCompactSensorFormat(true);
        collector.noAccSensor = true;
        collector.noGyroSensor = true;
        JSONArray dpcs = new JSONArray().put(1);
        JSONArray doiM = new JSONArray().put(2);
        JSONArray recurX = new JSONArray().put(3);
        JSONArray timing = collector.getJSONTiming(dpcs, doiM, recurX);

        // The header plus the three given arrays makes four elements.
        assertEquals(4, timing.length());
        JSONArray header = timing.getJSONArray(0);
        assertEquals(4, header.length());
        // The header holds the collector's own metadata object, not a copy.
        assertSame(collector.metadata, header.get(2));
        JSONObject details = header.getJSONObject(3);
        assertEquals("[4,8]", details.get(details.keys().next()).toString());
        // The given arrays are placed in the output as they are.
        assertSame(dpcs, timing.get(1));
        assertSame(doiM, timing.get(2));
        assertSame(recurX, timing.get(3));
        // Null second and third arrays are left out, leaving the header and the first array.
        assertEquals(2, collector.getJSONTiming(dpcs, null, null).length());
    }

    @Test
    public void eventsOfAnUnregisteredIdAreDroppedWithAWarning() {
        TimingCollector collector = new TimingCollector();
        SensorSample s = new SensorSample(1, 1, 1, 0.1, 0.2, 0.3, 0.4);
        // Clears earlier log entries so only this test's warnings are counted.
        ShadowLog.clear();
        // Six calls use id 7, which was never registered, yet only one warning is logged in all.
        collector.registerEvent(7, 1, 65, 1000L, 0.5, 0.5, 0.0, 0.0, s, s, s, s, s, s, s, s, s, s, -1);
        collector.registerCharacterDeleteEvent(7);
        collector.clearDataIntegrity(7);
        collector.clearDataIntegrity();
        collector.clearTimingData();
        collector.clearData();

        assertEquals(1, ShadowLog.getLogs().stream().filter(log -> log.type == Log.WARN).count());
        // No field name was recorded for the unknown id.
        assertNull(collector.getFieldName(7));
        // After clearing, the output still holds the header and the one given array.
        assertEquals(2, collector.getJSONTiming(new JSONArray(), null, null).length());
    }
}
