/*
 * Tests BehavioButtonTouchListener on a 200 by 80 button. A press alone records nothing. Each
 * release stores the default WebView user agent and a 64-digit hex device hash, and passes the
 * callback whether the release lay on the button.
 */
package com.landalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BehavioButtonTouchListenerTest {

    @Test
    public void releaseStoresUserAgentAndHashAndHandsOnWhetherItWasOnTheButton() {
        Context context = RuntimeEnvironment.getApplication();
        List<Boolean> results = new ArrayList<>();
        BehavioButtonTouchListener listener = new BehavioButtonTouchListener(context, results::add);
        Button button = new Button(context);
        // Laying out the button gives it bounds 0 to 200 wide and 0 to 80 high, which decide
        // whether a release is on it.
        button.layout(0, 0, 200, 80);
        button.setOnTouchListener(listener);

        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 40, 0));
        // After ACTION_DOWN alone, no user agent is stored and no result is reported.
        assertNull(listener.getUserAgent());
        assertTrue(results.isEmpty());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 40, 0));
        // x = 250 lies past the 200-pixel right edge, so this release reports false.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 250, 40, 0));

        assertEquals(Arrays.asList(true, false), results);
        assertEquals(WebSettings.getDefaultUserAgent(context), listener.getUserAgent());
        // The hash is 64 lowercase hex digits, that is 32 bytes.
        assertTrue(listener.getDeviceHash().matches("[0-9a-f]{64}"));
    }
}
