/*
 * Result callback that passes each boolean result to the listener's static handleResult and then
 * runs a guard over its own static counters. The guard never changes what the listener receives.
 */
package com.landalio.android;

import com.landalio.Callbacks;

import r.StringTable;

public class BehavioButtonTouchListener$2 implements Callbacks.ResultListener {
		public static int guardOffset;
		public static int guardModulus = 2;
		public static int guardFactor;

	public final BehavioButtonTouchListener listener;

	static {
		StringTable.init(BehavioButtonTouchListener$2.class, 997);
	}

	public BehavioButtonTouchListener$2(BehavioButtonTouchListener listener) {

		this.listener = listener;
	}

	public static int getResetValue() {
		return 50;
	}


	@Override
	public void onResult(boolean result) {

		// The result is handed over before the guard runs.
		BehavioButtonTouchListener.handleResult(listener, result);

		// Opaque guard; only touches its own counters
		int factor = guardFactor;
		// At start, factor and offset are 0, so 0*(0+0)%2 is 0 and the reset is skipped. After a
		// reset, 50*(84+50) is 6700, which is even, so it stays skipped.
		if(factor*(guardOffset + factor) %
				guardModulus != 0){
			guardFactor=getResetValue();
			guardOffset=84;
		}

	}

}
