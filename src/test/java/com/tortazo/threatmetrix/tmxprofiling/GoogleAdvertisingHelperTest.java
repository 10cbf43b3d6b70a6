/*
 * Checks that in this test runtime GoogleAdvertisingHelper reports reflection as not ready, Play
 * services as unavailable for both a null and a real context, and no advertising id.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdvertisingHelperTest {

    @Test
    public void withoutPlayServicesThereIsNoAdvertisingId() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(GoogleAdvertisingHelper.isReflectionReady());
        // A null context gives false rather than an exception.
        assertFalse(GoogleAdvertisingHelper.isPlayServicesAvailable(null));
        assertFalse(GoogleAdvertisingHelper.isPlayServicesAvailable(context));
        assertNull(GoogleAdvertisingHelper.getAdvertisingId(context));
    }

}
