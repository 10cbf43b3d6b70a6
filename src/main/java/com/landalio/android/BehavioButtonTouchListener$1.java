/*
 * Runnable that reads the platform default WebView user agent for the listener's context and hands
 * it to the listener's static storeUserAgent. The guard between the read and the store changes
 * only this class's static counters, so the stored value does not depend on it.
 */
package com.landalio.android;

import android.webkit.WebSettings;

import r.StringTable;

public class BehavioButtonTouchListener$1 implements Runnable {
		public static int guardModulus = 2;
		public static int guardExpected;
		public static int guardOffset;
		public static int guardFactor;

		public final BehavioButtonTouchListener listener;

		static {
			StringTable.init(BehavioButtonTouchListener$1.class, 86);
		}

		public BehavioButtonTouchListener$1(BehavioButtonTouchListener listener) {

			this.listener = listener;
		}

		@Override
		public void run() {

			String defaultUserAgent = WebSettings.getDefaultUserAgent(BehavioButtonTouchListener.getContext(listener));

			// Opaque guard; only touches its own counters
			int factor = guardFactor;
			// With every counter at its start value (offset 0, factor 0, modulus 2, expected 0),
			// ((0+0)*0)%2 is 0 and equals 0, so the reset is skipped.
			if (((guardOffset + factor)*factor)%guardModulus != guardExpected)
			{
				guardFactor = 30;
				guardExpected = 38;
			}

			BehavioButtonTouchListener.storeUserAgent(listener, defaultUserAgent);
		}


}
