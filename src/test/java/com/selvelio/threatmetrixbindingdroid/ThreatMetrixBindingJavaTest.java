/*
 * Drives ThreatMetrixBindingJava's static init and profiling calls against the TMXProfiling
 * singleton under Robolectric. Each test's listener appends a [sessionId, statusCode] pair to
 * received, so results can be read in call order, and the status is expected as the enum's ordinal
 * rather than the enum. TMXProfiling.profile calls its notifier before it returns, so received is
 * already filled when the asserts run. The singleton keeps its config across tests, so
 * forgetConfig clears it first. kept reads back through reflection what the last init stored, to
 * check which config setters the binding called.
 */
package com.selvelio.threatmetrixbindingdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tortazo.threatmetrix.TMXConfig;
import com.tortazo.threatmetrix.TMXProfiling;
import com.tortazo.threatmetrix.TMXStatusCode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreatMetrixBindingJavaTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object[]> received = new ArrayList<>();
    private final IProfilingCompletionListener listener =
            (sessionId, statusCode) -> received.add(new Object[] {sessionId, statusCode});

    @Before
    public void forgetConfig() {
        // init(null) drops any config an earlier test left, so profiling reports NOT_INITIALISED
        // until a test calls initTMXConfig.
        TMXProfiling.getInstance().init(null);
    }

    /** The value the profiling service kept from the last init under the config's field name. */
    private static Object kept(String name) throws Exception {
        // Two reflective reads: the config field of the singleton, then the named TMXConfig field
        // of that object; setAccessible is needed because neither field is reachable from this
        // package, and a misspelled name throws NoSuchFieldException.
        Field config = TMXProfiling.class.getDeclaredField("config");
        config.setAccessible(true);
        Field field = TMXConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        // If no init has run since forgetConfig, config.get returns null and reading an instance
        // field from null throws NullPointerException.
        return field.get(config.get(TMXProfiling.getInstance()));
    }

    @Test
    public void profilingHandsEachRunsSessionAndStatusToTheListener() {
        ThreatMetrixBindingJava.initTMXConfig(context, "org", "server.example");
        ThreatMetrixBindingJava.doProfiling(listener);
        ThreatMetrixBindingJava.doProfilingWithCustomAttributes(Arrays.asList("a", "b"), listener);
        // One entry per profiling call: the plain run and the run with custom attributes.
        assertEquals(2, received.size());
        for (Object[] run : received) {
            assertNotNull(run[0]);
            assertEquals(TMXStatusCode.OK.ordinal(), run[1]);
        }
        // Each run gets its own random session id, so the two ids must differ.
        assertNotEquals(received.get(0)[0], received.get(1)[0]);
    }

    @Test
    public void profilingBeforeInitReportsNotInitialised() {
        // No initTMXConfig here, so the config is still null from forgetConfig.
        ThreatMetrixBindingJava.doProfiling(listener);
        assertNull(received.get(0)[0]);
        assertEquals(TMXStatusCode.NOT_INITIALISED.ordinal(), received.get(0)[1]);
    }

    @Test
    public void aNullListenerDropsTheResult() {
        ThreatMetrixBindingJava.initTMXConfig(context, "org", "server.example");
        // The test has no assertions: it passes as long as profiling with a null listener throws
        // nothing.
        ThreatMetrixBindingJava.doProfiling(null);
        ThreatMetrixBindingJava.doProfilingWithCustomAttributes(Arrays.asList("a"), null);
    }

    @Test
    public void initKeepsTheApiKeyOnlyWhenGivenAndLocationOnlyWhenTrue() throws Exception {
        // The three-argument overload stores org, server and context, sets no api key and leaves
        // location registration false.
        ThreatMetrixBindingJava.initTMXConfig(context, "org", "server.example");
        assertEquals("org", kept("orgId"));
        assertEquals("server.example", kept("fpServer"));
        assertEquals(context, kept("context"));
        assertNull(kept("apiKey"));
        assertFalse((Boolean) kept("registerForLocationServices"));

        // An empty api key counts as not given, so apiKey stays null; each check reads the config
        // stored by the latest init.
        ThreatMetrixBindingJava.initTMXConfig(context, "org", "server.example", "");
        assertNull(kept("apiKey"));
        ThreatMetrixBindingJava.initTMXConfig(context, "org", "server.example", "key");
        assertEquals("key", kept("apiKey"));

        // The boolean overload turns location registration on.
        ThreatMetrixBindingJava.initTMXConfig(context, "org", "server.example", true);
        assertEquals(true, kept("registerForLocationServices"));
    }
}
