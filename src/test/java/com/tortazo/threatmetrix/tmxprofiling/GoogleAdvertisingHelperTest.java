package com.tortazo.threatmetrix.tmxprofiling;

import static org.junit.Assert.assertEquals;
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
        assertFalse(GoogleAdvertisingHelper.isPlayServicesAvailable(null));
        assertFalse(GoogleAdvertisingHelper.isPlayServicesAvailable(context));
        assertNull(GoogleAdvertisingHelper.getAdvertisingId(context));
    }

    @Test
    public void lookupsAndCallsThatCannotBeMadeGiveNull() throws Exception {
        // The status class ships with play-services-basement; the advertising client does not.
        assertEquals("Status", ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_STATUS).getSimpleName());
        assertNull(ReflectionHelper.findClass(ReflectionHelper.ClassKey.GOOGLE_ADVERTISING_ID));
        assertNull(ReflectionHelper.findMethod(null, "length"));
        assertNull(ReflectionHelper.findMethod(String.class, "length", int.class));
        assertNull(ReflectionHelper.invokeMethod("text", null));
        // An instance method called with no receiver, as isPlayServicesAvailable's fallback can.
        assertNull(ReflectionHelper.invokeMethod(null, String.class.getMethod("length")));
        assertEquals(4, ReflectionHelper.invokeMethod("text", String.class.getMethod("length")));
    }
}
