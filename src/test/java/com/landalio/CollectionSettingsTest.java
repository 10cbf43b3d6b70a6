/*
 * Tests CollectionSettings. A settings object built with true starts at known defaults, and each
 * enable, disable and setter reads back what was set; the sets and the callback come back as the
 * same instances. The chunk test shows how sendInChunks and sendSeparateChunks follow the
 * keystroke, touch and chunk frequencies.
 */
package com.landalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.landalio.android.ILandaLioFieldCallback;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class CollectionSettingsTest {

    @Test
    public void everySettingStoresAndReturnsWhatWasSet() {
        CollectionSettings settings = new CollectionSettings(true);
        // The constructor argument comes back from listenHierarchyChanges.
        assertTrue(settings.listenHierarchyChanges());
        // The defaults are these five data kinds on, the six options below off, PII mode 2 and log
        // level Integer.MAX_VALUE.
        assertTrue(settings.collectKeyboardData() && settings.collectTouchData() && settings.collectDeviceData()
                && settings.collectLocationData() && settings.collectContextData());
        assertFalse(settings.collectRawData() || settings.collectLegacyTouchData() || settings.isAnonymousMaskedCollection()
                || settings.injectJavascriptCollector() || settings.removeSuffix() || settings.getExcludeData());
        assertEquals(2, settings.collectPiiDataMode());
        assertEquals(Integer.MAX_VALUE, settings.getLogLevel());

        settings.disableKeyboardData();
        settings.disableTouchData();
        settings.disableDeviceData();
        settings.disableLocationData();
        settings.disableContextData();
        settings.enableRawData();
        settings.enableLegacyTouchData();
        settings.enableAnonymousMaskedCollection();
        settings.enableJavascriptInjection();
        settings.enableSuffixRemoval();
        settings.setPiiDataMode(0);
        settings.setLogLevel(3);
        // One call sets both the BHS options and the exclude flag.
        settings.setBhsOptionsAndExcludeData(7, true);
        settings.setWebFieldIdentifierAttribute("data-id");
        Set<String> normal = Collections.singleton("name");
        Set<String> masked = Collections.singleton("pin");
        Set<String> included = Collections.singleton("Login");
        Set<String> ignored = Collections.singleton("Splash");
        Set<String> noSending = Collections.singleton("Settings");
        Set<String> ignoredFields = Collections.singleton("search");
        settings.setNormalFields(normal);
        settings.setMaskedFields(masked);
        settings.setIncludedActivities(included);
        settings.setIgnoredActivities(ignored);
        settings.setNoSendingActivities(noSending);
        settings.setIgnoredFields(ignoredFields);
        ILandaLioFieldCallback callback = new ILandaLioFieldCallback() { };
        settings.setFieldCallback(callback);

        assertFalse(settings.collectKeyboardData() || settings.collectTouchData() || settings.collectDeviceData()
                || settings.collectLocationData() || settings.collectContextData());
        assertTrue(settings.collectRawData() && settings.collectLegacyTouchData() && settings.isAnonymousMaskedCollection()
                && settings.injectJavascriptCollector() && settings.removeSuffix() && settings.getExcludeData());
        assertEquals(0, settings.collectPiiDataMode());
        assertEquals(3, settings.getLogLevel());
        assertEquals(7, settings.getBhsOptions());
        assertEquals("data-id", settings.getWebFieldIdentifierAttribute());
        // assertSame shows the sets are kept as given, not copied, so later edits to them show
        // through.
        assertSame(normal, settings.getNormalFields());
        assertSame(masked, settings.getMaskedFields());
        assertSame(included, settings.getIncludedActivities());
        assertSame(ignored, settings.getIgnoredActivities());
        assertSame(noSending, settings.getNoSendingActivities());
        assertSame(ignoredFields, settings.getIgnoredFields());
        assertSame(callback, settings.getFieldCallback());
    }

    @Test
    public void chunkModesFollowTheFrequencies() {
        // Built with false, both chunk modes start off.
        CollectionSettings settings = new CollectionSettings(false);
        assertFalse(settings.sendInChunks() || settings.sendSeparateChunks());
        settings.setKeystrokesAndTouchFrequency(500, 1000);
        // Setting keystroke and touch frequencies turns on both chunk modes.
        assertTrue(settings.sendInChunks() && settings.sendSeparateChunks());
        assertEquals(500, settings.getKeystrokesFrequency());
        assertEquals(1000, settings.getTouchFrequency());
        // Only the default -1 counts as no chunk frequency for separate chunks.
        settings.setChunksFrequency(0);
        assertTrue(settings.sendInChunks());
        assertFalse(settings.sendSeparateChunks());
        settings.setKeystrokesAndTouchFrequency(500, 0);
        // A touch frequency of 0 turns sendInChunks off while the chunk frequency is 0.
        assertFalse(settings.sendInChunks());
        settings.setChunksFrequency(2000);
        assertEquals(2000, settings.getChunksFrequency());
        // With keystrokes 500 and touch 0, a chunk frequency of 2000 alone turns sendInChunks back
        // on.
        assertTrue(settings.sendInChunks());
    }
}
