/*
 * Checks that this module's BuildConfig loads with its library package name, build type, full
 * version name and version name all non-null, and that seedOffset reads 0 afterwards.
 */
package com.tortazo.threatmetrix.tmxbehaviosecmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class BuildConfigTest {

    @Test
    public void loadsWithItsIntegrityCheckHolding() {
        assertNotNull(BuildConfig.LIBRARY_PACKAGE_NAME);
        assertNotNull(BuildConfig.BUILD_TYPE);
        assertNotNull(BuildConfig.FULL_VERSION_NAME);
        assertNotNull(BuildConfig.VERSION_NAME);
        // The check held, so the counters were not reseeded.
        assertEquals(0, BuildConfig.seedOffset);
    }
}
